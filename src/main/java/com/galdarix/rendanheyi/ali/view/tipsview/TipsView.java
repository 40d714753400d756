/*
 * Shows and hides a set of tip overlays on top of a video player: error, replay, pay, buffering,
 * recovery loading and network-change prompts. Each overlay is created the first time it is shown.
 * It is then centered through addSubView and afterwards only switched between VISIBLE and
 * INVISIBLE, never removed. Clicks on any overlay go through an inner listener to the one
 * OnTipClickListener, which may be null. Error and network-change overlays depend on each other:
 * showing an error hides the network prompt, and the prompt is not shown while an error is
 * visible. mErrorCode keeps the last coded error, so hideNetErrorTipView dismisses only a
 * loading-timeout error.
 */
package com.galdarix.rendanheyi.ali.view.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.VcPlayerLog;
import com.galdarix.rendanheyi.ali.aliutil.ITheme;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;

public class TipsView extends RelativeLayout implements ITheme {
    /**
     * Log tag used when the stored error code is logged in showErrorTipView and
     * hideNetErrorTipView.
     */
    private static final String TAG = TipsView.class.getSimpleName();
    /**
     * 错误提示view
     */
    private ErrorView mErrorView = null;
    /**
     * Each overlay field stays null until its show method first runs, so every hide method checks
     * for null before touching it.
     */
    private ReplayView mReplayView = null;
    private PayView mPayView = null;
    /**
     * Same LoadingView class as mBufferLoadingView, but switched to setOnlyLoading when created.
     * The two are kept apart so a percent update never lands on the recovery spinner.
     */
    private LoadingView mNetLoadingView = null;
    private NetChangeView mNetChangeView = null;
    /**
     * 缓冲view
     */
    private LoadingView mBufferLoadingView = null;
    /**
     * Handed to every overlay that implements ITheme at the moment addSubView attaches it.
     */
    private AliyunVodPlayerView.Theme mCurrentTheme;
    /**
     * Single receiver of all relayed clicks. While it is null, clicks on any overlay are dropped.
     */
    private OnTipClickListener mOnTipClickListener = null;
    /**
     * None of the constructors create overlays; they are all built on demand by the show methods.
     */
    public TipsView(Context context) {
        super(context);
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 网络变化点击监听
     */
    private NetChangeView.OnNetChangeClickListener onNetChangeClickListener = new NetChangeView.OnNetChangeClickListener() {
        @Override
        public void onContinuePlay() {
            // The null check lets the prompt be clicked before setOnTipClickListener is called
            // without a crash.
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onContinuePlay();
            }
        }

        @Override
        public void onStopPlay() {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onStopPlay();
            }
        }
    };

    /**
     * 重试点击事件
     */
    private ErrorView.OnRetryClickListener onRetryClickListener = new ErrorView.OnRetryClickListener() {
        @Override
        public void onRetryClick() {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onRetryPlay();
            }
        }
    };

    /**
     * 重播点击事件
     */
    private ReplayView.OnReplayClickListener onReplayClickListener = new ReplayView.OnReplayClickListener() {
        @Override
        public void onReplay() {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onReplay();
            }
        }
    };

    /**
     * Relays the pay overlay's click to onPay, with the same null guard as the other relays.
     */
    private PayView.OnPayClickListener onPayClickListener = new PayView.OnPayClickListener() {
        @Override
        public void onPayClick() {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onPay();
            }
        }
    };

    /**
     * 显示网络变化布局
     */
    public void showNetChangeTipView() {
        // The first call builds and attaches the prompt; later calls reuse the same instance.
        if (mNetChangeView == null) {
            mNetChangeView = new NetChangeView(getContext());
            mNetChangeView.setOnNetChangeClickListener(onNetChangeClickListener);
            addSubView(mNetChangeView);
        }
        // 错误布局显示时不再弹出网络变化布局
        if (mErrorView == null || mErrorView.getVisibility() != VISIBLE) {
            // While an error is visible the prompt is not shown at all. Hiding the error later
            // does not bring the prompt back, so the caller must call this method again.
            mNetChangeView.setVisibility(VISIBLE);
        }
    }

    /**
     * Error code from the latest showErrorTipView call. showErrorTipViewWithoutCode leaves it
     * unchanged, so it can be stale when a code-less error is on screen.
     */
    private int mErrorCode;

    /**
     * 显示错误布局
     */
    public void showErrorTipView(boolean ver, int errorCode, int errorEvent, String message) {
        // The error image is set on every call, so it follows the ver passed each time.
        if (mErrorView == null) {
            mErrorView = new ErrorView(getContext());
            mErrorView.setOnRetryClickListener(onRetryClickListener);
            addSubView(mErrorView);
        }
        mErrorView.setErrorImage(ver);
        // 先隐藏网络布局
        hideNetChangeTipView();
        // Stored before the tips are updated, so hideNetErrorTipView compares against the error
        // now shown.
        mErrorCode = errorCode;
        mErrorView.updateTips(errorCode, errorEvent, message);
        mErrorView.setVisibility(VISIBLE);
        Log.d(TAG, " errorCode = " + mErrorCode);
    }

    /**
     * 显示错误布局，直接显示错误信息，无错误码
     *
     * @param message
     */
    public void showErrorTipViewWithoutCode(String message) {
        // The message is applied on every call. This path does not hide the network-change view
        // and does not touch mErrorCode.
        if (mErrorView == null) {
            mErrorView = new ErrorView(getContext());
            mErrorView.setOnRetryClickListener(onRetryClickListener);
            addSubView(mErrorView);
        }
        mErrorView.updateTipsWithoutCode(message);
        // Only writes visibility when it differs, matching the other show methods.
        if (mErrorView.getVisibility() != View.VISIBLE) {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示重播布局
     */
    public void showReplayTipView() {
        if (mReplayView == null) {
            mReplayView = new ReplayView(getContext());
            mReplayView.setOnReplayClickListener(onReplayClickListener);
            addSubView(mReplayView);
        }
        mReplayView.setVisibility(View.VISIBLE);
    }

    public void showPayView() {
        if (mPayView == null) {
            mPayView = new PayView(getContext());
            addSubView(mPayView);
            mPayView.setOnPayClickListener(onPayClickListener);
        }
        mPayView.setVisibility(View.VISIBLE);
    }

    /**
     * hideAll does not call this method, so the pay overlay stays on screen after hideAll.
     */
    public void hidePayTipView() {
        if (mPayView != null && mPayView.getVisibility() == VISIBLE) {
            // INVISIBLE rather than GONE keeps the overlay's space in the layout. The view itself
            // is kept for reuse by the next show call.
            mPayView.setVisibility(INVISIBLE);
        }
    }

    /**
     * 显示缓冲布局
     */
    public void showBufferLoadingTipView() {
        if (mBufferLoadingView == null) {
            mBufferLoadingView = new LoadingView(getContext());
            addSubView(mBufferLoadingView);
        }
        if (mBufferLoadingView.getVisibility() != View.VISIBLE) {
            mBufferLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void updateLoadingPercent(int percent) {
        // Showing first makes sure the buffering overlay exists and is visible. Because of this,
        // any percent update also brings up the buffering overlay.
        showBufferLoadingTipView();
        mBufferLoadingView.updateLoadingPercent(percent);
    }

    /**
     * 显示恢复中布局 只有loading的框
     */
    public void showNetLoadingTipView() {
        if (mNetLoadingView == null) {
            mNetLoadingView = new LoadingView(getContext());
            // Only-loading mode is set once, at creation, and is never reset.
            mNetLoadingView.setOnlyLoading();
            addSubView(mNetLoadingView);
        }
        if (mNetLoadingView.getVisibility() != View.VISIBLE) {
            mNetLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 动态添加view到布局
     *
     * @param view
     */
    public void addSubView(View view) {
        // Each overlay is wrap-content and centered, so all overlays stack in the middle. One
        // added later draws above one added earlier.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(view, layoutParams);

        // Only overlays that implement ITheme receive the current theme; others are added
        // unthemed.
        if (view instanceof ITheme) {
            ((ITheme) view).setTheme(mCurrentTheme);
        }
    }

    /**
     * 隐藏所有提示
     */
    public void hideAll() {
        // Hides five overlays: network change, error, replay, buffering and recovery loading. The
        // pay overlay is not one of them.
        hideNetChangeTipView();
        hideErrorTipView();
        hideReplayTipView();
        hideBufferLoadingTipView();
        hideNetLoadingTipView();
    }

    /**
     * 隐藏缓冲布局
     */
    public void hideBufferLoadingTipView() {
        if (mBufferLoadingView != null && mBufferLoadingView.getVisibility() == View.VISIBLE) {
            mBufferLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏恢复中布局
     */
    public void hideNetLoadingTipView() {
        if (mNetLoadingView != null && mNetLoadingView.getVisibility() == View.VISIBLE) {
            mNetLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏重播confirm
     */
    public void hideReplayTipView() {
        if (mReplayView != null && mReplayView.getVisibility() == View.VISIBLE) {
            mReplayView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏网络变化
     */
    public void hideNetChangeTipView() {
        if (mNetChangeView != null && mNetChangeView.getVisibility() == View.VISIBLE) {
            mNetChangeView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏错误布局
     */
    public void hideErrorTipView() {
        if (mErrorView != null && mErrorView.getVisibility() == View.VISIBLE) {
            mErrorView.setVisibility(View.INVISIBLE);
        }
    }

    public boolean isErrorShow() {
        return mErrorView != null && mErrorView.getVisibility() == VISIBLE;
    }

    /**
     * 隐藏网络错误布局
     */
    public void hideNetErrorTipView() {
        VcPlayerLog.d(TAG, " hideNetErrorTipView errorCode = " + mErrorCode);
        // Hides the error only if the last coded error was the loading timeout. For example, if
        // showErrorTipView last received any other code, the error stays visible and this call
        // does nothing.
        if (mErrorView != null && mErrorView.getVisibility() == VISIBLE && mErrorCode == AliyunErrorCode.ALIVC_ERROR_LOADING_TIMEOUT.getCode()) {
            mErrorView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 回调接口
     */
    public interface OnTipClickListener {
        /**
         * 重试回调方法
         */
        void onRetryPlay();

        /**
         * 重新观看回调方法
         */
        void onReplay();

        /**
         * 网络变化的时候，继续观看视频回调
         */
        void onContinuePlay();

        /**
         * 网络变化的时候，停止观看视频回调
         */
        void onStopPlay();

        /**
         * Fired by the pay overlay's click.
         */
        void onPay();
    }

    public void setOnTipClickListener(OnTipClickListener onTipClickListener) {
        // Replaces any earlier listener. Passing null turns off every relay.
        this.mOnTipClickListener = onTipClickListener;
    }

    /**
     * The theme argument is ignored, and mCurrentTheme is left as it is.
     */
    @Override
    public void setTheme(AliyunVodPlayerView.Theme theme) {

    }
}
