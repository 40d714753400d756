/*
 * Bottom pop-up offering camera, gallery or cancel. Camera and gallery taps forward to the
 * listener if one is set, and every button closes the pop-up afterwards. showBottom applies the
 * animation style and places the window at the bottom.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galdarix.rendanheyi.R;

public class PictureChoicePupupWindow extends PopupWindow {
    private Context mContext;
    private PicChoicePupupClickListener mListener;
    public PictureChoicePupupWindow(Context context) {
        mContext=context;
        initView();
    }

    public void setClickListener(PicChoicePupupClickListener listener){
        mListener=listener;
    }

    /**
     * Full width with height wrapped to the content; outside touches and focus let the user close
     * it without choosing.
     */
    private void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_pic_choice_pop, null);
        setContentView(view);
        view.findViewById(R.id.pic_camera_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without it the tap only closes the pop-up.
                if(mListener!=null){
                    mListener.picToCamera();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.pic_galley_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.picToGallery();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.picture_choice_cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void  showBottom(View view){
        // The animation style is set before the call that shows the window, so this showing uses
        // it.
        setAnimationStyle(R.style.pop_animation);
        // Gravity BOTTOM with zero offsets pins the pop-up to the bottom edge of the window that
        // holds view; view only identifies that window.
        showAtLocation(view, Gravity.BOTTOM,0,0);
    }

    public interface PicChoicePupupClickListener{
        void picToCamera();
        void picToGallery();
    }



}
