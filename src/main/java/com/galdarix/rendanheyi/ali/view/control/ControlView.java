/*
 * Each state setter changes one flag and then calls update(), which recomputes every child's
 * visibility from the whole set of flags, so the order of those calls does not change what ends up
 * visible. Clicks go to three listeners, and any of them may be null. The small and large seek
 * bars share one listener and are both filled by setVideoPosition, so they always show the same
 * position. One Runnable does the auto-hide: scheduleHide reposts it, a seek drag cancels it, and
 * detaching removes it.
 */
package com.galdarix.rendanheyi.ali.view.control;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galdarix.rendanheyi.ali.aliutil.AliyunScreenMode;
import com.galdarix.rendanheyi.ali.aliutil.ITheme;
import com.galdarix.rendanheyi.ali.view.more.SpeedValue;
import com.galdarix.rendanheyi.databinding.AlivcViewControlBinding;
import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;

import java.util.Locale;

/**
 * The player's control layer (alivc_view_control): title bar (back, title, more), play/pause,
 * position/duration with a seek bar (small in the inline player, large with the speed button in
 * full screen), full-screen switch, snapshot, share, screen lock and, when enabled, a quality
 * button. It only shows state and reports clicks; AliyunVodPlayerView acts on them. Once shown
 * it hides itself after 5 s.
 */
public class ControlView extends FrameLayout implements ITheme {
    /**
     * The delay before autoHide runs after show(), a play/pause click, a lock toggle or the end of
     * a seek drag.
     */
    private static final long AUTO_HIDE_MS = 5000;

    private final AlivcViewControlBinding binding;
    private final TextView qualityButton;
    /**
     * Starts inline. Full shows the lock button and the large bar instead of the small one.
     */
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    /**
     * Starts true, so a new view is visible until hide() is called; update() shows the view only
     * when both shown and canShow are true.
     */
    private boolean shown = true;
    /**
     * Set through setCanShow. While it is false, update() keeps the whole view GONE whatever shown
     * says.
     */
    private boolean canShow = true;
    private boolean progressHidden;
    private boolean playStateHidden;
    /**
     * Cleared whenever setScreenMode switches to Small, because the lock button is visible only in
     * Full.
     */
    private boolean locked;
    /**
     * True from onStartTrackingTouch to onStopTrackingTouch. While it is set, setVideoPosition
     * drops updates so the player does not pull the thumb away from the finger.
     */
    private boolean seeking;
    private boolean qualityEnabled;
    private OnControlListener onControlListener;
    private OnShareClickListener onShareClickListener;
    private OnShowMoreClickListener onShowMoreClickListener;
    /**
     * A single instance is kept so that removeCallbacks finds exactly the Runnable that
     * postDelayed queued.
     */
    private final Runnable autoHide = this::hide;

