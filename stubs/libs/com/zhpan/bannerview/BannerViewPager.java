// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview.BannerViewPager), which no registry
// serves. A paging carousel: create(list) builds one page per item over an androidx ViewPager,
// each inflated from the adapter's getLayoutId and bound with bindData at its real position. With
// canLoop on it pages endlessly both ways; with autoPlay on it moves to the next page every
// interval (3 s), pausing while touched and following the lifecycle set with
// setLifecycleRegistry (runs while resumed, stops on pause and destroy). A row of dots shows the
// current page, and a tap on a page calls the OnPageClickListener with its real position.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    /** Called when a page is tapped, with the tapped view and the item's real position. */
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private static final int LOOP_PAGES = 1000;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<T> data = new ArrayList<>();

    private BaseBannerAdapter<T> adapter;
    private OnPageClickListener onPageClickListener;
    private Lifecycle lifecycleRegistry;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private int interval = 3000;
    private boolean looping;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (looping && data.size() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (!canLoop && next >= data.size()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, canLoop || next != 0);
                handler.postDelayed(this, interval);
            }
        }
    };

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                stopLoop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
                source.getLifecycle().removeObserver(this);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The pages sit on a classic androidx ViewPager here, while the library's 3.x builds on
        // ViewPager2 with a RecyclerView adapter; so in this stub each page is inflated afresh in
        // instantiateItem, bound once, and never recycled.
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(8);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public void setLifecycleRegistry(Lifecycle lifecycleRegistry) {
        if (this.lifecycleRegistry != null) {
            this.lifecycleRegistry.removeObserver(lifecycleObserver);
        }
        this.lifecycleRegistry = lifecycleRegistry;
        if (lifecycleRegistry != null) {
            lifecycleRegistry.addObserver(lifecycleObserver);
        }
    }

    public Lifecycle getLifecycleRegistry() {
        return lifecycleRegistry;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        return this;
    }

    /** Shows the given items (null means none) and starts auto-play when it is on. */
    public void create(List<T> list) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        viewPager.setAdapter(new PagesAdapter());
        if (isLooping()) {
            viewPager.setCurrentItem(LOOP_PAGES / 2 * data.size(), false);
        }
        buildIndicator();
        startLoop();
    }

    public void startLoop() {
        handler.removeCallbacks(advance);
        looping = autoPlay && data.size() > 1;
        if (looping) {
            handler.postDelayed(advance, interval);
        }
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(advance);
    }

    private boolean isLooping() {
        return canLoop && data.size() > 1;
    }

    private int realPosition(int position) {
        return data.isEmpty() ? 0 : position % data.size();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        indicator.setVisibility(data.size() > 1 ? VISIBLE : GONE);
        if (data.size() <= 1) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < data.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        int current = realPosition(viewPager.getCurrentItem());
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // Dot size and colours are fixed here: 6 dp, white for the current page and
            // translucent white for the rest. The library lets callers choose the indicator's
            // style, colours and size through setters such as setIndicatorSliderColor.
            d.setColor(i == current ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(d);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(advance);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && looping) {
            handler.removeCallbacks(advance);
            handler.postDelayed(advance, interval);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (lifecycleRegistry == null || lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLooping() ? LOOP_PAGES * data.size() : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int real = realPosition(position);
            int viewType = adapter.getViewType(real);
            View page = LayoutInflater.from(container.getContext())
                    .inflate(adapter.getLayoutId(viewType), container, false);
            BaseViewHolder<T> holder = adapter.createViewHolder(page, viewType);
            T item = data.get(real);
            // A null item leaves its page unbound (the adapters bind non-null data).
            if (item != null) {
                adapter.bindData(holder, item, real, data.size());
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPageClickListener != null) {
                        onPageClickListener.onPageClick(v, real);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
