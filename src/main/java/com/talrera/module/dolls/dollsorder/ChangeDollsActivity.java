/*
 * Lets the user pick an exchange plan for each unit of one doll order line and submit the choices.
 * getAllDollsOrder reads the launch extras and splits the line into one row per order id, with a
 * parallel placeholder in sendChangeList at the same index. Tapping a row stores its index in
 * position and opens ChangeDollsDialog. A delivered ExchangePlan.Bean replaces the row and its
 * send entry at that stored index. The submit button then posts the filled entries to
 * exchangeGoods and leaves the screen on success.
 */
package com.talrera.module.dolls.dollsorder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.DollsExchangeInfo;
import com.talrera.bean.ExchangePlan;
import com.talrera.bean.OrderInfo;
import com.talrera.bean.SendChangeGoodsInfo;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.dolls.ChangeDollsDialog;
import com.talrera.module.dolls.MyDollActivity;
import com.talrera.net.Tcallback;
import com.talrera.util.APPUtils;
import com.talrera.util.DialogUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.TitleBar;
import com.talrera.view.dialog.EasyDialog;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChangeDollsActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.a6h)
    RecyclerView rv;
    @BindView(R.id.amw)
    TextView tvSend;
    @BindView(R.id.abo)
    TitleBar titlebar;
    /**
     * Index of the row last tapped in onItemChildClick; onEventMainThread writes the chosen plan
     * to this index, so a row must be tapped before its event arrives.
     */
    private int position;
    private ChangeDollsAdapter changeDollsAdapter;
    /**
     * One row per order id, all with dollnum 1; also the adapter's backing list, so replacements
     * here are what the list shows.
     */
    private ArrayList<OrderInfo.Data.Order.OrderDolls> dollsList;
    /**
     * Kept index-aligned with dollsList: entry i holds the submission for row i.
     */
    private ArrayList<SendChangeGoodsInfo> sendChangeList = new ArrayList<>();
    /**
     * Set by the first plan event and never cleared; onViewClicked refuses to submit while it is
     * false.
     */
    private boolean hasChange;
    /**
     * Passed through unchanged from the launch intent to exchangeGoods.
     */
    private String submitId;

    @Override
    protected int getContentView() {
        return R.layout.a8;
    }

    @Override
    protected void initData() {
        // Runs before the adapter is built because it creates dollsList, which the adapter takes
        // as its data.
        getAllDollsOrder();
        changeDollsAdapter = new ChangeDollsAdapter(this, R.layout.a9, dollsList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(changeDollsAdapter);
        changeDollsAdapter.setOnItemChildClickListener(this);
        titlebar.setTitle("换货");
        titlebar.setLeftClickListener(this::onTitleLeftClick);
    }

    private void onTitleLeftClick(View view) {
        onBackPressed();
    }

    private void getAllDollsOrder(){
        // The extras are read under the keys that start() writes. If "dolls" is absent, dollsList
        // stays null.
        OrderInfo.Data.Order.OrderDolls orderDolls = (OrderInfo.Data.Order.OrderDolls) getIntent().getSerializableExtra("dolls");
        submitId = getIntent().getStringExtra("submitId");
        if (orderDolls!=null){
            dollsList = new ArrayList<>();
            List<String> orderIdList = orderDolls.order_ids;
            if (orderIdList!=null && !orderIdList.isEmpty()){
                // Example: order_ids ["A","B","C"] gives three rows with orderId A, B and C, each
                // dollnum 1, plus three empty SendChangeGoodsInfo entries.
                for (int i=0;i<orderIdList.size();i++){
                    OrderInfo.Data.Order.OrderDolls clone = new OrderInfo.Data.Order.OrderDolls();
                    clone.doll_id = orderDolls.doll_id;
                    // original_doll_id starts equal to doll_id and is carried through
                    // replacements, so the dialog always sees the row's original doll.
                    clone.original_doll_id = orderDolls.doll_id;
                    clone.goods_score = orderDolls.goods_score;
                    clone.storage_status = orderDolls.storage_status;
                    clone.exchange_button = orderDolls.exchange_button;
                    clone.dollname = orderDolls.dollname;
                    clone.dollnum = 1;
                    clone.orderId = orderIdList.get(i);
                    clone.image1 = orderDolls.image1;
                    clone.send_time = orderDolls.send_time;
                    dollsList.add(clone);

                    SendChangeGoodsInfo info = new SendChangeGoodsInfo();
                    sendChangeList.add(info);
                }
            }
        }
    }

    /**
     * Entry point; it writes the "dolls" and "submitId" extras that getAllDollsOrder reads.
     */
    public static void start(Context context,OrderInfo.Data.Order.OrderDolls dolls,String submitId){
        Intent intent = new Intent(context,ChangeDollsActivity.class);
        intent.putExtra("dolls",dolls);
        intent.putExtra("submitId",submitId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back and the title-bar arrow both end here, so leaving always asks for confirmation.
        // Button 0 really goes back through super; button 1 only closes the dialog.
        DialogUtils.showTwoBtnSimpleDialog(this, null, "确认取消换货申请？", "取消换货", "继续换货", new DialogUtils.IDialogSelect() {
            @Override
            public void onSelected(EasyDialog dialog, int index) {
                switch (index) {
                    case 0:
                        ChangeDollsActivity.super.onBackPressed();
                        break;
                    case 1:
                        dialog.dismissDialog();
                        break;
                }
            }
        });

    }

    /**
     * Called through EventBus's onEventMainThread naming when a plan is chosen. It builds a new
     * row instead of editing the old one. Only original_doll_id and orderId come from the old row,
     * so storage_status, goods_score and send_time are not copied.
     */
    public void onEventMainThread(ExchangePlan.Bean bean) {
        hasChange = true;
        OrderInfo.Data.Order.OrderDolls data = dollsList.get(position);
        OrderInfo.Data.Order.OrderDolls orderDolls = new OrderInfo.Data.Order.OrderDolls();
        orderDolls.original_doll_id = data.original_doll_id;
        orderDolls.doll_id = bean.getExcDollId();
        orderDolls.dollname = bean.getExcDollName();
        orderDolls.image1 = bean.getExcDollIcon();
        orderDolls.extraComStr = bean.getExtraComStr();
        orderDolls.orderId = data.orderId;
        orderDolls.planId = bean.getPlanId();
        orderDolls.imgShowIndex = bean.getImgShowIndex();
        orderDolls.isSelectedScheme = bean.isSelectedScheme;
        dollsList.set(position, orderDolls);
        changeDollsAdapter.notifyItemChanged(position);
        // The send entry is rebuilt as well, which gives it the row's order_id; sendData keeps
        // only entries with a non-empty order_id.
        SendChangeGoodsInfo info = new SendChangeGoodsInfo();
        info.doll_id = orderDolls.doll_id;
        info.order_id = data.orderId;
        info.plan_id = bean.getPlanId();
        info.setting_id = bean.settingId;
        sendChangeList.set(position,info);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        this.position = position;
        // The row's original doll, order id and current planId are passed in, so reopening a
        // replaced row still refers to the original doll.
        ChangeDollsDialog.newInstance(dollsList.get(position).original_doll_id,dollsList.get(position).orderId,dollsList.get(position).planId,1)
                .showAllowingLoss(getSupportFragmentManager(), "change");
    }

    @OnClick(R.id.amw)
    public void onViewClicked() {
        // Without any chosen plan, a one-button notice is shown and nothing is sent.
        if (!hasChange) {
            DialogUtils.showTwoBtnSimpleDialog(this, null, "您还未选择换货方案，无法提交换货", "", "继续换货", new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int index) {
                    dialog.dismissDialog();
                }
            });
            return;
        }
        boolean isUnfinish = false;
        // A row whose planId is -1 counts as not yet exchanged; the user may then send the rest
        // (button 0) or go back to choosing (button 1).
        for (OrderInfo.Data.Order.OrderDolls dolls : dollsList) {
            if (dolls.planId==-1){
                isUnfinish = true;
                break;
            }
        }
        if (isUnfinish){
            DialogUtils.showTwoBtnSimpleDialog(this, null, "部分缺货商品还未换货，是否继续？", "其余商品不换货，继续等待", "继续换货", new DialogUtils.IDialogSelect() {
                @Override
                public void onSelected(EasyDialog dialog, int index) {
                    switch (index) {
                        case 0:
                            sendData();
                            break;
                        case 1:
                            dialog.dismissDialog();
                            break;
                    }
                }
            });
        }else {
            sendData();
        }
    }

    /**
     * APPUtils.isFastClick returning true ends the call early, so a quick repeat tap sends
     * nothing.
     */
    private void sendData() {
        if (APPUtils.isFastClick())return;
        // Filters a copy so that sendChangeList keeps all its slots aligned with dollsList if the
        // user stays on the screen.
        ArrayList<SendChangeGoodsInfo> sendData = (ArrayList<SendChangeGoodsInfo>) sendChangeList.clone();
        Iterator<SendChangeGoodsInfo> iterator = sendData.iterator();
        while (iterator.hasNext()) {
            SendChangeGoodsInfo info = iterator.next();
            // The placeholders added in getAllDollsOrder set no order_id here; for A, B, C with
            // only B chosen, just B's entry is sent.
            if (TextUtils.isEmpty(info.order_id)) {
                iterator.remove();
            }
        }
        String answers = JSON.toJSONString(sendData);
        getApi().exchangeGoods(App.myAccount.data.sessionId, submitId, answers).enqueue(new Tcallback<BaseEntity<DollsExchangeInfo>>() {
            @Override
            public void onCallback(BaseEntity<DollsExchangeInfo> entity, int id) {
                // Only id > 0 with non-null data counts as success. Otherwise nothing happens and
                // the screen stays open.
                if(id> 0 && entity.data!=null){
                    int count = entity.data.count;
                    ToastUtil.showToast(ChangeDollsActivity.this, entity.msg);
                    EventBus.getDefault().post(MsgEvent.obtain(1014));
                    // A positive remaining count posts the integer event 2022; otherwise
                    // MyDollActivity is opened. Either way the screen finishes.
                    if (count>0){
                        EventBus.getDefault().post(2022);
                    }else {
                        MyDollActivity.start(ChangeDollsActivity.this);
                    }
                    finish();
                }
            }
        });
    }
}
