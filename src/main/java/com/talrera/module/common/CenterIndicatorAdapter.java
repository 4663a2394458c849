/*
 * Shows each HomeBoxListEntity name in a single TextView cell and styles every cell relative to
 * one highlighted position. setSelectPosition stores the chosen index and redraws all rows. The
 * highlighted row gets larger text and one colour. Every other row gets smaller text, the other
 * colour, and 5dp of padding on one side. Taps are forwarded through OnItemClickListener with the
 * holder's current adapter position. Rows whose name is empty show blank text and ignore taps.
 */
package com.talrera.module.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrera.bean.HomeBoxListEntity;
import com.talrera.constant.MyConstants;
import com.talrera.module.app.App;
import com.talrera.util.LogUtil;
import com.lykj.xichai.R;

import java.util.ArrayList;
import java.util.List;

public class CenterIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * -1 means nothing is highlighted: no position equals it, so every row is drawn unselected,
     * and because every position is above -1 each row gets right padding.
     */
    private int selectPosition = -1;
    private Context context;

    /**
     * The constructor copies the caller's items into this list, so later edits to the caller's
     * list are not seen here until setmList is called.
     */
    private List<HomeBoxListEntity> list = new ArrayList<>();

    public CenterIndicatorAdapter(Context context, List<HomeBoxListEntity> mList) {
        this.context = context;
        this.list.clear();
        this.list.addAll(mList);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<HomeBoxListEntity> getList() {
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CenterViewHolder holder = (CenterViewHolder) viewHolder;
        // Padding is reset first because holders are recycled; a view that was bound as an
        // unselected row would otherwise keep its 5dp padding after becoming the highlighted row.
        holder.tv.setPadding(0, 0, 0, 0);
        if (selectPosition == position) {
            LogUtil.d("-zz--selectPosition--" + selectPosition + "--name--" + list.get(selectPosition).getName());
            holder.tv.setTextColor(App.app.getResources().getColor(R.color.ep));
            // Highlighted text is 19 on small screens and 22 otherwise, against 15 and 18 for the
            // other rows.
            if (App.screenType == MyConstants.ScreenType.SMALL) {
                holder.tv.setTextSize(19);
            } else {
                holder.tv.setTextSize(22);
            }
        } else {
            LogUtil.d("-zz--position--" + position + "--name--" + list.get(position).getName());
            holder.tv.setTextColor(App.app.getResources().getColor(R.color.b6));
            if (App.screenType == MyConstants.ScreenType.SMALL) {
                holder.tv.setTextSize(15);
            } else {
                holder.tv.setTextSize(18);
            }
            // Rows before the highlighted one get left padding and rows after it get right
            // padding; with selectPosition 3, row 1 gets 5dp on the left and row 5 gets 5dp on the
            // right.
            if (position < selectPosition) {
                holder.tv.setPadding(App.dip2px(5), 0, 0, 0);
            } else {
                holder.tv.setPadding(0, 0, App.dip2px(5), 0);
            }

        }

        // TextUtils.isEmpty also covers null; the text and listener are cleared so a recycled view
        // does not keep an earlier row's name or forward taps for it.
        if (!TextUtils.isEmpty(list.get(position).getName())) {
            holder.tv.setText(list.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read at tap time rather than captured at bind time, so
                        // it follows later shifts; it can be RecyclerView.NO_POSITION if the
                        // holder is no longer bound.
                        onItemClickListener.onClick(v, holder.getAdapterPosition());
                    }
                }
            });
        } else {
            holder.tv.setText("");
            holder.itemView.setOnClickListener(null);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.gy, viewGroup, false);
        return new CenterViewHolder(view);
    }

    class CenterViewHolder extends RecyclerView.ViewHolder {

        public TextView tv;

        public CenterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.ae8);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    /**
     * A full notifyDataSetChanged is used because changing the highlight alters the old row, the
     * new row and the padding side of every other row.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * The adapter now reads the caller's list directly; nothing is redrawn until a notify call is
     * made.
     */
    public void setmList(List<HomeBoxListEntity> mList) {
        this.list = mList;
    }

}
