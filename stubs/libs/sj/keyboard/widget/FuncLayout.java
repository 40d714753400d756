// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.widget.FuncLayout), which no registry serves.
// The panel under the keyboard's input bar: holds function views (emoticons, apps) by key, shows
// at most one at a time, and tells its OnFuncKeyBoardListeners when it pops up or closes.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class FuncLayout extends FrameLayout {

    public interface OnFuncKeyBoardListener {
        /** The panel popped up with the given height in pixels. */
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    public static final int NONE = Integer.MIN_VALUE;

    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<OnFuncKeyBoardListener> listeners = new ArrayList<>();
    private int currentFuncKey = NONE;

    public FuncLayout(Context context) {
        this(context, null);
    }

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void addFuncView(int key, View view) {
        View old = funcViews.get(key);
        if (old != null) {
            removeView(old);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        funcViews.put(key, view);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addOnKeyBoardListener(OnFuncKeyBoardListener listener) {
        listeners.add(listener);
    }

    public int getCurrentFuncKey() {
        return currentFuncKey;
    }

    public boolean isShowing(int key) {
        return getVisibility() == VISIBLE && currentFuncKey == key;
    }

    public void showFuncView(int key) {
        if (funcViews.get(key) == null) {
            return;
        }
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        currentFuncKey = key;
        boolean popped = getVisibility() != VISIBLE;
        setVisibility(VISIBLE);
        if (popped) {
            int height = getLayoutParams() != null && getLayoutParams().height > 0 ? getLayoutParams().height : getHeight();
            for (OnFuncKeyBoardListener l : new ArrayList<>(listeners)) {
                l.OnFuncPop(height);
            }
        }
    }

    public void hideAllFuncView() {
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
        currentFuncKey = NONE;
        for (OnFuncKeyBoardListener l : new ArrayList<>(listeners)) {
            l.OnFuncClose();
        }
    }
}
