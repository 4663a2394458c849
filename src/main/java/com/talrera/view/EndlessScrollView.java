/*
 * Auto-scrolling one-line text ticker. setData fills a vertical LinearLayout with one TextView per
 * string, laid out twice, each item being the view height divided by visibleCount. A Handler loop
 * then smooth-scrolls one item every offsetTime ms and jumps back to the top once a whole copy has
 * scrolled past. Because the second copy repeats the first, the jump lands on matching text.
 * onScrollChanged fades and squeezes the rows around currentIndex as the scroll moves. Touch input
 * is swallowed, and setSpeed swaps the ScrollView's internal scroller by reflection to fix the
 * step duration.
 */
package com.talrera.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talrera.module.app.App;
import com.lykj.xichai.R;

import java.lang.reflect.Field;
import java.util.List;

public class EndlessScrollView extends ScrollView {

    /**
     * The single child that ScrollView allows; every text row goes into it.
     */
    private LinearLayout container;
    private int visibleCount; // 显示数量
    private int itemHeight; // 每一项高度
    /**
     * Height of one copy of the data; reaching it triggers the jump back to 0.
     */
    private int loopHeight; // 循环高度

    // 目前的索引，从1为起始，让上面存在一个隐藏的
    private int currentIndex = 1;
    // 底部Text的透明度
    private float alphaValue = 0.3f;

    // 文本缩放比例
    private float outTextScaleY = 0.9f;

    /**
     * Milliseconds between scroll steps; static, so it is shared by all instances and changed by
     * setSpeed.
     */
    public static int offsetTime = 3000;

    public EndlessScrollView(Context context) {
        this(context,null,0);
    }

