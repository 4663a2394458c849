/*
 * Keeps an editable crop rectangle in image coordinates (mCropRect) and a screen-space copy
 * (mDrawRect) for an overlay drawn on a host View. setup must run first: it copies the
 * image-to-view matrix, adopts the caller's crop RectF, fixes the aspect ratio and loads the
 * handle drawables. getHit classifies a touch in view coordinates as an edge grow, a move or
 * nothing, and handleMotion turns a drag into moveCropRect or resizeCropRect. Both of those keep
 * the crop inside the image, refresh mDrawRect and invalidate the view, and draw then paints from
 * mDrawRect.
 */
package com.talrera.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lykj.xichai.R;

public class HighlightView {
    private final Paint focusedPaint = new Paint();
    private final Paint unfocusedPaint = new Paint();
    private final Paint outlinePaint = new Paint();
    View view;
    /**
     * Hit codes are separate bits so the rectangle branch of getHit can OR edges together; it
     * starts from GROW_NONE, so a top-left corner hit yields 1|2|8 = 11, and handleMotion tests
     * single bits so the extra 1 does no harm.
     */
    public static final int GROW_NONE = 1;
    public static final int GROW_LEFT_EDGE = 2;
    public static final int GROW_RIGHT_EDGE = 4;
    public static final int GROW_TOP_EDGE = 8;
    public static final int GROW_BOTTOM_EDGE = 16;
    public static final int MOVE = 32;
    /**
     * Only draw reads this: handles appear when it is Grow; it changes through setMode and is
     * reset to None by setup.
     */
    private ModifyMode modifyMode = ModifyMode.None;
    private boolean fixAspectRatio = false;
    private boolean circle = false;
    /**
     * Width divided by height of the crop rectangle given to setup; resizeCropRect uses it to tie
     * dh to dw.
     */
    private float aspectRatio;
    boolean hidden;
    private Drawable sideHandle;
    private Drawable topBottomHandle;
    private Drawable circleHandle;
    /**
     * Limits that moves and resizes clamp mCropRect to, in the same image coordinates.
     */
    private RectF imageRect;
    /**
     * setup stores the caller's RectF itself, so every move and resize writes straight into that
     * object.
     */
    public RectF mCropRect;
    /**
     * mCropRect mapped through mMatrix and rounded; after mMatrix changes it stays stale until
     * invalidate() recomputes it.
     */
    public Rect mDrawRect;
    public Matrix mMatrix;
    public boolean mIsFocused;

    public HighlightView(View ctx) {
        view = ctx;
    }

