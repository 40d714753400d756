/*
 * Strike-through price label: every constructor runs init, so the flag is set whether the view is
 * created in code or from XML.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView for an original price: its text is always drawn struck through.
 */
public class OriginalPriceTextView extends AppCompatTextView {

    public OriginalPriceTextView(Context context) {
        super(context);
        init();
    }

    public OriginalPriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OriginalPriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The flags are OR-ed into the current ones, so the paint keeps the flags it already has,
        // and anti-aliasing smooths the line.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
