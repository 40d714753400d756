// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BaseBannerAdapter), which no registry
// serves. Says which layout each banner page inflates and binds a data item to it.
package com.zhpan.bannerview;

import android.view.View;

public abstract class BaseBannerAdapter<T> {

    public BaseBannerAdapter() {
    }

    /** The layout inflated for a page of the given view type. */
    public abstract int getLayoutId(int viewType);

    /** Binds data (the item at the real position) to a page; pageSize is the number of items. */
    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    /** The view type of the item at the real position; one type unless overridden. */
    public int getViewType(int position) {
        return 0;
    }

    /** Wraps an inflated page view; override to supply a holder subclass. */
    public BaseViewHolder<T> createViewHolder(View itemView, int viewType) {
        return new BaseViewHolder<>(itemView);
    }
}