    public ControlView(Context context) {
        this(context, null);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AlivcViewControlBinding.inflate(LayoutInflater.from(context), this);
        binding.alivcPlayerState.setImageResource(android.R.drawable.ic_media_play);
        binding.alivcScreenMode.setImageResource(android.R.drawable.ic_menu_zoom);
        binding.alivcScreenLock.setImageResource(android.R.drawable.ic_lock_idle_lock);
        binding.alivcScreenShot.setImageResource(android.R.drawable.ic_menu_camera);
        binding.alivcShare.setImageResource(android.R.drawable.ic_menu_share);
        binding.alivcTitleBack.setImageResource(android.R.drawable.ic_menu_revert);
        binding.alivcTitleMore.setImageResource(android.R.drawable.ic_menu_more);
        binding.alivcTitleTitle.setTextColor(Color.WHITE);
        binding.alivcInfoSmallPosition.setTextColor(Color.WHITE);
        binding.alivcInfoSmallDuration.setTextColor(Color.WHITE);
        binding.alivcInfoLargePosition.setTextColor(Color.WHITE);
        binding.alivcInfoLargeDuration.setTextColor(Color.WHITE);
        binding.tipsBottom.setTextColor(Color.WHITE);
        // Screen recording and downloads are not offered.
        binding.alivcScreenRecoder.setVisibility(GONE);
        binding.alivcTitleDownload.setVisibility(GONE);
        binding.tipsBottom.setVisibility(GONE);
        // The layout has no quality button: one is added to the control bar.
        qualityButton = new TextView(context);
        qualityButton.setTextColor(Color.WHITE);
        qualityButton.setText("清晰度");
        // Added at the end of controlbar, so it comes after the layout's own children and is
        // hidden with the bar while locked.
        binding.controlbar.addView(qualityButton, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Only the play/pause click restarts the hide timer; the other buttons leave a running
        // timer as it is.
        binding.alivcPlayerState.setOnClickListener(v -> {
            if (onControlListener != null) onControlListener.onPlayStateClick();
            scheduleHide();
        });
        binding.alivcScreenMode.setOnClickListener(v -> {
            if (onControlListener != null) onControlListener.onScreenModeClick();
        });
        binding.alivcTitleBack.setOnClickListener(v -> {
            if (onControlListener != null) onControlListener.onBackClick();
        });
        binding.alivcScreenShot.setOnClickListener(v -> {
            if (onControlListener != null) onControlListener.onSnapClick();
        });
        binding.alivcInfoLargeRateBtn.setOnClickListener(v -> {
            if (onControlListener != null) onControlListener.onSpeedClick();
        });
        qualityButton.setOnClickListener(v -> {
            if (onControlListener != null) onControlListener.onQualityClick();
        });
        binding.alivcShare.setOnClickListener(v -> {
            if (onShareClickListener != null) onShareClickListener.onClick();
        });
        binding.alivcTitleMore.setOnClickListener(v -> {
            if (onShowMoreClickListener != null) onShowMoreClickListener.showMore();
        });
        binding.alivcScreenLock.setOnClickListener(v -> {
            // Locking makes update() hide the title bar, control bar, snapshot and share. The lock
            // button stays, because its visibility depends only on the screen mode.
            locked = !locked;
            binding.alivcScreenLock.setImageResource(locked
                    ? android.R.drawable.ic_lock_lock : android.R.drawable.ic_lock_idle_lock);
            update();
            scheduleHide();
        });
        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time text here; programmatic setProgress calls
                // already set it in setVideoPosition.
                if (fromUser) {
                    setPositionText(progress, seekBar.getMax());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
                // The bars must stay up during a drag, so the pending hide is dropped here and
                // scheduled again on release.
                removeCallbacks(autoHide);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                // The player gets the position once, on release, and not on every progress step.
                // The value is in ms, because max is the duration in ms.
                if (onControlListener != null) onControlListener.onSeekEnd(seekBar.getProgress());
                scheduleHide();
            }
        };
        binding.alivcInfoSmallSeekbar.setOnSeekBarChangeListener(seekListener);
        binding.alivcInfoLargeSeekbar.setOnSeekBarChangeListener(seekListener);
        // Sets both bars to 0 of 0 and both texts to 00:00, then applies the starting flags.
        setVideoPosition(0, 0);
        update();
    }

    /** Shows the bars (when allowed) and hides them again after 5 s. */
    public void show() {
        // canShow is checked in update(), so show() can leave the view GONE while still marking it
        // shown.
        shown = true;
        update();
        scheduleHide();
    }

    public void hide() {
        removeCallbacks(autoHide);
        shown = false;
        update();
    }

