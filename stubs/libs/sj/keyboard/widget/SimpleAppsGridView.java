// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.widget.SimpleAppsGridView), which no registry
// serves. The "apps" panel: a four-column grid of AppBeans whose taps go to the given listener.
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import sj.keyboard.adpater.AppsAdapter;
import sj.keyboard.data.AppBean;

public class SimpleAppsGridView extends RelativeLayout {
    private final GridView gvApps;

    public SimpleAppsGridView(Context context) {
        this(context, null);
    }

    public SimpleAppsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gvApps = new GridView(context);
        gvApps.setNumColumns(4);
        gvApps.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gvApps.setSelector(new ColorDrawable(Color.TRANSPARENT));
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        gvApps.setPadding(pad, pad, pad, pad);
        addView(gvApps, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setGridView(ArrayList<AppBean> appBeans, AppsAdapter.ItemOnClickListener itemOnClickListener) {
        gvApps.setAdapter(new AppsAdapter(getContext(), appBeans, itemOnClickListener));
    }
}
