package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galdarix.rendanheyi.databinding.ItemEllBottomBinding;

/**
 * Vertical list that shows only the first MAX_COUNT items until expanded. Once there are more
 * items, a bottom bar (item_ell_bottom) is kept as the last child and toggles between the two
 * states.
 */
public class ExpandableLinearLayout extends LinearLayout {

    private static final int MAX_COUNT = 3;

    private boolean isExpanded;
    /**
     * Whether the bottom bar is currently a child. removeAllViews() drops it, so callers reset
     * this with resetHasBottom() afterwards.
     */
    private boolean hasBottom;
    private ItemEllBottomBinding mBottomBinding;

    public ExpandableLinearLayout(Context context) {
        super(context);
        init();
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public void resetHasBottom() {
        hasBottom = false;
    }

    /**
     * Appends an item above the bottom bar; items past MAX_COUNT stay hidden while collapsed.
     */
    public void addItem(View view) {
        int itemCount = getItemCount();
        if (!isExpanded && itemCount >= MAX_COUNT) {
            view.setVisibility(GONE);
        }
        if (hasBottom) {
            addView(view, itemCount);
        } else {
            addView(view);
        }
        if (!hasBottom && itemCount + 1 > MAX_COUNT) {
            addBottom();
        }
    }

    private int getItemCount() {
        return hasBottom ? getChildCount() - 1 : getChildCount();
    }

    private void addBottom() {
        mBottomBinding = ItemEllBottomBinding.inflate(LayoutInflater.from(getContext()), this, false);
        mBottomBinding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
        addView(mBottomBinding.getRoot());
        hasBottom = true;
        updateBottom();
    }

    private void toggle() {
        isExpanded = !isExpanded;
        int itemCount = getItemCount();
        for (int i = MAX_COUNT; i < itemCount; i++) {
            getChildAt(i).setVisibility(isExpanded ? VISIBLE : GONE);
        }
        updateBottom();
    }

    private void updateBottom() {
        if (mBottomBinding == null) {
            return;
        }
        // The arrow drawable points down; it is turned up while expanded.
        mBottomBinding.ivArrow.setRotation(isExpanded ? 180 : 0);
        mBottomBinding.tvTip.setText(isExpanded ? "收起" : "展开更多");
    }
}
