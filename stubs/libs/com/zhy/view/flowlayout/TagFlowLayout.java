// Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout.TagFlowLayout), which no registry
// serves. A FlowLayout whose tags come from a TagAdapter: each adapter view is wrapped in a
// TagView, the tags are rebuilt on notifyDataChanged(), and a tap on a tag calls the
// OnTagClickListener with the tag's TagView and index.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> tagAdapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        if (tagAdapter != null) {
            tagAdapter.setOnDataChangedListener(null);
        }
        tagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        changeAdapter();
    }

    public TagAdapter<?> getAdapter() {
        return tagAdapter;
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            addTag(tagAdapter, i);
        }
    }

    private <T> void addTag(TagAdapter<T> adapter, final int position) {
        View tagView = adapter.getView(this, position, adapter.getItem(position));
        final TagView frame = new TagView(getContext());
        MarginLayoutParams frameLp;
        ViewGroup.LayoutParams childLp = tagView.getLayoutParams();
        // The tag's own margins move to its frame, which then spaces the tags in the flow.
        if (childLp instanceof MarginLayoutParams) {
            frameLp = new MarginLayoutParams((MarginLayoutParams) childLp);
        } else {
            int m = (int) (5 * getResources().getDisplayMetrics().density);
            frameLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            frameLp.setMargins(m, m, m, m);
        }
        if (childLp != null) {
            frameLp.width = childLp.width;
            frameLp.height = childLp.height;
        } else {
            frameLp.width = LayoutParams.WRAP_CONTENT;
            frameLp.height = LayoutParams.WRAP_CONTENT;
        }
        if (tagView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tagView.getParent()).removeView(tagView);
        }
        tagView.setDuplicateParentStateEnabled(true);
        frame.addView(tagView, new android.widget.FrameLayout.LayoutParams(
                frameLp.width == LayoutParams.WRAP_CONTENT ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                frameLp.height == LayoutParams.WRAP_CONTENT ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
        // A tap here only calls the listener; it never checks or unchecks the TagView. The
        // library's TagFlowLayout also toggles the tapped tag's checked state, within its
        // max_select limit, and reports the changed selection.
        frame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(frame, position, TagFlowLayout.this);
                }
            }
        });
        addView(frame, frameLp);
    }
}
