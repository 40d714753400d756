// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.widget.EmoticonPageView), which no registry
// serves. The view of one emoticon page: a GridView of emoticon cells.
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

/**
 * This stub builds its GridView in code, with seven columns until setNumColumns is called. The
 * library's view inflates its grid from a layout resource instead.
 */
public class EmoticonPageView extends RelativeLayout {
    private final GridView gvEmotion;

    public EmoticonPageView(Context context) {
        this(context, null);
    }

    public EmoticonPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gvEmotion = new GridView(context);
        gvEmotion.setNumColumns(7);
        gvEmotion.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gvEmotion.setGravity(Gravity.CENTER);
        gvEmotion.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvEmotion.setVerticalScrollBarEnabled(false);
        gvEmotion.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(gvEmotion, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public GridView getEmoticonsGridView() {
        return gvEmotion;
    }

    public void setNumColumns(int row) {
        gvEmotion.setNumColumns(row);
    }
}
