// Stand-in for youth banner 1.4.x (com.youth.banner.Banner), which no registry serves.
// A looping image carousel: setImages(..) then start() builds one page per image over a
// BannerViewPager, each page made and loaded by the ImageLoader. With auto-play on, a Handler
// moves to the next page every delay; touching the banner pauses it. Banner style 1 shows a row of
// dots, 2 a "1/n" counter, 0 nothing; the indicator gravity is 5 = left, 6 = centre, 7 = right.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.loader.ImageLoaderInterface;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int NOT_INDICATOR = 0;
    private static final int CIRCLE_INDICATOR = 1;
    private static final int NUM_INDICATOR = 2;
    private static final int LEFT = 5;
    private static final int CENTER = 6;
    private static final int RIGHT = 7;

    private final BannerViewPager viewPager;
    private final LinearLayout indicator;
    private final TextView numIndicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();

    private int bannerStyle = CIRCLE_INDICATOR;
    private int indicatorGravity = CENTER;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    @SuppressWarnings("rawtypes")
    private ImageLoaderInterface imageLoader;
    private int count;
    private int currentItem;
    private boolean playing;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && autoPlay) {
                viewPager.setCurrentItem(currentItem + 1, true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = dp(10);
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setTextSize(12);
        numIndicator.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable numBg = new GradientDrawable();
        numBg.setColor(0x66000000);
        numBg.setCornerRadius(dp(12));
        numIndicator.setBackground(numBg);
        numIndicator.setVisibility(GONE);
        LayoutParams numLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        numLp.setMargins(pad, pad, pad, pad);
        addView(numIndicator, numLp);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    // Jumps from the extra copies at both ends back to the real page.
                    if (currentItem == 0) {
                        viewPager.setCurrentItem(count, false);
                    } else if (currentItem == count + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    @SuppressWarnings("rawtypes")
    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            // An unusable transformer class keeps the plain slide.
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * A null list leaves the banner with no images in this stub, and the list is copied, so later
     * changes to the caller's list show only after another setImages call. Youth banner keeps the
     * caller's list and reads its size at once, so a null list throws there.
     */
    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        return this;
    }

    /** Builds the pages from the current images and starts auto-play when it is on. */
    public Banner start() {
        stopAutoPlay();
        count = imageUrls.size();
        buildPages();
        buildIndicator();
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setScrollable(count > 1);
        currentItem = count > 1 ? 1 : 0;
        viewPager.setCurrentItem(currentItem, false);
        updateIndicator();
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(advance);
        playing = true;
        handler.postDelayed(advance, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(advance);
    }

    @SuppressWarnings("unchecked")
    private void buildPages() {
        pages.clear();
        if (count == 0) {
            return;
        }
        // Pages are [last, 0 .. count-1, first] when looping, so both ends can slide on.
        int total = count > 1 ? count + 2 : 1;
        for (int i = 0; i < total; i++) {
            int real = toRealPosition(i);
            View page = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (page == null) {
                page = new ImageView(getContext());
            }
            if (page instanceof ImageView) {
                ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageUrls.get(real), page);
            }
            pages.add(page);
        }
    }

    private int toRealPosition(int position) {
        if (count <= 1) {
            return 0;
        }
        int real = (position - 1) % count;
        return real < 0 ? real + count : real;
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        int gravity = Gravity.BOTTOM | (indicatorGravity == LEFT ? Gravity.LEFT
                : indicatorGravity == RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        ((LayoutParams) indicator.getLayoutParams()).gravity = gravity;
        ((LayoutParams) numIndicator.getLayoutParams()).gravity = gravity;
        // Every style except 0 and 2 shows dots and no title in this stub. In youth banner, the
        // title styles 3 to 5 also show the titles given to setBannerTitles, and this stub has no
        // such method.
        boolean dots = bannerStyle != NOT_INDICATOR && bannerStyle != NUM_INDICATOR && count > 1;
        indicator.setVisibility(dots ? VISIBLE : GONE);
        numIndicator.setVisibility(bannerStyle == NUM_INDICATOR && count > 1 ? VISIBLE : GONE);
        if (!dots) {
            return;
        }
        int size = dp(7);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
    }

    private void updateIndicator() {
        if (count == 0) {
            return;
        }
        int real = toRealPosition(currentItem);
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == real ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
        numIndicator.setText((real + 1) + "/" + count);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay && count > 1 && !playing) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
