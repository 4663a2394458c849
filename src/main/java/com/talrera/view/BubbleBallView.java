/*
 * Draws a fixed-size container outline with a gradient-filled lower area and translucent white
 * bubbles that rise through it. onSizeChanged centres the frame in the padded view and rebuilds
 * the outline path, the fill path, waveRect and the gradient; spawnBubble and updateBubbles use
 * waveRect to place, bound and retire bubbles. While the view is attached, a background thread
 * wakes every frameDelay ms. It may spawn one bubble, moves every bubble, then calls
 * postInvalidate so that onDraw runs on the UI thread. The bubble list is shared by that thread
 * and onDraw, and each loop over it iterates a copy.
 */
package com.talrera.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Random;

/**
 * Frame size, corner radii, stroke width and wave height are fixed dp values, so the frame does
 * not scale with the view; onSizeChanged only centres it.
 */
public class BubbleBallView extends View {

    /**
     * 播放动画的线程
     */
    private Thread animThread;
    /**
     * View的四边边界
     */
    private RectF bounds;
    // --------------气泡相关
    /**
     * 气泡最大半径
     */
    private int maxBubbleSize = 30;
    /**
     * 气泡最小半径
     */
    private int minBubbleSize = 5;
    /**
     * 气泡最多有多少个
     */
    private int maxBubbleCount = 30;
    /**
     * 气泡上升速度(越大升的越快)
     */
    private int maxSpeed = 5;
    /**
     * 气泡的透明度(0-255)
     */
    private int bubbleAlpha = 128;
    /**
     * 气泡画笔
     */
    private Paint bubblePaint;
    /**
     * 当前收集到的气泡集合
     */
    private ArrayList<Bubble> bubbles = new ArrayList<>();
    /**
     * 气泡相关的随机数
     */
    private Random random = new Random();

    // -------------水波纹相关
    /**
     * 波纹区域
     */
    private RectF waveRect = new RectF();
    // -------------动画默认参数
    /**
     * 每帧的间隔(毫秒)
     */
    private int frameDelay = 20;

    // -------------背景框参数
    /**
     * 圆角框的宽度
     */
    private float frameWidth = dp(130);
    /**
     * 圆角框的高度
     */
    private float frameHeight = dp(260);
    /**
     * 圆角框的圆角半径(下面两边)
     */
    private float bottomCornerRadius = dp(15);
    /**
     * 圆角框的圆角半径(上面两边)
     */
    private float topCornerRadius = dp(5);
    /**
     * 波纹的高度
     */
    private float waveHeight = dp(240);
    /**
     * 圆角的边框
     */
    private Path outlinePath = new Path();
    /**
     * 水波纹的填充区域
     */
    private Path fillPath = new Path();
    /**
     * 圆角边框的画笔
     */
    private Paint outlinePaint = new Paint();
    /**
     * 水波纹填充区域的画笔
     */
    private Paint fillPaint;
    /**
     * 圆角框边框的宽度
     */
    private float strokeWidth = dp(8);

    public BubbleBallView(Context context) {
        this(context, null);
    }

