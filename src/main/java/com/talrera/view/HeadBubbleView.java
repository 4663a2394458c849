/*
 * Shows a stream of round avatar bubbles that pop up at the bottom center, float upward along a
 * random curve and are removed. A post after construction reads the measured height and, if URLs
 * are already set, creates a base bubble and starts a timer; setBrowseEntities does the same when
 * no base bubble exists yet. Each timer tick adds up to three new image views through showBubble.
 * Each of those scales in, advances currentIndex, floats away along a cubic path and removes
 * itself, and the tick schedules the next one after 1000 to 2000 ms. stopAnimator clears the
 * animating flag and disposes the pending timer, which ends the chain.
 */
package com.talrera.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.talrera.module.app.App;
import com.talrera.util.LogUtil;
import com.talrera.util.image.ImageUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 头像冒泡的View
 * <p>
 * 圆形头像放大出现后，沿随机的贝塞尔曲线向上漂浮并移除
 */
public class HeadBubbleView extends FrameLayout {

    /**
     * Base bubble created by initBubble; it stays in the layout, and its image is switched to the
     * next avatar each time a popping bubble finishes scaling in.
     */
    private ImageView bubbleImageView;

    /**
     * Holds only the latest timer, because each tick schedules a fresh one and overwrites this
     * field.
     */
    private Disposable timerDisposable;

    // 水平偏移量
    private int horizontalOffset;

    // 动画播放索引位置
    private int currentIndex = 0;

    // 是否播放动画
    private boolean animating = true;

    // 高度
    private int viewHeight;
    // 宽度
    private int bubbleWidth;
    // 高度
    private int bubbleSize;

    // 动画时长
    private long animationDuration = 1200;

    // 浏览人集合
    private List<String> browseEntities = new ArrayList<>();

    // 贝塞尔曲线的两个控制点
    private Point startPoint;
    /**
     * Shared scratch points that every path builder rewrites; cubicTo copies their coordinates, so
     * paths already built are not changed by later rewrites.
     */
    private Point controlPoint;
    /**
     * Output buffers reused by PathMeasure.getPosTan on every frame; pos receives x and y, tan the
     * direction, which is not read.
     */
    private float[] pos;
    private float[] tan;

    public HeadBubbleView(@NonNull final Context context) {
        this(context, null);
    }

    // 获得图片view
    private ImageView getImageView() {
        // Every bubble is bubbleWidth by bubbleSize pixels and anchored to the bottom center, so
        // translations along a path are offsets from that spot.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bubbleWidth, bubbleSize);
        ShapeableImageView shapeableImageView = new ShapeableImageView(getContext());
        // A relative corner size of 0.5 on all corners turns the square view into a circle.
        shapeableImageView.setShapeAppearanceModel(
                ShapeAppearanceModel.builder()
                        .setAllCornerSizes(new RelativeCornerSize(0.5f))
                        .build());

        shapeableImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        addView(shapeableImageView, layoutParams);
        return shapeableImageView;
    }

    /**
     * 加载头像显示
     *
     * @return 动画已停止时返回true，否则返回false
     */
    private boolean showBubble() {
        // Returning true tells the timer loop to stop both the current batch and the rescheduling.
        if (!animating) {
            return true;
        }

        ImageView circleImageView = getImageView();
        // 先缩小为0，再由动画放大
        circleImageView.setScaleX(0f);
        circleImageView.setScaleY(0f);
        loadImage(circleImageView);
        // 放大显示
        animateScaleIn(circleImageView);
        return false;
    }

    // 向右漂浮的路径
    private Path createRightPath() {
        Path path = new Path();
        LogUtil.i("HeadBubble -> height=%d", viewHeight);
        // The start x is a random fraction below one pixel, so it barely varies; the spread
        // between paths comes from the control points.
        float Random = new Random().nextFloat();
        // The curve starts above the bubble's rest spot by the view height divided by 1.8 and ends
        // at (0, 0), the rest spot itself.
        path.moveTo(Random, -1.0f * viewHeight / 1.8f);
        // 第一个控制点
        startPoint.x = bubbleWidth;
        startPoint.y = -viewHeight / 5;

        // 第二个控制点
        controlPoint.x = startPoint.x + horizontalOffset / 2;
        controlPoint.y = (int) (-viewHeight * 0.15);
        // 绘制三次贝塞尔曲线
        path.cubicTo(startPoint.x, startPoint.y, controlPoint.x, controlPoint.y, 0, 0);
        return path;
    }

    // 向左漂浮的路径
    private Path createLeftPath() {
        Path path = new Path();
        float Random = new Random().nextFloat();
        path.moveTo(Random, -1.0f * viewHeight / 1.8f);
        // 第一个控制点
        startPoint.x = -bubbleWidth;
        startPoint.y = -viewHeight / 5;

        // 第二个控制点
        controlPoint.x = -(bubbleWidth + horizontalOffset / 2);
        controlPoint.y = (int) (-viewHeight * 0.15);

        // 绘制三次贝塞尔曲线
        path.cubicTo(startPoint.x, startPoint.y, controlPoint.x, controlPoint.y, 0, 0);
        return path;
    }

    // 与向右漂浮相同的路径
    private Path createCenterPath() {
        Path path = new Path();
        LogUtil.i("HeadBubble -> height=%d", viewHeight);
        float Random = new Random().nextFloat();
        path.moveTo(Random, -1.0f * viewHeight / 1.8f);
        // 第一个控制点
        startPoint.x = bubbleWidth;
        startPoint.y = -viewHeight / 5;

        // 第二个控制点
        controlPoint.x = startPoint.x + horizontalOffset / 2;
        controlPoint.y = (int) (-viewHeight * 0.15);
        // 绘制三次贝塞尔曲线
        path.cubicTo(startPoint.x, startPoint.y, controlPoint.x, controlPoint.y, 0, 0);
        return path;
    }

