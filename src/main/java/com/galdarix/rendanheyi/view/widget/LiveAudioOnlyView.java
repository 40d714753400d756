/*
 * Overlay for audio-only live streams that shows two looping voice GIFs inside a RelativeLayout.
 * Only the constructor taking isVertical inflates the layout, places the content and starts the
 * GIFs; the XML constructors leave the view empty. The view hides itself at the end of setup, so
 * callers must make it visible to show it.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.galdarix.rendanheyi.R;

public class LiveAudioOnlyView extends RelativeLayout {

    private LinearLayout parentView;
    private ImageView mGifView1;
    private ImageView mGifView2;
    private boolean isVertical;


    /**
     * Use this constructor in code; it is the one that builds the contents.
     */
    public LiveAudioOnlyView(Context context, boolean isVertical) {
        super(context);
        this.isVertical = isVertical;
        init(context, isVertical);
    }


    public LiveAudioOnlyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveAudioOnlyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LiveAudioOnlyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 初始化
     */
    private void init(final Context context, boolean isVertical) {
        // Attaches the inflated layout directly under this RelativeLayout, so the ids below are
        // looked up in it.
        LayoutInflater.from(context).inflate(R.layout.layout_live_audio_view, this, true);
        parentView = findViewById(R.id.layout_audio_view);
        mGifView1 = findViewById(R.id.voice_animal_1);
        mGifView2 = findViewById(R.id.voice_animal_2);
        if (isVertical) {
            // The cast assumes parentView's layout params are RelativeLayout params; in vertical
            // mode the content sits 150dp from the top instead of being centered.
            LayoutParams layoutParams = (LayoutParams) parentView.getLayoutParams();
            layoutParams.topMargin = SizeUtils.dp2px(150);
            parentView.setLayoutParams(layoutParams);
        } else {
            LayoutParams layoutParams = (LayoutParams) parentView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            parentView.setLayoutParams(layoutParams);
        }
        // Both image views load the same animated drawable, so the two indicators animate
        // identically.
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.ic_voice_pushing)
                .into(mGifView1);
        Glide.with(getContext())
                .asGif()
                .load(R.drawable.ic_voice_pushing)
                .into(mGifView2);

        // Starts hidden whatever the orientation.
        setVisibility(GONE);
    }
}
