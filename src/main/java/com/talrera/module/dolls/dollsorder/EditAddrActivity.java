/*
 * Screen for creating or editing a shipping address. The caller's request code also becomes the
 * mode: 0 adds an address and 1 edits one. The form is filled from the passed address. A region
 * chosen elsewhere arrives as event 1031 and is merged into mAddress. On commit, the fields are
 * checked in a fixed order and then sent to IEditAddrModel. A positive result broadcasts event
 * 1032, returns RESULT_OK and closes the screen.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.dolls.AddressContext;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.ShapeText;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

public class EditAddrActivity extends BaseActivity {

    /**
     * Intent extra keys. toEditAddrActivity writes the literal strings "type" and "addressbean",
     * which must stay equal to TYPE and ADDRESSBEAN.
     */
    public final static String AREAID = "areaId";
    public final static String TOWN = "town";
    public final static String ADDR = "addr";
    public final static String TO_NAME = "to_name";
    public final static String PHONE = "phone";
    public final static String IS_SAVE = "isSave";
    public final static String ADDR_ID = "addr_id";
    public final static String TYPE = "type";
    public final static String ADDRESSBEAN = "addressbean";


    @BindView(R.id.cx)
    View base;
    @BindView(R.id.cy)
    View base2;
    @BindView(R.id.vq)
    View line;
    @BindView(R.id.vs)
    View line2;
    @BindView(R.id.df)
    SwitchCompat bnDefault;
    @BindView(R.id.mr)
    EditText etConsignee;
    @BindView(R.id.mw)
    EditText etPhone;
    @BindView(R.id.mp)
    EditText etAddr;
    @BindView(R.id.adh)
    TextView tvArea;
    @BindView(R.id.agk)
    TextView tvDetail;
    @BindView(R.id.amq)
    TextView tvSelectAddr;
    @BindView(R.id.af8)
    ShapeText tvCommit;
    @BindView(R.id.afh)
    TextView tvConsignee;
    @BindView(R.id.al_)
    TextView tvPhone;
    @BindView(R.id.agb)
    TextView tvDefault;
    @BindView(butterknife.R.id.line3)
    View line3;
    /**
     * 0 means add and 1 means edit. With any other value commitAddr sends no request.
     */
    private int type;

    /**
     * newPhone and newToName hold the latest trimmed text of the phone and name fields. They are
     * seeded from the passed address and are what validation reads.
     */
    private String newPhone;
    private String newToName;
    /**
     * Never null once initData has run, because setAddr creates an empty address when none was
     * passed.
     */
    private AddressEntity.DataBean.Address mAddress;


    /**
     * activId is used both as the mode extra and as the request code, so the caller's
     * onActivityResult sees the same number.
     */
    public static void toEditAddrActivity(Activity activity, int activId, AddressEntity.DataBean.Address address) {
        Intent intent = new Intent(activity, EditAddrActivity.class);
        intent.putExtra("type", activId);
        intent.putExtra("addressbean", address);
        activity.startActivityForResult(intent, activId);
    }

    @Override
    protected void initData() {
        AddressContext.prepareAddress();
        Intent intent = getIntent();
        type = intent.getIntExtra(TYPE, 0);
        // This is null when no address extra was supplied. setAddr handles that case.
        mAddress = (AddressEntity.DataBean.Address) intent.getSerializableExtra(ADDRESSBEAN);

        setAddr();


    }

    @Override
    public void onEventMainThread(MsgEvent e) {
        switch (e.what) {
            // Copies only the region fields: province, city, area and town, with their ids. Name,
            // phone and street address are left alone. A null town becomes an empty string.
            case 1031:
                AddressEntity.DataBean.Address addr = (AddressEntity.DataBean.Address) e.obj;
                mAddress.province = addr.province;
                mAddress.provinceId = addr.provinceId;
                mAddress.city = addr.city;
                mAddress.cityId = addr.cityId;
                mAddress.area = addr.area;
                mAddress.area_id = addr.area_id;
                mAddress.town = (addr.town == null ? "" : addr.town);
                mAddress.townId = addr.townId;
                // This label's text is what handleEmpty later checks to decide whether a region
                // has been chosen.
                tvSelectAddr.setText(mAddress.getCoarseAddress());
                break;
        }

    }

    @OnTextChanged(value = R.id.mr, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_toName(Editable editable) {
        newToName = editable.toString().trim();
    }

    @OnTextChanged(value = R.id.mw, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_phone(final Editable editable) {
        newPhone = editable.toString().trim();
    }

    @OnClick({R.id.af8, R.id.amq, R.id.gv})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.af8:
                // The street address is read from the field at click time, while name and phone
                // come from the cached trimmed values.
                String addr = etAddr.getText().toString();
                handleEmpty(newToName, newPhone, addr);
                break;
            case R.id.amq:
                // Opens the region picker with the current address. The chosen region comes back
                // through event 1031.
                AddressDialog.newInstance(mAddress).show(getSupportFragmentManager(), null);
                break;
            case R.id.gv:
                APPUtils.hideKeyBoard(this);
                break;
        }
    }

    private boolean addrSpecial(String address) {

        // The lookahead requires at least one CJK ideograph in the range U+4E00 to U+9FA5.
        // matches() then requires every character to be a digit, a CJK ideograph, a space, a
        // hyphen, an ASCII letter, an underscore or one of [] <> {} (). For example, "Room 5"
        // fails because it has no ideograph, and any address containing a comma fails.
        boolean result = address.matches("^(?=.*?[\u4E00-\u9FA5])[\\d\u4E00-\u9FA5 \\-a-zA-Z\\[\\]\\<\\>\\{\\}\\(\\)\\_]+");
        return result;
    }

    /**
     * Checks run in order: name, empty phone, phone format, region, empty address, address
     * characters. The first failure shows a toast and stops, and only input that passes all checks
     * reaches commitAddr.
     */
    private void handleEmpty(String toname, String topphone, String address) {

//        把空白内容去除掉
        address = APPUtils.replaceBlank(address);


        if (TextUtils.isEmpty(toname)) {
            ToastUtil.showToast(this, "请输入收件人");
            return;
        }

        if (TextUtils.isEmpty(topphone)) {
            ToastUtil.showToast(this, "请输入手机号码");
            return;
        }
        if (!FormatUtils.verifyPhoneNumber(topphone)) {
            ToastUtil.showToast(this, "请输入正确的手机号码");
            return;
        }
        // The region counts as missing if the label is empty or still shows the placeholder text.
        if (TextUtils.isEmpty(tvSelectAddr.getText().toString()) || TextUtils.equals("请选择", tvSelectAddr.getText().toString())) {
            ToastUtil.showToast(this, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showToast(this, "请输入详细地址");
            return;
        }

        if (!addrSpecial(address)) {
            ToastUtil.showToast(this, "地址中含有特殊字符，请删除后重新提交");
            return;
        }


        commitAddr(toname, topphone, address);


    }


    private void commitAddr(String name, String phone, String address) {  // isDefault = 1 则是默认


        if (mAddress == null) {
            mAddress = new AddressEntity.DataBean.Address();
        }
        mAddress.name = name;
        mAddress.address = address;
        mAddress.phone = tvPhone.getText().toString();
        // The default flag is stored as 1 when the switch is on and 0 when it is off, and it is
        // sent with the request.
        mAddress.isDefault = bnDefault.isChecked() ? 1 : 0;


        int type = this.type;

        // Add and edit use the same endpoint. Add sends an empty id, and edit sends
        // mAddress.addressId.
        if (type == 0) {// 新增地址

            App.retrofit.create(IEditAddrModel.class)
                    .requestAddUserAddress("", phone, address, name, mAddress.province, mAddress.city, mAddress.area, mAddress.isDefault, mAddress.town).enqueue(new Tcallback<BaseEntity>() {
                @Override
                public void onCallback(BaseEntity obj, int code) {
                    // Only a positive code counts as success. Otherwise the screen stays open with
                    // the form unchanged.
                    if (code > 0) {
                        ToastUtil.showToast(EditAddrActivity.this, "新地址保存成功");
                        // Event 1032 tells EventBus subscribers that the address list changed,
                        // before RESULT_OK is set and the screen closes.
                        EventBus.getDefault().post(MsgEvent.obtain(1032));
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }.acceptNullData(true));
        } else if (type == 1) {// 修改地址
            App.retrofit.create(IEditAddrModel.class)
                    .requestAddUserAddress(mAddress.addressId + "", phone, address, name, mAddress.province, mAddress.city, mAddress.area, mAddress.isDefault, mAddress.town).enqueue(new Tcallback<BaseEntity>() {
                @Override
                public void onCallback(BaseEntity obj, int code) {
                    if (code > 0) {
                        ToastUtil.showToast(EditAddrActivity.this, "修改地址成功");
                        EventBus.getDefault().post(MsgEvent.obtain(1032));
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }.acceptNullData(true));

        }

    }

    /**
     * Fills the form from mAddress when one was passed. The cursor is put after the name, and in
     * edit mode the default switch shows its state but cannot be toggled.
     */
    private void setAddr() {

        if (mAddress != null) {
            newToName = mAddress.name;
            etConsignee.setText(newToName);
            etConsignee.setSelection(newToName.length());

            newPhone = mAddress.phone;
            etPhone.setText(newPhone);

            tvSelectAddr.setText(mAddress.getCoarseAddress());

            etAddr.setText(mAddress.getAddr());

            // When type is 1 the switch cannot be clicked, so editing keeps the existing default
            // flag.
            bnDefault.setClickable(type != 1);
            bnDefault.setChecked(mAddress.getIs_default() == 1);

        } else {
            // Creating an empty address here lets the region event handler and commitAddr write
            // into mAddress without null checks.
            mAddress = new AddressEntity.DataBean.Address();
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.ap;
    }

}
