/*
 * Keeps an ordered list of pieces that display() joins into one spannable text, giving each
 * piece's range its own colour and size spans. Nothing is shown until display() runs, and reset()
 * only empties the list, leaving the current text in place.
 */
package com.talrera.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * TextView built from pieces, each with its own colour and size: reset(), addPiece(...) for each
 * piece, then display().
 */
public class BabushkaText extends AppCompatTextView {
    private final List<Piece> pieces = new ArrayList<>();

    public BabushkaText(Context context) {
        super(context);
    }

    public BabushkaText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPiece(Piece piece) {
        pieces.add(piece);
    }

    public void reset() {
        pieces.clear();
    }

    /** Shows the pieces; one without a colour or size keeps the view's own. */
    public void display() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Piece piece : pieces) {
            // start and end bracket just this piece's characters; exclusive spans keep later
            // pieces from inheriting its style.
            int start = text.length();
            text.append(piece.text);
            int end = text.length();
            if (piece.textColor != null) {
                text.setSpan(new ForegroundColorSpan(piece.textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // textSize 0, the builder's default, means no size span, so the view's own size
            // applies.
            if (piece.textSize > 0) {
                text.setSpan(new AbsoluteSizeSpan(piece.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(text);
    }

    public static class Piece {
        private final String text;
        /**
         * Integer so that null can mean no colour was chosen; any int, including 0, is a real
         * colour.
         */
        private final Integer textColor;
        private final int textSize;

        /**
         * The constructor is package-private; other code builds pieces through Builder.
         */
        Piece(Builder builder) {
            // A null text becomes empty, so append never receives null and the piece adds no
            // characters.
            text = builder.text == null ? "" : builder.text;
            textColor = builder.textColor;
            textSize = builder.textSize;
        }

        public static class Builder {
            private final String text;
            private Integer textColor;
            private int textSize;

            public Builder(String text) {
                this.text = text;
            }

            public Builder textColor(int color) {
                textColor = color;
                return this;
            }

            /** Size in pixels. */
            public Builder textSize(int px) {
                textSize = px;
                return this;
            }

            public Piece build() {
                return new Piece(this);
            }
        }
    }
}