    public BubbleBallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //初始化边框画笔
        outlinePaint.setAntiAlias(true);//抗锯齿
        outlinePaint.setStyle(Paint.Style.STROKE);//描边画笔
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);// 折线处，圆角
        outlinePaint.setColor(Color.WHITE);//颜色
        outlinePaint.setStrokeWidth(strokeWidth);//描边的宽度

        //初始化波纹内部填充的画笔
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        initBubblePaint();

    }

    /**
     * dp2px
     *
     * @param dpValue dp值
     * @return float
     */
    private float dp(float dpValue) {
        // Converts dp to pixels using the display density. Field initialisers such as frameWidth
        // call this; Java runs them after the View super constructor, so getResources is
        // available.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    // ====================================画气泡======================================

    /**
     * 画出气泡
     */
    private void drawBubbles(Canvas canvas) {
        // 获得气泡集合
        ArrayList<Bubble> currBubbles = new ArrayList<>(bubbles);
        // Iterates a snapshot, so bubbles that the animation thread adds or removes during drawing
        // do not disturb this loop.
        for (Bubble currBubble : currBubbles) {
            if (currBubble == null) continue;
            canvas.drawCircle(currBubble.x, currBubble.y, currBubble.radius, bubblePaint);
        }
    }

    /**
     * 气泡的画笔样式
     */
    private void initBubblePaint() {
        //创建画笔
        bubblePaint = new Paint();
        //设置画笔颜色
        bubblePaint.setColor(Color.WHITE);
        // 设置画笔透明度(0-255)
        bubblePaint.setAlpha(bubbleAlpha);
    }

    /**
     * 更新气泡位置
     */
    private void updateBubbles() {
        // Works on a copy, so removing finished bubbles from the live list does not break the
        // iteration.
        ArrayList<Bubble> currBubbles = new ArrayList<>(bubbles);
        for (Bubble currBubble : currBubbles) {
            // 气泡到达顶部则移除
            if (currBubble.y - currBubble.speed <= waveRect.top + currBubble.radius) {
                // A bubble retires when its next step would bring its top edge to waveRect.top.
                // For example, y 60, speed 3, radius 10 and top 50 give 57 <= 60, so it is
                // removed.
                bubbles.remove(currBubble);
            } else {
                //水平位置随机动画
                int index = bubbles.indexOf(currBubble);
                float horizontalSpeed = currBubble.horizontalSpeed;
                float x = currBubble.x;
                // x is clamped so the bubble stays radius plus half the stroke width from each
                // side. Otherwise it drifts by horizontalSpeed, which stays fixed for the bubble's
                // life.
                if (x + horizontalSpeed <= waveRect.left + currBubble.radius + strokeWidth / 2) {
                    currBubble.x = waveRect.left + currBubble.radius + strokeWidth / 2;
                } else if (x + horizontalSpeed >= waveRect.right - currBubble.radius - strokeWidth / 2) {
                    currBubble.x = waveRect.right - currBubble.radius - strokeWidth / 2;
                } else {
                    currBubble.x += horizontalSpeed;
                }

                // y decreases, so bubbles move up the screen.
                currBubble.y -= currBubble.speed;
                // Writes the same object back at its index; its fields were already changed in
                // place.
                bubbles.set(index, currBubble);
            }
        }
    }

    /**
     * 开始绘制气泡
     */
    private void startAnimation() {
        // Interrupts any earlier thread before creating a new one, so repeated attaches do not
        // leave old loops running.
        stopAnimation();
        animThread = new Thread() {
            @Override
            public void run() {
                // The loop has no exit condition. It ends only on an interrupt, either delivered
                // during sleep or already pending when sleep starts.
                try {
                    //内部的死循环体
                    while (true) {
                        //使得线程休眠（控制帧率）
                        Thread.sleep(frameDelay);
                        // Spawns, then moves, then requests a redraw, so a new bubble is first
                        // drawn one step above its spawn point.
                        spawnBubble();
                        updateBubbles();
                        //刷新当前的界面
                        postInvalidate();
                    }
                } catch (InterruptedException e) {
                    System.out.println("Bubble线程结束");
                }
            }
        };
        //开始线程
        animThread.start();
    }

    /**
     * 结束线程
     */
    private void stopAnimation() {
        // Does nothing when no thread is running, for example on a detach before any start.
        if (animThread == null) return;
        animThread.interrupt();
        animThread = null;
    }

    /**
     * 随机气泡
     */
    private void spawnBubble() {
        // 尚未确定尺寸时不生成气泡
        if (bounds == null) return;
        // 如果当前收集到的气泡集合的数量大于最大的气泡数量，直接返回不处理
        if (bubbles.size() >= maxBubbleCount) return;
        // 每帧有 5% 的概率产生新气泡
        double spawnRate = 0.95;
        // Returns when the draw is below 0.95, so about one frame in twenty adds a bubble. At 20
        // ms per frame that averages 2.5 new bubbles a second until maxBubbleCount is reached.
        if (random.nextFloat() < spawnRate) return;
        // 收集一个气泡加入到气泡集合中
        Bubble newBubble = new Bubble();
        // 生成随机半径
        int radius = random.nextInt(maxBubbleSize - minBubbleSize) + minBubbleSize;
        // 随机上升速度，最大可以是maxSpeed * 1.0f，小于1的值会重新随机
        float speed = random.nextFloat() * maxSpeed;
        // Draws again until the speed is at least 1, so speeds lie in [1, maxSpeed) pixels per
        // frame.
        while (speed < 1.0f) {
            speed = random.nextFloat() * maxSpeed;
        }
        // The radius comes from nextInt(25) + 5, so with the defaults it lies in 5..29 and never
        // reaches maxBubbleSize. nextInt needs maxBubbleSize to exceed minBubbleSize, or it
        // throws.
        newBubble.radius = radius;
        newBubble.speed = speed;
        // Every bubble starts at the horizontal centre, resting on the fill's bottom edge half a
        // stroke above the frame line.
        newBubble.x = waveRect.centerX();
        newBubble.y = waveRect.bottom - radius - this.strokeWidth / 2;
        // 随机的水平偏移量[-1.0 , 1.0]之间
        float nextFloat = random.nextFloat();
        // Rejects exactly 0.5 so horizontalSpeed is never zero. The result lies in [-1, 1) pixels
        // per frame; for example, 0.8 gives 0.6.
        while (nextFloat - 0.5f == 0) {
            nextFloat = random.nextFloat();
        }
        newBubble.horizontalSpeed = 2.0f * (nextFloat - 0.5f);
        bubbles.add(newBubble);
    }

    // ================下面是View本身的生命周期相关方法====================


    @Override
    protected void onAttachedToWindow() {
        // Starting on attach and stopping on detach ties the thread to the window. bounds may
        // still be null at this point, and spawnBubble waits until it is set.
        super.onAttachedToWindow();
        // 开始绘制气泡
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 停止绘制线程
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画出填充区域
        canvas.drawPath(fillPath, fillPaint);
        // 画边框
        canvas.drawPath(outlinePath, outlinePaint);
        // 画气泡
        drawBubbles(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //获得view的正中间的矩形
        bounds = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        //获得float框的左上点坐标
        float left = bounds.centerX() - frameWidth / 2;
        // The frame is centred in the padded area. For example, a bounds centre of (200, 300) with
        // a 130 by 260 dp frame at density 1 gives left 135, top 170, right 265 and bottom 430.
        float top = bounds.centerY() - frameHeight / 2;
        //获得float框的右下点坐标
        float right = bounds.centerX() + frameWidth / 2;
        float bottom = bounds.centerY() + frameHeight / 2;

        //绘制框的边框，先清空再绘制，毕竟再大小改变的时候也算是进入到了该函数内
        outlinePath.reset();
        // 绘制圆角边框
        outlinePath.moveTo(left - topCornerRadius, top - topCornerRadius);
        // The outline starts outside the top-left corner and curves in to (left, top), so each top
        // end flares outward by topCornerRadius. The top edge itself is left open.
        outlinePath.quadTo(left, top - topCornerRadius, left, top);
        outlinePath.lineTo(left, bottom - bottomCornerRadius);
        // Each bottom corner is a quadratic curve with the corner point as its control, giving a
        // rounding of bottomCornerRadius.
        outlinePath.quadTo(left, bottom, left + bottomCornerRadius, bottom);
        outlinePath.lineTo(right - bottomCornerRadius, bottom);
        outlinePath.quadTo(right, bottom, right, bottom - bottomCornerRadius);
        outlinePath.lineTo(right, top);
        outlinePath.quadTo(right, top - topCornerRadius, right + topCornerRadius, top - topCornerRadius);

        //绘制底部的填充水波
        fillPath.reset();
        // The fill follows the same sides and bottom but starts waveHeight above bottom, which is
        // 20 dp below the frame top with the defaults. close() then adds a straight top edge.
        fillPath.moveTo(left, bottom - waveHeight);
        fillPath.lineTo(left, bottom - bottomCornerRadius);
        fillPath.quadTo(left, bottom, left + bottomCornerRadius, bottom);
        fillPath.lineTo(right - bottomCornerRadius, bottom);
        fillPath.quadTo(right, bottom, right, bottom - bottomCornerRadius);
        fillPath.lineTo(right, bottom - waveHeight);
        fillPath.close();//链接两个点
        // 波纹区域
        waveRect.set(left, bottom - waveHeight, right, bottom);
        // A vertical gradient from the fill's top to its bottom between two fixed colours. It is
        // rebuilt here because its coordinates depend on waveRect.
        LinearGradient linearGradient = new LinearGradient(waveRect.centerX(), waveRect.top, waveRect.centerX(),
                waveRect.bottom, 0xff4286F4, 0xff373B44, Shader.TileMode.CLAMP);
        fillPaint.setShader(linearGradient);
    }

    /**
     * Per-bubble state in pixels. speed is the upward step and horizontalSpeed the sideways step
     * applied each frame.
     */
    private class Bubble {
        float x;
        float y;
        int radius; // 半径
        float speed; // 上升速度
        float horizontalSpeed;// 水平偏移量
    }
}
