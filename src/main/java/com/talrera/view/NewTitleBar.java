/*
 * A custom ViewGroup title bar, built entirely in code: a left text that holds the back icon, a
 * centred title with an optional subtitle, a right-hand row of actions and a bottom divider. init
 * sets paddings and height and turns immersive mode on, so a status-bar-sized gap sits above the
 * content, then builds the children and the defaults, a background colour and a back icon that
 * finishes the hosting Activity. onMeasure sizes the centre container to the width minus twice the
 * wider side, and onLayout places every child below statusBarHeight, keeping the title centred.
 * Each Action becomes an ImageView or TextView tagged with that action, and one shared click
 * listener routes taps to performAction.
 */
package com.talrera.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.talrera.module.app.App;
import com.lykj.xichai.R;

import java.util.LinkedList;

public class NewTitleBar extends ViewGroup implements View.OnClickListener {

    /**
     * A list of actions that addActions appends in order.
     */
    public static class ActionList extends LinkedList<Action> {
    }

    /**
     * One title bar item; createActionView shows its text when getText is non-empty and its
     * drawable otherwise.
     */
    public interface Action {
        /**
         * 标题栏上的图标id
         */
        int getDrawable();

        /**
         * 标题栏上的文字
         */
        String getText();

        void performAction(View view);
    }

    /**
     * getText returns null, so createActionView always builds an ImageView from the stored
     * drawable id.
     */
    public static abstract class ImageAction implements Action {
        private int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /**
     * Non-empty text yields a TextView; the drawable 0 is only used if the text is empty.
     */
    public static abstract class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }

