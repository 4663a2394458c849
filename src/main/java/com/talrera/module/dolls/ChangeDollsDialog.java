/*
 * A dialog fragment that fetches the exchange plans for a doll and order and shows them in a list
 * where at most one plan is selected. On confirm it either submits the chosen plan to the server
 * (form 0) or posts it on EventBus for another screen. onViewCreated reads the arguments from
 * newInstance, and its plan request fills planList and settingId, which onItemClick and the
 * confirm branch then use. The ButterKnife binding made in onCreateView is released in
 * onDestroyView.
 */
package com.talrera.module.dolls;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.bean.SendChangeGoodsInfo;
import com.talrera.bean.DollsExchangeInfo;
import com.talrera.bean.ExchangePlan;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.dolls.dollsorder.ChangeDollsDialogAdapter;
import com.talrera.net.DollService;
import com.talrera.net.Tcallback;
import com.talrera.util.ToastUtil;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ChangeDollsDialog extends ExposedDialogFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Copied from the fragment arguments in onViewCreated.
     */
    private String dollId;
    private String orderId;
    private int planId;
    /**
     * Filled from the plan response; it stays 0 until that response arrives.
     */
    private int settingId;

    @BindView(R.id.aq_)
    View vBg;
    @BindView(R.id.ams)
    TextView tvSelectDolls;//兑换娃娃
    @BindView(R.id.aqk)
    View vLine;
    @BindView(R.id.a40)
    RecyclerView recycleView;

    Unbinder binder;
    /**
     * Set only by onItemClick. A plan preselected through planId is flagged on its bean but not
     * stored here, so confirm does nothing until a row is clicked.
     */
    ExchangePlan.Bean selectedPlan;
    /**
     * 0 submits the exchange to the server; any other value, including the -1 default, hands the
     * plan over through EventBus.
     */
    private int form;

    /**
     * Storing the values in the arguments Bundle lets them survive fragment recreation;
     * onViewCreated reads them back with the defaults "" and -1.
     */
    public static ChangeDollsDialog newInstance(String dollId, String orderId, int planId, int form) {
        Bundle args = new Bundle();
        args.putString("dollId", dollId);
        args.putString("orderId", orderId);
        args.putInt("planId", planId);
        args.putInt("form", form);
        ChangeDollsDialog fragment = new ChangeDollsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    private ChangeDollsDialogAdapter adapter;
    /**
     * The adapter holds this same list instance, so adding to it and calling notifyDataSetChanged
     * updates the view.
     */
    private List<ExchangePlan.Bean> planList = new ArrayList<>();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog has no title and is not cancelled by touches outside it.
        setStyle(STYLE_NO_TITLE, R.style.fg);
        setCanceledOnTouchOutside(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog attaches the view itself.
        View contentView = inflater.inflate(R.layout.e0, container,false);
        binder = ButterKnife.bind(this, contentView);
        return contentView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicking toggles this plan's flag and clears the others, so at most one bean shows
        // selected and selectedPlan is null when the clicked plan was toggled off.
        ExchangePlan.Bean p1 = planList.get(position);
        // Example: clicking the plan preselected through planId gives select false, so every flag
        // is cleared and selectedPlan becomes null.
        boolean select = !p1.selected;
        for (ExchangePlan.Bean bean : planList) {
            bean.selected = false;
        }
        p1.selected = select;
        selectedPlan = select ? p1 : null;
        // Copies the settingId from the plan response onto the bean, so it travels with the bean
        // when that bean is posted on EventBus.
        p1.settingId = settingId;
        // The whole list is redrawn because other rows may have just been cleared.
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.h4, R.id.a19})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a19://确认兑换
                // With no plan selected, confirm is ignored and the dialog stays open.
                if (selectedPlan == null) {
                    return;
                }
                if (form == 0) {
                    // The server takes a JSON array, so the single plan is wrapped in a list and
                    // serialized with fastjson.
                    List<SendChangeGoodsInfo> convertGoodsList = new ArrayList<>();
                    SendChangeGoodsInfo convertGoods = new SendChangeGoodsInfo();
                    convertGoods.doll_id = selectedPlan.getExcDollId();
                    convertGoods.order_id = orderId;
                    convertGoods.plan_id = selectedPlan.getPlanId();
                    convertGoods.setting_id = settingId;
                    TextUtils.isEmpty(selectedPlan.getExcDollId());
                    convertGoodsList.add(convertGoods);
                    App.retrofit.create(DollService.class).exchangeGoods(App.myAccount.data.sessionId, "", JSON.toJSONString(convertGoodsList)).enqueue(new Tcallback<BaseEntity<DollsExchangeInfo>>() {
                        @Override
                        public void onCallback(BaseEntity<DollsExchangeInfo> baseEntity, int id) {
                            // Only a positive id is handled. It shows the server message, posts
                            // event 1014 and closes the dialog; any other id leaves the dialog
                            // open.
                            if (id > 0) {
                                ToastUtil.showToast(App.mContext, baseEntity.msg);
                                EventBus.getDefault().post(MsgEvent.obtain(1014));
                                dismissAllowingStateLoss();
                            }
                        }
                    }.acceptNullData(true));
                } else {
                    // The selected bean itself is posted on the default EventBus, flagged as the
                    // chosen scheme for its subscribers.
                    selectedPlan.isSelectedScheme = true;
                    EventBus.getDefault().post(selectedPlan);
                    // dismissAllowingStateLoss avoids an exception if the host state has already
                    // been saved.
                    dismissAllowingStateLoss();
                }
                break;
            case R.id.h4://取消兑换
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dollId = getArguments().getString("dollId", "");
        orderId = getArguments().getString("orderId", "");
        planId = getArguments().getInt("planId", -1);
        form = getArguments().getInt("form", -1);
        adapter = new ChangeDollsDialogAdapter(R.layout.cz, planList);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        App.retrofit.create(DollService.class).reqExchangePlan(App.myAccount.data.userId, dollId, orderId).enqueue(new Tcallback<BaseEntity<ExchangePlan>>() {
            @Override
            public void onCallback(BaseEntity<ExchangePlan> exchangePlanBaseEntity, int id) {
                // On failure or missing data, the list stays empty and settingId is unchanged.
                if (id <= 0 || exchangePlanBaseEntity.data == null) return;
                settingId = exchangePlanBaseEntity.data.getSettingId();
                List<ExchangePlan.Bean> plan = exchangePlanBaseEntity.data.getPlans();
                if (plan == null) return;
                for (ExchangePlan.Bean bean : plan) {
                    // Only plans that have both an exchange doll id and extra text get the prefix,
                    // so "5" becomes "+5".
                    if (!TextUtils.isEmpty(bean.getExcDollId()) && !TextUtils.isEmpty(bean.getExtraComStr())) {
                        // 换娃娃方案的额外补偿前加 "+"
                        bean.setExtraComStr("+" + bean.getExtraComStr());
                    }
                    // With the default planId of -1, no plan is preselected unless one has id -1.
                    if (planId == bean.getPlanId()) {
                        bean.selected = true;
                    }
                }
                // The plans are appended, not swapped in, so the adapter's list reference stays
                // the same.
                planList.addAll(plan);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
