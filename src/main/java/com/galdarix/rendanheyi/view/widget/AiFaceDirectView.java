/*
 * Overlay panel that shows a face-recognition result as a picture, a status line and the person's
 * details. init inflates the layout, caches the child views, and hides the panel. Callers fill it
 * through the setters and make it visible themselves. The panel can only hide itself: when its
 * inner layout is tapped, or when the player switches to small screen mode.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.ali.aliutil.AliyunScreenMode;
import com.galdarix.rendanheyi.bean.AiFaceBean;

public class AiFaceDirectView extends LinearLayout {

    private TextView resultTextView, faceNameTv, faceNationTv, facePartyTv, faceDescribeTv;
    private ImageView imageView;
    private LinearLayout layout;
    /**
     * Size of the last bitmap passed to setImageViewResource. These fields are written only there.
     */
    private int originWidth;
    private int originHeight;

    public AiFaceDirectView(Context context) {
        super(context);
        init();
    }

    public AiFaceDirectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AiFaceDirectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AiFaceDirectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_face_direct, this, true);
        resultTextView = view.findViewById(R.id.face_direct_result_tv);
        imageView = view.findViewById(R.id.face_dirtect_img);
        layout = view.findViewById(R.id.face_direct_layout);
        faceNameTv = view.findViewById(R.id.face_name_tv);
        faceNationTv = view.findViewById(R.id.face_nationality_tv);
        facePartyTv = view.findViewById(R.id.face_part_tv);
        faceDescribeTv = view.findViewById(R.id.face_discribe_tv);
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap hides the panel only when it is currently visible; otherwise it does
                // nothing.
                if (getVisibility() == VISIBLE) {
                    setVisibility(GONE);
                }
            }
        });
        // Starts hidden so that the panel only appears once a caller shows it.
        setVisibility(GONE);
    }

    /**
     * Reads faceBean.getInfo() for each of the four fields. A null bean or a null info therefore
     * ends in a NullPointerException before any text is set.
     */
    public void setResultData(AiFaceBean faceBean) {
        faceNameTv.setText(faceBean.getInfo().getPersonName());
        faceNationTv.setText(faceBean.getInfo().getNationality());
        facePartyTv.setText(faceBean.getInfo().getPartisan());
        faceDescribeTv.setText(faceBean.getInfo().getDescription());
    }

    public void setImageViewResource(Bitmap bitmap) {
        originWidth = bitmap.getWidth();
        originHeight = bitmap.getHeight();
        imageView.setImageBitmap(bitmap);
    }

    public void setResultState(String result) {
        resultTextView.setText(result);
    }

    /**
     * Only Small hides the panel. Any other mode leaves visibility as it is and never shows the
     * panel.
     */
    public void setScreenMode(AliyunScreenMode mode) {
        if (mode == AliyunScreenMode.Small) {
            setVisibility(GONE);
        }
    }
}
