// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.data.PageEntity), which no registry serves.
// One page of the emoticon panel. Its view comes from the PageViewInstantiateListener set on it
// (which may cache the view with setRootView), or else is the root view set on it.
package sj.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import sj.keyboard.interfaces.PageViewInstantiateListener;

public class PageEntity implements PageViewInstantiateListener<PageEntity> {
    protected View rootView;
    @SuppressWarnings("rawtypes")
    protected PageViewInstantiateListener pageViewInstantiateListener;

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @SuppressWarnings("rawtypes")
    public void setIPageViewInstantiateItem(PageViewInstantiateListener listener) {
        this.pageViewInstantiateListener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View instantiateItem(ViewGroup container, int position, PageEntity pageEntity) {
        if (pageViewInstantiateListener != null) {
            return pageViewInstantiateListener.instantiateItem(container, position, this);
        }
        return getRootView();
    }
}
