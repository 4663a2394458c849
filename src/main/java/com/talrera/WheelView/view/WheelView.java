/*
 * Drives the picker from one float, position. onTouchEvent moves it by the dragged distance
 * divided by the row height. onDraw lays the rows out around it, and a release snaps it to a whole
 * index before the listener is called. Row height is twice the centre text size, so setTextSize
 * changes both the measured height and the row spacing, while setTextOuterSize only changes how
 * the other rows are painted. With no adapter, or an empty one, nothing is drawn and touches are
 * not taken.
 */
package com.talrera.WheelView.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.talrera.WheelView.adapter.ArrayWheelAdapter;
import com.talrera.WheelView.listener.OnItemSelectedListener;

/**
 * A vertical picker wheel: the items of its adapter in rows, the centre row between two divider
 * lines being the selected one. Dragging moves the rows; on release the wheel settles on the
 * nearest row and tells its listener. It can also carry one object for its users (setObject).
 */
public class WheelView extends View {
    public enum DividerType {FILL, WRAP}

    /**
     * Sets the preferred height in onMeasure only: seven rows of itemHeight().
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private int gravity = Gravity.CENTER;
    private boolean cyclic;
    private float position; // item index at the centre, fractional while dragging
    /**
     * Y of the previous touch event; each move adds only the distance since then.
     */
    private float lastY;
    private Object object;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerPaint.setColor(0xFF2A2A2A);
        outPaint.setColor(0xFFA8A8A8);
        dividerPaint.setColor(0xFFD5D5D5);
        // The display density in pixels makes the divider stroke one dp wide.
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        // The defaults go through the setters, so sp are converted to pixels with this view's
        // display metrics.
        setTextSize(16);
        setTextOuterSize(16);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    /**
     * The index is neither clamped nor wrapped, and the listener is not called. When the wheel is
     * not cyclic, onDraw just skips rows outside the adapter.
     */
    public void setCurrentItem(int index) {
        position = index;
        invalidate();
    }

    /** Only option items are shown here, so there is no other mode to switch to. */
    public void setIsOptions(boolean isOptions) {
    }

    /**
     * No redraw is requested; the change shows at the next draw or touch.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        outPaint.setColor(color);
        invalidate();
    }

    /** Horizontal placement of the texts: Gravity.LEFT, RIGHT or CENTER. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** Size of the centre text, in sp. */
    public void setTextSize(float sp) {
        centerPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    /** Size of the other texts, in sp. */
    public void setTextOuterSize(float sp) {
        outPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        // Example: 16 sp at density 2 gives 32 px text and 64 px rows.
        return centerPaint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        // The width fits the widest item in centre-text size, so wider outer text can be clipped.
        for (int i = 0; i < count(); i++) {
            maxWidth = Math.max(maxWidth, centerPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        int w = (int) maxWidth + getPaddingLeft() + getPaddingRight();
        // With 64 px rows the wanted height is 448 px; resolveSize lets an exact or at-most limit
        // from the parent override it.
        int h = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) {
            return;
        }
        float ih = itemHeight();
        float cy = getHeight() / 2f;
        // Example: position 2.3 gives base 2 and frac 0.3, so row 2 sits 0.3 rows above the
        // centre.
        int base = (int) Math.floor(position);
        float frac = position - base;
        // This is the number of rows needed on each side to fill the height, plus one. The loop
        // runs to half+1 to draw the row entering from below while frac > 0.
        int half = (int) (getHeight() / ih / 2) + 1;
        float centerTextWidth = 0;
        for (int k = -half; k <= half + 1; k++) {
            int i = base + k;
            if (cyclic) {
                // Wraps any integer into 0 to n-1. Example: n = 5 and i = -1 gives 4.
                i = ((i % n) + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            // Example: k = 0, frac 0.3 and 64 px rows put the text centre 19.2 px above cy.
            float y = cy + (k - frac) * ih;
            // Only a row within half a row of the middle counts as centre. At frac exactly 0.5 no
            // row qualifies, and centerTextWidth stays 0.
            boolean center = Math.abs(y - cy) < ih / 2;
            Paint paint = center ? centerPaint : outPaint;
            String text = String.valueOf(adapter.getItem(i));
            float textWidth = paint.measureText(text);
            if (center) {
                centerTextWidth = textWidth;
            }
            float x;
            // Only the horizontal bits of gravity are used; vertical placement always comes from
            // position.
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal == Gravity.LEFT) {
                x = getPaddingLeft();
            } else if (horizontal == Gravity.RIGHT) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // drawText takes a baseline; shifting it by half of ascent plus descent centres the
            // glyphs on y.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
        }
        float left = 0;
        float right = getWidth();
        // WRAP dividers span the centre text plus a quarter row on each side. When no row is
        // centred, they shrink to half a row around the middle.
        if (dividerType == DividerType.WRAP) {
            float pad = ih / 4;
            left = (getWidth() - centerTextWidth) / 2 - pad;
            right = (getWidth() + centerTextWidth) / 2 + pad;
        }
        // The two lines sit half a row above and half a row below the middle, framing the centre
        // row.
        canvas.drawLine(left, cy - ih / 2, right, cy - ih / 2, dividerPaint);
        canvas.drawLine(left, cy + ih / 2, right, cy + ih / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down gives a positive dy and lowers position, bringing earlier items to
                // the middle. Example: 32 px with 64 px rows moves by 0.5.
                position -= (event.getY() - lastY) / itemHeight();
                lastY = event.getY();
                if (!cyclic) {
                    // Only a non-cyclic wheel is clamped. A cyclic position may grow without bound
                    // and is wrapped only on release.
                    position = Math.max(0, Math.min(n - 1, position));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds, then wraps into 0 to n-1. Example: n = 5 and position -1.4 rounds to -1,
                // which gives 4.
                int index = ((Math.round(position) % n) + n) % n;
                position = index;
                invalidate();
                if (listener != null) {
                    // Called on every release or cancel, even when the index is unchanged.
                    listener.onItemSelected(index);
                }
                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
