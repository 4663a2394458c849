/*
 * Inflates item_goods_format_tag for each tag in list order and sets the tag as its text; the root
 * of that layout must be a TextView, or the cast in getView throws.
 */
package com.talrera.module.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lykj.xichai.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Text tags of a TagFlowLayout, one per string (the goods formats in BeforePayDialog).
 */
public class MyTagAdaoter extends TagAdapter<String> {

    private final Context context;

    /**
     * The context is used only to get the LayoutInflater.
     */
    public MyTagAdaoter(List<String> tags, Context context) {
        super(tags);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.item_goods_format_tag, parent, false);
        view.setText(tag);
        return view;
    }
}
