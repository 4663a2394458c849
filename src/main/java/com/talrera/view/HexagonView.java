/*
 * Draws a flat-topped regular hexagon as wide as the view, with an optional background image
 * clipped to it and centered text, and turns touches inside the hexagon into clicks. Each onDraw
 * recomputes the six vertices from the current size and paints the translucent fill, the image
 * through a hexagon-shaped shader, and the text. It then rebuilds lassoList and a LassoUtils
 * polygon from the same vertices. onTouchEvent uses that polygon to decide whether a press counts,
 * plays a 30 ms shrink or grow animation, and on release calls the listener stored by
 * setOnClickListener. Touch handling depends on lassoUtils, which exists only after the first
 * draw.
 */
package com.talrera.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.Nullable;

import com.talrera.util.LassoUtils;
import com.lykj.xichai.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 六边形View
 */
@SuppressLint("DrawAllocation")
public class HexagonView extends View {

    /**
     * Vertices in the same order as the drawn path, rebuilt on every draw.
     */
    List<PointF> lassoList;

    LassoUtils lassoUtils;

    // 半径
    private int radius;
    // view的宽度
    private int viewWidth;
    // view的高度
    private int viewHeight;
    // 六边形高度的一半
    private float hexHalfHeight;
    // 上下顶点相对左右边缘的水平偏移
    private float sideOffset;
    // 竖直方向的间距，用于居中
    private float verticalMargin;
    // 填充的颜色
    private int fillColor;
    // 画笔
    private Paint fillPaint;
    // 是否是点击了六边形
    boolean pressed = false;
    // 控件上的文字
    private String text = "";
    // 文本大小
    private int textSize = -1;
    // 文本颜色
    private int textColor;
    // 背景图片
    private Drawable backgroundDrawable;
    /**
     * Configured only on the first draw; later draws reuse it unchanged.
     */
    private Paint textPaint;
    private OnClickListener clickListener;
    /**
     * Rebuilt on every draw that has a background image.
     */
    ShapeDrawable shapeDrawable;

    public HexagonView(Context context) {
        super(context);
        getClass().getSimpleName();

        // Shrinks to 90% around the view's center; fillAfter keeps the shrunken scale until the
        // release animation replaces it.
        pressAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        pressAnimation.setDuration(30);
        pressAnimation.setFillAfter(true);

        releaseAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        releaseAnimation.setDuration(30);
        releaseAnimation.setFillAfter(true);
    }