    /**
     * Looks up a dimension in the platform's android package by name; getIdentifier returns 0 when
     * it is missing, so 0 is returned as a "not found" signal.
     */
    private static int getDimenByName(Resources r, String key) {
        int resourceId = r.getIdentifier(key, "dimen", "android");
        return resourceId > 0 ? r.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Text size and colour are read only here, so setActionTextColor and setVAR_ACTION_TEXT_SIZE
     * affect only actions added afterwards; a colour of 0 keeps the TextView's default. The action
     * is stored as the tag because onClick, getViewByAction and removeAction find it that way.
     */
    private View createActionView(Action action) {
        View item;
        if (TextUtils.isEmpty(action.getText())) {
            ImageView imageView = new ImageView(getContext());
            item = imageView;
            imageView.setImageResource(action.getDrawable());
        } else {
            TextView textView = new TextView(getContext());
            item = textView;
            textView.setGravity(Gravity.CENTER);
            textView.setText(action.getText());
            textView.setTextSize(actionTextSize);
            if(actionTextColor != 0){
                textView.setTextColor(actionTextColor);
            }
        }
        int padding = this.horizontalPadding;
        item.setPadding(padding, 0, padding, 0);
        item.setTag(action);
        item.setOnClickListener(this);
        return item;
    }

    private LinearLayout actionContainer;
    private int actionTextColor;
    private int actionTextSize = 16;
    private boolean centerTextBold;
    private LinearLayout centerContainer;
    private TextView centerText;
    private View customTitle;
    private View divider;
    /**
     * Bar height without the status bar area, used by onMeasure when the parent does not fix the
     * height.
     */
    private int height;
    private int horizontalPadding;

    private boolean immersive;
    private int padding;
    private TextView leftText;
    /**
     * Width taken from the last onMeasure; onLayout positions the action row and centre container
     * against it.
     */
    private int screenWidth;
    /**
     * Gap above the content, set by setImmersive: the status bar height, or 0 when not immersive.
     */
    private int statusBarHeight;
    private TextView subTitleText;

    public NewTitleBar(Context context) {
        super(context);
        init(context);
    }

    /**
     * Paddings must be set before initViews, which reads horizontalPadding and padding;
     * setImmersive(true) sets statusBarHeight, so a bar reserves status bar space unless
     * setImmersive(false) is called later.
     */
    private void init(Context context) {
        if (this.immersive) {
            this.statusBarHeight = getStatusBarHeight();
        }
        this.horizontalPadding = dip2px(5);
        this.padding = dip2px(8);
        this.height = getResources().getDimensionPixelSize(R.dimen.ug);
        this.setFitsSystemWindows(true); // 消耗掉windows insets
        this.setImmersive(true);

        // 初始化 title bar 基本结构
        this.initViews(context);
    }

    /**
     * Runs at the end of initViews, after leftText exists, and gives the left text a back icon
     * whose click finishes the Activity.
     */
    private void initDefaults() {
        this.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.l7));
        this.setLeftClickListener(v -> onBackClick(v));
        setLeftImageResource(R.drawable.yfs_top_icon_fanhui);
    }

    /**
     * Uses the system display density and rounds to the nearest pixel; for example, 5 dp at
     * density 2.75 gives 13.75 + 0.5 = 14.25, so 14.
     */
    public static int dip2px(int dip) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * Child order is left text, centre container, action row, divider; the centre container holds
     * the title and subtitle.
     */
    private void initViews(final Context context) {
        leftText = new TextView(context);
        this.centerContainer = new LinearLayout(context);
        this.actionContainer = new LinearLayout(context);
        this.divider = new View(context);


        // Wrap-content width and full height, so the left text spans the bar's height.
        LayoutParams wrapHeight = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        leftText.setTextSize(16);
        leftText.setSingleLine();
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        // The left edge gets both paddings, so the back icon sits further in than its right side.
        leftText.setPadding(horizontalPadding + padding, 0, padding, 0);

        centerText = new TextView(context);
        centerText.setTextColor(Color.parseColor("#000000"));
        subTitleText = new TextView(context);
        subTitleText.setTextColor(Color.parseColor("#444444"));
        centerContainer.addView(centerText);
        centerContainer.addView(subTitleText);
        centerContainer.setGravity(Gravity.CENTER);

        centerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
        centerText.setSingleLine();
        centerText.setGravity(Gravity.CENTER);
        centerText.setEllipsize(TextUtils.TruncateAt.END);

        subTitleText.setTextSize(12);
        subTitleText.setSingleLine();
        subTitleText.setGravity(Gravity.CENTER);
        subTitleText.setEllipsize(TextUtils.TruncateAt.END);

        actionContainer.setPadding(padding, 0, padding, 0);

        this.addView(leftText, wrapHeight);
        this.addView(centerContainer);
        // The action row gets the bar height from the same dimension as height, not the
        // match-parent height the left text uses.
        this.addView(actionContainer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, getResources().getDimensionPixelSize(R.dimen.ug)));
        // A 1-pixel full-width line, placed at the bottom in onLayout.
        this.addView(divider, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        this.initDefaults();
    }

    /**
     * If the context is not an Activity, the cast fails and the exception is only printed, so the
     * back tap does nothing.
     */
    private void onBackClick(View view) {
        try {
            ((Activity) getContext()).finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to 35 dp via App.dip2px when the platform dimension is missing or 0.
     */
    public static int getStatusBarHeight() {
        int height = getDimenByName(Resources.getSystem(), "status_bar_height");
        return height <= 0 ? App.dip2px(35.0F) : height;
    }

    /**
     * Example: screenWidth 1080, left text 150 px wide, action row 200 px: the wider side is 200,
     * so the centre container spans x 200 to 880, keeping equal margins so the title stays
     * centred.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        this.leftText.layout(0, statusBarHeight, leftText.getMeasuredWidth(), this.getMeasuredHeight());
        this.actionContainer.layout(screenWidth - actionContainer.getMeasuredWidth(), statusBarHeight, screenWidth, actionContainer.getMeasuredHeight() + statusBarHeight);
        if(leftText.getMeasuredWidth() > actionContainer.getMeasuredWidth()){
            this.centerContainer.layout(leftText.getMeasuredWidth(), statusBarHeight, screenWidth - leftText.getMeasuredWidth(), this.getMeasuredHeight());
        }else{
            this.centerContainer.layout(actionContainer.getMeasuredWidth(), statusBarHeight, screenWidth - actionContainer.getMeasuredWidth(), this.getMeasuredHeight());

        }
        this.divider.layout(0, this.getMeasuredHeight() - this.divider.getMeasuredHeight(),
                this.getMeasuredWidth(), this.getMeasuredHeight());
    }

    /**
     * If the parent leaves the height open, children are measured at exactly height and the bar
     * reports height + statusBarHeight; with an exact spec the children use that spec and the bar
     * still adds statusBarHeight. Example: height 132 px and status bar 66 px give 198 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measureHeight;
        if (heightMode != MeasureSpec.EXACTLY) {
            measureHeight = this.height + this.statusBarHeight;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.height,
                    MeasureSpec.EXACTLY);
        } else {
            measureHeight = MeasureSpec.getSize(heightMeasureSpec)
                    + this.statusBarHeight;
        }
        screenWidth = MeasureSpec.getSize(widthMeasureSpec);

        this.measureChild(leftText, widthMeasureSpec, heightMeasureSpec);
        this.measureChild(actionContainer, widthMeasureSpec, heightMeasureSpec);
        // The centre width is the screen width minus twice the wider side, matching the span
        // onLayout uses, e.g. 1080 − 2 × 200 = 680.
        if(leftText.getMeasuredWidth() > actionContainer.getMeasuredWidth()){
            this.centerContainer.measure(MeasureSpec.makeMeasureSpec(screenWidth - leftText.getMeasuredWidth() *2,
                    MeasureSpec.EXACTLY), heightMeasureSpec);
        }else{
            this.centerContainer.measure(MeasureSpec.makeMeasureSpec(screenWidth - actionContainer.getMeasuredWidth() *2,
                    MeasureSpec.EXACTLY), heightMeasureSpec);
        }
        this.measureChild(divider, widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                measureHeight);
    }

    /**
     * Appends after the current last action.
     */
    public View addAction(Action action) {
        return this.addAction(action, this.actionContainer.getChildCount());
    }

    /**
     * Items wrap their width and fill the row's height; index follows LinearLayout's addView
     * rules.
     */
    public View addAction(Action action, int index) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        View view = createActionView(action);
        actionContainer.addView(view, index, params);
        return view;
    }

    public void addActions(ActionList actionList) {
        int actionNum = actionList.size();
        for (int i = 0; i < actionNum; i++) {
            addAction(actionList.get(i));
        }
    }

    public int getActionCount() {
        return actionContainer.getChildCount();
    }

    public TextView getCenterText() {
        return centerText;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public CharSequence getTitle() {
        return centerText.getText();
    }

    /**
     * findViewWithTag compares tags with equals across this bar's whole tree and returns null when
     * nothing matches.
     */
    public View getViewByAction(Action action) {
        return findViewWithTag(action);
    }

    /**
     * Only views tagged with an Action react here; the left text and centre area use their own
     * listeners.
     */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof Action) {
            Action action = (Action) tag;
            action.performAction(v);
        }

    }

    /**
     * Matches by equals on each child's tag, so an action instance whose equals matches another
     * also removes that one's view.
     */
    public void removeAction(Action action) {
        int childCount = actionContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = actionContainer.getChildAt(i);
            if (view != null) {
                Object tag = view.getTag();
                if (tag instanceof Action && tag.equals(action)) {
                    actionContainer.removeView(view);
                }
            }
        }
    }

    public void removeActionAt(int index) {
        actionContainer.removeViewAt(index);
    }

    public void removeAllActions() {
        actionContainer.removeAllViews();
    }

    public void setActionTextColor(int color) {
        actionTextColor = color;
    }

    public void setBackgroundColor(String color) {
        setBackgroundColor(Color.parseColor(color));
    }

    public void setCenterClickListener(OnClickListener listener) {
        centerContainer.setOnClickListener(listener);
    }

    /**
     * Read only by setTitle's single-line branch, so it must be set before setTitle to take
     * effect.
     */
    public void setCenterTextBold(boolean bold) {
        this.centerTextBold = bold;
    }

    /**
     * 设置自定义标题，如果只显示文字，使用setTitle设置
     */
    public void setCustomTitle(View customTitle) {
        // Null restores the plain text title and drops the previous custom view; a non-null view
        // replaces any earlier one, fills the centre container and hides the text title, while the
        // subtitle is left as it was.
        if (customTitle == null) {
            centerText.setVisibility(View.VISIBLE);
            if (this.customTitle != null) {
                centerContainer.removeView(this.customTitle);
            }
        } else {
            if (this.customTitle != null) {
                centerContainer.removeView(this.customTitle);
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.customTitle = customTitle;
            centerContainer.addView(this.customTitle, layoutParams);
            centerText.setVisibility(View.GONE);
        }
    }

    public void setDivider(Drawable drawable) {
        divider.setBackgroundDrawable(drawable);
    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }

    /**
     * Only changes the layout params; the new height is picked up on the next measure pass.
     */
    public void setDividerHeight(int height) {
        divider.getLayoutParams().height = height;
    }

    /**
     * Stores the height onMeasure uses when the parent does not fix it.
     */
    public void setHeight(int height) {
        this.height = height;
        this.setMeasuredDimension(this.getMeasuredWidth(), this.height);
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        if (immersive) {
            statusBarHeight = getStatusBarHeight();
        } else {
            statusBarHeight = 0;
        }
    }

    public void setLeftClickListener(OnClickListener listener) {
        leftText.setOnClickListener(listener);
    }

    public void setLeftImageResource(int resId) {
        leftText.setCompoundDrawablesWithIntrinsicBounds(resId,0,0,0);
    }

    public void setLeftText(CharSequence text) {
        leftText.setText(text);
    }

    public void setLeftTextColor(@ColorInt int color) {
        leftText.setTextColor(color);
    }

    public void setLeftTextSize(float size) {
        leftText.setTextSize(size);
    }

    public void setLeftVisible(boolean visible) {
        leftText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnTitleClickListener(OnClickListener listener) {
        centerText.setOnClickListener(listener);
    }

    public void setSubTitleColor(@ColorInt int color) {
        this.subTitleText.setTextColor(color);
    }

    public void setSubTitleSize(float size) {
        this.subTitleText.setTextSize(size);
    }

    /**
     * A newline at index 1 or later splits the title into two stacked lines; otherwise a tab does
     * the same side by side, with two spaces before the subtitle. Example: "Orders\nToday" gives
     * title "Orders" above "Today". A separator at index 0 is not split. The title must not be
     * null, as toString is called on it.
     */
    public void setTitle(CharSequence title) {

        int separateIndex = title.toString().indexOf("\n");
        if (separateIndex > 0) {
            setTwoLineTitle(title.subSequence(0, separateIndex), title.subSequence(separateIndex + 1, title.length()),
                    LinearLayout.VERTICAL);
        } else {
            separateIndex = title.toString().indexOf("\t");
            if (separateIndex > 0) {
                setTwoLineTitle(title.subSequence(0, separateIndex), "  " + title.subSequence(separateIndex + 1, title.length()),
                        LinearLayout.HORIZONTAL);
            } else {
                if (this.centerTextBold) {
                    centerText.getPaint().setFakeBoldText(true);
                }
                centerText.setText(title);
                subTitleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resolves the string and runs it through the same newline and tab splitting.
     */
    public void setTitle(int resid) {
        setTitle(getResources().getString(resid));
    }

    public void setTitleBackground(int drawableId) {
        centerText.setBackgroundResource(drawableId);
    }

    /**
     * 设置标题颜色
     *
     */
    public void setTitleColor(@ColorInt int color) {
        centerText.setTextColor(color);
    }

    public void setTitleSize(float size) {
        centerText.setTextSize(size);
    }

    /**
     * Orientation decides whether the subtitle sits below or beside the title; the subtitle is
     * made visible again after a single-line setTitle hid it.
     */
    private void setTwoLineTitle(CharSequence title, CharSequence subTitle, int orientation) {
        centerContainer.setOrientation(orientation);
        centerText.setText(title);
        subTitleText.setText(subTitle);
        subTitleText.setVisibility(View.VISIBLE);
    }

    public void setVAR_ACTION_TEXT_SIZE(int actionTextSize) {
        this.actionTextSize = actionTextSize;
    }

    public void setLeftText(int resid) {
        leftText.setText(resid);
    }

    public NewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
