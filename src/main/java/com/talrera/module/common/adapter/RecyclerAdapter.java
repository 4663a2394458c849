/*
 * A paged RecyclerView adapter that lays out an optional single top view, the data rows and, while
 * hasMore is set, a trailing load-more row; in the EMPTY or ERROR state it shows one status row
 * instead of data. mState, hasMore and mTopView together decide getItemCount, getItemViewType and
 * getItem, and each shifts positions by getTopCount. Callers set the refresh flag, then report
 * each result through onLoadSuccess or onLoadError, which append rows, choose the notify calls and
 * advance the page. Item selection calls a setSelected(boolean) method on T, found by reflection
 * on the subclass's generic superclass.
 */
package com.talrera.module.common.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lykj.xichai.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 加载更多Adapter
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * setNewData stores the caller's list itself, so later edits through this adapter also change
     * that list.
     */
    protected List<T> mData;
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    protected int mLayoutResId;
    protected int mEmptyRes;            //空布局
    protected int mErrorRes;            //加载失败布局
    private OnLoadMoreListener mRequestLoadMoreListener;
    private LoadingView mLoadingView;
    private View mTopView;
    private View mEmptyView;
    private boolean mRefreshing;

    private boolean HORIZONTAL; //水平

    /**
     * These view types double as mState values, so getItemViewType can return mState directly;
     * subclass view types from getDefItemViewType must not reuse them.
     */
    private final int EMPTY = 1001;
    private final int ERROR = 1002;
    private final int LoadingMore = 1003;
    private final int TopViewType = 1004;
    public static final int NORMAL = 999;
    private int mState = NORMAL;
    private boolean hasMore = false;
    private CharSequence emptyText = null;
    private int emptyDrawable;
    /**
     * Page most recently loaded; onLoadSuccess resets it to 1 on refresh and otherwise adds one.
     */
    private int page = 1;

    /**
     * onLoadSuccess(data) assumes more pages when a batch is at least this size: with 10, a batch
     * of 10 sets hasMore and a batch of 7 clears it.
     */
    private int mPageSize = 10;
    protected boolean isMultiChoiceMode;
    private int mMaxSelectCount = Integer.MAX_VALUE;
    private List<T> mSelectItem = new ArrayList<>();
    private Handler mHandler = new Handler();

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            notifyItemChanged(getItemCount() - 1);
        }
    };
    private Method mSelectMethod;

    /**
     * Checked positions, kept apart from mSelectItem.
     */
    protected Set<Integer> mChecked;
    public Date date;

    private boolean singleMode = true;

    public RecyclerAdapter(Context context, int layoutResId) {
        this(context, layoutResId, null);
    }

    public RecyclerAdapter(Context context, List<T> data) {
        this(context, 0, data);
    }

    public RecyclerAdapter(Context context) {
        this(context, null);
    }

    public RecyclerAdapter(Context context, int layoutResId, List<T> data) {
        // The list is copied so later changes to the caller's list do not alter the adapter.
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
        mEmptyRes = R.layout.fp;
        mErrorRes = R.layout.fp;
        mLoadingView = new LoadingView();

        // onChanged runs on notifyDataSetChanged but not on range notifications, which is why add
        // and remove use a full refresh when the list passes between empty and non-empty. An empty
        // list becomes EMPTY unless ERROR is already set; any data restores NORMAL.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (mData.isEmpty()) {
                    mState = mState == ERROR ? ERROR : EMPTY;
                } else {
                    mState = NORMAL;
                }
            }
        });

        mChecked = new HashSet<>();
        try {
            // T is read from the subclass's direct superclass, so a subclass such as extends
            // RecyclerAdapter<Foo> is needed; otherwise the exception is swallowed, mSelectMethod
            // stays null and selection skips the reflective call.
            Class<T> tClass = (Class<T>) (((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0]);
            mSelectMethod = tClass.getMethod("setSelected", boolean.class);
        } catch (Exception e) {

        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The top view is checked before mState, so it appears in every state; its holder is not
        // recycled because it wraps the single mTopView instance.
        if (viewType == TopViewType) {
            BaseViewHolder containerHolder = new BaseViewHolder(mContext, mTopView);
            containerHolder.setIsRecyclable(false);
            return containerHolder;
        }

        BaseViewHolder baseViewHolder = null;
        if (mState == NORMAL) {
            if (viewType == LoadingMore) {
                baseViewHolder = getLoadingView(parent);
            } else {
                baseViewHolder = onCreateItemViewHolder(parent, viewType);
            }

        } else if (mState == EMPTY) {//空视图
            if (mEmptyView != null) {
                baseViewHolder = new BaseViewHolder(mContext, mEmptyView);
            } else {
                baseViewHolder = new BaseViewHolder(mContext, mLayoutInflater.inflate(mEmptyRes, parent, false));
            }
            baseViewHolder.setIsRecyclable(false);
        } else if (mState == ERROR) {
            baseViewHolder = new BaseViewHolder(mContext, mLayoutInflater.inflate(mEmptyRes, parent, false));
            baseViewHolder.setIsRecyclable(false);
        }

        return baseViewHolder;
    }

    public void recycle() {
        mLoadingView = null;
        mLoadingView = new LoadingView();
    }

    /**
     * 设置是单选模式还是多选模式
     *
     * @param singleModel true 单选
     */
    public void setCheckMode(boolean singleModel) {
        this.singleMode = singleModel;
    }

    public void setOrientation(boolean isHorizontal) {
        this.HORIZONTAL = isHorizontal;
    }

    /**
     * The footer layout is inflated once and kept in mLoadingView; later calls wrap that same view
     * in a new holder.
     */
    private BaseViewHolder getLoadingView(ViewGroup parent) {
        if (mLoadingView.getView() == null) {
            View view = mLayoutInflater.inflate(R.layout.jw, parent, false);
            mLoadingView.setContent((ViewGroup) view, mRequestLoadMoreListener);
        }
        return new BaseViewHolder(mContext, mLoadingView.getView());
    }

    /**
     * 创建ViewHolder
     *
     * @param parent   parent
     * @param viewType viewType
     * @return BaseViewHolder
     */
    public BaseViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(mContext, mLayoutInflater.inflate(mLayoutResId, parent, false));
    }

    protected void convertEmpty(BaseViewHolder helper) {

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY:
                // A positive mEmptyRes hands binding to convertEmpty; otherwise emptyText and
                // emptyDrawable fill the default views.
                if (mEmptyRes > 0) {
                    convertEmpty(holder);
                } else {
                    if (emptyText != null) {
                        holder.setText(R.id.ma, emptyText);
                    }

                    if (emptyDrawable > 0) {
                        holder.setImageResource(R.id.md, emptyDrawable);
                    }
                }
                break;
            case ERROR:
            case TopViewType:
                break;
            case LoadingMore:
                onLoadMore(holder);
                break;
            default:
                // getItem removes the top-view offset: with a top view, layout position 3 maps to
                // mData index 2.
                T item = getItem(holder.getLayoutPosition());
                convert(holder, item);
                break;
        }
    }

    private void onLoadMore(RecyclerView.ViewHolder holder) {
        mLoadingView.onLoadMore();
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    @Override
    public int getItemCount() {
        // Example: 10 items, hasMore and a top view give 12 rows; in EMPTY or ERROR with a top
        // view, 2.
        return mState == EMPTY || mState == ERROR ? 1 + getTopCount() : mData.size() + (hasMore ? 1 : 0) + getTopCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // 头部View
        if (mTopView != null) {
            if (position == 0) {
                return TopViewType;
            } else {
                // From here on, position is a data index.
                position--;
            }
        }

        // 返回状态
        if (mState != NORMAL) {
            return mState;
        }

        if (hasMore) {
            // The footer sits at data index mData.size(), directly after the last item.
            if (position == mData.size()) {
                return LoadingMore;
            }
        }
        return getDefItemViewType(position);
    }

    public int getDataSize() {
        return mData.size();
    }

    /**
     * 获取定义的viewType
     *
     * @param position position
     * @return viewType
     */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Returns null for the top view, the footer and any out-of-range position.
     */
    public T getItem(int position) {
        if (mTopView != null) {
            position--;
        }
        if (position < 0) {
            return null;
        } else if (position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    public int getItemIndex(T item) {
        // indexOf gives -1 for an absent item, so the result is then getTopCount() - 1, which
        // removeItem checks for.
        return getData().indexOf(item) + getTopCount();
    }

    public String getItemOwnId(int position) {
        return position + "";
    }

    public void setNewData(List<T> data) {
        this.mData = data;
        // With a listener set, the footer row is added so reaching it can trigger the next page.
        if (mRequestLoadMoreListener != null)
            hasMore = true;
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        // No notify call is made here; the caller must refresh the list.
        mData.addAll(newData);
    }

    public void setEmptyInfo(CharSequence text, int drawable) {
        emptyDrawable = drawable;
        emptyText = text;
    }

    public int getNextPage() {
        if (isRefreshing()) {
            return 1;
        }
        return getPage() + 1;
    }

    public boolean hasRequestData() {
        // True once a load has produced either the EMPTY state or some data.
        return mState == EMPTY || !mData.isEmpty();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener requestLoadMoreListener) {
        this.mRequestLoadMoreListener = requestLoadMoreListener;
    }

    public boolean isNormalState() {
        return mState == NORMAL;
    }

    /**
     * 加载错误
     */
    public void onLoadError() {
        // A failing first load swaps the list for the error row; a failing later page only tells
        // the footer.
        if (mData.isEmpty()) {
            mState = ERROR;
            notifyDataSetChanged();
        } else {
            if (mLoadingView.getView() != null) {
                mLoadingView.onLoadFinish(false);
            }
        }
    }

    /**
     * 加载成功
     *
     * @param data data
     */
    public void onLoadSuccess(List<T> data) {
        onLoadSuccess(data, data != null && data.size() >= mPageSize);
    }

    /**
     * 加载成功
     *
     * @param data    数据
     * @param hasMore 是否有更多
     */
    public void onLoadSuccess(List<T> data, boolean hasMore) {

        if (data == null) {
            data = new ArrayList<>();
        }

        // On refresh the old rows are cleared so the first page replaces them.
        if (isRefreshing()) {
            mData.clear();
        }

        // Counts are taken before appending; pre includes the top view and any old footer.
        boolean empty = mData.isEmpty();
        boolean preHasMore = this.hasMore;
        final int pre = getItemCount();
        mData.addAll(data);
        this.hasMore = hasMore;
        if (empty) {
            // Starting from an empty list, a full refresh lets the observer move mState to NORMAL.
            notifyDataSetChanged();
        } else {
            if (data.isEmpty() && preHasMore) {
                // The footer is dropped: with a top view, 10 items and footer at 11, the new count
                // 11 is exactly the old footer position.
                notifyItemRemoved(getItemCount());
            } else if (!data.isEmpty()) {
                if (hasMore) {
                    if (preHasMore) {
                        // The footer stays, so new rows go in at its old position pre - 1 and it
                        // moves below them.
                        notifyItemRangeInserted(pre - 1, data.size());
                    } else {
                        // No footer existed before, so the new rows plus the new footer are
                        // inserted at the old end.
                        notifyItemRangeInserted(pre, data.size() + 1);
                    }
                } else {
                    // When a footer is dropped, one fewer row is inserted and the last row is rebound
                    // in place, so the net change is the data size minus the removed footer.
                    notifyItemRangeInserted(pre - (preHasMore ? 1 : 0), data.size() - (preHasMore ? 1 : 0));
                    notifyItemChanged(getItemCount() - 1);
                }
            }
        }

        // Only a load-more result, not a refresh, is reported to the footer.
        if (!isRefreshing() && mLoadingView.getView() != null) {
            mLoadingView.onLoadFinish(true);
        }

        // mRefreshing is not cleared here; the caller resets it through setRefresh(false).
        setPage(isRefreshing() ? 1 : getPage() + 1);
    }


    public List<T> getData() {
        return mData;
    }

    public void setTopView(View view) {
        mTopView = view;
    }

    public int getTopCount() {
        return mTopView == null ? 0 : 1;
    }

    public void add(int position, T data) {
        mData.add(position, data);
        // The first item is announced with a full refresh so the observer leaves the EMPTY state.
        if (mData.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getTopCount() + position);
        }
    }

    public void add(T data) {
        mData.add(data);
        if (mData.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getTopCount() + mData.size() - 1);
        }
    }

    public void remove(int position) {
        // position is an adapter position; the top-view row (negative after the shift) is ignored.
        position -= getTopCount();
        if (position < 0) {
            return;
        }
        mData.remove(position);
        // Removing the last item uses a full refresh so the observer enters the EMPTY state.
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(getTopCount() + position);
        }
    }

    public void removeItem(T item) {
        int index = getItemIndex(item);
        if (index > getTopCount() - 1) {
            remove(index);
        }
    }

    public void clear() {
        // No notify call is made here.
        mData.clear();
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setEmptyView(View view) {
        mEmptyView = view;
    }

    public void setEmptyResource(int emptyResource) {
        mEmptyRes = emptyResource;
    }

    public LoadingView getLoadingView() {
        return mLoadingView;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefresh(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public RecyclerAdapter<T> setPageSize(int size) {
        this.mPageSize = size;
        return this;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public RecyclerAdapter<T> setMultiChoiceMode(boolean isMultiChoiceMode) {
        this.isMultiChoiceMode = isMultiChoiceMode;
        return this;
    }

    public void setSelectItem(T data) {
        if (data == null) {
            return;
        }
        // Multi-choice mode ignores new picks once mMaxSelectCount is reached; single mode
        // deselects and clears the current pick first.
        if (isMultiChoiceMode) {
            if (mSelectItem.size() >= mMaxSelectCount) {
                return;
            }
        } else {
            invokeSelectItem(false);
            mSelectItem.clear();
        }
        mSelectItem.add(data);
        invokeItem(data, true);
    }

    public void setSelectItem(int position) {
        T item = getItem(position);
        setSelectItem(item);
    }

    public T getSelectItem() {
        // In single mode this is the one selected item; in multi-choice mode, the earliest added.
        return mSelectItem.isEmpty() ? null : mSelectItem.get(0);
    }

    public List<T> getSelectItems() {
        return mSelectItem;
    }

    public void unSelectItem(T data) {
        invokeItem(data, false);
        mSelectItem.remove(data);
    }

    private void invokeSelectItem(boolean selected) {
        T item = getSelectItem();
        invokeItem(item, selected);
    }

    /**
     * Does nothing when the item is null or no setSelected method was found; invocation errors are
     * printed and ignored.
     */
    private void invokeItem(T item, boolean selected) {
        if (item == null || mSelectMethod == null) return;
        try {
            mSelectMethod.invoke(item, selected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Set<Integer> getChecked() {
        return mChecked;
    }

    public void setChecked(int position, boolean isChecked) {
        if (isChecked) {
            mChecked.add(position);
        } else {
            // Set has no index-based remove, so this removes the boxed position value.
            mChecked.remove(position);
        }
    }

    public Date getDate() {
        // Falls back to the current time the first time it is read unset.
        if (date == null) date = new Date();//若没有设置则默认为当前时间
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