    /**
     * 按目标宽高比例裁剪并缩放位图
     *
     * @param bm           原位图
     * @param screenWidth  目标宽度
     * @param screenHeight 目标高度
     * @return 处理后的位图，失败时返回null
     */
    public static Bitmap zoomBitmap(Bitmap bm, int screenWidth, int screenHeight) {
        // Comparing w * screenHeight with h * screenWidth as longs tells which aspect ratio is
        // wider without dividing and without int overflow.
        int w = bm.getWidth();
        int h = bm.getHeight();
        Matrix matrix = new Matrix();
        float scaleRatio = 1.0f;
        float cropX = 0f, cropY = 0f;
        // 用于缩放
        if ((long) w * screenHeight > (long) h * screenWidth) {
            // 以高为标准
            scaleRatio = (float) screenHeight / h;
            // Source wider than target: heights are matched and the excess width is cropped; e.g.
            // a 200x100 bitmap for a 100x100 target gives scale 1.0 and cropX (200 - 100) / 2 =
            // 50, with integer division done before the result becomes float.
            cropX = (w - screenWidth * h / screenHeight) / 2;
        } else if ((long) w * screenHeight < (long) h * screenWidth) {
            // 以宽度为标准
            scaleRatio = (float) screenWidth / w;
            cropY = (h - screenHeight * w / screenWidth) / 2;
        } else {
            scaleRatio = (float) screenWidth / w;
        }
        matrix.postScale(scaleRatio, scaleRatio);
        // The cropped region starts at the crop offset and reaches the far edge of the source, and
        // the matrix scales it while the new bitmap is created.
        int width = (int) (w - cropX);
        int height = (int) (h - cropY);
        Bitmap mBitmap = null;
        try {
            // A failure inside createBitmap is printed, and null is returned.
            mBitmap = Bitmap.createBitmap(bm, (int) cropX, (int) cropY, width, height, matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Size is read on every draw, so the hexagon follows resizes.
        viewWidth = getWidth();
        viewHeight = getHeight();
        radius = viewWidth / 2;
        // 上下顶点相对左右边缘的水平偏移
        sideOffset = (float) (radius * Math.sin(Math.PI / 6));
        // With radius r, sin 30° gives sideOffset r/2 and cos 30° gives a half height of about
        // 0.866 r; for a 200x200 view r is 100, sideOffset 50, half height 86.6 and verticalMargin
        // (200 - 173.2) / 2 = 13.4, which centers the hexagon vertically.
        hexHalfHeight = (float) (radius * Math.cos(Math.PI / 6));
        verticalMargin = (viewHeight - hexHalfHeight * 2) / 2;

        // 绘制正六边形
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(fillColor);
            // setAlpha after setColor replaces the color's own alpha, so the fill is always drawn
            // at alpha 100 of 255.
            fillPaint.setAlpha(100);
        } else {
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(fillColor);
            fillPaint.setAlpha(100);
        }

        // The text paint is set up only once, so text size and color are fixed at the first draw
        // and later size changes do not update them.
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setColor(textColor);
            if (textSize == -1) {
                // 默认使用自动计算大小，Padding考虑在内
                if (backgroundDrawable == null) {
                    // The automatic size is the smaller side minus 120 pixels, e.g. 80 for a
                    // 200x200 view; results below 5 fall back to 20.
                    textSize = viewWidth >= viewHeight ? viewHeight - 120 : viewWidth - 120;
                    if (textSize < 5) {
                        textSize = 20;
                    }
                } else {
                    textSize = 24;
                }
            }
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        Path path = new Path();
        // The path goes clockwise on screen from the right vertex; for 200x200 the points are
        // (200,100), (150,186.6), (50,186.6), (0,100), (50,13.4), (150,13.4).
        path.moveTo(viewWidth, viewHeight / 2);
        path.lineTo(viewWidth - sideOffset, viewHeight - verticalMargin);
        path.lineTo(viewWidth - sideOffset - radius, viewHeight - verticalMargin);
        path.lineTo(0, viewHeight / 2);
        path.lineTo(sideOffset, verticalMargin);
        path.lineTo(viewWidth - sideOffset, verticalMargin);
        path.close();
        canvas.drawPath(path, fillPaint);


        // 此处增加背景资源
        if (backgroundDrawable != null) {
            Bitmap drawableBitmap;
            // A BitmapDrawable's bitmap is used directly; any other drawable is first rendered
            // into a new bitmap the size of the view.
            if (backgroundDrawable instanceof BitmapDrawable) {
                drawableBitmap = ((BitmapDrawable) backgroundDrawable).getBitmap();
            } else {
                drawableBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                Canvas bitmapCanvas = new Canvas(drawableBitmap);
                backgroundDrawable.setBounds(0, 0, viewWidth, viewHeight);
                backgroundDrawable.draw(bitmapCanvas);
            }
            // PathShape with the view's size as its standard size maps the same hexagon onto the
            // bounds, and the bitmap shader fills only that area, so the image shows inside the
            // hexagon.
            shapeDrawable = new ShapeDrawable(new PathShape(path, viewWidth, viewHeight));
            shapeDrawable.getPaint().setShader(new BitmapShader(zoomBitmap(drawableBitmap, viewWidth, viewHeight),
                    Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            shapeDrawable.setBounds(0, 0, viewWidth, viewHeight);
            shapeDrawable.draw(canvas);
        }

        // 绘制文字
        if (text != null) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // 基线到文字底部的距离
            float baseLine = fontMetrics.bottom;
            // textHeight is the full font box from top to bottom, used to center the line
            // vertically.
            float textHeight = fontMetrics.bottom - fontMetrics.top;
            // With a background, the baseline sits 3 pixels above the hexagon's bottom edge;
            // without one, subtracting half the spare height and the bottom metric puts the font
            // box's center at the view's center.
            if (backgroundDrawable != null) {
                canvas.drawText(text, viewWidth / 2, verticalMargin + 2 * hexHalfHeight - 3, textPaint);
            } else {
                // 获得文字的基线，得到文字的绘制位置
                canvas.drawText(text, viewWidth / 2, viewHeight - (viewHeight - textHeight) / 2 - baseLine, textPaint);
            }
        }

        // 更新套索区域的顶点
        if (lassoList == null) {
            // The list is reused across draws; clearing it before refilling keeps exactly six
            // vertices.
            lassoList = new ArrayList<>();
        } else {
            lassoList.clear();
        }
        PointF pointF;

        pointF = new PointF();
        pointF.set(viewWidth, viewHeight / 2);
        lassoList.add(pointF);

        pointF = new PointF();
        pointF.set(viewWidth - sideOffset, viewHeight - verticalMargin);
        lassoList.add(pointF);

        pointF = new PointF();
        pointF.set(viewWidth - sideOffset - radius, viewHeight - verticalMargin);
        lassoList.add(pointF);

        pointF = new PointF();
        pointF.set(0, viewHeight / 2);
        lassoList.add(pointF);

        pointF = new PointF();
        pointF.set(sideOffset, verticalMargin);
        lassoList.add(pointF);

        pointF = new PointF();
        pointF.set(viewWidth - sideOffset, verticalMargin);
        lassoList.add(pointF);

        // Each view keeps its own polygon, so views of other sizes do not change its hit test.
        lassoUtils = new LassoUtils();
        lassoUtils.setLassoList(lassoList);
    }


    public HexagonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getClass().getSimpleName();
        // Attributes are read by index, so the indices must follow the order of entries in the
        // styleable declaration.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.talrera.voicebroadcast.R.styleable.HexagonView);

        text = ta.getString(2); //默认为空

        textSize = ta.getDimensionPixelSize(4, -1); //默认-1，由程序计算大小
        textColor = ta.getColor(3, Color.BLUE); //默认蓝
        backgroundDrawable = ta.getDrawable(1); // 背景资源
        // The fill color at index 0 falls back to a resource color when the attribute is absent.
        fillColor = ta.getColor(0, getResources().getColor(R.color.l5));

        // 及时回收资源
        ta.recycle();

        pressAnimation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        pressAnimation.setDuration(30);
        pressAnimation.setFillAfter(true);

        releaseAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        releaseAnimation.setDuration(30);
        releaseAnimation.setFillAfter(true);
    }

    Animation pressAnimation;
    Animation releaseAnimation;

    /**
     * 就在这里来控制六边形上的点击事件
     *
     * @param event 触摸事件
     * @return 始终返回true
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Actions other than down, move and up are not handled and leave pressed as it was.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                /**
                 * 按下
                 */
                if (lassoUtils.contains(event.getX(), event.getY())) {
                    pressed = true;
                } else {
                    pressed = false;
                }
                if (pressed) {
                    startAnimation(pressAnimation);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                /**
                 * 移动
                 */
                if (lassoUtils.contains(event.getX(), event.getY())) {
                    pressed = true;
                } else {
                    pressed = false;
                }
                break;
            case MotionEvent.ACTION_UP:

                /**
                 * 离开
                 */
                if (pressed && clickListener != null) {
                    clickListener.onClick(this);
                }
                // The release animation plays on every up, even after a press outside the hexagon.
                startAnimation(releaseAnimation);
                pressed = false;
                break;
        }
        // Returning true claims the whole gesture, so moves and the up event keep arriving here.
        return true;
    }

    /**
     * 六边形View的点击注册
     *
     * @param l 点击监听
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // Stored because onTouchEvent never calls the superclass, so the view's own click dispatch
        // does not run and this field is how the listener gets called.
        this.clickListener = l;
    }

    /**
     * 触摸监听直接交给父类处理
     *
     * @param l 触摸监听
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        super.setOnTouchListener(l);
    }
}
