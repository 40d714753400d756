// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.adpater.AppsAdapter), which no registry serves.
// The grid adapter of the "apps" panel: an icon with its name per AppBean; a tap reports the
// entry's position to the ItemOnClickListener.
package sj.keyboard.adpater;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.data.AppBean;

public class AppsAdapter extends BaseAdapter {

    public interface ItemOnClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<AppBean> data;
    private final ItemOnClickListener itemOnClickListener;

    public AppsAdapter(Context context, List<AppBean> data, ItemOnClickListener itemOnClickListener) {
        this.context = context;
        this.data = data == null ? new ArrayList<AppBean>() : data;
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout cell;
        ImageView icon;
        TextView name;
        if (convertView == null) {
            cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int pad = (int) (10 * density);
            cell.setPadding(0, pad, 0, pad);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            icon = new ImageView(context);
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int size = (int) (48 * density);
            cell.addView(icon, new LinearLayout.LayoutParams(size, size));
            name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nameLp.topMargin = (int) (4 * density);
            cell.addView(name, nameLp);
        } else {
            cell = (LinearLayout) convertView;
            icon = (ImageView) cell.getChildAt(0);
            name = (TextView) cell.getChildAt(1);
        }
        AppBean bean = data.get(position);
        if (bean.getIcon() != 0) {
            icon.setImageResource(bean.getIcon());
        } else {
            icon.setImageDrawable(null);
        }
        name.setText(bean.getFuncName());
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemClick(position);
                }
            }
        });
        return cell;
    }
}
