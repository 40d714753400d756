// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.adpater.EmoticonsAdapter), which no registry
// serves. The grid adapter of one emoticon page: a cell per emoticon plus, when the page shows one,
// a delete cell. Each cell is bound by the EmoticonDisplayListener if one is set, else shows the
// emoji and reports taps to the EmoticonClickListener. An emoji without a drawable is shown as its
// text.
package sj.keyboard.adpater;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.EmojiBean;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;

public class EmoticonsAdapter<T> extends BaseAdapter {
    /** Height of one emoticon cell, in dp. */
    public static final int ITEM_HEIGHT_DP = 48;

    protected final Context context;
    protected final EmoticonPageEntity pageEntity;
    protected final List<T> data;
    @SuppressWarnings("rawtypes")
    protected final EmoticonClickListener onEmoticonClickListener;
    @SuppressWarnings("rawtypes")
    protected EmoticonDisplayListener onDisPlayListener;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public EmoticonsAdapter(Context context, EmoticonPageEntity emoticonPageEntity,
                            EmoticonClickListener onEmoticonClickListener) {
        this.context = context;
        this.pageEntity = emoticonPageEntity;
        List list = emoticonPageEntity == null ? null : emoticonPageEntity.getEmoticonList();
        this.data = list == null ? new ArrayList<T>() : (List<T>) list;
        this.onEmoticonClickListener = onEmoticonClickListener;
    }

    @SuppressWarnings("rawtypes")
    public void setOnDisPlayListener(EmoticonDisplayListener onDisPlayListener) {
        this.onDisPlayListener = onDisPlayListener;
    }

    private EmoticonPageEntity.DelBtnStatus delBtnStatus() {
        EmoticonPageEntity.DelBtnStatus s = pageEntity == null ? null : pageEntity.getDelBtnStatus();
        return s == null ? EmoticonPageEntity.DelBtnStatus.GONE : s;
    }

    @Override
    public int getCount() {
        switch (delBtnStatus()) {
            case FOLLOW:
                return data.size() + 1;
            case LAST:
                return Math.max(data.size() + 1, pageEntity.getLine() * pageEntity.getRow());
            default:
                return data.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return position < data.size() ? data.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean isDelBtn(int position) {
        return delBtnStatus().isShow() && position == (delBtnStatus() == EmoticonPageEntity.DelBtnStatus.FOLLOW
                ? data.size() : getCount() - 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder(context);
            convertView = viewHolder.rootView;
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final boolean isDelBtn = isDelBtn(position);
        final T item = position < data.size() ? data.get(position) : null;

        viewHolder.iv_emoticon.setImageDrawable(null);
        viewHolder.rootView.setOnClickListener(null);
        viewHolder.rootView.setClickable(false);
        viewHolder.tv_emoji.setText(!isDelBtn && item instanceof EmojiBean ? ((EmojiBean) item).emoji : null);

        if (onDisPlayListener != null) {
            onDisPlayListener.onBindView(position, parent, viewHolder, item, isDelBtn);
        } else {
            bindDefault(viewHolder, item, isDelBtn);
        }
        // The text shows only where no drawable was set.
        if (isDelBtn && viewHolder.iv_emoticon.getDrawable() == null) {
            viewHolder.tv_emoji.setText("\u232B");
        }
        viewHolder.tv_emoji.setVisibility(viewHolder.iv_emoticon.getDrawable() == null ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    private void bindDefault(ViewHolder viewHolder, final T item, final boolean isDelBtn) {
        if (item == null && !isDelBtn) {
            return;
        }
        if (item instanceof EmojiBean && ((EmojiBean) item).icon != 0) {
            viewHolder.iv_emoticon.setImageResource(((EmojiBean) item).icon);
        }
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onClick(View v) {
                if (onEmoticonClickListener != null) {
                    onEmoticonClickListener.onEmoticonClick(item, 0, isDelBtn);
                }
            }
        });
    }

    /** One emoticon cell: the root (tap target) and the image view. */
    public static class ViewHolder {
        public View rootView;
        public ImageView iv_emoticon;
        TextView tv_emoji;

        ViewHolder(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout root = new FrameLayout(context);
            root.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (ITEM_HEIGHT_DP * density)));
            tv_emoji = new TextView(context);
            tv_emoji.setGravity(Gravity.CENTER);
            tv_emoji.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            root.addView(tv_emoji, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            iv_emoticon = new ImageView(context);
            iv_emoticon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int size = (int) (32 * density);
            root.addView(iv_emoticon, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
            rootView = root;
        }
    }
}
