/*
 * Shows the addresses returned by requestUserAddress in a list, loading them on start and again
 * whenever the create or edit screen returns RESULT_OK. Clicks on a row's child views pick, edit
 * or delete that address. When opened with enter equal to ENTER_ADDR, picking returns the address
 * to the caller as the ADDRESSBEAN extra and closes. The addrs list is shared with the adapter, so
 * every reload and delete changes it in place and then notifies the adapter. A confirmed delete
 * removes the row, posts event 1032 and then reloads the whole list from the server.
 */
package com.talrera.module.dolls.dollsorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.bean.BaseEntity;
import com.talrera.module.app.App;
import com.talrera.module.app.MsgEvent;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.MessageDialog;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.ToastUtil;
import com.lykj.xichai.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderAddrManagementActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request codes for the create and edit screens; onActivityResult treats both alike and
     * reloads the list.
     */
    public static final int REQUEST_NEW = 0;
    public static final int REQUEST_EDIT = 1;

    public static final String ADDR = "addr";
    public static final String PHONE = "phone";
    public static final String TO_NAME = "to_name";
    /**
     * Extra key under which a picked address is returned in the result intent.
     */
    public static final String ADDRESSBEAN = "addressbean";
    /**
     * Values of the "enter" extra; only ENTER_ADDR changes behaviour here, by making a row tap
     * return the address.
     */
    public static final int ENTER_ADDR = 3001;
    public static final int ENTER_INFO = 3002;

    @BindView(R.id.a6o)
    RecyclerView rvAddr;
    @BindView(R.id.wr)
    ConstraintLayout llEmpty;
    @BindView(R.id.ad0)
    TextView tvAddAddr;
    private OrderAddrAdapter mAdapter;
    /**
     * The adapter holds this same instance, so it is only cleared, filled or trimmed, never
     * reassigned, or the adapter would keep drawing the old list.
     */
    private List<AddressEntity.DataBean.Address> addrs;
    private int enter;

    @Override
    protected int getContentView() {
        return R.layout.al;
    }

    @Override
    protected void initData() {
        // The default 0 matches neither ENTER_ADDR nor ENTER_INFO, so without the extra a tap on
        // a5y does nothing.
        enter = getIntent().getIntExtra("enter",0);
        addrs = new ArrayList<>();
        mAdapter = new OrderAddrAdapter(R.layout.ig, addrs);
        rvAddr.setLayoutManager(new LinearLayoutManager(this));

        mAdapter.setOnItemChildClickListener(this);
        rvAddr.setAdapter(mAdapter);

        requestAddress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled create or edit leaves the shown list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_NEW:
                    requestAddress();
                    break;
                case REQUEST_EDIT:
                    requestAddress();
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position is used directly as the index into addrs, the list the adapter
        // shows.
        AddressEntity.DataBean.Address address = addrs.get(position);
        switch (view.getId()) {
            case R.id.a5y:
                // In pick mode the address goes back under ADDRESSBEAN and the screen closes; in
                // any other mode this click is ignored.
                if(enter == ENTER_ADDR){
                    Intent intent = new Intent();
                    intent.putExtra(ADDRESSBEAN,address);
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
                break;
            case R.id.agx:
                //编辑
                EditAddrActivity.toEditAddrActivity(this, REQUEST_EDIT, address);
                break;
            case R.id.agc:

                // Deletion runs only from the dialog's button listener, with the position captured
                // when the dialog was opened.
                MessageDialog.newIns(1).setMsg(getString(R.string.f3, address.name)).setButton("取消", "删除")
                .setOnClickListener(v -> onDeleteAddrClick(position, v)).showAllowingLoss(getSupportFragmentManager(), null);

                break;
        }

    }

    private void onDeleteAddrClick(int position, View v) {
        requestDelAddr(position);
    }

    /**
     * Replaces the list contents with the server's list, then switches between the list and the
     * empty view and sets the add button's label for each case.
     */
    private void queryAddress(List<AddressEntity.DataBean.Address> address) {
        this.addrs.clear();
        this.addrs.addAll(address);
        // The adapter is notified in both branches, so the rows drawn before are always
        // redrawn by this method.
        if (addrs != null && addrs.size() > 0) {
            // Index 0 is passed to setChecked after every non-empty reload, whatever was chosen
            // before.
            mAdapter.setChecked(0);
            llEmpty.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            tvAddAddr.setText("新增地址");
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
            tvAddAddr.setText("添加收货地址");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void requestAddress() {
        // Every path through the callback below dismisses this progress indicator again.
        showLoadingProgress();
        App.retrofit.create(IEditAddrModel.class)
                .requestUserAddress().enqueue(new Callback<AddressEntity>() {
            @Override
            public void onResponse(Call<AddressEntity> call, Response<AddressEntity> response) {
                dismissLoadingProgress();
                // Retrofit gives a null body for a non-2xx reply, so a server error ends here with
                // the generic failure toast.
                if (response == null || response.body() == null) {
                    ToastUtil.showToast(OrderAddrManagementActivity.this, "请求失败");
                    return;
                }
                // Success is decided by the code inside the body, not the HTTP status; any other
                // code shows the server's message and keeps the old list.
                if (response.body().getCode() == 200) {
                    AddressEntity.DataBean data = response.body().getData();
                    queryAddress(data.getAddrs());

                } else {
                    ToastUtil.showToast(OrderAddrManagementActivity.this, response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<AddressEntity> call, Throwable t) {
                dismissLoadingProgress();
                // Network or parsing failures show the exception's message, and the list stays as
                // it was.
                ToastUtil.showToast(OrderAddrManagementActivity.this, t.getMessage());
            }
        });
    }

    private void requestDelAddr(final int position) {
        // The address id is read before the request, so the row at this position when the request
        // is sent is the one deleted.
        AddressEntity.DataBean.Address itemData = addrs.get(position);
        showLoadingProgress();
        App.retrofit.create(IEditAddrModel.class)
                .requestDelUserAddress(itemData.getAddressId())
                .enqueue(new Callback<BaseEntity>() {

                    @Override
                    public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                        dismissLoadingProgress();
                        if (response == null || response.body() == null) {
                            ToastUtil.showToast(OrderAddrManagementActivity.this, "请求失败");
                            return;
                        }
                        if (response.body().getCode() == 200) {
                            // The row is removed and redrawn at once, and requestAddress below
                            // then replaces the list with the server's copy.
                            addrs.remove(position);
                            mAdapter.notifyDataSetChanged();
                            // Posts MsgEvent 1032 on the default EventBus for any subscribers,
                            // before the reload starts.
                            EventBus.getDefault().post(MsgEvent.obtain(1032));
                            ToastUtil.showToast(OrderAddrManagementActivity.this, "删除成功");
                            requestAddress();
                            return;
                        }
                        ToastUtil.showToast(OrderAddrManagementActivity.this, response.body().getMsg());
                    }

                    @Override
                    public void onFailure(Call<BaseEntity> call, Throwable t) {
                        dismissLoadingProgress();
                        ToastUtil.showToast(OrderAddrManagementActivity.this, t.getMessage());
                    }
                });
    }

    /**
     * Opens the edit screen with no address; an OK result comes back as REQUEST_NEW and reloads
     * the list.
     */
    @OnClick(R.id.ad0)
    public void onViewClicked() {
        startActivityForResult(new Intent(this, EditAddrActivity.class), REQUEST_NEW);

    }

    /**
     * Inner, not static, because converting dp to pixels needs the activity as context; the
     * conversion runs once, in the constructor.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        int mSpace;

        public SpaceItemDecoration(int space) {
            this.mSpace = ALDisplayMetricsManager.dip2px(OrderAddrManagementActivity.this, space);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            // Only a top gap is set, and it is given to every item, the first one included.
            outRect.top = mSpace;
        }
    }

}
