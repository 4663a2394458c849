/*
 * Lets the user pick a contact with the system picker, reads that contact's name and first phone
 * number from the contacts provider, and sends both with the session id through the `sms_others`
 * Retrofit call. The caller starts the picker with `selectContacts` and passes the result intent
 * to `contacts`. A server reply with code 200 posts a `ShareRespond` with code 1 on the
 * `EventBus`.
 */
package com.talrera.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.talrera.bean.BaseEntity;
import com.talrera.common.share.core.ShareRespond;
import com.talrera.module.app.App;
import com.talrera.module.inviteqrcode.IInviteQRCodeMVP;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SmsUtils {

    private static SmsUtils smsUtils = new SmsUtils();

    public static SmsUtils newInstance() {
        return smsUtils;
    }

    /**
     * 调用手机通讯录，进行联系人选取
     */
    public void selectContacts(Activity context) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("vnd.android.cursor.dir/contact");
        // Request code 0; the calling activity's `onActivityResult` must match 0 and forward the
        // intent to `contacts`.
        context.startActivityForResult(intent, 0);
    }

    /**
     * 得到手机通讯录联系人信息
     **/
    public String[] contacts(Intent intent) {
        // A cancelled pick gives a null intent or no data URI; both return null and send no
        // request.
        if (intent == null) {
            return null;
        }

        Uri contractData = intent.getData();
        //找不到数据
        if (contractData == null) {
            return null;
        }

        String[] str = queryContactNameAndPhone(contractData);
        // The phone number (index 1) is passed before the name (index 0). The call is queued
        // asynchronously, so the array is returned before any response arrives.
        App.retrofit.create(IInviteQRCodeMVP.Model.class).sms_others(App.myAccount.data.sessionId, str[1],str[0]).enqueue(new Callback<BaseEntity<String>>() {

            @Override
            public void onResponse(Call<BaseEntity<String>> call, Response<BaseEntity<String>> response) {
                // Only a body with code 200 posts the event; other codes and network failures end
                // silently.
                if (response.body() != null && response.body().code == 200) {
                    ShareRespond respond = new ShareRespond();
                    respond.code = 1;
                    EventBus.getDefault().post(respond);
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<String>> call, Throwable t) {

            }
        });

        return str;
    }


    /**
     * 查询联系人姓名和联系方式
     * @param contractData Uri
     * @return String[]
     */
    private String[] queryContactNameAndPhone(Uri contractData) {
        // Index 0 holds the display name and index 1 the phone number; the phone number stays null
        // when the contact has none.
        String[] str = new String[2];
        ContentResolver cr = App.app.getContentResolver();
        Cursor cursor = cr.query(contractData, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            str[0] = cursor.getString(nameFieldColumnIndex);
            //取得电话号码
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Phone rows are filtered by the picked contact's `_ID`, and only the first returned
            // row is used, so a contact with several numbers yields just one.
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                    + "=?", new String[]{ContactId}, null);
            if (phone != null) {
                if (phone.moveToFirst()) {
                    str[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return str;
    }
}
