// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.interfaces.PageViewInstantiateListener), which no
// registry serves. Supplies the view of one page of the emoticon panel.
package sj.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

public interface PageViewInstantiateListener<T> {
    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
