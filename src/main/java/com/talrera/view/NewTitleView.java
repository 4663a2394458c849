/*
 * A title bar inflated from a layout resource into this LinearLayout, with setters for a back
 * button, a title that is either text or an image, and a right-hand button that is either text or
 * an image. In each text/image pair, showing one hides the other, so the last setter called
 * decides what is visible. Every constructor runs initView, so the setters can be used right after
 * construction.
 */
package com.talrera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talrera.module.app.App;
import com.lykj.xichai.R;

public class NewTitleView extends LinearLayout{

    private RelativeLayout titleBackgroundLayout;
    private ImageView backButton;
    private TextView rightTextButton;
    private ImageButton rightImageButton;
    private TextView titleText;
    private ImageView titleImage;

    public NewTitleView(Context context) {
        super(context);
        initView();
    }

    public NewTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView(){

        // The inflater comes from App.mContext rather than the constructor's context, and the
        // inflated views are attached directly as this view's children.
        LayoutInflater.from(App.mContext).inflate(R.layout.l7,this);

        // The setters use these fields without null checks, so the layout must contain each of
        // these ids.
        titleBackgroundLayout = findViewById(R.id.a67);
        backButton = findViewById(R.id.e2);
        titleText = findViewById(R.id.aon);
        titleImage = findViewById(R.id.uj);
        rightTextButton = findViewById(R.id.agy);
        rightImageButton = findViewById(R.id.e4);



    }

    /**
     * Returns the right-hand image button, whose visibility setRightButtonImage and
     * setRightButtonText toggle.
     */
    public ImageButton getRightEditOrSaveBtn(){

        return  rightImageButton;

    }

    public TextView getRightEditOrSaveTextView(){

        return  rightTextButton;

    }

    /**
     * Hidden means GONE, so the back button also gives up its space in the layout.
     */
    public void setBackIsVisible(boolean isBackVisible){

        if(isBackVisible){

            backButton.setVisibility(View.VISIBLE);

        }else{

            backButton.setVisibility(View.GONE);

        }
    }

    public void setBackOnListener(OnClickListener onListener){

        backButton.setOnClickListener(onListener);

    }

    public void setBtnBackBackGround(int res){

        backButton.setBackgroundResource(res);

    }

    /**
     * Hides the text button before showing the image one, so only one right button is visible at a
     * time.
     */
    public void setRightButtonImage(int res){

        rightTextButton.setVisibility(View.GONE);
        rightImageButton.setVisibility(VISIBLE);
        rightImageButton.setImageResource(res);

    }

    public void setRightButtonText(String str){
        rightImageButton.setVisibility(GONE);
        rightTextButton.setVisibility(VISIBLE);
        rightTextButton.setText(str);


    }

    public void setRightImageButtonOnClickListener(OnClickListener onClickListener){

        rightImageButton.setOnClickListener(onClickListener);
    }

    public void setRightTextButtonColor(int color){
        rightTextButton.setTextColor(color);

    }

    public void setRightTextButtonOnClickListener(OnClickListener onClickListener){

        rightTextButton.setOnClickListener(onClickListener);
    }

    public void setTitleBackground(int resId){
        titleBackgroundLayout.setBackgroundResource(resId);
    }

    /**
     * Hides the text title; either setTitleText overload reverses this.
     */
    public void setTitleImage(int resId){

        titleText.setVisibility(View.GONE);
        titleImage.setVisibility(View.VISIBLE);
        titleImage.setImageResource(resId);
    }

    public void setTitleText(String str){
        titleImage.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(str);
    }

    public void setTitleText(int resId){
        titleImage.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(resId);
    }

    /**
     * setTextColor expects a resolved colour value, so a colour resource id must be resolved
     * before it is passed in.
     */
    public void setTitleTextColor(int colorId){
        titleText.setTextColor(colorId);
    }
}
