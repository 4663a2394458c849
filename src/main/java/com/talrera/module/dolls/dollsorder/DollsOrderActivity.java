/*
 * Lets the user pick stored boxes to ship, choose or enter a receiving address and an express
 * option, and then either submit the shipping request directly or pay postage first. initData
 * reads the intent extras, builds the box list and requests the user's boxes and default address.
 * The box response (callBack) stores the boxes and express configs and asks for shipping coupons,
 * which may add a "FreeCoupon" option at the front; updateDollList and updateView then set the
 * default selection and express fields, and updateViewExpressChange builds the option tiles.
 * Tapping a tile sets mExpressType, isCoupon and productRmbId and calls clickSubmitOrder.
 * submitOrder then either confirms and sends the order through the presenter (commitOrder) or
 * opens the pay dialog, which pays by WeChat or Alipay and, once paid, queries the order and ends
 * in handleSetAddress. The selection counters (mChecks, mAllChecks), mFreeCount, expressConfList
 * and the address fields are shared by all of these steps.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.citywheel.CityPickerView;
import com.talrera.WheelView.view.WheelView;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.BoxMainInfoBean;
import com.talrera.bean.EventTypes;
import com.talrera.bean.MyBoxInfoBean;
import com.talrera.bean.PayEntity;
import com.talrera.bean.TownEntity;
import com.talrera.bean.WeiXinPayInfoBean;
import com.talrera.common.share.core.ShareCofig;
import com.talrera.common.share.core.ShareManager;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.coin.buycoin.IBuyCoinMVP;
import com.talrera.module.coin.buycoin.PayResult;
import com.talrera.module.coin.buycoin.QueryProductOrderBean;
import com.talrera.module.common.ExpressDialog;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.coupon.bean.CouponEntity;
import com.talrera.module.myinfo.userdolls.ExpressEntity;
import com.talrera.net.NetCallback;
import com.talrera.net.Tcallback;
import com.talrera.service.LogService;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.FlavorHelper;
import com.talrera.util.FormatUtils;
import com.talrera.util.LogUtil;
import com.talrera.util.ToastUtil;
import com.talrera.view.RMBTextView;
import com.talrera.view.dialog.EasyDialog;
import com.lykj.xichai.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DollsOrderActivity extends BaseActivity<IDollsOrderMVP.Model, DollsOrderPresenter> implements IDollsOrderMVP.View {

    @BindView(R.id.r0)
    View bnBack;
    @BindView(R.id.a2k)
    TextView pleasechoose;
    @BindView(R.id.adc)
    TextView tvAnnounce;
    @BindView(R.id.a6y)
    RecyclerView rvDoll;
    @BindView(R.id.agb)
    View tv_default;
    @BindView(R.id.df)
    Switch s_default;
    @BindView(R.id.l4)
    EditText edtAddress;
    @BindView(R.id.aho)
    TextView tvFreeCount;
    @BindView(R.id.ahp)
    TextView tvFreeCount2;
    @BindView(R.id.ah9)
    RMBTextView tvExpressFee;
    @BindView(R.id.afo)
    RMBTextView tvTotalFee;
    @BindView(R.id.a72)
    RecyclerView rvExpress;
    @BindView(R.id.mu)
    EditText etNote;
    @BindView(R.id.a3v)
    EditText edtPhone;
    @BindView(R.id.aq9)
    View vAnnounce;
    /**
     * cons_default and cons_add_addr (the new-address form) are shown together when there is no
     * saved address and hidden whenever the rlReceiveInfo summary is shown.
     */
    @BindView(R.id.i8)
    ConstraintLayout cons_default;
    @BindView(R.id.hn)
    ConstraintLayout cons_add_addr;
    /**
     * Shown only when updateView finds more than one express option (mOptionalExpressType ==
     * ExpressMultiple).
     */
    @BindView(R.id.aqg)
    View vExpressIndy;
    @BindView(R.id.n4)
    View vExpressFree;
    @BindView(R.id.a27)
    PercentRelativeLayout perNormal;
    @BindView(R.id.aj9)
    View tv_line;
    @BindView(R.id.bk)
    EditText edtSendToName;
    /**
     * Receiver summary row; clickSubmitOrder uses its visibility to decide whether an address is
     * already chosen or the new-address form must be validated.
     */
    @BindView(R.id.a5z)
    RelativeLayout rlReceiveInfo;
    @BindView(R.id.am1)
    TextView tvRealName;
    @BindView(R.id.a5y)
    RelativeLayout rlReceiveAddr;
    @BindView(R.id.am4)
    TextView tvReceiveAddr;
    @BindView(R.id.ala)
    TextView tvPhoneNumber;
    @BindView(R.id.hw)
    View consBottom;
    @BindView(R.id.o2)
    View frameNote;

    /**
     * Receiver fields read by every submit and pay check; they are filled either by the text
     * watchers below or by useAddress from a saved address.
     */
    private String newAddr;
    private String newToName;
    private String newPhone;

    /**
     * Starts as the optional "dolls" intent extra and is replaced by the server response in
     * callBack; its boxList is the same list the adapter shows, so boxChecked flags set by clicks
     * are read back from it in commitOrder and payRmbDialog.
     */
    private MyBoxInfoBean mDolls;
    /**
     * Box passed in from the detail screen; when type is FromBoxDetail, updateDollList swaps it
     * for the server's copy and moves it to the top of the list.
     */
    private BoxMainInfoBean fromBoxDetailDoll;
    private RecyclerAdapter<BoxMainInfoBean> mDollAdp;
    /**
     * One of FromNotice, FromDolls or FromBoxDetail; it controls the result set by the back button
     * and the reordering in updateDollList.
     */
    private int type;
    /**
     * Sent with both pay requests and compared with the id carried by event 2031 to decide whether
     * the shown address was the one removed.
     */
    private int addressId;
    /**
     * Pay dialog kept so onPause can toggle it and drop the reference.
     */
    private EasyDialog dialog;

    /**
     * Entry types passed as the "type" extra; launch also uses the same value as the request code.
     */
    public static final int FromNotice = 1;
    public static final int FromDolls = 2;
    public static final int FromBoxDetail = 3;
    public static final String TYPE = "type";
    public static final String IS_FINISH = "isFinish";
    /**
     * Request code for the address management screen; onActivityResult reads the chosen address
     * only for this code.
     */
    public static final int REQUEST_CODE = 0;

    private CityPickerView mCityPicker;
    private String selectCity;
    private String selectProvince;
    private String selectDistrict;
    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

    private IWXAPI mWxApi;
    private BoxMainInfoBean mDollInfo;

    private int mAllChecks;
    /**
     * 有效包邮件数（排除奖励，赠品，兑换商品）
     */
    private int mChecks;
    /**
     * 快递Id
     */
    private String productId;
    /**
     * Position of the chosen express option; updateView sets it to the last list index and the
     * express dialog replaces it, and it is passed back into ExpressDialog to preselect.
     */
    private int index;

    /**
     * mExpressType is ExpressFast for the "SF" option and ExpressNormal for the others; the
     * numbers are only compared, never sent.
     */
    public static final int ExpressFast = 20;
    public static final int ExpressNormal = 10;

    /**
     * Only ever stored in mOptionalExpressType, marking that the user has a choice of several
     * options.
     */
    public final int ExpressMultiple = 30;
    private final int DollLines = 4;
    /**
     * 可选包邮类型
     */
    private int mOptionalExpressType;
    /**
     * Express type currently chosen; submitOrder allows a direct submit only while it is
     * ExpressNormal.
     */
    private int mExpressType;
    /**
     * Price text shown in the fee line and the pay dialog; "--" until an express config is read.
     */
    private String mExpressPrice = "--";
    /**
     * Number of qualifying boxes needed for free shipping. It starts at 3; with several options
     * updateView takes the minimum of it and each YTO amount, so a server amount above 3 cannot
     * raise it there (e.g. YTO amounts 5 then 2 give min(3,5)=3, then min(3,2)=2).
     */
    private int mFreeCount = 3;
    /**
     * Cap on how many boxes may be checked; updateView replaces it with mDolls.freeExprCount.
     */
    private int MaxChecks = 7;

    /**
     * "original" values of boxes that still count toward mChecks even when the box is marked
     * free-shipping; filled in initData before any counting.
     */
    private ArrayList<Integer> freeShoppingType = new ArrayList<>();

    /**
     * Rebuilt from the checked boxes on each commit or pay attempt; handleSetAddress writes the
     * returned submitId into these entries.
     */
    private ArrayList<BoxMainInfoBean> mCheckedDolls = new ArrayList<>();
    private String return_bet;
    /**
     * Id sent as the coupon id in commitOrder (only when the coupon flag is set) and as the
     * product id when paying postage; a free-tile tap sets it to the empty string.
     */
    private String productRmbId;
    private int pay_type = 1;
    /**
     * Starts as "coin" and is switched to "postage" by submitOrder and payRmbDialog;
     * queryOrderPostage shows its coupon dialog only while it is still "coin".
     */
    private String productType = "coin";
    /**
     * Comma-joined order ids of the checked boxes, built in payRmbDialog and sent with the pay
     * request.
     */
    private String orderId;
    /**
     * Trade number from the latest payment (Alipay out_trade_no, WeChat order number) or from
     * events 2008/2013; both order queries use it.
     */
    private String mOrderId = "";
    private boolean isCoupon;
    /**
     * Set to true by payRmbDialog; showPayDialog then pays with productRmbId, and queryOrder calls
     * handleSetAddress only while it is true.
     */
    private boolean isPostage = false;
    private boolean isShow;
    private boolean mFreeOrder;
    private boolean mUseCoupon;
    /**
     * Express options from the server, possibly with a coupon option inserted at index 0; the tile
     * list adapter wraps this same list.
     */
    private List<ExpressEntity> expressConfList = new ArrayList<>();

    /**
     * Static flag raised when event 2001 reports a cancelled payment, so it outlives this
     * activity.
     */
    public static boolean PAY_CANCEL;

    /**
     * The type is stored under the "type" extra read back as TYPE and is also the request code, so
     * a caller started with FromNotice gets requestCode 1 in its onActivityResult.
     */
    public static void launch(Activity act, String order, int type) {

        Intent intent = new Intent(act, DollsOrderActivity.class);
        intent.putExtra("orderId", order);
        intent.putExtra("type", type);
        act.startActivityForResult(intent, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Removes pending Alipay result messages so a result arriving after the screen closes does not
     * run queryOrder or toasts on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void hideLoadView() {
        dismissLoadingProgress();
    }

    /**
     * Sets up the screen and starts the box and default address requests; the two responses can
     * arrive in either order.
     */
    @Override
    protected void initData() {

        // Must be filled before setupDollList binds rows and before any selection is counted,
        // since both test membership in this list.
        freeShoppingType.add(0);
        freeShoppingType.add(2);
        freeShoppingType.add(4);
        freeShoppingType.add(13);

        freeShoppingType.add(14);
        freeShoppingType.add(17);
        freeShoppingType.add(18);
        freeShoppingType.add(19);

        freeShoppingType.add(20);

        // setStatusBarColor exists only on Lollipop and later, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.l7));
        }
        setStatusBarWordColor(false);

        frameNote.setVisibility(View.GONE);
        Intent intent = getIntent();
        // A missing extra is treated as FromDolls.
        type = intent.getIntExtra(TYPE, FromDolls);
        mDolls = (MyBoxInfoBean) intent.getSerializableExtra("dolls");
        fromBoxDetailDoll = (BoxMainInfoBean) intent.getSerializableExtra("from_box_detail");

        // FromNotice returns RESULT_OK with IS_FINISH false, FromDolls returns plain RESULT_OK,
        // and FromBoxDetail sets no result before finishing.
        bnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == FromNotice) {
                    Intent intent = new Intent();
                    intent.putExtra(IS_FINISH, false);
                    setResult(Activity.RESULT_OK, intent);
                } else if (type == FromDolls) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
            }
        });


        // Builds the adapter now only if a "dolls" extra was passed; otherwise updateDollList
        // builds it when the server list arrives.
        setupDollList();

        // Asks for the first page of up to 50 boxes; the response is handled by the callBack
        // field.
        showLoadingProgress();
        ((IDollsOrderMVP.Model) mModel).reqMyBoxForOrder(App.myAccount.data.sessionId, 1, 50, "0").enqueue(callBack);


        // Saved default address of the user; the screen shows either the filled summary or the
        // empty form.
        getApi().getDefaulAddr(App.myAccount.data.userId).enqueue(new Tcallback<BaseEntity<DefaultAddress>>() {
            @Override
            public void onCallback(BaseEntity<DefaultAddress> entity, int code) {

                // A usable address needs a non-negative code, non-null data and a non-null
                // address; any other result shows the form and opens the region picker straight
                // away.
                if ((code > -1) && (entity.data != null) && entity.data.getAddress() != null) {
                    //设置默认地址
                    useAddress(entity.data.getAddress());
                    rlReceiveInfo.setVisibility(View.VISIBLE);
                    cons_add_addr.setVisibility(View.GONE);
                    cons_default.setVisibility(View.GONE);


                } else {

                    rlReceiveInfo.setVisibility(View.GONE);
                    cons_add_addr.setVisibility(View.VISIBLE);
                    cons_default.setVisibility(View.VISIBLE);
                    selectAddress();
                }
            }
        });
    }


    /**
     * Handles the box list response; on an error code it only hides the loading view, leaving
     * lists and express fields unchanged.
     */
    private Tcallback<BaseEntity<MyBoxInfoBean>> callBack = new Tcallback<BaseEntity<MyBoxInfoBean>>() {
        @Override
        public void onCallback(BaseEntity<MyBoxInfoBean> entity, int code) {
            dismissLoadingProgress();
            if (code <= -1) {
                return;
            }

            // With null data expressConfList keeps its previous value, and the later
            // updateDollList reads mDolls.boxList.
            mDolls = entity.data;
            if (mDolls != null) {
                expressConfList = mDolls.expressConfList != null ? mDolls.expressConfList : new ArrayList<ExpressEntity>();
            }
            // 请求可用的包邮券
            getApi().getCouponNouseList(App.myAccount.data.sessionId, "express", "0").enqueue(new Tcallback<BaseEntity<CouponEntity>>() {
                @Override
                public void onCallback(BaseEntity<CouponEntity> entity, int code) {
                    // Coupon failures change nothing; the screen keeps the options set up by the
                    // updateView(false) below.
                    if (entity == null || entity.data == null || entity.code != 200) {
                        return;
                    }

                    // Coupon start and end times are compared in seconds, so the clock is divided
                    // down from milliseconds.
                    boolean hasCoupon = false;
                    long currentTimeMillis = System.currentTimeMillis() / 1000;
                    List<CouponEntity.CouponsInfo> couponsInfos = entity.data.getCouponList();

                    for (CouponEntity.CouponsInfo couponEntity : couponsInfos) {

                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("包邮券：");
                        stringBuffer.append(couponEntity.getCouponName() + " - ");
                        stringBuffer.append(couponEntity.getCouponId() + " - ");
                        stringBuffer.append(FormatUtils.transformToDateY_M_D_H_M_S(couponEntity.getStartTime() * 1000L) + " - ");
                        stringBuffer.append(FormatUtils.transformToDateY_M_D_H_M_S(couponEntity.getEndTime() * 1000L) + " - ");
                        LogService.writeLog(DollsOrderActivity.this, stringBuffer.toString());
                        LogUtil.i(stringBuffer.toString());

                        // The coupon option copies the YTO option's doll amount and id; without a
                        // YTO option it falls back to amount 3 and express id 0.
                        int amount = 3;
                        int productId = 0;

                        if (expressConfList != null) {
                            for (ExpressEntity e : expressConfList) {
                                if (TextUtils.equals("YTO", e.getPostname())) {

                                    amount = e.getDollAmount();
                                    productId = e.getId();
                                    break;
                                }
                            }
                        }

                        // Bounds are inclusive. The first coupon valid now becomes one synthetic
                        // option at index 0, and the break keeps a second valid coupon from adding
                        // another; earlier coupons that were out of range are only logged.
                        if (currentTimeMillis >= couponEntity.getStartTime() && currentTimeMillis <= couponEntity.getEndTime()) {

                            hasCoupon = true;

                            ExpressEntity expressEntity = new ExpressEntity();
                            // The coupon id string is parsed as an int to serve as the option id,
                            // which later becomes productRmbId when the coupon tile is tapped.
                            expressEntity.setId(Integer.parseInt(couponEntity.getCouponId()));
                            expressEntity.setSendname("包邮券");
                            expressEntity.setExpressId(productId);
                            expressEntity.setPostname("FreeCoupon");
                            expressEntity.setCoupon(true);
                            // The badge count is the number of coupons currently valid, not just
                            // this one.
                            expressEntity.setPostageNum(getCouponNumber(couponsInfos));
                            expressEntity.setDollAmount(amount);
                            expressConfList.add(0, expressEntity);

                            break;
                        }
                    }

                    // This callback normally arrives after the updateView(false) below, so it
                    // re-runs updateView to recompute defaults and rebuild the tiles with the
                    // coupon option included.
                    updateView(hasCoupon);
                }
            });


            // Runs before the coupon reply is handled: fills the list and preselects the first
            // eligible box, then sets express defaults without the coupon.
            updateDollList();
            updateView(false);
        }
    };

    /**
     * Counts coupons whose start and end seconds include now, inclusive; e.g. three coupons with
     * one expired gives 2.
     */
    private int getCouponNumber(List<CouponEntity.CouponsInfo> couponsInfos) {
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        int count = 0;
        for (CouponEntity.CouponsInfo coupon : couponsInfos) {
            if (currentTimeMillis >= coupon.getStartTime() && currentTimeMillis <= coupon.getEndTime())
                count++;
        }
        return count;

    }

    @Override
    protected int getContentView() {
        return R.layout.ac;
    }

    /**
     * Dispatches bus messages by code: 2008 and 2013 store the order id and run the product-order
     * or RMB-order query, 2001 records a cancelled payment, 2031 reverts to the empty form when
     * its id matches addressId, and 1014 is ignored here.
     */
    @Override
    public void onEventMainThread(MsgEvent eventMsg) {
        switch (eventMsg.what) {
            case 2008:
                mOrderId = (String) eventMsg.obj;
                queryOrderPostage();
                break;
            case 2013:
                mOrderId = (String) eventMsg.obj;
                queryOrder();
                break;
            case 2001:
                ToastUtil.showToast(this, "支付取消");
                PAY_CANCEL = true;
                // Re-posts the bare Integer on the default bus; that is a different event type
                // from MsgEvent, so this handler does not receive it again.
                EventBus.getDefault().post(2001);
                break;
            case 2031:
                // The event object must be an Integer for this case; it is unboxed for the id
                // comparison.
                int byId = (Integer) eventMsg.obj;
                if (addressId == byId) {
                    rlReceiveInfo.setVisibility(View.GONE);
                    cons_add_addr.setVisibility(View.VISIBLE);
                    cons_default.setVisibility(View.VISIBLE);
                }
                break;
            case 1014:
                break;
        }

    }

    /**
     * Selected 1 records the confirm event and commits, 0 records the cancel event; the dialog is
     * dismissed for any choice.
     */
    private void onCommitDialogChoice(boolean isPostage, boolean isCoupon, EasyDialog dialog, int selected) {
        if (selected == 1) {
            MobclickAgent.onEvent(DollsOrderActivity.this, "box_details_submit_confirm");
            commitOrder(isPostage, isCoupon);
        } else if (selected == 0) {
            MobclickAgent.onEvent(DollsOrderActivity.this, "box_details_submit_cancel");
        }
        dialog.dismissDialog();
    }

    // 支持：汉字/中英文符号/分隔符【空格/-/[]/<>()(){}/,/.】地址
    private boolean addrSpecial(String addr) {
        Pattern p = Pattern.compile("^(?=.*?[\u4E00-\u9FA5])[\\d\u4E00-\u9FA5 \\-a-zA-Z\\[\\]\\<\\>\\{\\}\\(\\)\\_\\,\\.\\。\\，]+");
        Matcher m = p.matcher(addr);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Copies the confirmed option into the shared fields (productRmbId and productId get the same
     * id), then rebuilds the tiles and the free-count hint for the new mFreeCount.
     */
    private void onExpressDialogConfirmed(ExpressDialog dialog, View V) {
        mExpressType = dialog.getExpressType();
        index = dialog.getIndex();
        productRmbId = dialog.getProductId() + "";
        productId = dialog.getProductId() + "";
        pay_type = dialog.getPay_type();

        mExpressPrice = dialog.getExpressPrice();
        mFreeCount = dialog.getDollAmount();
        LogUtil.i(String.format("setConfirmListener mFreeCount=%s", mFreeCount));
        isCoupon = dialog.isCoupon();
        updateViewExpressChange();

    }

    public void addAddressNew() {
    }

    /**
     * Asks for confirmation first; the second flag is passed on and decides in commitOrder whether
     * productRmbId is sent as the coupon id.
     */
    private void comfireOrder(final boolean isSf, final boolean isNeedMustConfirm) {
        DialogUtils.showTwoBtnSimpleDialog(DollsOrderActivity.this, null
                , "是否确认提交，并申请发货？", "取消", "确定", new DialogUtils.IDialog() {
                    @Override
                    public void onDialog(EasyDialog dialog, int selected) {
                        onCommitDialogChoice(isSf, isNeedMustConfirm, dialog, selected);
                    }
                }
        );

    }

    /**
     * Collects the checked boxes in list order into mCheckedDolls and a comma-joined id string
     * (e.g. "A1,B2," with a trailing comma), then passes them to the presenter with the address
     * fields.
     */
    private void commitOrder(boolean isSf, boolean isNeedMustConfirm) {
        showLoadingProgress();

        StringBuilder doll = new StringBuilder();
        mCheckedDolls.clear();
        for (BoxMainInfoBean box : mDolls.boxList) {


            if (box.boxChecked) {
                mCheckedDolls.add(box);
                doll.append(box.getOrderId());
                doll.append(",");
            }
        }

        LogUtil.i(newToName + newPhone + selectProvince + selectCity +
                        selectDistrict + selectTown + newAddr
                        + "-优惠券：" + (isNeedMustConfirm ? productRmbId : "0") + "-快递id:" + getExpressId(),
                true);

        // The coupon argument is productRmbId when the flag is set and "0" otherwise; the express
        // id comes from getExpressId.
        mPresenter.setCatchAddress(App.myAccount.data.sessionId,
                doll.toString(), newToName, newPhone, newAddr, selectProvince,
                selectCity, selectDistrict, selectTown, etNote.getText().toString(), isNeedMustConfirm ? (productRmbId) : "0", getExpressId());

    }

    /**
     * Maps the chosen express type to the id the server expects.
     */
    private int getExpressId() {

        // With two or more options the first matching entry in list order wins. Example:
        // [FreeCoupon(expressId 7), YTO(id 7), SF(id 9)] gives 7 for ExpressNormal through the
        // coupon's expressId and 9 for ExpressFast; with no match the result is 0.
        if (expressConfList.size() >= 2) {

            for (ExpressEntity entity : expressConfList) {
                if (mExpressType == ExpressNormal && "FreeCoupon".equalsIgnoreCase(entity.getPostname())) {
                    return entity.getExpressId();
                }

                if (mExpressType == ExpressNormal && !"SF".equalsIgnoreCase(entity.getPostname())) {
                    return entity.getId();
                }

                if (mExpressType == ExpressFast && "SF".equalsIgnoreCase(entity.getPostname())) {
                    return entity.getId();
                }
            }
            return 0;
        }


        // With fewer than two options it parses productId, which updateView or the express dialog
        // filled from the single option.
        return Integer.parseInt(productId);
    }

    /**
     * Pay path for postage. isPostage is set before the checks, so it stays true even when a check
     * stops here.
     */
    private void payRmbDialog() {
        isPostage = true;
        if (TextUtils.isEmpty(newToName) || TextUtils.isEmpty(newPhone) || TextUtils.isEmpty(newAddr)) {
            ToastUtil.showToast(this, getString(R.string.jj));
            return;
        }


        // mChecks never exceeds mAllChecks in the counting loops, so this checks whether any box
        // at all is checked.
        int checks = Math.max(mChecks, mAllChecks);
        if (checks == 0) {
            ToastUtil.showToast(this, "请先选择一个盲盒");
            return;
        }
        productType = "postage";

        StringBuilder doll = new StringBuilder();
        mCheckedDolls.clear();
        for (BoxMainInfoBean box : mDolls.boxList) {


            if (box.boxChecked) {
                mCheckedDolls.add(box);
                doll.append(box.getOrderId());
                doll.append(",");
            }
        }
        // Becomes the order list sent by requestPay; the price shown in the dialog is the current
        // mExpressPrice.
        orderId = doll.toString();

        String priceF = mExpressPrice;

        showPayDialog(null, priceF, getString(R.string.ip, priceF));
    }

    /**
     * Created while the activity is built, so it runs on the main looper; the Alipay call on the
     * worker thread posts its result here with what == SDK_PAY_FLAG.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The message object is expected to be the result map from the Alipay SDK;
                    // success starts queryOrder, any other status shows the cancel toast.
                    PayResult payResult = null;
                    try {
                        payResult = new PayResult((Map<String, String>) msg.obj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        queryOrder();
                        ToastUtil.showToast(DollsOrderActivity.this, "支付成功");
                    } else {
                        ToastUtil.showToast(DollsOrderActivity.this, "支付取消");
                    }
                    break;
                }
            }
        }

        ;
    };


    /**
     * Message code that links payByAli's result to the case in mHandler.
     */
    public static final int SDK_PAY_FLAG = 21;

    /**
     * WXPAY and ALIPAY match the option index the pay dialog returns (0 and 1); onViewClicked
     * resets payType to WXPAY on every click.
     */
    public static final int ALIPAY = 1;
    public static final int WXPAY = 0;
    private int payType;
    private String couponId;

    /**
     * Checks the RMB order mOrderId; on code 200 in the postage flow it hands the order to
     * handleSetAddress, which closes the screen.
     */
    private void queryOrder() {
        final Retrofit retrofit = App.retrofit;

        IBuyCoinMVP.Model model = retrofit.create(IBuyCoinMVP.Model.class);
        model.queryOrderRmb(App.myAccount.data.sessionId, mOrderId).enqueue(new retrofit2.Callback<BaseEntity<OrderEntity>>() {
            @Override
            public void onResponse(Call<BaseEntity<OrderEntity>> call, Response<BaseEntity<OrderEntity>> response) {
                if (null == response || null == response.body()) {
                    ToastUtil.showToast(DollsOrderActivity.this, "请求失败");
                    return;
                }
                // A non-200 code shows the server message, except code -8, which is dropped
                // without a toast.
                if (response.body().code == 200) {
                    if (isPostage) {
                        OrderEntity data = response.body().data;

                        handleSetAddress(data);
                    }

                } else if (-8 != response.body().code) {

                    ToastUtil.showToast(DollsOrderActivity.this, response.body().getMsg());

                }
            }

            @Override
            public void onFailure(Call<BaseEntity<OrderEntity>> call, Throwable t) {
                ToastUtil.showToast(DollsOrderActivity.this, "请求失败");
            }
        });
    }

    /**
     * 查询订单支付结果
     */
    private void queryOrderPostage() {
        // Queries mOrderId as a product order of type productType; after submitOrder sets
        // "postage", a 200 reply shows nothing.
        final Retrofit retrofit = App.retrofit;

        IBuyCoinMVP.Model model = retrofit.create(IBuyCoinMVP.Model.class);
        model.queryProductOrder(App.myAccount.data.sessionId, mOrderId, productType).enqueue(new retrofit2.Callback<QueryProductOrderBean>() {
            @Override
            public void onResponse(Call<QueryProductOrderBean> call, Response<QueryProductOrderBean> response) {
                if (null == response || null == response.body()) {
                    ToastUtil.showToast(DollsOrderActivity.this, "请求失败");
                    return;
                }
                if (response.body().getCode() == 200) {
                    if (productType.equals("coin")) {
                        DialogUtils.showCoupon(DollsOrderActivity.this, getString(R.string.j1));
                    }
                } else {
                    ToastUtil.showToast(DollsOrderActivity.this, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<QueryProductOrderBean> call, Throwable t) {
                ToastUtil.showToast(DollsOrderActivity.this, "无法连接，请检查网络");
            }
        });
    }

    /**
     * WeChat success event; mOrderId was already set in weiXinPay, so queryOrder checks that
     * payment.
     */
    public void onEventMainThread(EventTypes.WeiXinPaySuccess weiXinPaySuccess) {
        ToastUtil.showToast(App.mContext, "支付成功");
        queryOrder();
    }


    //支付方式 支持支付宝、微信
    private void requestPay(String productId) {
        // Both payment kinds send the postage product type, the given product id, the comma-joined
        // orderId and addressId.
        Retrofit api = App.retrofit;
        if (payType == WXPAY) {
            final Retrofit retrofit = api;

            IBuyCoinMVP.Model model = retrofit.create(IBuyCoinMVP.Model.class);
            // A 200 reply carries the prepay fields that weiXinPay turns into the request sent to
            // WeChat.
            model.payExpressWx(App.myAccount.data.sessionId, MyConstants.Postage, productId, orderId, addressId).enqueue(new retrofit2.Callback<WeiXinPayInfoBean>() {
                @Override
                public void onResponse(Call<WeiXinPayInfoBean> call, Response<WeiXinPayInfoBean> response) {
                    if (null == response || null == response.body()) {
                        ToastUtil.showToast(App.mContext, "请求失败");
                        return;
                    }
                    WeiXinPayInfoBean entity = response.body();
                    if (entity.getCode() == 200) {
                        weiXinPay(response.body().getData());
                    } else {
                        ToastUtil.showToast(App.mContext, response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<WeiXinPayInfoBean> call, Throwable t) {

                }
            });
        } else if (payType == ALIPAY) {

            String payFormatZFB = getString(R.string.ht);
            final Retrofit retrofit = api;

            IBuyCoinMVP.Model model = retrofit.create(IBuyCoinMVP.Model.class);
            model.payExpressAli(App.myAccount.data.sessionId, MyConstants.Postage, productId, orderId, addressId).enqueue(new retrofit2.Callback<BaseEntity<PayEntity>>() {
                @Override
                public void onResponse(Call<BaseEntity<PayEntity>> call, Response<BaseEntity<PayEntity>> response) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.body().data != null) {
                        // Single quotes in the returned sign string become double quotes before it
                        // is handed to the SDK; the trade number is kept for the later query.
                        final String ordersign = response.body().data.ordersign.replace("\'", "\"");
                        mOrderId = response.body().data.out_trade_no;
                        // payByAli is run on its own thread and reports back through mHandler, so
                        // the main thread is not held while the Alipay screen is open.
                        Thread thread = new Thread() {
                            @Override
                            public void run() {
                                FlavorHelper.payByAli(DollsOrderActivity.this, ordersign, mHandler, SDK_PAY_FLAG);
                            }
                        };
                        thread.start();

                    } else {
                        ToastUtil.showToast(App.mContext, response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<BaseEntity<PayEntity>> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Calls toggleDialog on the pay dialog and drops the reference, so leaving for the payment app
     * handles the dialog once and later pauses skip it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (dialog != null) {
            dialog.toggleDialog();
            dialog = null;
        }
    }


    /**
     * These three watchers keep trimmed copies of the address, phone and name fields on each
     * change, so the checks and the submit read the current text.
     */
    @OnTextChanged(value = {2131296687}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_newAddr(Editable editable) {
        newAddr = editable.toString().trim();
    }

    @OnTextChanged(value = {2131297368}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_newPhone(Editable editable) {
        newPhone = editable.toString().trim();
    }

    @OnTextChanged(value = {2131296339}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void afterTextChanged_newToName(Editable editable) {
        newToName = editable.toString().trim();
    }

    /**
     * Only RESULT_OK with REQUEST_CODE is handled here; the intent must carry the chosen address
     * under ADDRESSBEAN, which replaces the receiver fields and shows the summary rows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                useAddress((AddressEntity.DataBean.Address) data.getSerializableExtra(OrderAddrManagementActivity.ADDRESSBEAN));
                rlReceiveInfo.setVisibility(View.VISIBLE);
                cons_add_addr.setVisibility(View.GONE);
                cons_default.setVisibility(View.GONE);
                tvReceiveAddr.setText(newAddr);
                tvRealName.setText(newToName);
                tvPhoneNumber.setText(newPhone);
                rlReceiveAddr.setVisibility(View.VISIBLE);
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Takes the receiver and region of a saved address, which the submit reads, and shows them.
     */
    private void useAddress(AddressEntity.DataBean.Address address) {
        newToName = address.name;
        newPhone = address.phone;
        newAddr = address.getAddr();
        selectProvince = address.province;
        selectCity = address.city;
        selectDistrict = address.area;
        selectTown = address.town;
        tvRealName.setText(newToName);
        tvPhoneNumber.setText(newPhone);
        tvReceiveAddr.setText(newAddr);
    }

    /**
     * Handles the annotated clicks; payType is reset to WXPAY before any branch.
     */
    @OnClick({2131297446, 2131298023, 2131296971, 2131296403, 2131296622})
    public void onViewClicked(View view) {
        payType = WXPAY;
        switch (view.getId()) {
            case R.id.db:
                // The express dialog opens only when there are at least two options to choose
                // from.
                if (expressConfList == null || expressConfList.size() < 2) {
                    return;
                }
                boolean booleanExtra = false;
                // The dialog gets true only when the list holds at least mFreeCount boxes, at
                // least mFreeCount qualifying boxes are checked and the normal type is chosen;
                // e.g. mFreeCount 3, 5 boxes, mChecks 3 and ExpressNormal give true.
                if (mDolls.boxList.size() >= mFreeCount) {
                    if (mChecks >= mFreeCount) {
                        if (mExpressType == ExpressNormal) {
                            booleanExtra = true;
                        }
                    }
                }
                ExpressDialog dialog = ExpressDialog.newInstance(expressConfList, mExpressType, index, booleanExtra);
                dialog.setConfirmListener(v -> {
                    onExpressDialogConfirmed(dialog, v);
                }).show(getSupportFragmentManager(), null);
                break;

            case R.id.jc:
                selectAddress();
                break;
            case R.id.a5z:
                // Opens address management with "enter" 3001; the chosen address comes back in
                // onActivityResult under REQUEST_CODE.
                Intent intent = new Intent(this, OrderAddrManagementActivity.class);
                intent.putExtra("enter", 3001);
                startActivityForResult(intent, REQUEST_CODE);

                break;
            case R.id.akl:

                clickSubmitOrder();
                break;
            default:
                break;
        }
    }

    /**
     * 点击提交订单
     */
    private void clickSubmitOrder() {
        // A visible summary means an address is already in the receiver fields; otherwise the form
        // must pass checkAddAddressNew before addAddressNew is called.
        if (rlReceiveInfo.getVisibility() == View.VISIBLE) {
            submitOrder();
        } else {
            if (checkAddAddressNew()) {
                addAddressNew();
            }
        }
    }

    /**
     * Town sent with the order; set by useAddress or the town picker and cleared when a new region
     * is picked.
     */
    private String selectTown;
    /**
     * Last chosen town, used to preselect the wheel; the empty string means none has been picked
     * for the current region.
     */
    private String selectStreetTownship = "";

    /**
     * 根据zipcode获取乡镇
     */
    private void requestStreetTownship(String zipCode) {
        // Asks for the towns of the picked district's zip code; a town is appended to the region
        // label only after the user confirms one.
        showLoadingProgress();
        App.retrofit.create(IEditAddrModel.class).requestGetTownListAddr(App.myAccount.data.sessionId, zipCode).enqueue(
                new NetCallback<BaseEntity<TownEntity>>(new BaseCallBack<BaseEntity<TownEntity>>() {
                    @Override
                    public void onResult(BaseEntity<TownEntity> entity, int code) {
                        dismissLoadingProgress();
                        if (entity == null) {
                            return;
                        }
                        // On a failed or empty reply the city picker is hidden and selectTown
                        // stays null, so the region ends at the district.
                        if (entity.code != 200 || entity.data == null || entity.data.getTownList().isEmpty()) {
                            if (mCityPicker != null) {
                                if (mCityPicker.isShow()) {
                                    mCityPicker.hide();
                                }
                            }
                            return;
                        }
                        final List<String> townList = entity.data.getTownList();

                        // The wheel starts at the previously chosen town if it is in the list,
                        // else at index 0.
                        int index = 0;
                        for (int i = 0; i < townList.size(); i++) {
                            if (townList.get(i).equals(selectStreetTownship)) {
                                index = i;
                                break;
                            }
                        }
                        final int finalIndex = index;
                        DialogUtils.showStreetTownship(DollsOrderActivity.this, townList, index, new DialogUtils.IDialogSelectObjData() {
                            @Override
                            public void onSelected(EasyDialog dialog, int selected, Object object) {
                                if (selected == 1 && object instanceof WheelView) {
                                    LogService.writeLog(DollsOrderActivity.this, "最终选择：" + selectStreetTownship);
                                    WheelView wheelView = (WheelView) object;
                                    // An empty wheel value falls back to the town at the starting
                                    // index.
                                    if (!TextUtils.isEmpty((String) wheelView.getObject())) {
                                        selectStreetTownship = (String) wheelView.getObject();
                                    } else {
                                        selectStreetTownship = townList.get(finalIndex);

                                    }
                                    selectTown = selectStreetTownship;
                                    // The town is appended to the existing province-city-district
                                    // label.
                                    pleasechoose.setText(pleasechoose.getText() + selectStreetTownship);
                                    mCityPicker.hide();
                                }
                            }
                        });
                    }
                }));
    }

    /**
     * 选择省市区
     */
    private void selectAddress() {
        // Hides the keyboard bound to the phone field so it does not cover the picker.
        APPUtils.hideInputMethod(DollsOrderActivity.this, edtPhone);
        // A picker that exists and is hidden is moved to the current region and shown again.
        if (mCityPicker != null && !mCityPicker.isShow()) {
            mCityPicker.setIndex(selectProvince, selectCity, selectDistrict);
            mCityPicker.show();
            return;
        }
        // Otherwise a new picker is configured from the current province, city and district and
        // stored for reuse.
        CityConfig cityConfig = new CityConfig.Builder(DollsOrderActivity.this).title("　").confirTextColor("#FF6198").cancelTextColor("#000000").textColor("#303030").visibleItemsCount(5).provinceCyclic(false).cityCyclic(false).districtCyclic(false).itemPadding(15)
                .province(selectProvince)
                .city(selectCity)
                .district(selectDistrict)
                .build();
        mCityPicker = new CityPickerView(cityConfig);
        mCityPicker.setHeadTextSize(18);
        // With self-hide off the picker stays open after a selection; it is hidden by
        // requestStreetTownship when a town is confirmed or none are available.
        mCityPicker.setSelfHide(false);
        //监听选择点击事件及返回结果
        mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // A new region clears the old town; without a district the label shows only
                // province and city and no town request is made.
                selectStreetTownship = "";
                selectTown = null;
                selectProvince = province.getName();
                selectCity = city.getName();
                if (district != null) {
                    selectDistrict = district.getName();
                    pleasechoose.setText(selectProvince + selectCity + selectDistrict);
                    LogService.writeLog(DollsOrderActivity.this, "获取乡镇的id：" + district.getZipcode());
                    if (!TextUtils.isEmpty(district.getZipcode())) {
                        //新加乡镇
                        requestStreetTownship(district.getZipcode());
                    }
                } else {
                    pleasechoose.setText(selectProvince + selectCity);
                }


            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Builds the WeChat pay request from the server's prepay data and the app id from the "wechat"
     * share config.
     */
    private void weiXinPay(WeiXinPayInfoBean.Data info) {
        ShareCofig shareCofig = ShareManager.getInstance().getConfig("wechat");
        mWxApi = WXAPIFactory.createWXAPI(this, shareCofig.getAppid());
        System.out.println("---mWxApi-->>" + shareCofig.getAppid());
        if (null != mWxApi) {
            PayReq request = new PayReq();
            request.appId = shareCofig.getAppid();
            request.partnerId = info.getPartnerid();
            // Stored so the success event's queryOrder checks this payment.
            mOrderId = info.getOrderNum();
            request.prepayId = info.getPrepayid();
            request.packageValue = info.getPackageValue();
            request.nonceStr = info.getNoncestr();
            request.timeStamp = info.getTimestamp();
            request.sign = info.getSign();
            mWxApi.sendReq(request);
        }
    }

    /**
     * Checks the new-address form in order; the first failure shows its toast and returns false.
     * Empty checks read the edit texts, the format checks read the trimmed copies from the
     * watchers.
     */
    public boolean checkAddAddressNew() {
        if (TextUtils.isEmpty(edtSendToName.getText())) {
            ToastUtil.showToast(this, "请输入收件人姓名");
            return false;
        }
        if (TextUtils.isEmpty(edtPhone.getText())) {
            ToastUtil.showToast(this, "请输入手机号");
            return false;
        }
        if (!FormatUtils.verifyPhoneNumber(newPhone)) {
            ToastUtil.showToast(this, "请输入正确的手机号");
            return false;
        }

        // The region label still holding the initial "请选择" text means no region was picked.
        if ("请选择".equals(pleasechoose.getText())) {
            ToastUtil.showToast(this, "请选择所在地区");
            return false;
        }
        if (TextUtils.isEmpty(newAddr)) {
            ToastUtil.showToast(this, "请输入详细地址");
            return false;
        }
        if (!addrSpecial(newAddr)) {
            ToastUtil.showToast(this, "请输入正确地址，不要出现特殊字符");
            return false;
        }

        // An empty reason from the name check means the name is accepted.
        String reason = FormatUtils.checkReceiveNameCorrect(newToName);
        if (TextUtils.isEmpty(reason)) {
            return true;
        } else {
            ToastUtil.showToast(this, reason);
            return false;
        }
    }

    /**
     * Ends the submit flow; a null entity leaves the screen open.
     */
    @Override
    public void handleSetAddress(OrderEntity entity) {
        if (entity == null) {
            return;
        }
        // No submitId means the server has not finished the order: a notice is shown and the
        // screen still closes.
        if (TextUtils.isEmpty(entity.submitId)) {
            ToastUtil.showToast(this, "订单处理中，3分钟内没处理完可联系客服");
            finish();
        } else {
            ToastUtil.showToast(this, "提交成功");
            for (BoxMainInfoBean boxMainInfoBean : mCheckedDolls) {
                boxMainInfoBean.submitId = entity.submitId;
            }
            // Posts event 1014 so other screens can refresh; this activity's own handler ignores
            // that code.
            EventBus.getDefault().post(MsgEvent.obtain(1014));
            MyBoxInfoBean myBoxInfoBean = new MyBoxInfoBean();
            myBoxInfoBean.boxList = mCheckedDolls;
            myBoxInfoBean.freeExprCount = mFreeCount;
            finish();
        }
    }


    /**
     * Builds the box list adapter; with no boxes yet it returns and updateDollList calls it again
     * later.
     */
    private void setupDollList() {
        if (mDolls == null) {
            return;
        }
        ArrayList<BoxMainInfoBean> dolls = (ArrayList<BoxMainInfoBean>) mDolls.boxList;

        mDollAdp = new RecyclerAdapter<BoxMainInfoBean>(this, R.layout.jv) {

            @Override
            protected void convert(BaseViewHolder holder, BoxMainInfoBean data) {
                holder.setImageUrl(R.id.s1, data.getPic());
                TextView tvDesc = (TextView) holder.getView(R.id.agd);
                ConstraintLayout v = (ConstraintLayout) holder.getView(R.id.gq);
                TextView timeText = (TextView) holder.getView(R.id.ah6);
                TextView mTvType = (TextView) holder.getView(R.id.aed);
                // The countdown text starts hidden on each bind and is shown only for boxes that
                // can be submitted.
                hideView(timeText, v);

                View vCbox = holder.getView(R.id.fa);
                // Presale boxes get no checkbox: a future arrival date shows the presale text or
                // date, a past one shows the not-yet-arrived text.
                if (data.getPresale() == 1) {
                    vCbox.setVisibility(View.GONE);
                    showView(tvDesc);
                    // 预售状态
                    if (FormatUtils.isAfterToday(data.getPredictTime() * 1000L)) {
                        hideView(v);
                        if (!TextUtils.isEmpty(data.getPreSaleDesc())) {
                            tvDesc.setText(String.format("[预售]%s", data.getPreSaleDesc()));
                        } else {
                            tvDesc.setText(String.format("[预售]%s", FormatUtils.transformToDateY_M_D_2(data.getPredictTime() * 1000L)));
                        }
                    } else {
                        tvDesc.setText("还未到货，请耐心等待");
                    }
                } else {
                    // Checkbox state mirrors boxEnable and boxChecked, which the click handler and
                    // updateDollStatus maintain.
                    vCbox.setEnabled(data.boxEnable);
                    vCbox.setActivated(data.boxChecked);
                    if (data.isSubmit == 0) {
                        vCbox.setVisibility(View.GONE);
                        showView(tvDesc);
                        tvDesc.setText("还未到货，请耐心等待");
                    } else {
                        vCbox.setVisibility(View.VISIBLE);
                        hideView(tvDesc);
                        showView(timeText);
                        // Status 2 or 5 shows days until storage expires; status 6 shows days
                        // until the freeze ends if a send was applied for, otherwise it hides the
                        // checkbox and shows the contact-support text. date is the server time
                        // given to the adapter in updateDollList.
                        if (data.getStatus() == 2 || data.getStatus() == 5) {
                            holder.setText(R.id.ah6, String.format("%s天后寄存到期", FormatUtils.countdownDay(data.getExprieTime(), date.getTime())));
                        } else if (data.getStatus() == 6) {
                            if (data.getIsApplySubmit() == 1) {
                                holder.setText(R.id.ah6, String.format("%s天后冻结到期",FormatUtils.countdownDay(data.getTheEndTime(), date.getTime())));
                            } else {
                                vCbox.setVisibility(View.GONE);
                                holder.setText(R.id.ah6, String.format("已冻结，联系客服恢复发货状态"));
                            }

                        } else {
                            holder.setText(R.id.ah6, FormatUtils.countdownDay(data.getExprieTime(), date.getTime()));
                        }

                    }
                }
                // Label by origin: 15 shows "其他", an origin missing from freeShoppingType shows
                // the gift label (16 the exchange label), and listed origins show no label.
                if (data.original == 15) {
                    mTvType.setVisibility(View.VISIBLE);
                    mTvType.setText("其他");
                } else {
                    if (!freeShoppingType.contains(data.original)) {
                        mTvType.setVisibility(View.VISIBLE);
                        mTvType.setText("活动赠送");
                        if (16 == data.original) {
                            mTvType.setText("金豆商城兑换");
                        }
                    } else {
                        mTvType.setVisibility(View.GONE);
                    }
                }
                holder.setText(R.id.agp, data.getName());
                // Presale boxes and frozen boxes without an apply request are ignored and only
                // logged.
                holder.setOnItemClickListener(itemView -> {
                    if (data.getPresale() == 1 || (data.getStatus() == 6 && data.getIsApplySubmit() == 0)) {
                        LogService.writeLog(App.mContext, "选择娃娃无效：presale=" + data.getPresale() + " isApplySubmit:" + data.getIsApplySubmit());
                        return;
                    }
                    // Disabled boxes show the limit message with MaxChecks, since updateDollStatus
                    // disables unchecked boxes once the cap is reached.
                    if (!data.boxEnable) {
                        ToastUtil.showToast(DollsOrderActivity.this, getString(R.string.ly, String.valueOf(MaxChecks)));
                        return;
                    }
                    // Checking a free-shipping box whose origin is not in freeShoppingType warns
                    // that it will not count toward free postage.
                    data.boxChecked = !data.boxChecked;
                    if (data.boxChecked) {
                        if (data.getIsFreeShipping() == 1) {
                            if (!freeShoppingType.contains(data.original)) {
                                ToastUtil.showToast(DollsOrderActivity.this, "奖品、赠品和兑换商品不算有效包邮件数");
                            }
                        }
                    }
                    // Recounts and updates the fee line, then clears isCoupon so a coupon or free
                    // tile has to be tapped again after the selection changes.
                    updateDollStatus();
                    isCoupon = false;
                    notifyItemChanged(holder.getAdapterPosition());
                });
            }
        };

        rvDoll.setLayoutManager(new LinearLayoutManager(this));
        rvDoll.setAdapter(mDollAdp);
        mDollAdp.setRefresh(true);
        return;
    }

    /**
     * Recounts the selection, updates the fee display and free tiles, and applies the MaxChecks
     * limit.
     */
    private void updateDollStatus() {
        mChecks = 0;
        mAllChecks = 0;
        // Each checked box adds to mAllChecks; it adds to mChecks unless it is free-shipping with
        // an origin outside freeShoppingType. E.g. A (not free-shipping), B (free-shipping, listed
        // origin), C (free-shipping, unlisted) checked gives mAllChecks 3 and mChecks 2.
        for (BoxMainInfoBean box : mDollAdp.getData()) {
            if (box.boxChecked) {
                mAllChecks++;
                if (box.getIsFreeShipping() == 1) {
                    if (freeShoppingType.contains(box.original)) {
                        mChecks++;
                    }
                } else {
                    mChecks++;
                }
            }
        }
        // Free shipping when qualifying checks reach mFreeCount; e.g. mChecks 2 with mFreeCount 3
        // shows mExpressPrice as the total.
        boolean freeFee = mChecks >= mFreeCount;
        tvExpressFee.setVisibility(freeFee ? View.INVISIBLE : View.VISIBLE);
        vExpressFree.setVisibility(freeFee ? View.VISIBLE : View.INVISIBLE);
        if (freeFee) {
            tvTotalFee.setText("免邮费");
        } else {
            tvTotalFee.setCustomizeText(getString(2131689877, freeFee ? "0" : "" + mExpressPrice));
        }
        setSelectBoxStatusToUpdateExpress(freeFee);
        // The limit applies only when the list holds more than MaxChecks boxes.
        if (mDollAdp.getDataSize() <= MaxChecks) {
            return;
        }
        // At the cap only checked boxes stay enabled; one below the cap re-enables all. E.g.
        // MaxChecks 7 with 10 boxes: checking a 7th disables the other 3, and unchecking one
        // leaves 6 and enables all again.
        if (mAllChecks >= MaxChecks) {
            for (BoxMainInfoBean boxMainInfoBean : mDollAdp.getData()) {
                boxMainInfoBean.boxEnable = boxMainInfoBean.boxChecked;
            }
        } else if (mAllChecks == MaxChecks - 1) {
            for (BoxMainInfoBean boxMainInfoBean : mDollAdp.getData()) {
                boxMainInfoBean.boxEnable = true;
            }
        }
    }

    /**
     * Marks as free every non-SF option whose doll amount equals the current mFreeCount, but only
     * when the selection qualifies. The express list is refreshed only when its adapter is set.
     */
    private void setSelectBoxStatusToUpdateExpress(boolean isFree) {
        for (int i = 0; i < expressConfList.size(); i++) {
            ExpressEntity expressConf = expressConfList.get(i);
            if (!TextUtils.equals("SF", expressConf.getPostname()) && expressConf.getDollAmount() == mFreeCount && isFree) {
                expressConf.setSelectBoxFree(true);
            } else {
                expressConf.setSelectBoxFree(false);
            }
        }
        if (rvExpress.getAdapter() != null) {
            rvExpress.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Puts the server box list into the adapter and preselects at most one box.
     */
    private void updateDollList() {
        if (mDollAdp == null) {
            setupDollList();
        }
        ArrayList<BoxMainInfoBean> boxList = (ArrayList<BoxMainInfoBean>) mDolls.boxList;
        mChecks = 0;
        mAllChecks = 0;
        // Entries matching the detail box's order id are removed scanning backwards, so removals
        // do not shift unvisited indexes, and the last match seen is reinserted at the top; with
        // no match the intent's copy is inserted.
        if (type == 3 && fromBoxDetailDoll != null) {
            for (int i = boxList.size() - 1; i >= 0; i--) {
                BoxMainInfoBean boxMainInfoBean = boxList.get(i);
                if (TextUtils.equals(fromBoxDetailDoll.getOrderId(), boxMainInfoBean.getOrderId())) {
                    fromBoxDetailDoll = boxMainInfoBean;
                    boxList.remove(boxMainInfoBean);
                }
            }
            boxList.add(0, fromBoxDetailDoll);

        }
        // Only index 0 is considered for auto-checking.
        for (int i = 0; i < boxList.size(); i++) {
            // 仅默认勾选第一件
            if (i < 1) {
                BoxMainInfoBean data = boxList.get(i);
                // The first box is checked only when it is not presale, can be submitted, and has
                // status 5 or status 6 with a send applied for. Here mChecks grows only for a
                // free-shipping box with a listed origin, unlike the click-time count in
                // updateDollStatus.
                if (data.getPresale() == 0 && data.isSubmit == 1 && (data.getStatus() == 5 || (data.getStatus() == 6 && data.getIsApplySubmit() == 1))) {
                    mAllChecks++;
                    boxList.get(i).boxChecked = true;
                    if (data.getIsFreeShipping() == 1) {
                        if (freeShoppingType.contains(data.original)) {
                            mChecks++;
                        }
                    }
                }
            }
        }
        mDollAdp.setRefresh(true);
        // Server time in seconds becomes the adapter's date in milliseconds for the countdown
        // texts.
        mDollAdp.setDate(new Date(mDolls.getServerTime() * 1000L));
        mDollAdp.onLoadSuccess(boxList, false);
        // Nested scrolling is turned on only when there are more than 3 rows.
        rvDoll.setNestedScrollingEnabled(mDollAdp.getDataSize() > 3);
    }

    /**
     * Marks every stored message whose orderid column equals orderNo as clicked.
     */
    private void updateDataBase(String orderNo) {
        ContentValues values = new ContentValues();
        values.put("isClick", true);

        LitePal.updateAll(com.talrera.bean.im.Message.class, values, "orderid = ?", orderNo);
    }

    /**
     * Derives the default express fields from expressConfList; nothing happens without boxes.
     */
    private void updateView(boolean hasCoupon) {
        if (mDolls == null || mDolls.boxList.isEmpty()) {
            return;
        }
        mDollInfo = mDolls.boxList.get(0);

        // The selection cap comes from the server's freeExprCount.
        MaxChecks = mDolls.freeExprCount;

        int expressType = ExpressNormal;
        mOptionalExpressType = ExpressNormal;

        if (APPUtils.isListEmpty(expressConfList)) {
            mOptionalExpressType = ExpressNormal;
        } else {
            // A single option sets all fields directly; "SF" makes it the fast type.
            if (expressConfList.size() == 1) {
                ExpressEntity expressEntity = expressConfList.get(0);
                mOptionalExpressType = "SF".equalsIgnoreCase(expressEntity.getPostname()) ? ExpressFast : ExpressNormal;
                pay_type = expressEntity.getPay_type();
                mExpressPrice = expressEntity.getPrice();
                productRmbId = expressEntity.getId() + "";
                productId = expressEntity.getId() + "";
                return_bet = expressEntity.getReturn_bet();
                mFreeCount = expressEntity.getDollAmount();
                LogUtil.i(String.format("1 mFreeCount=%s", mFreeCount));
                isCoupon = expressEntity.isCoupon();

            } else {
                // With several options each pass overwrites price, ids, pay_type, index and
                // isCoupon, so the last entry is left selected.
                for (int i = 0; i < expressConfList.size(); i++) {
                    ExpressEntity e = expressConfList.get(i);
                    pay_type = e.getPay_type();
                    index = i;
                    mExpressPrice = e.getPrice();
                    productRmbId = e.getId() + "";
                    productId = e.getId() + "";
                    return_bet = e.getReturn_bet();
                    mOptionalExpressType = ExpressMultiple;
                    isCoupon = e.isCoupon();
                    // Only entries named "YTO" count as normal here, so a coupon option counts as
                    // fast. Example [FreeCoupon, YTO(amount 2), SF]: mFreeCount becomes
                    // min(3,2)=2, index 2, and SF's price and id remain with the fast type.
                    expressType = TextUtils.equals(e.getPostname(), "YTO") ? ExpressNormal : ExpressFast;

                    if (expressType == ExpressNormal) {
                        mFreeCount = Math.min(mFreeCount, e.getDollAmount());
                    }
                }
            }

        }
        // With several options the type of the last entry becomes mExpressType.
        mExpressType = mOptionalExpressType != ExpressMultiple ? mOptionalExpressType : expressType;

        // The option picker row is shown only when there are several options.
        vExpressIndy.setVisibility(mOptionalExpressType == ExpressMultiple ? View.VISIBLE : View.GONE);
        perNormal.setVisibility(View.VISIBLE);
        updateViewExpressChange();
    }

    /**
     * Builds the option tiles and the free-count hint; each tap fixes the express fields and
     * submits immediately.
     */
    private void updateViewExpressChange() {
        if (expressConfList != null && expressConfList.size() > 0) {
            consBottom.setVisibility(View.VISIBLE);
            tv_line.setVisibility(View.VISIBLE);
            tvFreeCount2.setVisibility(View.VISIBLE);
            // Up to 3 options share one grid row with that many columns; more scroll horizontally
            // with 102dp wide items.
            if (expressConfList.size() <= 3) {
                rvExpress.setLayoutManager(new GridLayoutManager(this, expressConfList.size()));
            } else {
                rvExpress.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            }
            rvExpress.setAdapter(new BaseQuickAdapter<ExpressEntity, com.chad.library.adapter.base.BaseViewHolder>(R.layout.he, expressConfList) {
                @Override
                protected void convert(com.chad.library.adapter.base.BaseViewHolder holder, ExpressEntity item) {
                    // Item width is fixed only when the horizontal list is in use, i.e. more than
                    // 3 options.
                    if (getData().size() > 3) {
                        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.width = App.dip2px(102);
                            holder.itemView.setLayoutParams(layoutParams);
                        }
                    }

                    // The first tile gets a 15dp left margin whichever kind of layout params it
                    // carries.
                    if (holder.getAdapterPosition() == 0) {
                        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                        if (layoutParams instanceof GridLayoutManager.LayoutParams) {
                            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) layoutParams;
                            if (lp != null) {
                                lp.leftMargin = App.dip2px(15);
                                holder.itemView.setLayoutParams(layoutParams);
                            }
                        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
                            if (lp != null) {
                                lp.leftMargin = App.dip2px(15);
                                holder.itemView.setLayoutParams(layoutParams);
                            }
                        }

                    }
                    RMBTextView tvPrice = holder.getView(R.id.ali);
                    View vBackGround = holder.getView(R.id.id);
                    TextView tvType = holder.getView(R.id.ah_);
                    TextView tvCoupon = holder.getView(R.id.ahm);
                    tvCoupon.setVisibility(View.GONE);
                    tvType.setVisibility(View.GONE);
                    tvPrice.setVisibility(View.GONE);
                    int defaultBackground = R.drawable.i_;
                    vBackGround.setBackgroundResource(defaultBackground);


                    // Each bind resets the coupon, type and price views and the background, then
                    // the switch shows what the option needs.
                    switch (item.getPostname()) {
                        case "SF":
                            tvType.setVisibility(View.VISIBLE);
                            tvPrice.setVisibility(View.VISIBLE);
                            tvType.setText(String.format("闪电发货"));
                            tvPrice.setCustomizeText(App.mContext.getString(2131689877, item.getPrice()));
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mExpressPrice = item.getPrice();
                                    mExpressType = ExpressFast;
                                    isCoupon = false;
                                    productRmbId = String.valueOf(item.getId());
                                    clickSubmitOrder();
                                }
                            });
                            break;
                        // The coupon tile chooses the normal type and sends the coupon's id as
                        // productRmbId, so submitOrder takes the coupon branch.
                        case "FreeCoupon":
                            tvCoupon.setVisibility(View.VISIBLE);
                            tvCoupon.setText(String.format("使用包邮券(%d)", item.getPostageNum()));
                            vBackGround.setBackgroundResource(R.drawable.h2);
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mExpressType = ExpressNormal;
                                    isCoupon = item.isCoupon();
                                    productRmbId = String.valueOf(item.getId());
                                    clickSubmitOrder();
                                }
                            });
                            break;
                        default:
                            tvType.setVisibility(View.VISIBLE);
                            tvPrice.setVisibility(View.VISIBLE);
                            // A normal tile that meets the free count (set by
                            // setSelectBoxStatusToUpdateExpress) shows the highlight background
                            // and free text instead of a price.
                            defaultBackground = item.isSelectBoxFree() ? R.drawable.h2 : R.drawable.i_;
                            vBackGround.setBackgroundResource(defaultBackground);
                            tvType.setText(String.format("普通发货"));
                            if (item.isSelectBoxFree()) {
                                tvPrice.setText("免运费");
                            } else {
                                tvPrice.setCustomizeText(App.mContext.getString(2131689877, item.getPrice()));
                            }
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    isCoupon = item.isSelectBoxFree();
                                    mExpressPrice = item.getPrice();
                                    mExpressType = ExpressNormal;
                                    // A free tile leaves productRmbId empty, so submitOrder skips
                                    // its coupon branch and commits only through the
                                    // qualifying-count branch.
                                    productRmbId = item.isSelectBoxFree() ? "" : String.valueOf(item.getId());
                                    clickSubmitOrder();
                                }
                            });
                            break;
                    }
                }
            });
        }
        // The hint is updated even when there are no options, using the current mFreeCount.
        tvFreeCount2.setText(String.format("*%d件及以上包邮，奖品、赠品和兑换商品不算有效包邮件数 ", mFreeCount));
    }

    /**
     * Option 0 picks WeChat and 1 picks Alipay; the postage flow pays with productRmbId, any other
     * flow with productId and a cleared couponId.
     */
    private void showPayDialog(String title, String count, String money) {
        dialog = DialogUtils.showPayPostage(this, title, getString(2131689877, count), money, new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int selected) {
                if (selected == 0) {
                    payType = WXPAY;
                } else if (selected == 1) {
                    payType = ALIPAY;
                }
                if (isPostage) {
                    requestPay(productRmbId);
                } else {
                    couponId = null;
                    requestPay(productId);
                }
            }
        });
    }

    /**
     * 满足免邮或使用包邮券时直接提交，否则支付邮费
     */
    private void submitOrder() {
        productType = "postage";
        // A normal type with a coupon flag and an id commits directly; so does a normal type with
        // enough qualifying boxes. E.g. mFreeCount 3 and mChecks 2 without a coupon lead to the
        // pay dialog, and the fast type always pays.
        if (mExpressType == ExpressNormal && isCoupon && !TextUtils.isEmpty(productRmbId)) {
            tryCommitOrder();
        } else if (mExpressType == ExpressNormal && (mFreeCount != 0 && mChecks >= mFreeCount)) {
            tryCommitOrder();
        } else {
            payRmbDialog();
        }
        return;
    }

    /**
     * Direct submit without payment; requires all receiver fields and at least one checked box.
     */
    private void tryCommitOrder() {
        if (TextUtils.isEmpty(newToName) || TextUtils.isEmpty(newPhone) || TextUtils.isEmpty(newAddr)) {
            ToastUtil.showToast(this, getString(R.string.jj));
            return;
        }

        if (mAllChecks == 0) {
            ToastUtil.showToast(this, "请先选择一个娃娃");
            return;
        }
        // The first flag is not read by commitOrder; isCoupon decides whether productRmbId goes
        // out as the coupon id.
        comfireOrder(true, isCoupon);
    }

}
