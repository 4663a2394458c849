/*
 * Shows the order confirmation screen after a mall payment. The static start methods pack the
 * receiver, address, payment method, amount, order id and a MallParameter into the Intent, and
 * initData unpacks them into the bound views and wires the three navigation buttons. initData sets
 * endBox from the parameter before it calls setupRewards, because the reward request sends that
 * flag along with the order id. setupRewards first lays the reward list out as a horizontal row.
 * It then fills the list from the server reply, switching to a three-column grid when exactly
 * three rewards come back.
 */
package com.talrera.module.checkIn;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.MallParameter;
import com.talrera.bean.PaySuccessRewardEntity;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.base.BaseCallBack;
import com.talrera.module.main.HomeActivity;
import com.talrera.net.NetCallback;
import com.talrera.net.ServerApi;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.FormatUtils;
import com.talrera.util.ToastUtil;
import com.talrera.util.image.ImageUtil;
import com.talrera.view.RMBTextView;
import com.lykj.xichai.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentSuccessfulActivity extends BaseActivity {
    @BindView(R.id.aqa)
    View vBg1;
    @BindView(R.id.r0)
    ImageView ivBack;
    @BindView(R.id.aec)
    TextView tvBoxTitle;
    @BindView(R.id.d3)
    TextView bg;
    @BindView(R.id.lg)
    ImageView dingdanPicZhifuchenggong;
    @BindView(R.id.d2)
    TextView beingprepared;
    @BindView(R.id.a3v)
    TextView recipient;
    @BindView(R.id.a0o)
    TextView name;
    @BindView(R.id.a2a)
    TextView phone;
    @BindView(R.id.a92)
    TextView shippingaddress;
    @BindView(R.id.a93)
    TextView shippingaddressVal;
    @BindView(R.id.a24)
    TextView paymentmethod;
    @BindView(R.id.a25)
    TextView paymentmethodVal;
    @BindView(R.id.bi)
    TextView actuallypaid;
    @BindView(R.id.bj)
    RMBTextView actuallypaidVal;
    @BindView(R.id.g0)
    TextView checkorder;
    @BindView(R.id.cn)
    TextView backHome;
    @BindView(R.id.f6)
    CardView cardView;
    @BindView(R.id.abd)
    TextView tips;
    @BindView(R.id.abe)
    TextView tips1;
    @BindView(R.id.a7o)
    RecyclerView rv_reward;
    @BindView(R.id.xp)
    View ll_reward;

    /**
     * These hold the Intent extras read in initData; submitId is the order id sent with the reward
     * request.
     */
    private String receiverName;
    private String receiverPhone;
    private String shippingAddressValue;
    private String paymentMethodValue;
    private String actuallyPaidValue;
    private String submitId;
    /**
     * Created in setupRewards; its convert method reads this field's data size, so it must be
     * assigned before any row is bound.
     */
    BaseQuickAdapter rewardAdapter;
    /**
     * True when the passed MallParameter reports an end box, which selects reward scene 2 instead
     * of 0 in the request; it stays false when no parameter is passed.
     */
    private boolean endBox;
    /**
     * Kept so the check-order button can decide whether to close the screen; null when the caller
     * passed none.
     */
    MallParameter mallParameter;

    /**
     * Opens the screen with exactly the keys initData reads back; parameter is read with
     * getSerializableExtra and may be null, in which case the status text and endBox keep their
     * defaults.
     */
    public static void start(Context context, String name, String phone, String shippingaddressVal, String paymentmethodVal, String actuallypaidVal, String orderId, String goodsType, MallParameter parameter) {
        Intent intent = new Intent(context, PaymentSuccessfulActivity.class);
        intent.putExtra("name_val", name);
        intent.putExtra("phone_val", phone);
        intent.putExtra("shippingaddressVal_val", shippingaddressVal);
        intent.putExtra("paymentmethodVal_val", paymentmethodVal);
        intent.putExtra("actuallypaidVal_val", actuallypaidVal);
        intent.putExtra("submitId", orderId);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("parameter", parameter);
        context.startActivity(intent);
    }

    /**
     * Same extras as the shorter overload, plus orgin stored under the key "original".
     */
    public static void start(Context context, String name, String phone, String shippingaddressVal, String paymentmethodVal, String actuallypaidVal, String orderId, String goodsType, int orgin, MallParameter parameter) {
        Intent intent = new Intent(context, PaymentSuccessfulActivity.class);
        intent.putExtra("name_val", name);
        intent.putExtra("phone_val", phone);
        intent.putExtra("shippingaddressVal_val", shippingaddressVal);
        intent.putExtra("paymentmethodVal_val", paymentmethodVal);
        intent.putExtra("actuallypaidVal_val", actuallypaidVal);
        intent.putExtra("submitId", orderId);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("original", orgin);
        intent.putExtra("parameter", parameter);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.c2;
    }

    @Override
    protected void initData() {
        receiverName = getIntent().getStringExtra("name_val");
        receiverPhone = getIntent().getStringExtra("phone_val");
        shippingAddressValue = getIntent().getStringExtra("shippingaddressVal_val");
        paymentMethodValue = getIntent().getStringExtra("paymentmethodVal_val");
        actuallyPaidValue = getIntent().getStringExtra("actuallypaidVal_val");
        submitId = getIntent().getStringExtra("submitId");
        String goodType = getIntent().getStringExtra("goodsType");
        int oang = getIntent().getIntExtra("goodsType", 7);
        MallParameter parameter = (MallParameter) getIntent().getSerializableExtra("parameter");
        mallParameter = parameter;
        // Without a parameter, the status line keeps its layout text and endBox stays false.
        if (parameter != null) {
            endBox = parameter.isEndBox();
            // Deposit state 1 means only the deposit is paid, so the line says the balance is
            // still due; state 2 says the balance is paid; any other value leaves the layout text.
            if (parameter.getIsDeposit()==1) {
                beingprepared.setText("定金完成支付，尾款待支付");
            } else if(parameter.getIsDeposit()==2) {
                beingprepared.setText("尾款支付完成");
            }
        }
        name.setText(receiverName);
        phone.setText(receiverPhone);
        shippingaddressVal.setText(shippingAddressValue);
        paymentmethodVal.setText(paymentMethodValue);
        actuallypaidVal.setCustomizeText(actuallyPaidValue);
        // Closes the screen only when a MallParameter was passed; with none, the tap does nothing.
        checkorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mallParameter!=null){
                    if (mallParameter.getIsDeposit()==1){

                    }else if (mallParameter.getIsDeposit()==2){

                    }
                    finish();
                }
            }
        });
        // Goes to HomeActivity with pos 0 and finishes this screen, so it is removed from the back
        // stack.
        backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaymentSuccessfulActivity.this, HomeActivity.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
                finish();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Builds a notice that, after a successful payment, the named app will not contact the
        // user citing payment errors or system upgrades.
        String string = getString(org.litepal.R.string.app_name);
        if (tips1!=null){
            tips1.setText("付款成功后，" + string + "不会以付款异常、系统升级为由联系您。");
        }

        // Runs last, after endBox and submitId are set, because the reward request reads both.
        setupRewards();
    }

    /**
     * Sets up the reward list and its click handling, then requests the rewards for this order and
     * shows the loader until the reply arrives.
     */
    private void setupRewards(){
        rv_reward.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_reward.setAdapter(rewardAdapter = new BaseQuickAdapter<PaySuccessRewardEntity, BaseViewHolder>(R.layout.im, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, PaySuccessRewardEntity item) {
                // In the horizontal row, each item gets a 12dp right margin as spacing; with
                // exactly three items the grid from the callback spaces them, so no margin is
                // added. Example: two rewards get margins, three do not.
                if (rewardAdapter.getData().size() != 3) {
                    ViewGroup.MarginLayoutParams params =
                            (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                    params.rightMargin = App.dip2px(12);
                    helper.itemView.setLayoutParams(params);
                }
                TextView tv = helper.getView(R.id.ap4);
                ImageUtil.loadImg(helper.getView(R.id.ti), item.getIcon());
                // Example: num 5 and desc "coins" give "+5 coins", with "+5" passed as the part to
                // style in #0E0F12 at size 14.
                FormatUtils.formatTextViewStyle(tv, String.format("+%s %s", item.getNum(), item.getDesc()),
                        "#0E0F12", 14, "+" + item.getNum());
            }
        });
        // Looks up the tapped reward by its position and hands its URL to APPUtils.dealUrl.
        rewardAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PaySuccessRewardEntity item = (PaySuccessRewardEntity) adapter.getData().get(position);
                APPUtils.dealUrl(PaymentSuccessfulActivity.this, item.getUrl());
            }
        });
        // onResult dismisses this loader before it inspects the reply.
        showLoadingProgress();
        // Sends scene 2 for an end box and 0 otherwise, together with the order id.
        App.retrofit.create(ServerApi.class)
                .getAwardInfo(endBox ? 2 : 0,
                        submitId)
                .enqueue(new NetCallback<>(new BaseCallBack<BaseEntity<List<PaySuccessRewardEntity>>>() {
                    @Override
                    public void onResult(@Nullable BaseEntity<List<PaySuccessRewardEntity>> data, int code) {
                        dismissLoadingProgress();
                        // A null reply only hides the loader. Code 1 is success, code 302 is
                        // ignored silently, and any other code shows the server message as a
                        // toast.
                        if (data != null) {
                            if (data.code == 1) {
                                if (data.data != null && data.data.size() > 0) {
                                    // Exactly three rewards switch the list to a three-column
                                    // grid, so each gets an equal share of the width; any other
                                    // count stays in the horizontal row.
                                    if (data.data.size() ==3){
                                        rv_reward.setLayoutManager(new GridLayoutManager(PaymentSuccessfulActivity.this,data.data.size()));
                                    }
                                    // Replacing the data rebinds the rows, so convert now sees the
                                    // final size when it decides on margins.
                                    rewardAdapter.setNewData(data.data);
                                    ll_reward.setVisibility(View.VISIBLE);
                                } else {
                                    // An empty or missing list hides the whole reward section.
                                    ll_reward.setVisibility(View.GONE);
                                }
                            } else if (data.code != 302) {
                                ToastUtil.showToast(PaymentSuccessfulActivity.this, data.msg);
                            }
                        }
                    }
                }));

    }


    /**
     * Spaces the items of a grid: it casts each item's layout params to
     * GridLayoutManager.LayoutParams, so it works only on a RecyclerView driven by a
     * GridLayoutManager.
     */
    public class ThreeDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {

            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)
                    view.getLayoutParams();
            int spanIndex = layoutParams.getSpanIndex();
            // The first column gets an 11dp left inset and every other column 2dp, converted from
            // dp through ALDisplayMetricsManager.
            if (spanIndex == 0) {
                outRect.left =  ALDisplayMetricsManager.dip2px(App.mContext, 11f);
            } else {
                outRect.left =  ALDisplayMetricsManager.dip2px(App.mContext, 2f);
            }
            if (spanIndex == 1) {
                outRect.right = ALDisplayMetricsManager.dip2px(App.mContext,11f);
            } else {
                outRect.right =  ALDisplayMetricsManager.dip2px(App.mContext, 5f);
            }
            if (spanIndex == 3) {
                outRect.right = ALDisplayMetricsManager.dip2px(App.mContext,11f);
            } else {
                outRect.right =  ALDisplayMetricsManager.dip2px(App.mContext, 5f);
            }
        }
    }

}
