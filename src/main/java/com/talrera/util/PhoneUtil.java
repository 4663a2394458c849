/*
 * Reads phone entries from the device contacts and turns each usable number into a
 * ContactsInfoBean, normalising numbers through handlePhone. Each bean carries the coupon's extra
 * value and starts in state 0.
 */
package com.talrera.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.talrera.bean.ContactsInfoBean;
import com.talrera.module.coupon.bean.CouponEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机联系人
 * 
 */
public class PhoneUtil
{

    private Uri contactUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    public static final String NUM = ContactsContract.CommonDataKinds.Phone.NUMBER;
    public static final String NAME = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME;
    
    private Context context;

    public PhoneUtil(Context context) {
        this.context = context;
    }

    public static String handlePhone(String str)
    {
        // Strips spaces, hyphens and the +86, +010 and +020 prefixes, then validates with
        // FormatUtils; "+86 138-0000-0000" becomes "13800000000" before the check, and invalid
        // input returns "0".
        String phone = str.replaceAll(" ", "");
        phone = phone.replaceAll("-", "");

        phone = phone.replaceAll("(\\+86)", "");
        phone = phone.replaceAll("\\+86", "");
        phone = phone.replaceAll("\\+010", "");
        phone = phone.replaceAll("\\+020", "");

        if (FormatUtils.verifyPhoneNumber(phone))       // 判断号码合不合法
        {
        	return phone;
        }
        
        return "0";
    }


    public List<ContactsInfoBean> getPhone(CouponEntity.CouponsInfo entity) {
        List<ContactsInfoBean> list = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();

        // Queries every phone data row with only number and display name; a contact with several
        // numbers yields several rows, and repeated numbers are not merged.
        Cursor cursor = cr.query(contactUri, new String[] {NUM, NAME},
                null, null, null);

        if (cursor == null) {
            return list;
        }

        while (cursor.moveToNext()) {
            String number = cursor.getString(cursor.getColumnIndex(NUM));
            number = handlePhone(number);

            // The length check drops the "0" returned for invalid numbers as well as any valid
            // number that is not 11 characters long.
            if (number.length() == 11) {
                ContactsInfoBean bean = new ContactsInfoBean();
                bean.name = cursor.getString(cursor.getColumnIndex(NAME));
                bean.phone = number;
                bean.lebi = entity.getExtra();
                bean.state = 0;

                list.add(bean);
            }

        }
        cursor.close();

       return list;
    }
}
