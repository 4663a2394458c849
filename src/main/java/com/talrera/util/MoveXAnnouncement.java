/*
 * Displays a looping animated announcement inside a FrameLayout. setList stores the texts and
 * inflates one view per text. start then adds a randomly chosen view at the bottom-left, plays two
 * chained 3-second animations, removes the view and calls itself again, so the display cycles
 * without end. The running flag keeps a second call to start from adding another view while one
 * cycle is in progress.
 */
package com.talrera.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lykj.xichai.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * <p/>
 * 随机选取一条公告，向上飘动显示并循环
 */
public class MoveXAnnouncement extends FrameLayout {

    private List<String> announcementTexts = new ArrayList<>();
    private List<View> announcementViews = new ArrayList<>();
    private boolean running = false;

    public MoveXAnnouncement(@NonNull Context context) {
        this(context, null);
    }

    public MoveXAnnouncement(@NonNull Context context,@Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoveXAnnouncement(@NonNull Context context,
                             @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 创建所有View
     */
    private void createViews(){
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();

        // Views are built once per setList call and reused in every cycle.
        for(int i=0;i<announcementTexts.size();++i){
            View view = View.inflate(getContext(),R.layout.mt,null);
            ((TextView)view.findViewById(R.id.ak2)).setText(announcementTexts.get(i));
            announcementViews.add(view);
        }
        LogUtil.i("MoveXAnnouncement ——> 创建完成:%d",announcementTexts.size() );
    }

    /**
     * 设置列表
     * @param announcementLst
     */
    public void setList(List<String> announcementLst){
        // An empty list is ignored, so the texts and views from the previous call stay in use.
        if(!announcementLst.isEmpty()) {

            announcementTexts.clear();
            announcementTexts.addAll(announcementLst);
            announcementViews.clear();

            this.createViews();

        }
    }

    public void stop() {


    }

    /**
     * Requires a non-empty list from setList first, since Random.nextInt(0) throws
     * IllegalArgumentException.
     */
    public void start() {
        if (running) {
            return;
        }
        LogUtil.i("MoveXAnnouncement ——> 开始显示");
        int index = new Random().nextInt(announcementViews.size());
        final View view = announcementViews.get(index);
        // A reused view keeps the end state of its last cycle (alpha 0, shifted and moved up), so
        // it is reset before being shown again.
        view.setTranslationX(0);
        view.setTranslationY(0);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setAlpha(0.5f);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.START | Gravity.BOTTOM;
        this.addView(view, lp);
        running = true;
        // Posting waits until the view has been laid out, so getWidth and getHeight return its
        // measured size.
        view.post(new Runnable() {
            @Override
            public void run() {
                final int width = view.getWidth();
                final int height = view.getHeight();
                LogUtil.i("MoveXAnnouncement ——> 添加到view上，width=%d,height=%d",width,height);

                // For a 200 by 40 view, the first phase moves it to (50, -20), fades it from 0.5
                // to 1 and grows it to 1.2 times its size. The second phase moves it to (-25,
                // -40), fades it out and shrinks it back to 1.
                view.animate().setDuration(3000).translationX(width / 4.0f).translationY(-height / 2.0f).alpha(1).scaleX(1.2f).scaleY(1.2f)
                        .setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.animate().setDuration(3000).translationX(-width / 8.0f).translationY(-height).alpha(0).scaleY(1).scaleX(1)
                                .setInterpolator(new LinearInterpolator()).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // 动画结束，开启新的
                                MoveXAnnouncement.this.removeAllViews();
                                // The view is detached first because the next cycle may pick the
                                // same view, and addView fails on a view that already has a
                                // parent.
                                running = false;

                                start();
                            }
                        }).start();
                    }
                }).start();
            }
        });

    }
}
