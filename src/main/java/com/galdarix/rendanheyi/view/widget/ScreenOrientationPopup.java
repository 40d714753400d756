/*
 * Shows a bottom popup with portrait, landscape and cancel buttons and passes the chosen
 * orientation to a listener. initView inflates the layout and wires all three buttons while the
 * popup is being constructed. showBottom then anchors it to the bottom edge with the slide
 * animation. No window attributes are changed, so any Context is enough.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galdarix.rendanheyi.R;

public class ScreenOrientationPopup extends PopupWindow {

    /**
     * orientationLabel is a fixed label set in code.
     */
    public interface ChoiceOrientationListener {
        /**
         * The first argument is one of two fixed strings chosen by which button was tapped. The
         * second is that button's displayed text, so a listener can branch on the first whatever
         * the layout labels say.
         */
        void choiceOrientation(String orientationLabel, String buttonText);
    }

    private Context mContext;
    private ChoiceOrientationListener mListener;

    public ScreenOrientationPopup(Context context) {
        this.mContext = context;
        initView();
    }

    /**
     * May be called before or after showing, because the click handlers read mListener only at tap
     * time.
     */
    public void setClickListener(ChoiceOrientationListener listener) {
        this.mListener = listener;
    }

    private void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);

        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_orientation_choice_pop, null);
        setContentView(view);
        TextView protraitScreenTv = view.findViewById(R.id.screen_protrait_btn);
        protraitScreenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Fixed label sent for the portrait button.
                    mListener.choiceOrientation("竖屏", protraitScreenTv.getText().toString());
                }
                dismiss();
            }
        });
        TextView landscapeScreenTv = view.findViewById(R.id.screen_landscape_btn);
        landscapeScreenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Fixed label sent for the landscape button.
                    mListener.choiceOrientation("横屏", landscapeScreenTv.getText().toString());
                }
                dismiss();
            }
        });
        // The cancel button only closes the popup and never calls the listener.
        view.findViewById(R.id.dismiss_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showBottom(View parentView) {
        // The animation style is set before showAtLocation so it applies to this showing; BOTTOM
        // gravity with offsets of 0 and 0 places the popup flush with the bottom edge.
        setAnimationStyle(R.style.pop_animation);
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }
}