    /**
     * Maps a copy so mCropRect keeps its image coordinates, then rounds each edge to the nearest
     * pixel, e.g. 10.4 to 10 and 10.5 to 11.
     */
    private Rect calculateDrawRect() {
        RectF rect = new RectF(mCropRect.left, mCropRect.top, mCropRect.right, mCropRect.bottom);
        mMatrix.mapRect(rect);
        return new Rect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right),
                Math.round(rect.bottom));
    }

    private void loadDrawables() {
        Resources r = view.getResources();
        sideHandle = r.getDrawable(R.drawable.py);
        topBottomHandle = r.getDrawable(R.drawable.px);
        circleHandle = r.getDrawable(R.drawable.z4);
    }

    /**
     * dw and dh are growth per side in image units: the rectangle widens by dw on both left and
     * right, so its width changes by 2*dw.
     */
    void resizeCropRect(float dw, float dh) {
        // With a fixed ratio the width change drives the height, e.g. ratio 2 and dw 10 give dh 5;
        // dh drives only when dw is zero.
        if (fixAspectRatio) {
            if (dw != 0) {
                dh = dw / aspectRatio;
            } else if (dh != 0) {
                dw = dh * aspectRatio;
            }
        }
        RectF imgRect = new RectF(mCropRect);

        // Caps growth so the width never passes the image width, e.g. image 100, crop 80, dw 15
        // becomes dw 10; the ratio then rederives dh.
        if (dw > 0F && imgRect.width() + 2 * dw > imageRect.width()) {
            dw = (imageRect.width() - imgRect.width()) / 2F;
            if (fixAspectRatio) {
                dh = dw / aspectRatio;
            }
        }

        if (dh > 0F && imgRect.height() + 2 * dh > imageRect.height()) {
            dh = (imageRect.height() - imgRect.height()) / 2F;
            if (fixAspectRatio) {
                dw = dh * aspectRatio;
            }
        }
        imgRect.inset(-dw, -dh);
        // Minimum size: a width of 15 is widened by 5 on each side to 25, and with ratio 2 the
        // minimum height is 12.5.
        float widthCap = 25F;
        if (imgRect.width() < widthCap) {
            imgRect.inset(-(widthCap - imgRect.width()) / 2F, 0F);
        }
        float heightCap = fixAspectRatio ? (widthCap / aspectRatio) : widthCap;
        if (imgRect.height() < heightCap) {
            imgRect.inset(0F, -(heightCap - imgRect.height()) / 2F);
        }

        // Growth may push one side past the image; the rectangle is shifted back rather than
        // trimmed, so its new size is kept.
        if (imgRect.left < imageRect.left) {
            imgRect.offset(imageRect.left - imgRect.left, 0F);
        } else if (imgRect.right > imageRect.right) {
            imgRect.offset(-(imgRect.right - imageRect.right), 0F);
        }
        if (imgRect.top < imageRect.top) {
            imgRect.offset(0F, imageRect.top - imgRect.top);
        } else if (imgRect.bottom > imageRect.bottom) {
            imgRect.offset(0F, -(imgRect.bottom - imageRect.bottom));
        }

        mCropRect.set(imgRect);
        mDrawRect = calculateDrawRect();
        view.invalidate();
    }

    /**
     * left and top are offsets in image units; the crop is moved, then pushed back inside
     * imageRect.
     */
    void moveCropRect(float left, float top) {
        // The old draw rectangle is kept so the union of old and new positions is repainted,
        // erasing the previous outline.
        Rect r = new Rect(mDrawRect);

        mCropRect.offset(left, top);
        // max(0, ...) only pushes right or down when the crop is past the left or top edge; the
        // next offset only pushes left or up.
        mCropRect.offset(Math.max(0, imageRect.left - mCropRect.left),
                Math.max(0, imageRect.top - mCropRect.top));

        mCropRect.offset(Math.min(0, imageRect.right - mCropRect.right),
                Math.min(0, imageRect.bottom - mCropRect.bottom));

        mDrawRect = calculateDrawRect();
        r.union(mDrawRect);
        // Widens the dirty area by 10 pixels per side so pixels painted just outside the
        // rectangle, such as the outline stroke, are repainted too.
        r.inset(-10, -10);
        view.invalidate(r);
    }

    /**
     * Unfocused, only a black outline is drawn. Focused, the view outside the crop path is filled with the
     * translucent gray paint, then the colored outline is drawn, plus resize handles in Grow mode.
     */
    public void draw(Canvas canvas) {
        if (hidden) {
            return;
        }
        canvas.save();
        Path path = new Path();
        if (!hasFocus()) {
            outlinePaint.setColor(0xFF000000);
            canvas.drawRect(mDrawRect, outlinePaint);
        } else {
            Rect viewDrawingRect = new Rect();
            view.getDrawingRect(viewDrawingRect);
            if (circle) {
                float width = mDrawRect.width();
                float height = mDrawRect.height();
                path.addCircle(mDrawRect.left + (width / 2), mDrawRect.top + (height / 2), width / 2, Path.Direction.CW);
                outlinePaint.setColor(0xFFEF04D6);
            } else {
                path.addRect(new RectF(mDrawRect), Path.Direction.CW);
                outlinePaint.setColor(0xFFFF8A00);
            }
            // DIFFERENCE removes the crop shape from the clip, so the following fill dims only the
            // area around the crop.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawRect(viewDrawingRect, hasFocus() ? focusedPaint : unfocusedPaint);
            // Restoring before the outline lifts the clip, so the stroke, which straddles the path
            // edge, is drawn whole.
            canvas.restore();
            canvas.drawPath(path, outlinePaint);
            if (modifyMode == ModifyMode.Grow) {
                if (circle) {
                    int left = circleHandle.getIntrinsicWidth();
                    int top = circleHandle.getIntrinsicHeight();
                    // radius times cos 45 degrees is the x and y offset from the center to the
                    // circle at the upper right, e.g. width 200 gives 71; the handle is centered
                    // there by subtracting half its size.
                    int hypot = (int) Math.round(Math.cos(Math.PI / 4) * (mDrawRect.width() / 2.0));
                    int centerX = (mDrawRect.left + (mDrawRect.width() / 2) + hypot) - (left / 2);
                    int centerY = (mDrawRect.top + (mDrawRect.height() / 2) - hypot) - (top / 2);
                    circleHandle.setBounds(centerX, centerY, centerX + circleHandle.getIntrinsicWidth(),
                            centerY + circleHandle.getIntrinsicHeight());
                    circleHandle.draw(canvas);
                } else {
                    // Side handles sit on the left and right edges at mid-height, top and bottom
                    // handles on those edges at mid-width, shifted by small fixed pixel offsets.
                    int left = mDrawRect.left + 1;
                    int right = mDrawRect.right + 1;
                    int top = mDrawRect.top + 4;
                    int bottom = mDrawRect.bottom + 3;
                    int widthWidth = sideHandle.getIntrinsicWidth() / 2;
                    int widthHeight = sideHandle.getIntrinsicHeight() / 2;
                    int heightHeight = topBottomHandle.getIntrinsicHeight() / 2;
                    int heightWidth = topBottomHandle.getIntrinsicWidth() / 2;
                    int xMiddle = mDrawRect.left + ((mDrawRect.right - mDrawRect.left) / 2);
                    int yMiddle = mDrawRect.top + ((mDrawRect.bottom - mDrawRect.top) / 2);

                    sideHandle.setBounds(left - widthWidth, yMiddle - widthHeight,
                            left + widthWidth, yMiddle + widthHeight);
                    sideHandle.draw(canvas);
                    sideHandle.setBounds(right - widthWidth, yMiddle - widthHeight,
                            right + widthWidth, yMiddle + widthHeight);
                    sideHandle.draw(canvas);
                    topBottomHandle.setBounds(xMiddle - heightWidth, top - heightHeight,
                            xMiddle + heightWidth, top + heightHeight);
                    topBottomHandle.draw(canvas);
                    topBottomHandle.setBounds(xMiddle - heightWidth, bottom - heightHeight,
                            xMiddle + heightWidth, bottom + heightHeight);
                    topBottomHandle.draw(canvas);
                }
            }
        }
    }

    /**
     * Casting truncates toward zero instead of rounding, e.g. a left of 10.9 gives 10.
     */
    public Rect getCropRect() {
        return new Rect((int) mCropRect.left, (int) mCropRect.top, (int) mCropRect.right,
                (int) mCropRect.bottom);
    }

    /**
     * x and y are view coordinates, tested against a draw rectangle freshly mapped from the
     * current matrix.
     */
    public int getHit(float x, float y) {
        Rect r = calculateDrawRect();
        if (circle) {
            float distX = (x - r.centerX());
            float distY = (y - r.centerY());
            int angle = (int) Math.sqrt((distX * distX) + (distY * distY));
            int radius = mDrawRect.width() / 2;

            int retval;
            // Within 20 pixels of the circle's edge counts as a grow, and the dominant axis picks
            // the side, e.g. dx -30 and dy 10 gives GROW_LEFT_EDGE alone.
            if (Math.abs(angle - radius) <= 2 * 10) {
                if (Math.abs(distY) > Math.abs(distX)) {
                    if (distY < 0) {
                        retval = GROW_TOP_EDGE;
                    } else {
                        retval = GROW_BOTTOM_EDGE;
                    }
                } else {
                    if (distX < 0) {
                        retval = GROW_LEFT_EDGE;
                    } else {
                        retval = GROW_RIGHT_EDGE;
                    }
                }
            } else if (angle < radius) {
                retval = MOVE;
            } else {
                retval = GROW_NONE;
            }
            return retval;
        } else {
            int retval = GROW_NONE;

            // Edge bands reach 20 pixels either side of each edge; these checks keep a left or
            // right hit to rows near the rectangle, and top or bottom to columns near it.
            boolean verticalCheck = (y >= (r.top - 20) && y < (r.bottom + 20));
            boolean horizCheck = (x >= (r.left - 20) && x < (r.right + 20));

            if ((Math.abs(r.left - x) < 20) && verticalCheck) {
                retval |= GROW_LEFT_EDGE;
            }

            if ((Math.abs(r.right - x) < 20) && verticalCheck) {
                retval |= GROW_RIGHT_EDGE;
            }

            if ((Math.abs(r.top - y) < 20) && horizCheck) {
                retval |= GROW_TOP_EDGE;
            }

            if ((Math.abs(r.bottom - y) < 20) && horizCheck) {
                retval |= GROW_BOTTOM_EDGE;
            }

            // MOVE is returned only when no edge band was hit and the truncated point lies inside
            // the rectangle.
            if (retval == GROW_NONE && r.contains((int) x, (int) y)) {
                retval = MOVE;
            }
            return retval;
        }
    }

    public ModifyMode getMode() {
        return modifyMode;
    }

    /**
     * dx and dy are view-pixel deltas scaled to image units by crop size over draw size, e.g. a
     * 400-unit crop shown as 200 pixels doubles a 10-pixel drag to 20.
     */
    public void handleMotion(int edge, float dx, float dy) {
        Rect r = calculateDrawRect();
        if (edge == GROW_NONE) {
            return;
        } else if (edge == MOVE) {
            moveCropRect(dx * (mCropRect.width() / r.width()),
                    dy * (mCropRect.height() / r.height()));
        } else {
            // Left and top deltas are negated so dragging those edges outward grows the rectangle,
            // e.g. dx -10 at factor 2 gives dw 20; axes with no edge bit get 0.
            resizeCropRect(
                    ((edge & GROW_LEFT_EDGE) != 0 ? -1 : 1)
                            * (((edge & (GROW_LEFT_EDGE | GROW_RIGHT_EDGE)) == 0 ? 0 : dx) * (mCropRect.width() / r.width())),
                    ((edge & GROW_TOP_EDGE) != 0 ? -1 : 1)
                            * (((edge & (GROW_TOP_EDGE | GROW_BOTTOM_EDGE)) == 0 ? 0 : dy) * (mCropRect.height() / r.height())));
        }
    }

    public boolean hasFocus() {
        return mIsFocused;
    }

    /**
     * Only recomputes mDrawRect from the current matrix; it requests no redraw.
     */
    public void invalidate() {
        mDrawRect = calculateDrawRect();
    }

    public void setFocus(boolean isFocus) {
        mIsFocused = isFocus;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Redraw is requested only when the mode actually changes.
     */
    public void setMode(ModifyMode mode) {
        if (mode != modifyMode) {
            modifyMode = mode;
            view.invalidate();
        }
    }

    /**
     * A circle forces a fixed aspect ratio; paints and mode are reset on every call, and the
     * handle drawables are reloaded last.
     */
    public void setup(Matrix m, Rect imageRect, RectF cropRect, boolean circle, boolean fixAspectRatio) {
        if (circle) {
            fixAspectRatio = true;
        }
        mMatrix = new Matrix(m);

        mCropRect = cropRect;
        this.imageRect = new RectF(imageRect);
        this.fixAspectRatio = fixAspectRatio;
        this.circle = circle;
        // Taken from the initial crop, e.g. 300 by 150 gives 2.
        aspectRatio = mCropRect.width() / mCropRect.height();
        mDrawRect = calculateDrawRect();
        focusedPaint.setARGB(125, 50, 50, 50);
        unfocusedPaint.setARGB(125, 50, 50, 50);
        outlinePaint.setStrokeWidth(3F);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        modifyMode = ModifyMode.None;

        loadDrawables();
    }

    public enum ModifyMode {
        None, Move, Grow
    }

}