    // 加载图片到imageView
    private void loadImage(ImageView imageView) {
        // Shows the avatar at the current index, which each scale-in's end moves on.
        if (browseEntities != null && browseEntities.size() > 0) {
            // The modulo keeps the index in range even if the list was replaced by a shorter one
            // after currentIndex advanced.
            ImageUtil.loadImg(imageView, browseEntities.get(currentIndex % browseEntities.size()));
        }
    }

    // 初始化气泡相关
    private void initBubble() {
        bubbleImageView = getImageView();
        loadImage(bubbleImageView);
        // The first batch of popping bubbles starts 1 s after setup.
        startAnimation(1000);
    }

    // 获取到高度后初始化气泡
    private void onMeasured() {
        // Runs from the constructor's post, after layout, so the height the path builders use is
        // the measured one.
        viewHeight = getMeasuredHeight();
        getMeasuredWidth();
        // 判断是否存在需要显示的气泡用户，并启动定时器
        if (!browseEntities.isEmpty()) {
            initBubble();
        }
    }

    // 放大显示
    private void animateScaleIn(ImageView imageView) {
        // The value runs from 0 to 1 over 800 ms and is applied as value + 0.1, so the avatar
        // grows from 0.1 to 1.1 times its size.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0F, 1F);
        valueAnimator.setDuration(800);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                imageView.setScaleX(value + 0.1f);
                imageView.setScaleY(value + 0.1f);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 切换到下一张头像
                if (currentIndex >= browseEntities.size() - 1) {
                    currentIndex = 0;
                } else {
                    currentIndex++;
                }
                if (!browseEntities.isEmpty()) {
                    // The next avatar goes into the base bubble; the bubble that just scaled in
                    // keeps the avatar it loaded.
                    String imgUrl = browseEntities.get(currentIndex);
                    // 加载图片
                    ImageUtil.loadImg(bubbleImageView, imgUrl);
                }
                // Floating starts only when the scale-in ends, so each bubble grows in place
                // before it moves.
                animateFloatAway(imageView);

            }
        });
        valueAnimator.start();
    }

    {
        pos = new float[2];
        tan = new float[2];
    }

    private void animateFloatAway(ImageView imageView) {
        // Values 0 to 99 modulo 3 pick center, right or left, with center chosen on 34 of the 100
        // values and the others on 33 each.
        int choice = (int) (Math.random() * 100) % 3;
        Path path = null;
        if (choice == 0) {
            // 中间漂移
            path = createCenterPath();
        } else if (choice == 1) {
            // 右边漂移
            path = createRightPath();
        } else {
            // 左边漂移
            path = createLeftPath();
        }
        // forceClosed false measures only the open curve, not a closing segment.
        final PathMeasure pathMeasure = new PathMeasure(path, false);
        // Running from 1 to 0 walks the path backwards: the bubble begins at the curve's end (0,
        // 0), its rest spot, and finishes at the start point high above.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1F, 0F);
        valueAnimator.setDuration(animationDuration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // 根据动画进度计算在路径上的距离
                int measureLength = (int) (pathMeasure.getLength() * value);
                // 取得该距离处的坐标
                pathMeasure.getPosTan(measureLength, pos, tan);
                // 设置移动后的坐标
                imageView.setTranslationX(pos[0]);
                imageView.setTranslationY(pos[1]);
                // 动画过程中改变头像的缩放比例
                imageView.setScaleX(1.0f - value + 0.3f);
                imageView.setScaleY(1.0f - value + 0.3f);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 结束后移除头像
                removeView(imageView);
            }
        });
        // 启动动画
        valueAnimator.start();
    }

    /**
     * 设置浏览用户集合
     *
     * @param imgUrlList 头像地址列表
     */
    public void setBrowseEntities(List<String> imgUrlList) {
        // The URLs are copied into this view's own list, so later changes to the caller's list do
        // not reach the animation.
        browseEntities.clear();
        browseEntities.addAll(imgUrlList);
        // Only a call made while no base bubble exists starts the timer; later calls just replace
        // the URLs the running loop reads.
        if (bubbleImageView == null) {
            initBubble();
        }
    }

    // 延时显示气泡，并随机延时继续下一轮
    public void startAnimation(int delay) {
        // Emissions are moved to the main thread because showBubble adds views and starts
        // animators.
        timerDisposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick adds three bubbles at once; they scale in and float away
                        // together on independently chosen paths.
                        for (int i = 0; i < 3; i++) {
                            if (showBubble()) {
                                return;
                            }
                        }
                        // 递归刷新
                        int delay = (int) (Math.random() * 1500);
                        if (delay < 500) {
                            delay = 500;
                        }
                        startAnimation(delay + 500);
                    }
                });
    }

    public HeadBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);

        startPoint = new Point();
        controlPoint = new Point();

        // 视图大小
        bubbleSize = App.dip2px(45f);
        bubbleWidth = bubbleSize;

        // 控制点水平偏移 15dp
        horizontalOffset = App.dip2px(15f);
        App.dip2px(21f);

        // Posting delays the height read until the view has been laid out.
        post(() -> onMeasured());
    }

    // 停止气泡动画
    public void stopAnimator() {
        // Clearing the flag makes the next tick stop, and disposing cancels a tick that is already
        // waiting; bubbles already animating still finish.
        this.animating = false;
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }
}
