/*
 * Shows a full-width popup at the bottom of an activity with two orientation buttons, and reports
 * the tapped one to an optional listener. The constructor dims the host window, inflates the
 * layout and wires both buttons. showBottom displays the popup with the slide style. The
 * overridden dismiss restores the window's alpha on every way the popup closes.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdarix.rendanheyi.R;

public class ScreenChoicePopup extends PopupWindow {

    /**
     * Receives 1 for the portrait button or 0 for the landscape button, together with that
     * button's current text.
     */
    public interface ChoiceOrientationListener {
        void choiceOrientation(int choice, String str);
    }

    /**
     * An Activity rather than a plain Context, because setWindowBg needs its Window.
     */
    private Activity mContext;
    private ChoiceOrientationListener mListener;

    public ScreenChoicePopup(Activity context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Dimming happens when the popup is built, not when showBottom runs, so the activity stays
        // at half alpha from construction until dismiss.
        setWindowBg(0.5f);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // Focusable plus outside-touchable lets an outside tap or the back key close the popup,
        // and both paths go through the overridden dismiss.
        setFocusable(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_screen_choice, null);
        setContentView(view);
        TextView protraitScreenTv = view.findViewById(R.id.screen_protroit);
        protraitScreenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, a tap still closes the popup.
                if (mListener != null) {
                    mListener.choiceOrientation(1, protraitScreenTv.getText().toString());
                }
                dismiss();
            }
        });
        TextView landscapeScreenTv = view.findViewById(R.id.screen_land);
        landscapeScreenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.choiceOrientation(0, landscapeScreenTv.getText().toString());
                }
                dismiss();
            }
        });
    }

    private void setWindowBg(float bgAlpha) {
        // Changes the alpha of the activity window itself, so 0.5 makes the whole activity half
        // transparent and 1.0 makes it opaque again; FLAG_DIM_BEHIND is added on each call and
        // never cleared here.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }

    public void showBottom(View parentView) {
        setAnimationStyle(R.style.pop_animation);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        // Restores full alpha before closing so the activity is not left half transparent.
        setWindowBg(1.0f);
        super.dismiss();
    }

    public void setClickListener(ChoiceOrientationListener listener) {
        this.mListener = listener;
    }
}
