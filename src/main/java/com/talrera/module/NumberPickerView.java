/*
 * Builds a horizontal row of three text cells in code: a minus, the count and a plus. The buttons
 * and outside callers all go through setNumber, which clamps the value, refreshes the cells
 * through show, and calls the listener only when the value really changed. setMaxNumber re-clamps
 * the current count along the same path. Lowering the maximum below the count therefore updates
 * the display and reports the new value.
 */
package com.talrera.module;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Count picker: "-", the count, "+". The count stays between 1 and the maximum; each change is
 * reported to the listener.
 */
public class NumberPickerView extends LinearLayout {
    public interface OnNumberChangeListener {
        void onNumberChange(int number);
    }

    private final TextView minus;
    private final TextView numberText;
    private final TextView plus;
    /**
     * Starts at 1, the lower bound setNumber enforces, and the default maximum leaves the count
     * unbounded above.
     */
    private int number = 1;
    private int maxNumber = Integer.MAX_VALUE;
    private OnNumberChangeListener listener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Cells are added in the order created, which fixes their left-to-right order.
        minus = cell(context, "-");
        numberText = cell(context, "");
        plus = cell(context, "+");
        minus.setOnClickListener(v -> setNumber(number - 1));
        plus.setOnClickListener(v -> setNumber(number + 1));
        // Fills in the count and the button states before any setNumber call, so the view never
        // starts blank.
        show();
    }

    private TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 10dp of side padding converted with the display density and truncated; at density 2.75
        // that is 27 px.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private void show() {
        numberText.setText(String.valueOf(number));
        // The buttons are disabled at each end, so a click cannot ask for a value past a bound,
        // though setNumber would clamp it anyway.
        minus.setEnabled(number > 1);
        plus.setEnabled(number < maxNumber);
    }

    public int getNumber() {
        return number;
    }

    /** Sets the count, kept between 1 and the maximum, and reports a change. */
    public void setNumber(int number) {
        // Clamping example with maximum 5: asking for 9 gives 5 and asking for 0 gives 1.
        int n = Math.max(1, Math.min(maxNumber, number));
        boolean changed = n != this.number;
        this.number = n;
        // show runs even when nothing changed, so setMaxNumber still refreshes the plus button's
        // state.
        show();
        if (changed && listener != null) {
            listener.onNumberChange(n);
        }
    }

    public void setMaxNumber(int maxNumber) {
        // A maximum below 1 is raised to 1, so the range 1..max is never empty.
        this.maxNumber = Math.max(1, maxNumber);
        setNumber(number);
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.listener = listener;
    }
}