    public EndlessScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public EndlessScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initContainer();
    }

    private void initContainer() {
        this.container = new LinearLayout(getContext());
        container.setOrientation(LinearLayout.VERTICAL);
        // -1 is MATCH_PARENT for both dimensions.
        container.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        addView(container);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Consumes every touch without passing it to super, so neither the user nor child views
        // react to touches.
        return true;
    }

    /**
     * Both startScroll overloads ignore the caller's duration and use the field, so every
     * smoothScrollBy takes the same time.
     */
    public class SpeedScroller extends OverScroller {
        //控制持续时间
        private int duration = 1000;

        public int getmDuration() {
            return duration;
        }

        public void setmDuration(int duration) {
            this.duration = duration;
        }

        public SpeedScroller(Context context) {
            super(context);
        }

        public SpeedScroller(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            //调用父类的方法。是时间固定
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

    }


    @Override
    protected void onScrollChanged(final int x, final int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        int count = container.getChildCount();
        // Covers an empty container (before setData) and any index past the last row.
        if(count <= currentIndex){
            return;
        }
        View firstView = container.getChildAt(currentIndex - 1);
        View secondView = container.getChildAt(currentIndex);
        View thirdView = container.getChildAt(currentIndex + 1);
        float alphs = 1.0f;
        float scaleY = 1.0f;
        // Fraction of the current step already scrolled: itemHeight 100 and y 250 give 0.5.
        float offset = (y % itemHeight) / (itemHeight * 1.0f);
        // currentIndex has already advanced when a step starts, so the row before it fades out
        // while it fades in. At 0.5 with defaults, alpha is 0.65 for the first row, 0.8 for the
        // second and 0.15 for the third.
        if(offset != 0.0f) { // 说明没有滚动完毕
            if(firstView != null) {
                alphs = 1.0f - (1.0f - alphaValue) * offset;
                firstView.setAlpha(alphs);
                scaleY = 1.0f - (1.0f - outTextScaleY) * offset;
                firstView.setScaleY(scaleY);
            }
            if(secondView != null) {
                scaleY = outTextScaleY + (1.0f - outTextScaleY) * offset;
                secondView.setScaleY(scaleY);
                alphs = alphaValue + offset;
                secondView.setAlpha(alphs);
            }
            if(thirdView != null) {
                alphs = alphaValue * offset;
                thirdView.setAlpha(alphs);
                scaleY = outTextScaleY * offset;
                thirdView.setScaleY(scaleY);
            }
        } else { // 滚动且居中
            // 设置前一个
            if(firstView != null) {
                firstView.setAlpha(alphaValue);
                firstView.setScaleY(outTextScaleY);
            }
            if(secondView != null) {
                secondView.setAlpha(1.0f);
                secondView.setScaleY(1.0f);
            }
            // 设置后一个
            if(thirdView != null) {
                thirdView.setAlpha(alphaValue);
                thirdView.setScaleY(outTextScaleY);
            }
        }
    }

    private Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 10010 is the only message this loop sends and handles.
            if(msg.what == 10010) {
                int offsetY = getScrollY();
                int delayTime = 0;
                // 如果滚动到了最下面，重新处理
                if(offsetY >= (loopHeight - 1)) {
                    // 重新置位
                    currentIndex = visibleCount / 2;
                    // After the reset, the next step follows with no delay. Example: 5 strings,
                    // height 300 and visibleCount 3 give itemHeight 100 and loopHeight 500, so the
                    // jump comes after five steps.
                    scrollTo(0, 0);
                } else {
                    // 默认位移一个item值
                    smoothScrollBy(0, itemHeight);
                    // The wait covers the smooth scroll itself, so getScrollY on the next message
                    // is already a multiple of itemHeight.
                    delayTime = offsetTime;
                    // Advanced when the step begins, which is what the interpolation in
                    // onScrollChanged expects.
                    currentIndex++;
                }
                // A follow-up message is scheduled after every step, so the scrolling keeps
                // looping on its own.
                if(delayTime >= 0) {
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendEmptyMessage(10010);
                        }
                    }, delayTime);
                }
            }
        }
    };

    /**
     * Starts the scroll loop through the handler; each step then schedules the next.
     */
    public void setCurrentItem() {
        scrollHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollHandler.sendEmptyMessage(10010);
            }
        }, 0);
    }

    /**
     * Work is posted so that getMeasuredHeight returns the laid-out height.
     */
    public void setData(List<String> data, int visibleCount) {
        post(new Runnable() {
            @Override
            public void run() {
                container.removeAllViews();
                // Drops pending steps, which stops any running loop.
                scrollHandler.removeCallbacksAndMessages(null);
                int height = getMeasuredHeight();
                EndlessScrollView.this.visibleCount = visibleCount;
                // Example: height 300 with visibleCount 3 gives rows of 100 px.
                EndlessScrollView.this.itemHeight = height / visibleCount;
                // Measured before the list is doubled, so it covers exactly one copy.
                EndlessScrollView.this.loopHeight = data.size() * itemHeight;
                // 全部加载两次
                data.addAll(data);
                // The list passed in is appended to itself, so the caller's list doubles in size.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, itemHeight);
                for(int i = 0; i < data.size(); i++) {
                    TextView text = new TextView(getContext());
                    text.setEllipsize(TextUtils.TruncateAt.END);
                    text.setLines(1);
                    text.setTextColor(ContextCompat.getColor(App.mContext, R.color.ax));
                    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, App.dip2px(12.0f));
                    text.setGravity(Gravity.CENTER_VERTICAL);
                    text.setText(data.get(i));
                    container.addView(text, lp);
                }
                // Applies the resting alpha and scale to the first rows before any scrolling.
                onScrollChanged(0, 0, 0, 0);
            }
        });
    }




    public void setOutTextScaleYValue(float outTextScaleY){
        this.outTextScaleY = outTextScaleY;
    }

    public void setAlphaValue(float alphaValue){
        this.alphaValue = alphaValue;
    }

    /**
     * Replaces ScrollView's private mScroller; a lookup or access failure is printed and the
     * original scroller stays.
     */
    public void setSpeed(int during){
        try {
            Field mScroller;
            mScroller = ScrollView.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            SpeedScroller scroller = new SpeedScroller(getContext(),
                    new AccelerateInterpolator());
            scroller.setmDuration(during);
            // Waits one second beyond each scroll, e.g. 800 ms gives 1800 ms per step.
            offsetTime = during+1000;
            mScroller.set(this, scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
