/*
 * Runs the doll search screen: the user types a keyword, taps a fixed status label, a history tag
 * or a recommended entry, and each path sets page to 1 and calls loadDolls. The page, offset and
 * keyword fields are shared by these paths, and onLoadMoreRequested reuses them to fetch the next
 * page. Search history is stored as a JSON array in ACache under one key, capped at ten entries
 * with the newest first, and refreshRecordTags rebuilds the flow layout from it. initData reads
 * the saved history before setupViews, which builds the history tags from it.
 */
package com.talrera.module.dolls;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talrera.module.app.App;
import com.talrera.module.base.BaseActivity;
import com.talrera.module.common.adapter.BaseViewHolder;
import com.talrera.module.common.adapter.RecyclerAdapter;
import com.talrera.module.myinfo.userdolls.UserDollsEntity;
import com.talrera.util.ACache;
import com.talrera.util.ALDisplayMetricsManager;
import com.talrera.util.APPUtils;
import com.talrera.util.ToastUtil;
import com.talrera.view.MainGridLayoutManager;
import com.lykj.xichai.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 娃娃搜索页面
 */
public class DollsSearchActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.aer)
    TextView tvCancel;
    @BindView(R.id.u5)
    ImageView ivSearchTip;
    @BindView(R.id.ro)
    ImageView iv_clear_content;
    @BindView(R.id.amm)
    TextView tvSearchLabel;
    @BindView(R.id.mx)
    EditText etSerarch;
    @BindView(R.id.a64)
    RelativeLayout rlSearchTitle;
    @BindView(R.id.a7q)
    RecyclerView rvSearchContent;
    @BindView(R.id.a7b)
    RecyclerView rvLabel;
    @BindView(R.id.a7m)
    RecyclerView rvRecommendList;
    @BindView(R.id.amo)
    TextView tvSearchRecordTip;
    @BindView(R.id.ry)
    ImageView iv_delete_all;
    @BindView(R.id.nu)
    TagFlowLayout flowlayout;
    @BindView(R.id.xr)
    LinearLayout llSearchChoice;

    private SearchUserDollsAdapter dollsAdapter;
    /**
     * Backing list of dollsAdapter; item clicks index into it by adapter position.
     */
    private List<UserDollsEntity.Dolls> dollsList = new ArrayList<>();
    /**
     * Backing list of recommendAdapter; item clicks read the entry at the clicked position.
     */
    private List<String> recommendList = new ArrayList<>();
    /**
     * Newest-first search history. initData replaces it with whatever parseArray returns for the
     * cached JSON, which is why addSearchRecord and onDeleteAllClick test it for null.
     */
    private List<String> recordList = new ArrayList<>();
    private List<String> labelList = new ArrayList<>();
    private BaseQuickAdapter recommendAdapter;
    private RecyclerAdapter labelAdapter;
    /**
     * Order matters: tapping the label at position p searches with offset p + 1, so the first
     * label maps to 1 and the last to 9.
     */
    private String[] statusLabels = {"待发货", "待收货", "已补货", "已换货", "已作废", "已重发", "已兑换", "已完成", "已过期"};
    /**
     * Starts at 1 and is incremented only by load-more; every new search resets it to 1.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * 0 for keyword, history and recommend searches; the tapped label's position plus one for a
     * label search.
     */
    private int offset = 0;
    /**
     * Last searched term, reused by onLoadMoreRequested; it is empty during a label search.
     */
    private String keyword = "";

    public DollsSearchActivity() {
        new UserDollsEntity();
    }

    @Override
    protected int getContentView() {
        return R.layout.bi;
    }

    @Override
    protected void initData() {
        // Loaded before setupViews, because setupViews calls refreshRecordTags, which hands this
        // list to the flow layout.
        recordList = JSON.parseArray(ACache.get(App.mContext).getAsString("save_search_dolls_record_list"),
                String.class);
        setupViews();
        tvCancel.setOnClickListener(this::onCancelClick);
        iv_clear_content.setOnClickListener(this::onClearClick);
        etSerarch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // IME_NULL is the action id the framework passes when Enter is pressed; other
                // editor actions do nothing here.
                if (actionId == EditorInfo.IME_NULL) {
                    keyword = etSerarch.getText().toString().trim();
                    // trim() makes an all-space entry count as empty, so it only shows a toast and
                    // starts no search.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtil.showToast(DollsSearchActivity.this, "请输入搜索内容哦");
                    } else {
                        APPUtils.hideInputMethod(DollsSearchActivity.this);
                        // A typed search restarts at page 1 with offset 0, dropping any label
                        // offset left from a label search.
                        page = 1;
                        offset = 0;
                        showLoadingProgress();
                        loadDolls(page, pageSize, offset, keyword, true);
                        // Recording the term also saves the history and rebuilds the tags, so the
                        // new term shows at once.
                        addSearchRecord(keyword);
                    }
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
        etSerarch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing hides any selected status label, so a text search and a label search are
                // never shown together.
                if (s.length() > 0) {
                    tvSearchLabel.setVisibility(View.GONE);
                    tvSearchLabel.setText("");
                    iv_clear_content.setVisibility(View.VISIBLE);
                } else {
                    // With an empty field, the clear button stays only while a status label is
                    // shown, since that label is then what the button clears.
                    if (tvSearchLabel.getVisibility() == View.VISIBLE) {
                        iv_clear_content.setVisibility(View.VISIBLE);
                    } else {
                        iv_clear_content.setVisibility(View.GONE);
                    }
                    // An empty field returns to the choice panel and hides both result lists.
                    rvRecommendList.setVisibility(View.GONE);
                    rvSearchContent.setVisibility(View.GONE);
                    llSearchChoice.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_delete_all.setOnClickListener(this::onDeleteAllClick);
    }

    /**
     * 读取缓存的推荐搜索列表
     */
    final void showRecommendList() {
        // Reads the text cached by the recommend-list callback; a missing or empty value returns
        // early.
        String recommend = ACache.get(App.mContext).getAsString("save_search_dolls_recommend_list");
        if (TextUtils.isEmpty(recommend)) {
            return;
        }
        String[] split = recommend.split(",");
    }

    /**
     * 添加历史搜索记录
     */
    private void addSearchRecord(String recordTag) {
        if (recordList == null) {
            recordList = new ArrayList<>();
        }
        // Keeps at most ten entries: with ten stored, the last (oldest) is dropped before the new
        // one goes to the front, e.g. [a..j] plus k gives [k, a..i]. Repeated terms are not
        // merged.
        if (recordList.size() >= 10) {
            recordList.remove(recordList.size() - 1);
        }
        recordList.add(0, recordTag);
        saveSearchRecords();
    }

    /**
     * 保存用户历史搜索娃娃的记录
     */
    private void saveSearchRecords() {
        // Saves the whole list as JSON under the same key initData reads, then sets a new tag
        // adapter so the flow layout shows the change.
        String jsonString = JSON.toJSONString(recordList);
        ACache.get(App.mContext).put("save_search_dolls_record_list", jsonString);
        refreshRecordTags();
        flowlayout.onChanged();
    }

    private void setupViews() {
        for (int i = 0; i < statusLabels.length; i++) {
            labelList.add(statusLabels[i]);
        }
        labelAdapter = new RecyclerAdapter<String>(this, R.layout.j0, labelList) {
            @Override
            protected void convert(BaseViewHolder holder, String label) {
                ConstraintLayout clTag = (ConstraintLayout) holder.getView(R.id.ir);
                ConstraintLayout.LayoutParams params =
                        new ConstraintLayout.LayoutParams(clTag.getLayoutParams());
                // The grid has four columns, so position % 4 == 3 is the last column and gets no
                // right margin; e.g. positions 3 and 7 get only the 15dp bottom margin, the rest
                // also get 10dp on the right.
                if ((holder.getLayoutPosition() % 4) == 3) {
                    params.setMargins(0, 0, 0, ALDisplayMetricsManager.dip2px(mContext, 15f));
                } else {
                    params.setMargins(0, 0, ALDisplayMetricsManager.dip2px(mContext, 10f),
                            ALDisplayMetricsManager.dip2px(mContext, 15f));
                }
                clTag.setLayoutParams(params);
                holder.setText(R.id.aiu, label);
                holder.setOnItemClickListener(view -> {
                    onLabelClick(holder, label, view);
                });
            }

            private void onLabelClick(BaseViewHolder holder, String label, View view) {
                // The holder's layout position at click time becomes the label offset.
                onSearchLabelClick(holder, label, holder.getLayoutPosition());
            }
        };
        rvLabel.setAdapter(labelAdapter);
        rvLabel.setNestedScrollingEnabled(false);
        rvLabel.setLayoutManager(new GridLayoutManager(this, 4));
        refreshRecordTags();
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                page = 1;
                offset = 0;
                // Setting the text fires the text watcher, which hides any status label; keyword
                // is updated too so load-more continues with this term.
                etSerarch.setText(recordList.get(position));
                keyword = recordList.get(position);
                // Puts the cursor after the inserted text.
                etSerarch.setSelection(etSerarch.getText().toString().length());
                loadDolls(page, pageSize, offset, recordList.get(position), true);
                return true;
            }
        });
        recommendAdapter = new BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder>(R.layout.j1,
                recommendList) {

            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
                helper.setText(R.id.amn, item);
            }
        };
        rvRecommendList.setAdapter(recommendAdapter);
        rvRecommendList.setNestedScrollingEnabled(false);
        rvRecommendList.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                page = 1;
                offset = 0;
                // keyword is left unchanged here, so onLoadMoreRequested uses the last keyword set
                // elsewhere.
                loadDolls(page, pageSize, offset, recommendList.get(position), true);
                etSerarch.setText(recommendList.get(position));
                etSerarch.setSelection(etSerarch.getText().toString().length());
            }
        });

        dollsAdapter = new SearchUserDollsAdapter(DollsSearchActivity.this,
                R.layout.j3, dollsList);
        rvSearchContent.setLayoutManager(new MainGridLayoutManager(this, 2));
        rvSearchContent.setHasFixedSize(true);
        rvSearchContent.setAdapter(dollsAdapter);
        // Load-more is requested when ten items remain before the end of the list, half of a
        // twenty-item page.
        dollsAdapter.setPreLoadNumber(10);
        dollsAdapter.setOnLoadMoreListener(this, rvSearchContent);
        // Runs after the listener is set: if the first page does not fill the screen, load-more
        // stays off.
        dollsAdapter.disableLoadMoreIfNotFullPage();
        dollsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onDollsClick(dollsList.get(position));
            }
        });
    }

    private void onDollsClick(UserDollsEntity.Dolls dolls) {
    }

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DollsSearchActivity.class);
        context.startActivity(starter);
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onSearchLabelClick(BaseViewHolder holder, String label, int pos) {
        // The label is shown before the field is cleared, because clearing fires the text watcher,
        // which keeps the clear button only while the label is visible.
        tvSearchLabel.setVisibility(View.VISIBLE);
        etSerarch.setText("");
        etSerarch.setHint("");
        tvSearchLabel.setText(label);
        iv_clear_content.setVisibility(View.VISIBLE);
        // e.g. the third label (position 2) searches with offset 3; 0 stays reserved for keyword
        // searches.
        offset = pos + 1;
        page = 1;
        // A label search passes an empty keyword, and the field keyword is cleared to match.
        keyword = "";
        loadDolls(page, pageSize, offset, "", true);
    }

    private void onClearClick(View view) {
        // The label is emptied and hidden before the field is cleared, so the text watcher then
        // hides the clear button and returns to the choice panel.
        tvSearchLabel.setText("");
        tvSearchLabel.setVisibility(View.GONE);
        etSerarch.setText("");
        etSerarch.setHint(getString(R.string.d_));
        rvSearchContent.setVisibility(View.GONE);
        llSearchChoice.setVisibility(View.VISIBLE);
    }

    /**
     * 删除全部历史记录
     */
    private void onDeleteAllClick(View view) {
        // A null history means nothing was cached, so there is nothing to clear or save.
        if (recordList != null) {
            recordList.clear();
            saveSearchRecords();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Keeps the current keyword and offset, so a label search continues with its label and a
        // keyword search with its term; false skips the loading progress.
        page++;
        loadDolls(page, pageSize, offset, keyword, false);
    }

    private void loadDolls(int page, int pageSize, int offset, String keyword, boolean flag) {
        // Only a fresh search passes true; load-more passes false, so no loading progress is shown
        // for later pages.
        if (flag) {
            showLoadingProgress();
        }
    }

    /**
     * 刷新历史记录
     */
    private void refreshRecordTags() {
        // Each refresh sets a new adapter built on the current recordList.
        flowlayout.setAdapter(new TagAdapter<String>(recordList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The flow layout is passed as parent only for layout params, not attached; the
                // returned view is handed to the flow layout.
                View view = LayoutInflater.from(DollsSearchActivity.this).inflate(R.layout.j2,
                        flowlayout, false);
                TextView tvHistoryLabel = view.findViewById(R.id.am7);
                tvHistoryLabel.setText(s);
                return view;
            }
        });
    }
}