    /** Shows the bars when hidden, hides them when shown. */
    public void toggle() {
        // If the view is marked shown but is GONE because canShow is false, this counts as hidden
        // and show() runs. The view stays GONE and only the timer restarts.
        if (shown && getVisibility() == VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    /** Whether the bars may be shown at all (false for a live that has not started). */
    public void setCanShow(boolean canShow) {
        // shown is left as it is, so setting this back to true brings the bars back if they were
        // shown before; no hide is scheduled.
        this.canShow = canShow;
        update();
    }

    /** Hides position, duration and seek bars (a live stream has none). */
    public void hideProgress() {
        // Nothing in this view clears progressHidden, so once set it stays set.
        progressHidden = true;
        update();
    }

    /** Hides or shows the play/pause button. */
    public void setPlayStateVisible(boolean visible) {
        playStateHidden = !visible;
        update();
    }

    /** While locked, taps and gestures only bring back the lock button. */
    public boolean isLocked() {
        return locked;
    }

    /**
     * Only swaps the icon; no flag changes and update() is not called.
     */
    public void setPlaying(boolean playing) {
        binding.alivcPlayerState.setImageResource(playing
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    public void setScreenMode(AliyunScreenMode mode) {
        screenMode = mode;
        // Leaving full screen also unlocks. Small has no lock button to undo the lock, and without
        // this the title and control bars would stay hidden.
        if (mode == AliyunScreenMode.Small) {
            locked = false;
            binding.alivcScreenLock.setImageResource(android.R.drawable.ic_lock_idle_lock);
        }
        update();
    }

    public void setTitle(String title) {
        binding.alivcTitleTitle.setText(title);
    }

    /** Position and duration in ms; ignored while the user drags a seek bar. */
    public void setVideoPosition(int position, int duration) {
        if (seeking) {
            return;
        }
        // A negative duration becomes 0 for both max and text. Position is not clamped here, but
        // SeekBar clamps progress to max and formatTime treats negatives as 0. Example: position
        // 65000 and duration 3723000 show 01:05 and 1:02:03.
        int max = Math.max(duration, 0);
        binding.alivcInfoSmallSeekbar.setMax(max);
        binding.alivcInfoLargeSeekbar.setMax(max);
        binding.alivcInfoSmallSeekbar.setProgress(position);
        binding.alivcInfoLargeSeekbar.setProgress(position);
        setPositionText(position, max);
    }

    public void setSpeed(SpeedValue speed) {
        // Null counts as normal speed. Otherwise the float is printed with an X, e.g. OneHalf
        // shows 1.5X and Twice shows 2.0X.
        binding.alivcInfoLargeRateBtn.setText(speed == null || speed == SpeedValue.One
                ? "倍速" : speed.getValue() + "X");
    }

    /** Whether the quality button is offered. */
    public void setQualityEnabled(boolean enabled) {
        qualityEnabled = enabled;
        update();
    }

    /** The label of the quality button, e.g. "高清". */
    public void setQualityText(String text) {
        // Empty or null falls back to the default label set in the constructor.
        qualityButton.setText(TextUtils.isEmpty(text) ? "清晰度" : text);
    }

    /** A line of text under the bar (e.g. the trial length); empty or null hides it. */
    public void setBottomTip(String tip) {
        binding.tipsBottom.setText(tip);
        binding.tipsBottom.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
    }

    public void setOnControlListener(OnControlListener listener) {
        onControlListener = listener;
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        onShareClickListener = listener;
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener listener) {
        onShowMoreClickListener = listener;
    }

    @Override
    public void setTheme(AliyunVodPlayerView.Theme theme) {
        // A null theme falls back to Blue. Only the progress and thumb of both seek bars are
        // tinted.
        ColorStateList tint = ColorStateList.valueOf(
                (theme == null ? AliyunVodPlayerView.Theme.Blue : theme).getColor());
        binding.alivcInfoSmallSeekbar.setProgressTintList(tint);
        binding.alivcInfoSmallSeekbar.setThumbTintList(tint);
        binding.alivcInfoLargeSeekbar.setProgressTintList(tint);
        binding.alivcInfoLargeSeekbar.setThumbTintList(tint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending hide so the Runnable does not run on a detached view.
        removeCallbacks(autoHide);
        super.onDetachedFromWindow();
    }

    private void scheduleHide() {
        // Removing first keeps at most one hide pending, so each call restarts the full 5 s
        // instead of queuing another.
        removeCallbacks(autoHide);
        postDelayed(autoHide, AUTO_HIDE_MS);
    }

    private void update() {
        // Example: shown and canShow true, Full, locked gives the view VISIBLE and the lock button
        // VISIBLE. The title bar, control bar, snapshot and share are GONE, and the large bar is
        // VISIBLE unless progress is hidden.
        setVisibility(shown && canShow ? VISIBLE : GONE);
        boolean full = screenMode == AliyunScreenMode.Full;
        int normal = locked ? GONE : VISIBLE;
        binding.alivcScreenLock.setVisibility(full ? VISIBLE : GONE);
        binding.titlebar.setVisibility(normal);
        binding.controlbar.setVisibility(normal);
        binding.alivcScreenShot.setVisibility(normal);
        binding.alivcShare.setVisibility(normal);
        // The play/pause button depends only on playStateHidden, not on the lock.
        binding.alivcPlayerState.setVisibility(playStateHidden ? GONE : VISIBLE);
        binding.alivcInfoLargeBar.setVisibility(full && !progressHidden ? VISIBLE : GONE);
        binding.alivcInfoSmallBar.setVisibility(!full && !progressHidden ? VISIBLE : GONE);
        // The quality button sits inside controlbar, so it appears only when it is enabled and the
        // bar is not locked.
        qualityButton.setVisibility(qualityEnabled ? VISIBLE : GONE);
    }

    private void setPositionText(int position, int duration) {
        String pos = formatTime(position);
        String dur = formatTime(duration);
        binding.alivcInfoSmallPosition.setText(pos);
        binding.alivcInfoLargePosition.setText(pos);
        binding.alivcInfoSmallDuration.setText(dur);
        binding.alivcInfoLargeDuration.setText(dur);
    }

    /** ms as mm:ss, or h:mm:ss from one hour. */
    private static String formatTime(int ms) {
        // Integer division drops the remainder, so 999 ms is 0 s. Example: 3723000 ms is 3723 s,
        // which gives h 1, m 2, s 3 and prints 1:02:03.
        int seconds = Math.max(ms, 0) / 1000;
        int h = seconds / 3600;
        int m = seconds / 60 % 60;
        int s = seconds % 60;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * Called for the share button on the bars.
     */
    public interface OnShareClickListener {
        void onClick();
    }

    /**
     * Called for the title bar's more button; this view does not build the panel itself.
     */
    public interface OnShowMoreClickListener {
        void showMore();
    }

    /** Clicks and seeks on the bars, for the player view to act on. */
    public interface OnControlListener {
        void onPlayStateClick();

        /** The user let go of a seek bar at this position (ms). */
        void onSeekEnd(int position);

        void onScreenModeClick();

        void onBackClick();

        void onSnapClick();

        void onSpeedClick();

        void onQualityClick();
    }
}
