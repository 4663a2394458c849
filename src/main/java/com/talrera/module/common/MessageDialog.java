/*
 * A configurable message dialog with up to three actions. Builder-style setters store text,
 * colours, an image and click listeners in fields, and onViewCreated applies them to the inflated
 * layout. The layout comes from the "layout" argument set by a factory method, falling back to a
 * default when it is 0 or absent. Each button click runs its stored listener, if any, and then
 * dismisses. Two button styles exist: a cancel/confirm pair or a single rounded confirm button.
 */
package com.talrera.module.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ExposedDialogFragment;
import androidx.fragment.app.DialogFragment;

import com.lykj.xichai.R;

public class MessageDialog extends ExposedDialogFragment implements View.OnClickListener {

    /**
     * Starts empty, so the message view is hidden unless setMsg gives non-empty text.
     */
    private CharSequence message = "";
    private CharSequence title;
    private CharSequence firstButtonText;
    private CharSequence secondButtonText;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;
    /**
     * Colours stay 0 until setButtonColor; only values above zero are applied in onViewCreated.
     */
    private int firstButtonColor;
    private int secondButtonColor;
    private int imageRes;
    /**
     * Chooses which button set onViewCreated shows.
     */
    boolean singleButton = false;
    private View.OnClickListener closeListener;

    public MessageDialog() {

    }
    /**
     * windowType 1 selects one layout, and every other value, including 0, selects the other.
     */
    public static MessageDialog newIns(int windowType){
        Bundle args = new Bundle();

        if(windowType == 1){
            args.putInt("layout",R.layout.e5);
        }else{
            args.putInt("layout",R.layout.e3);
        }


        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Puts no layout, so onCreateView falls back to the default layout.
     */
    public static MessageDialog newInstance() {
        Bundle args = new Bundle();
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }
    public static MessageDialog newInstance(int layout) {
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        MessageDialog fragment = new MessageDialog();
        fragment.setArguments(args);
        return fragment;
    }
    public MessageDialog setLayoutRes(int layoutRes) {
        return this;
    }

    public MessageDialog setImageTitle(int imgTitleRes) {
        return this;
    }

    @Override
    public void onClick(View v) {
        // The confirm listener serves both the paired and the rounded confirm button; every branch
        // dismisses after the listener returns, so listeners need not dismiss.
        switch (v.getId()) {
            case R.id.a0t:
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.a2o:
            case R.id.a2n:
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                dismiss();
                break;
            case R.id.h4:
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which is why it is applied in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fg);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read without a null check, so instances must come from a factory method
        // rather than the bare constructor.
        int layout = getArguments().getInt("layout",0);
        if(layout == 0){
            layout = R.layout.ek;
        }
        View rootView = inflater.inflate(layout, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView msgTv = (TextView) view.findViewById(R.id.message);

        if (!TextUtils.isEmpty(message)) {
            msgTv.setText(message);
        } else {
            msgTv.setVisibility(View.GONE);
        }

        TextView titleTv = (TextView) view.findViewById(R.id.title);
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        // These three views are used without null checks and must exist in every layout passed in;
        // the close button and the image below are optional.
        TextView cancelTV = (TextView) view.findViewById(R.id.a0t);
        TextView firstTV = (TextView) view.findViewById(R.id.a2n);
        TextView firstTVROUND = (TextView) view.findViewById(R.id.a2o);
        ImageButton imgCancel = (ImageButton) view.findViewById(R.id.h4);

        cancelTV.setOnClickListener(this);
        firstTV.setOnClickListener(this);
        firstTVROUND.setOnClickListener(this);

        // Single mode shows only the rounded confirm button; otherwise that button is hidden and
        // the cancel/confirm pair shows.
        if (singleButton) {
            showView(firstTVROUND);
            hideView(cancelTV, firstTV);
        } else {
            hideView(firstTVROUND);
            showView(cancelTV,  firstTV);
        }

        if (imgCancel != null) {
            imgCancel.setOnClickListener(this);
        }

        if (firstButtonColor > 0) {
            cancelTV.setTextColor(firstButtonColor);
        }

        if (secondButtonColor > 0) {
            firstTV.setTextColor(secondButtonColor);
        }

        // The "first" text and colour go to the cancel view and the "second" ones to the confirm
        // views, e.g. setButton("No", "OK") labels cancel No and confirm OK.
        if (!TextUtils.isEmpty(firstButtonText)) {
            cancelTV.setText(firstButtonText);
        }

        if (!TextUtils.isEmpty(secondButtonText)) {
            firstTV.setText(secondButtonText);
            firstTVROUND.setText(secondButtonText);
        }
        // With imageRes 0 the image view is hidden; layouts without the view skip this step.
        ImageView iv_img = view.findViewById(R.id.a2d);
        if(iv_img!=null){
            if(imageRes != 0){
                iv_img.setVisibility(View.VISIBLE);
                iv_img.setImageResource(imageRes);
            }else{
                iv_img.setVisibility(View.GONE);
            }

        }
    }

    public MessageDialog setMsg(CharSequence msg) {
        this.message = msg;

        return this;
    }

    public MessageDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MessageDialog setButton(CharSequence firstText, CharSequence secondText) {
        this.firstButtonText = firstText;
        this.secondButtonText = secondText;

        return this;
    }

    public MessageDialog setButtonColor(int firstColor, int secondColor) {
        this.secondButtonColor = secondColor;
        this.firstButtonColor = firstColor;
        return this;
    }

    public MessageDialog setOnClickListener(View.OnClickListener listener) {

        this.confirmListener = listener;

        return this;
    }
    public MessageDialog setOnCancelListener(View.OnClickListener l) {
        this.cancelListener = l;
        return this;
    }
    public MessageDialog setImageSrc(int res) {
        this.imageRes = res;
        return this;
    }

    /**
     * Also replaces any text from setButton's second argument, since both write secondButtonText.
     */
    public MessageDialog setIsSignleButton(boolean isSingle, CharSequence secondText) {
        this.singleButton = isSingle;
        this.secondButtonText = secondText;
        return this;
    }

    public MessageDialog setOnCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
        return this;
    }
}
