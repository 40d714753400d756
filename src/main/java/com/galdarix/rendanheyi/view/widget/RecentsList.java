/*
 * Builds announcement cards by hand inside one vertical LinearLayout, the only direct child a
 * ScrollView may have. setAdapter clears that container, inflates one card per position from the
 * adapter's getters, loads avatar and banner with Glide, and gives each card 12dp margins.
 * fillContent fills each card's content frame with the banner and the time label.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdarix.rendanheyi.databinding.MaterialrecentsRecentCardBinding;
import com.galdarix.rendanheyi.view.adapter.RecentsAdapter;

/**
 * Scrolling vertical list of announcement cards (materialrecents_recent_card): the header shows
 * the avatar and title, the content shows the banner with the time over its bottom-right corner.
 */
public class RecentsList extends ScrollView {

    private LinearLayout mContainer;
    private float mDensity;

    public RecentsList(Context context) {
        super(context);
        init(context);
    }

    public RecentsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecentsList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Density turns the dp sizes below into pixels.
        mDensity = context.getResources().getDisplayMetrics().density;
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        // Width fills the scroll view and height wraps the cards, so the content can grow taller
        // than the screen and scroll.
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces all cards with one card per adapter position.
     */
    public void setAdapter(RecentsAdapter adapter) {
        // Cards are cleared before the null check, so passing null empties the list.
        mContainer.removeAllViews();
        if (adapter == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // 12dp in pixels; at density 3 this is 36.
        int margin = (int) (12 * mDensity);
        for (int i = 0; i < adapter.getCount(); i++) {
            MaterialrecentsRecentCardBinding card = MaterialrecentsRecentCardBinding.inflate(inflater, mContainer, false);
            card.materialrecentsRecentTitle.setText(adapter.getTitle(i));
            // Glide loads images asynchronously, so a card can appear before its pictures arrive.
            Glide.with(getContext()).load(adapter.getAvatarUrl(i)).into(card.materialrecentsRecentIcon);
            fillContent(card.materialrecentsRecentContent, adapter.getBannerUrl(i), adapter.getTime(i));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Last card also gets a bottom margin so it does not touch the list end.
            params.setMargins(margin, margin, margin, i == adapter.getCount() - 1 ? margin : 0);
            mContainer.addView(card.getRoot(), params);
        }
    }

    private void fillContent(FrameLayout content, String bannerUrl, String time) {
        // Anything already in the content frame from the card layout is removed before the banner
        // and time are added.
        content.removeAllViews();
        // The banner is added first because FrameLayout draws later children on top, so the time
        // label overlays the image.
        AdjustImageView banner = new AdjustImageView(getContext());
        content.addView(banner, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Glide.with(getContext()).load(bannerUrl).into(banner);

        TextView timeTv = new TextView(getContext());
        timeTv.setText(time);
        timeTv.setTextColor(Color.WHITE);
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        timeTv.setBackgroundColor(Color.parseColor("#66000000"));
        // Padding is 8dp across and 4dp up and down; at density 2 that is 16 and 8 pixels.
        int h = (int) (8 * mDensity);
        int v = (int) (4 * mDensity);
        timeTv.setPadding(h, v, h, v);
        content.addView(timeTv, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }
}
