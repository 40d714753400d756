/*
 * Shows a countdown of days, hours and minutes until a live broadcast starts, and stays hidden
 * unless the bean reports status 0 and a start time that has not yet passed. setLiveBean computes
 * the offset in whole minutes once. updateTimeView renders it and posts TimerRunnable on the
 * Handler one minute later. Each tick lowers the shared offset and renders it again, until the
 * offset goes negative and the time-down listener fires. onDestroy removes the pending tick.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.LiveBean;

/**
 * Description: 直播未开始倒计时View
 */
public class LiveNoStartView extends RelativeLayout {

    /**
     * Length of one countdown tick in milliseconds, one minute.
     */
    private static final long TIME_DELAY = 60 * 1000;

    private boolean isVertical;
    private TextView dayNumTv;
    private TextView hourNumTv;
    private TextView minNumTv;
    private Handler mHandler;
    private TimerRunnable mTimerRunnable;

    private LinearLayout mParentView;
    private LiveBean mLiveBean;
    /**
     * Minutes left until the start, shared by setLiveBean and the ticks; zero also means the
     * offset has not been computed yet.
     */
    private long mTimeOffsetMin;

    private OnTimeDownListener mTimeDownListener;

    private interface RetryPlay{}


    public void setOnTimeDownListener(OnTimeDownListener listener) {
        mTimeDownListener = listener;
    }


    public LiveNoStartView(Context context, boolean isVertical) {
        super(context);
        this.isVertical = isVertical;
        init(isVertical);
    }

    /**
     * isVertical still holds its default false here, so views built from XML get the centered
     * layout.
     */
    public LiveNoStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(isVertical);
    }

    public LiveNoStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(isVertical);
    }

    public LiveNoStartView(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(isVertical);
    }
    /**
     * Inflates straight into this RelativeLayout. Vertical mode pushes the panel 150dp down from
     * the top, otherwise it is centered. The view starts hidden until setLiveBean decides.
     */
    private void init(boolean isVertical) {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_no_start_view, this, true);
        dayNumTv = findViewById(R.id.day_num_tv);
        hourNumTv = findViewById(R.id.hour_num_tv);
        minNumTv = findViewById(R.id.min_num_tv);
        mParentView = findViewById(R.id.parent_view);
        if(isVertical){
            LayoutParams layoutParams = (LayoutParams) mParentView.getLayoutParams();
            layoutParams.topMargin = SizeUtils.dp2px(150);
            mParentView.setLayoutParams(layoutParams);
        }else {
            LayoutParams layoutParams = (LayoutParams) mParentView.getLayoutParams();
            layoutParams.addRule(CENTER_IN_PARENT);
            mParentView.setLayoutParams(layoutParams);
        }
        // A Handler built with no arguments binds to the current thread's Looper, so ticks run on
        // the thread that builds the view.
        mHandler = new Handler();
        mTimerRunnable = new TimerRunnable();
        setVisibility(GONE);
    }

    public void setLiveBean(LiveBean bean) {
        if (bean == null) return;
        mLiveBean = bean;
        if (mLiveBean.getLiveStatus() != 0) {
            setVisibility(GONE);
        } else {
            // Once a nonzero offset is stored, later beans keep the running countdown instead of
            // restarting it.
            if (mTimeOffsetMin != 0) return;
            // Integer division drops the leftover seconds and the +1 rounds up: a start 90,500 ms
            // away gives 90 s, then 1 min, plus one, so 2.
            mTimeOffsetMin = (mLiveBean.getLiveBeginTime() - System.currentTimeMillis()) / 1000 / 60 + 1;
            if (mTimeOffsetMin < 0) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                updateTimeView(mTimeOffsetMin);
            }
        }
    }


    private void updateTimeView(long timeOffset) {
        // Worked example: 1500 minutes gives 1500/60/24 = 1 day, (1500 % 1440)/60 = 1 hour and
        // 1500 % 60 = 0 minutes.
        long dayNum = timeOffset / 60 / 24;
        long hourNum = (timeOffset % (24 * 60)) / 60;
        long minNum = (timeOffset % 60);
        dayNumTv.setText(dayNum + "");
        hourNumTv.setText(hourNum + "");
        minNumTv.setText(minNum + "");
        // Removing before posting keeps at most one tick queued, even when this runs again before
        // the last tick fires.
        mHandler.removeCallbacks(mTimerRunnable);
        mHandler.postDelayed(mTimerRunnable, TIME_DELAY);
    }

    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mTimerRunnable);
        }
    }


    class TimerRunnable implements Runnable {

        @Override
        public void run() {
            // An offset of 0 still renders as 0 minutes; the next tick takes it to -1 and calls
            // timeDown instead of rescheduling.
            mTimeOffsetMin--;
            if (mTimeOffsetMin >= 0) {
                updateTimeView(mTimeOffsetMin);
            } else {
                mHandler.removeCallbacks(this);
                mTimeDownListener.timeDown();
            }
        }
    }

    public interface OnTimeDownListener {
        void timeDown();
    }

}
