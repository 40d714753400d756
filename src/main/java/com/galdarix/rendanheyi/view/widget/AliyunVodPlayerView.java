/*
 * Wraps one AliyunVodPlayer in a layered view and keeps the overlays in step with it. The player's
 * callbacks drive the cover, the control bars and the tips. A main-thread ticker reads the
 * position every half second while playing; it moves the bars, feeds ProgressUpdateListener and
 * ends a trial. Callers give a source to setLocalSource, drive it with start, pause and reset, and
 * forward their lifecycle through onResume, onStop and onDestroy. initAliVcPlayer supplies the
 * activity used for orientation, brightness and back, and starts the network watch.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.ali.aliutil.AliyunScreenMode;
import com.galdarix.rendanheyi.ali.aliutil.ITheme;
import com.galdarix.rendanheyi.ali.aliutil.NetWatchdog;
import com.galdarix.rendanheyi.ali.view.control.ControlView;
import com.galdarix.rendanheyi.ali.view.more.SpeedValue;
import com.galdarix.rendanheyi.ali.view.tipsview.TipsView;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.databinding.AlivcDialogGestureBinding;
import com.galdarix.rendanheyi.databinding.AlivcViewGuideBinding;
import com.galdarix.rendanheyi.databinding.AlivcViewQualityBinding;
import com.galdarix.rendanheyi.databinding.AlivcViewSpeedBinding;

import java.util.Locale;
import java.util.Map;

/**
 * The video player: an AliyunVodPlayer drawing on a SurfaceView, with a cover image, the
 * not-started countdown of a live (LiveNoStartView), the control bars (ControlView), the speed and
 * quality panels, the gesture and guide overlays and the tips layer (TipsView) on top.
 * <p>
 * Touch: a tap shows/hides the bars, a double tap takes a snapshot, a horizontal drag seeks and a
 * vertical drag changes brightness (left half) or volume (right half). The full-screen button
 * turns the activity to landscape; the view follows the configuration (Small in portrait, Full in
 * landscape). A trial (setAudition + setPlayDuration) pauses at the trial length and shows the pay
 * tip. Moving onto mobile data pauses with the net-change tip. All callbacks come on the main
 * thread.
 */
public class AliyunVodPlayerView extends RelativeLayout implements ITheme {
    /**
     * The period of progressTicker. It also bounds how far past the trial length playback can run
     * before it is stopped, about half a second.
     */
    private static final long PROGRESS_INTERVAL_MS = 500;
    /**
     * QUALITY_CODES and QUALITY_NAMES are parallel arrays: index i gives a code and the label
     * shown for it, so index 1 pairs "SD" with its label.
     */
    private static final String[] QUALITY_CODES = {"LD", "SD", "HD"};
    private static final String[] QUALITY_NAMES = {"流畅", "标清", "高清"};

    /** Colour themes; the colour tints the seek bars. */
    public enum Theme {
        /**
         * Each value is an ARGB colour with full alpha.
         */
        Blue(0xFF00C1DE), Green(0xFF27AE60), Orange(0xFFF39C12), Red(0xFFE74C3C);

        private final int color;

        Theme(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    /**
     * Posts to the main looper, so the ticker runs on the same thread as the player callbacks and
     * the view updates.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created in the constructor and released by onDestroy. After that, no method of this view may
     * use it.
     */
    private final AliyunVodPlayer player;
    private final SurfaceView surfaceView;
    private final ImageView coverView;
    private final LiveNoStartView liveNoStartView;
    private final ControlView controlView;
    private final TipsView tipsView;
    private final AlivcDialogGestureBinding gestureBinding;
    private final AlivcViewGuideBinding guideBinding;
    private final FrameLayout speedPanel;
    private final AlivcViewSpeedBinding speedBinding;
    private final FrameLayout qualityPanel;
    private final ArrayAdapter<String> qualityAdapter;
    private final GestureDetector gestureDetector;

    /**
     * Null until initAliVcPlayer is called. While it is null, host falls back to the activity
     * behind the view's context.
     */
    private Activity activity;
    /**
     * Created by the first initAliVcPlayer call and dropped in onDestroy. Later calls only replace
     * the activity.
     */
    private NetWatchdog netWatchdog;
    /**
     * The last source given to setLocalSource. It is reused by the retry tip and by start after a
     * stop or error, and reset clears it.
     */
    private AliyunLocalSource source;
    private Theme theme = Theme.Blue;
    private boolean autoPlay;
    /**
     * changeSpeed updates it, and onSpeedClick reads it to mark the matching button when the panel
     * opens.
     */
    private SpeedValue currentSpeed = SpeedValue.One;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    /**
     * Null until setCustomQuality is called. The quality list colours the entry whose code equals
     * it.
     */
    private String currentQuality;
    private boolean audition;
    /** Trial length in ms while audition is on; 0 for no limit. */
    private int playDuration;
    /**
     * Set when the ticker finds the trial length reached. While it is set, start shows the pay tip
     * instead of playing. setLocalSource, setAudition and reset clear it.
     */
    private boolean auditionEnded;
    /**
     * Set by onStop only when it paused a playing player, so onResume does not start a video the
     * user had paused.
     */
    private boolean resumeOnResume;
    /**
     * Never reset, so the gesture guide shows at most once per view.
     */
    private boolean guideShown;

    // gesture state
    private static final int GESTURE_NONE = 0;
    private static final int GESTURE_SEEK = 1;
    private static final int GESTURE_BRIGHTNESS = 2;
    private static final int GESTURE_VOLUME = 3;
    /**
     * Chosen at the first scroll of a drag and kept until the finger lifts, so a drag that turns
     * from sideways to vertical stays a seek.
     */
    private int gestureMode = GESTURE_NONE;
    /**
     * The position in ms, brightness or volume read when the drag began. Each scroll applies the
     * whole displacement from the start to this value, not the last step.
     */
    private int gestureStartValue;
    /**
     * -1 means no seek is pending. endGesture seeks only to a target of zero or more.
     */
    private int gestureSeekTarget = -1;

    private IAliyunVodPlayer.OnPreparedListener onPreparedListener;
    private IAliyunVodPlayer.OnCompletionListener onCompletionListener;
    private IAliyunVodPlayer.OnFirstFrameStartListener onFirstFrameStartListener;
    private IAliyunVodPlayer.OnStoppedListener onStoppedListener;
    private IAliyunVodPlayer.OnLoadingListener onLoadingListener;
    private NetConnectedListener netConnectedListener;
    private OnQualityUrlChangeListener onQualityUrlChangeListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private ProgressUpdateListener progressUpdateListener;
    private OnPayClickListener onPayClickListener;
    private OnDoubleTabToSnapKListener onDoubleTabToSnapKListener;
    /** Told when the retry tip is pressed (read by AliyunVodPlayerViewTipListener). */
    OnTimeExpiredErrorListener mOutTimeExpiredErrorListener;

    /**
     * Reads the position once, then reposts itself only while the player reports playing, so the
     * chain ends by itself after a pause, completion or error.
     */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (player.isPlaying()) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        LayoutInflater inflater = LayoutInflater.from(context);
        player = new AliyunVodPlayer(context);

        // Children are drawn in the order they are added: surface, cover, countdown, gesture box,
        // controls, speed panel, quality panel, guide, then tips. The tips therefore cover
        // everything else.
        surfaceView = new SurfaceView(context);
        addView(surfaceView, matchParent());
        // The player is given the holder when the surface is created and loses it when the surface
        // is destroyed, so it never draws to a surface that is gone.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });

        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverView.setVisibility(GONE);
        addView(coverView, matchParent());

        liveNoStartView = new LiveNoStartView(context, false);
        addView(liveNoStartView, matchParent());

        gestureBinding = AlivcDialogGestureBinding.inflate(inflater, this, false);
        gestureBinding.getRoot().setBackgroundColor(0x99000000);
        gestureBinding.gestureText.setTextColor(Color.WHITE);
        gestureBinding.gestureText.setGravity(Gravity.CENTER);
        gestureBinding.getRoot().setVisibility(GONE);
        // The gesture box is 140dp wide and centred. At a density of 3 that is 420px.
        addView(gestureBinding.getRoot(), centered(dp(140), ViewGroup.LayoutParams.WRAP_CONTENT));

        controlView = new ControlView(context);
        addView(controlView, matchParent());
        controlView.setOnControlListener(new ControlListener());

        speedPanel = sidePanel(context);
        speedBinding = AlivcViewSpeedBinding.inflate(inflater, speedPanel);
        speedBinding.speedTip.setText("倍速播放");
        speedBinding.speedTip.setTextColor(Color.WHITE);
        // This also runs when onSpeedClick checks the current speed before showing the panel. The
        // visibility test makes that programmatic check do nothing, so only a user's choice
        // changes the speed and closes the panel.
        speedBinding.speedGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (speedPanel.getVisibility() != VISIBLE) {
                return;
            }
            if (checkedId == R.id.one_quartern) {
                changeSpeed(SpeedValue.OneQuartern);
            } else if (checkedId == R.id.one_half) {
                changeSpeed(SpeedValue.OneHalf);
            } else if (checkedId == R.id.two) {
                changeSpeed(SpeedValue.Twice);
            } else if (checkedId == R.id.normal) {
                changeSpeed(SpeedValue.One);
            }
            speedPanel.setVisibility(GONE);
        });

        qualityPanel = sidePanel(context);
        AlivcViewQualityBinding qualityBinding = AlivcViewQualityBinding.inflate(inflater, qualityPanel);
        // Colours the row of the playing quality with the theme colour and the other rows white.
        // setCustomQuality calls notifyDataSetChanged so the mark moves.
        qualityAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, QUALITY_NAMES) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(QUALITY_CODES[position].equals(currentQuality)
                        ? theme.getColor() : Color.WHITE);
                return view;
            }
        };
        qualityBinding.qualityView.setAdapter(qualityAdapter);
        // Choosing the quality already playing only closes the panel. Another choice is reported
        // to the listener, but the label and the mark change only when setCustomQuality is called
        // afterwards.
        qualityBinding.qualityView.setOnItemClickListener((parent, view, position, id) -> {
            qualityPanel.setVisibility(GONE);
            String quality = QUALITY_CODES[position];
            if (!quality.equals(currentQuality) && onQualityUrlChangeListener != null) {
                onQualityUrlChangeListener.qualityUrlChange(quality);
            }
        });

        guideBinding = AlivcViewGuideBinding.inflate(inflater, this, false);
        guideBinding.getRoot().setBackgroundColor(0xCC000000);
        guideBinding.brightText.setText("左侧上下滑动：调节亮度");
        guideBinding.progressText.setText("左右滑动：调节进度");
        guideBinding.volumeText.setText("右侧上下滑动：调节音量");
        guideBinding.brightText.setTextColor(Color.WHITE);
        guideBinding.progressText.setTextColor(Color.WHITE);
        guideBinding.volumeText.setTextColor(Color.WHITE);
        guideBinding.getRoot().setVisibility(GONE);
        // A tap anywhere on the guide hides it.
        guideBinding.getRoot().setOnClickListener(v -> v.setVisibility(GONE));
        addView(guideBinding.getRoot(), centered(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tipsView = new TipsView(context);
        addView(tipsView, matchParent());
        tipsView.setOnTipClickListener(new TipListener());

        gestureDetector = new GestureDetector(context, new GestureListener());
        setupPlayerListeners();
        // activity is still null at this point, so the guide is never shown from the constructor,
        // only from a later configuration change.
        updateScreenMode(getResources().getConfiguration());
    }

    // ---- setup ----

    /** Ties the player to the activity (full screen, brightness, back) and starts watching the network. */
    public void initAliVcPlayer(Activity activity) {
        this.activity = activity;
        // The watchdog is made only once. A second call only swaps the activity, so the network
        // listener is not registered twice.
        if (netWatchdog == null) {
            netWatchdog = new NetWatchdog(activity);
            netWatchdog.setNetChangeListener(new NetListener());
            netWatchdog.startWatch();
        }
    }

    @Override
    public void setTheme(Theme theme) {
        // Null falls back to Blue, so theme is never null when the quality list reads its colour.
        this.theme = theme == null ? Theme.Blue : theme;
        controlView.setTheme(this.theme);
        tipsView.setTheme(this.theme);
    }

    /** Start playing as soon as the source is prepared. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // setLocalSource applies this flag again before each prepare.
        player.setAutoPlay(autoPlay);
    }

    public void setPlayingCache(boolean enable, String saveDir, int maxDurationSeconds, int maxSizeMB) {
        player.setPlayingCache(enable, saveDir, maxDurationSeconds, maxSizeMB);
    }

    // ---- source and playback ----

    /** Prepares the source (and plays it when auto play is on). */
    public void setLocalSource(AliyunLocalSource localSource) {
        source = localSource;
        // A new source starts a new trial, and the old source's ticker and tips are cleared before
        // the prepare. The bars show the play button in the not-playing state.
        auditionEnded = false;
        stopProgress();
        tipsView.hideAll();
        controlView.setPlaying(false);
        controlView.setPlayStateVisible(true);
        player.setAutoPlay(autoPlay);
        // Asynchronous: onPrepared, and with auto play the first frame, arrive later through the
        // listeners set up in setupPlayerListeners.
        player.prepareAsync(localSource);
    }

    /** Offers the quality button (false while a live is on: its quality can't be switched). */
    public void setFoceQuality(boolean force) {
        controlView.setQualityEnabled(force);
    }

    /** The quality now playing: "LD", "SD" or "HD". */
    public void setCustomQuality(String quality) {
        currentQuality = quality;
        String name = null;
        // Finds the label by matching the code; "HD" gives index 2. An unknown code leaves name
        // null, and null is passed to the control bar as it is.
        for (int i = 0; i < QUALITY_CODES.length; i++) {
            if (QUALITY_CODES[i].equals(quality)) {
                name = QUALITY_NAMES[i];
            }
        }
        controlView.setQualityText(name);
        qualityAdapter.notifyDataSetChanged();
        qualityPanel.setVisibility(GONE);
    }

    /**
     * Plays from Prepared, Paused or Completed; prepares the source again after a stop or error.
     * After the trial has ended it shows the pay tip instead.
     */
    public void start() {
        // The trial gate comes first. No player state can restart a video whose trial has ended
        // until a new source is set or setAudition is called.
        if (auditionEnded) {
            showPayView();
            return;
        }
        IAliyunVodPlayer.PlayerState state = player.getPlayerState();
        // From these states the player can simply resume. The replay tip is hidden in case playing
        // follows a completion.
        if (state == IAliyunVodPlayer.PlayerState.Prepared || state == IAliyunVodPlayer.PlayerState.Paused
                || state == IAliyunVodPlayer.PlayerState.Completed) {
            tipsView.hideReplayTipView();
            player.start();
            controlView.setPlaying(true);
            startProgress();
        } else if ((state == IAliyunVodPlayer.PlayerState.Stopped || state == IAliyunVodPlayer.PlayerState.Error)
                && source != null) {
            tipsView.hideErrorTipView();
            player.replay();
        }
    }

    public void pause() {
        player.pause();
        controlView.setPlaying(false);
        // The ticker is stopped first, then one last read puts the bars at the paused position.
        stopProgress();
        updateProgress();
    }

    /** Back to no source: the player is idle and the tips are hidden. */
    public void reset() {
        stopProgress();
        player.reset();
        source = null;
        auditionEnded = false;
        controlView.setPlaying(false);
        // Zero position and zero duration leave the bars with no position once the source is gone.
        controlView.setVideoPosition(0, 0);
        tipsView.hideAll();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** Resumes playing when onStop paused it. */
    public void onResume() {
        if (resumeOnResume) {
            // Cleared before start, so a second onResume does nothing.
            resumeOnResume = false;
            start();
        }
    }

    /** Pauses, remembering to resume in onResume when it was playing. */
    public void onStop() {
        // Records the playing state before pausing, so the flag is true only when this call did
        // the pausing.
        resumeOnResume = player.isPlaying();
        if (resumeOnResume) {
            pause();
        }
    }

    /** Releases the player and stops watching the network; the view can't play afterwards. */
    public void onDestroy() {
        stopProgress();
        // Removes the ticker and every other pending post before release, so nothing reads a
        // released player.
        handler.removeCallbacksAndMessages(null);
        player.release();
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
            netWatchdog = null;
        }
        // The countdown view is released together with the player.
        liveNoStartView.onDestroy();
    }

    public void changeSpeed(SpeedValue speed) {
        if (speed == null) {
            return;
        }
        currentSpeed = speed;
        // The enum supplies the rate, and the control bar shows the chosen speed.
        player.setPlaySpeed(speed.getValue());
        controlView.setSpeed(speed);
    }

    /** Trial length in ms, used while audition is on; 0 for no limit. */
    public void setPlayDuration(int duration) {
        // A negative length is treated as 0, meaning no limit, and the bottom tip is rebuilt from
        // the new length.
        playDuration = Math.max(duration, 0);
        updateAuditionTip();
    }

    /** Trial mode: playing stops at the trial length and the pay tip shows. */
    public void setAudition(boolean audition) {
        this.audition = audition;
        auditionEnded = false;
        updateAuditionTip();
    }

    // ---- state ----

    public SpeedValue getCurrentSpeed() {
        return currentSpeed;
    }

    /** Volume 0..100. */
    public int getCurrentVolume() {
        return player.getVolume();
    }

    public void setCurrentVolume(int volume) {
        // No clamping happens here. The volume drag clamps to 0..100 before calling this.
        player.setVolume(volume);
    }

    /** The activity window's brightness 0..100 (the system brightness while the window has none). */
    public int getCurrentScreenBrigtness() {
        Activity host = host();
        if (host != null) {
            // A negative window value means the window follows the system setting, so the system
            // setting is read instead.
            float value = host.getWindow().getAttributes().screenBrightness;
            if (value >= 0) {
                // A window value of 0.6 gives 60.
                return Math.round(value * 100);
            }
        }
        try {
            int system = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            // The system setting runs from 0 to 255. For example, 128 gives 128 * 100 / 255 = 50
            // with integer division.
            return system * 100 / 255;
        } catch (Settings.SettingNotFoundException e) {
            // Falls back to the middle of the range when the setting can't be read.
            return 50;
        }
    }

    /** Sets the activity window's brightness, 0..100. */
    public void setCurrentScreenBrigtness(int brightness) {
        Activity host = host();
        if (host == null) {
            return;
        }
        // Clamped to 1..100 and stored as a fraction, so 0 becomes 0.01f and 150 becomes 1.0f.
        // Only this activity's window changes.
        int value = Math.max(1, Math.min(100, brightness));
        WindowManager.LayoutParams params = host.getWindow().getAttributes();
        params.screenBrightness = value / 100f;
        host.getWindow().setAttributes(params);
    }

    public TipsView getTipsView() {
        return tipsView;
    }

    /** State of the player: state, source, position, duration, speed, volume, cache. */
    public Map<String, String> getAllDebugInfo() {
        return player.getAllDebugInfo();
    }

    // ---- UI ----

    /** Shows the cover image (hidden again at the first frame) with the play button. */
    public void setCoverResource(@DrawableRes int resId) {
        coverView.setImageResource(resId);
        // The cover stays until the first-frame callback hides it.
        coverView.setVisibility(VISIBLE);
        controlView.setPlayStateVisible(true);
    }

    /** Shows the cover image without the play button (nothing to play). */
    public void setCoverResourceWithoutPlay(@DrawableRes int resId) {
        coverView.setImageResource(resId);
        coverView.setVisibility(VISIBLE);
        controlView.setPlayStateVisible(false);
    }

    public void hideCoverView() {
        coverView.setVisibility(GONE);
    }

    /** Hides position, duration and seek bar (a live stream). */
    public void hideControlProgress() {
        controlView.hideProgress();
    }

    /** Whether the control bars may be shown. */
    public void setControlBarCanShow(boolean canShow) {
        controlView.setCanShow(canShow);
    }

    /** Pauses and shows the pay tip. */
    public void showPayView() {
        // Pausing also stops the ticker, so the bars hold still behind the tip.
        pause();
        tipsView.showPayView();
    }

    public void hidePayVIew() {
        tipsView.hidePayTipView();
    }

    /** The title shown in the title bar. */
    public void setChatViewUserInfo(String title) {
        controlView.setTitle(title);
    }

    /** The live shown: its title, and the countdown while it has not started. */
    public void setViewLiveBean(CourseDetailResult bean) {
        // Nothing changes when the result, its data or its live entity is missing. An empty title
        // keeps the current one.
        if (bean == null || bean.getData() == null) {
            return;
        }
        LiveBean live = bean.getData().getLiveEntity();
        if (live == null) {
            return;
        }
        liveNoStartView.setLiveBean(live);
        if (!TextUtils.isEmpty(live.getLiveTitle())) {
            controlView.setTitle(live.getLiveTitle());
        }
    }

    // ---- listeners ----

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        // Each of these setters stores the caller's listener, which is called after this view's
        // own handling of the player event. Passing null clears it, and the fields are read at
        // event time, so these can be set at any point.
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnFirstFrameStartListener(IAliyunVodPlayer.OnFirstFrameStartListener listener) {
        onFirstFrameStartListener = listener;
    }

    public void setOnStoppedListener(IAliyunVodPlayer.OnStoppedListener listener) {
        onStoppedListener = listener;
    }

    public void setOnLoadingListener(IAliyunVodPlayer.OnLoadingListener listener) {
        onLoadingListener = listener;
    }

    /** Told when the not-started countdown reaches the start time. */
    public void setOnTimeDownListener(LiveNoStartView.OnTimeDownListener listener) {
        liveNoStartView.setOnTimeDownListener(listener);
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        netConnectedListener = listener;
    }

    public void setOnQualityUrlChangeListener(OnQualityUrlChangeListener listener) {
        onQualityUrlChangeListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        onPlayStateBtnClickListener = listener;
    }

    public void setProgressUpdateListener(ProgressUpdateListener listener) {
        progressUpdateListener = listener;
    }

    public void setOnPayClickListener(OnPayClickListener listener) {
        onPayClickListener = listener;
    }

    public void setOnShareClickListener(ControlView.OnShareClickListener listener) {
        controlView.setOnShareClickListener(listener);
    }

    /** Takes ControlView's listener or this class's OnShowMoreClickListener. */
    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        controlView.setOnShowMoreClickListener(listener);
    }

    /** Takes OnDoubleTabToSnapKListener or OnDoubleTapToSnapListener. */
    public void setOnDoubleTabToSnapKListener(OnDoubleTabToSnapKListener listener) {
        // OnDoubleTapToSnapListener forwards through its default method, so one field serves both
        // interfaces.
        onDoubleTabToSnapKListener = listener;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        mOutTimeExpiredErrorListener = listener;
    }

    // ---- listener types ----

    public interface NetConnectedListener {
        /** Connected again: isReconnect true after a loss, false after a switch of network. */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnQualityUrlChangeListener {
        /** The user chose another quality: "LD", "SD" or "HD". */
        void qualityUrlChange(String quality);
    }

    public interface OnPlayStateBtnClickListener {
        /** The play button was pressed while the player was in this state. */
        void onPlayBtnClick(IAliyunVodPlayer.PlayerState playerState);
    }

    public interface ProgressUpdateListener {
        /** Position and duration in ms, about twice a second while playing (not for a live stream). */
        void progressUpdate(int current, int duration);
    }

    public interface OnPayClickListener {
        void onPayClick();
    }

    /**
     * Adds nothing to ControlView's interface; it only lets callers name the type through this
     * class.
     */
    public interface OnShowMoreClickListener extends ControlView.OnShowMoreClickListener {
    }

    public interface OnDoubleTabToSnapKListener {
        /** The picture at a double tap or the snapshot button. */
        void onDoubleTabToSnapK(Bitmap bitmap);
    }

    /** The same event, delivered as getSnap. */
    public interface OnDoubleTapToSnapListener extends OnDoubleTabToSnapKListener {
        void getSnap(Bitmap bitmap);

        /**
         * Implementers of this interface write only getSnap, and the inherited callback is routed
         * to it.
         */
        @Override
        default void onDoubleTabToSnapK(Bitmap bitmap) {
            getSnap(bitmap);
        }
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    // ---- internals ----

    private void setupPlayerListeners() {
        // Each callback first updates the overlays, then tells the caller's listener if one is
        // set.
        player.setOnLoadingListener(new IAliyunVodPlayer.OnLoadingListener() {
            @Override
            public void onLoadStart() {
                tipsView.showBufferLoadingTipView();
                if (onLoadingListener != null) onLoadingListener.onLoadStart();
            }

            @Override
            public void onLoadEnd() {
                tipsView.hideBufferLoadingTipView();
                if (onLoadingListener != null) onLoadingListener.onLoadEnd();
            }

            @Override
            public void onLoadProgress(int percent) {
                tipsView.updateLoadingPercent(percent);
                if (onLoadingListener != null) onLoadingListener.onLoadProgress(percent);
            }
        });
        // Hides any buffering tip and shows the duration before playback starts.
        player.setOnPreparedListener(() -> {
            tipsView.hideBufferLoadingTipView();
            updateProgress();
            if (onPreparedListener != null) onPreparedListener.onPrepared();
        });
        // The first frame is the point where the cover hides and the ticker starts.
        player.setOnFirstFrameStartListener(() -> {
            hideCoverView();
            controlView.setPlaying(true);
            controlView.show();
            startProgress();
            if (onFirstFrameStartListener != null) onFirstFrameStartListener.onFirstFrameStart();
        });
        // The final read shows the end position. The replay tip's button leads to start, which
        // plays again from Completed.
        player.setOnCompletionListener(() -> {
            stopProgress();
            updateProgress();
            controlView.setPlaying(false);
            tipsView.showReplayTipView();
            if (onCompletionListener != null) onCompletionListener.onCompletion();
        });
        player.setOnStoppedListener(() -> {
            if (onStoppedListener != null) onStoppedListener.onStopped();
        });
        player.setOnErrorListener((errorCode, errorEvent, errorMsg) -> {
            stopProgress();
            controlView.setPlaying(false);
            tipsView.hideBufferLoadingTipView();
            // getHeight() > getWidth() tells the error tip whether the view is taller than it is
            // wide.
            tipsView.showErrorTipView(getHeight() > getWidth(), errorCode, errorEvent, errorMsg);
        });
    }

    private void startProgress() {
        // Removing before posting keeps a single ticker chain, even when start is called while one
        // is already running.
        handler.removeCallbacks(progressTicker);
        handler.post(progressTicker);
    }

    private void stopProgress() {
        handler.removeCallbacks(progressTicker);
    }

    /** Updates the bars, tells the progress listener and ends the trial at its length. */
    private void updateProgress() {
        // Positions are in ms and cast to int, which holds videos under about 24 days.
        int position = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();
        controlView.setVideoPosition(position, duration);
        // The listener is told only once a duration is known, so a stream with duration 0 sends
        // nothing.
        if (duration > 0 && progressUpdateListener != null) {
            progressUpdateListener.progressUpdate(position, duration);
        }
        // This requires playing, so a paused player never trips it. With playDuration 300000, a
        // tick at 300200 ms sets auditionEnded and pauses with the pay tip.
        if (audition && playDuration > 0 && position >= playDuration && player.isPlaying()) {
            auditionEnded = true;
            showPayView();
        }
    }

    private void updateAuditionTip() {
        // Whole minutes, rounded down but at least 1. 300000 ms shows 5, while 90000 and 30000
        // both show 1.
        controlView.setBottomTip(audition && playDuration > 0
                ? "可试看" + Math.max(1, playDuration / 60000) + "分钟" : null);
    }

    private void updateScreenMode(Configuration configuration) {
        // The mode follows the orientation only, not the view's own size.
        screenMode = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? AliyunScreenMode.Full : AliyunScreenMode.Small;
        controlView.setScreenMode(screenMode);
        // The panels and the guide belong to Full, so leaving Full closes them.
        if (screenMode == AliyunScreenMode.Small) {
            speedPanel.setVisibility(GONE);
            qualityPanel.setVisibility(GONE);
            guideBinding.getRoot().setVisibility(GONE);
        } else if (!guideShown && activity != null) {
            guideShown = true;
            guideBinding.getRoot().setVisibility(VISIBLE);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateScreenMode(newConfig);
    }

    private void snap() {
        // snapShot can return null, and then no listener is told.
        Bitmap bitmap = player.snapShot();
        if (bitmap != null && onDoubleTabToSnapKListener != null) {
            onDoubleTabToSnapKListener.onDoubleTabToSnapK(bitmap);
        }
    }

    /** The activity given to initAliVcPlayer, or the one the view's context wraps. */
    private Activity host() {
        if (activity != null) {
            return activity;
        }
        Context context = getContext();
        // Unwraps context wrappers, such as a theme wrapper, until it meets an Activity. A chain
        // without one gives null, and callers then skip the window work.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event. Its onDown returns true, which makes this view claim the
        // touch and keep receiving the drag.
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A lift or cancel ends any drag, applying a pending seek and hiding the gesture box.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            endGesture();
        }
        return handled || super.onTouchEvent(event);
    }

    private void endGesture() {
        if (gestureMode == GESTURE_SEEK && gestureSeekTarget >= 0) {
            seekTo(gestureSeekTarget);
        }
        gestureMode = GESTURE_NONE;
        gestureSeekTarget = -1;
        gestureBinding.getRoot().setVisibility(GONE);
    }

    private void seekTo(int position) {
        // While a trial is on, a seek past its length is cut to it: a target of 400000 with
        // playDuration 300000 goes to 300000. The next tick then ends the trial if the video is
        // playing.
        if (audition && playDuration > 0) {
            position = Math.min(position, playDuration);
        }
        player.seekTo(position);
        // Refreshes the bars right away rather than waiting for the ticker.
        updateProgress();
    }

    private int dp(int value) {
        // At a density of 2.0, 160dp gives 320px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static LayoutParams centered(int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        params.addRule(CENTER_IN_PARENT);
        return params;
    }

    /** A panel at the right edge, over the video, hidden until opened. */
    private FrameLayout sidePanel(Context context) {
        FrameLayout panel = new FrameLayout(context);
        panel.setBackgroundColor(0xCC000000);
        panel.setVisibility(GONE);
        LayoutParams params = new LayoutParams(dp(160), ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_END);
        addView(panel, params);
        return panel;
    }

    private static String formatTime(int ms) {
        // Minutes are not wrapped into hours, so 3725000 ms gives "62:05", and negative input
        // shows "00:00".
        int seconds = Math.max(ms, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Acts on the control bars' clicks. */
    private class ControlListener implements ControlView.OnControlListener {
        @Override
        public void onPlayStateClick() {
            // The state is read before acting, so the listener hears the state at the moment of
            // the press. Started pauses. Any other state goes to start, which may play, prepare
            // again, show the pay tip or do nothing.
            IAliyunVodPlayer.PlayerState state = player.getPlayerState();
            if (onPlayStateBtnClickListener != null) {
                onPlayStateBtnClickListener.onPlayBtnClick(state);
            }
            if (state == IAliyunVodPlayer.PlayerState.Started) {
                pause();
            } else {
                start();
            }
        }

        @Override
        public void onSeekEnd(int position) {
            seekTo(position);
        }

        @Override
        public void onScreenModeClick() {
            Activity host = host();
            if (host != null) {
                // Only asks the activity to turn. screenMode itself changes when the new
                // configuration reaches onConfigurationChanged.
                host.setRequestedOrientation(screenMode == AliyunScreenMode.Full
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
        }

        @Override
        public void onBackClick() {
            Activity host = host();
            if (host == null) {
                return;
            }
            // In Full, back returns to portrait; in Small it goes to the activity's back handling.
            if (screenMode == AliyunScreenMode.Full) {
                host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                host.onBackPressed();
            }
        }

        @Override
        public void onSnapClick() {
            snap();
        }

        @Override
        public void onSpeedClick() {
            // Only one panel is open at a time, and pressing speed again closes its panel.
            qualityPanel.setVisibility(GONE);
            if (speedPanel.getVisibility() == VISIBLE) {
                speedPanel.setVisibility(GONE);
                return;
            }
            // Marks the current speed in the group while the panel is still hidden, so the group's
            // listener ignores this check.
            int id = R.id.normal;
            if (currentSpeed == SpeedValue.OneQuartern) {
                id = R.id.one_quartern;
            } else if (currentSpeed == SpeedValue.OneHalf) {
                id = R.id.one_half;
            } else if (currentSpeed == SpeedValue.Twice) {
                id = R.id.two;
            }
            speedBinding.speedGroup.check(id);
            speedPanel.setVisibility(VISIBLE);
        }

        @Override
        public void onQualityClick() {
            speedPanel.setVisibility(GONE);
            // The speed panel closes first, then the quality panel toggles.
            qualityPanel.setVisibility(qualityPanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
        }
    }

    /** Acts on the tips' buttons; retry goes through AliyunVodPlayerViewTipListener when that listener is set. */
    private class TipListener implements TipsView.OnTipClickListener {
        /**
         * Built with this view so that it can read mOutTimeExpiredErrorListener when a retry
         * happens.
         */
        private final AliyunVodPlayerViewTipListener expiredRetry = new AliyunVodPlayerViewTipListener(AliyunVodPlayerView.this);

        @Override
        public void onRetryPlay() {
            tipsView.hideErrorTipView();
            // A set expired-error listener takes over the retry. Otherwise the kept source is
            // prepared again, and with no source nothing happens.
            if (mOutTimeExpiredErrorListener != null) {
                expiredRetry.onRetryPlay();
            } else if (source != null) {
                setLocalSource(source);
            }
        }

        @Override
        public void onReplay() {
            tipsView.hideReplayTipView();
            // From Completed, start plays again, subject to the trial gate.
            start();
        }

        @Override
        public void onContinuePlay() {
            tipsView.hideNetChangeTipView();
            // Continuing on mobile data resumes through start, so an ended trial still shows the
            // pay tip.
            start();
        }

        @Override
        public void onStopPlay() {
            tipsView.hideNetChangeTipView();
            stopProgress();
            // Stops instead of pausing. A later start prepares the source again through replay.
            player.stop();
            controlView.setPlaying(false);
        }

        @Override
        public void onPay() {
            if (onPayClickListener != null) {
                onPayClickListener.onPayClick();
            }
        }
    }

    /** Network changes: mobile data pauses with the net-change tip; loss and return go to NetConnectedListener. */
    private class NetListener implements NetWatchdog.NetChangeListener {
        @Override
        public void onWifiTo4G() {
            // Only a playing video is paused, so an idle or paused one gets no tip.
            if (player.isPlaying()) {
                pause();
                tipsView.showNetChangeTipView();
            }
        }

        @Override
        public void on4GToWifi() {
            tipsView.hideNetChangeTipView();
        }

        @Override
        public void onNetUnConnected() {
            if (netConnectedListener != null) netConnectedListener.onNetUnConnected();
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            // The net-error tip is hidden on any reconnection before the caller is told.
            tipsView.hideNetErrorTipView();
            if (netConnectedListener != null) netConnectedListener.onReNetConnected(isReconnect);
        }
    }

    /** Tap: bars; double tap: snapshot; drags: seek, brightness, volume. */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            // Must be true, or the detector drops the rest of the gesture and no tap, double tap
            // or scroll arrives.
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
            // A tap closes both panels and shows or hides the bars.
            speedPanel.setVisibility(GONE);
            qualityPanel.setVisibility(GONE);
            controlView.toggle();
            return true;
        }

        @Override
        public boolean onDoubleTap(@NonNull MotionEvent e) {
            // A locked control bar turns off double-tap snapshots and drags, but taps still toggle
            // the bars.
            if (!controlView.isLocked()) {
                snap();
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
            // e1 can be null when the down event was not seen. The ratios below need a view size
            // that is not zero.
            if (e1 == null || controlView.isLocked() || getWidth() == 0 || getHeight() == 0) {
                return false;
            }
            float dx = e2.getX() - e1.getX();
            float dy = e2.getY() - e1.getY();
            if (gestureMode == GESTURE_NONE) {
                // The mode is decided from the drag so far. A mostly sideways drag seeks;
                // otherwise the starting half picks brightness on the left or volume on the right.
                if (Math.abs(dx) > Math.abs(dy)) {
                    // There is no seeking without a known duration. The scroll is ignored and the
                    // mode stays unset, so the next scroll decides again.
                    if (player.getDuration() <= 0) {
                        return false;
                    }
                    gestureMode = GESTURE_SEEK;
                    gestureStartValue = (int) player.getCurrentPosition();
                } else if (e1.getX() < getWidth() / 2f) {
                    gestureMode = GESTURE_BRIGHTNESS;
                    gestureStartValue = getCurrentScreenBrigtness();
                } else {
                    gestureMode = GESTURE_VOLUME;
                    gestureStartValue = getCurrentVolume();
                }
                gestureBinding.getRoot().setVisibility(VISIBLE);
            }
            if (gestureMode == GESTURE_SEEK) {
                int duration = (int) player.getDuration();
                // The full width stands for the full duration. With width 1080, duration 600000,
                // start 60000 and dx 270, the target is 60000 + 150000 = 210000, shown as 03:30 /
                // 10:00.
                int target = gestureStartValue + (int) (dx / getWidth() * duration);
                gestureSeekTarget = Math.max(0, Math.min(duration, target));
                gestureBinding.gestureImage.setImageResource(dx >= 0
                        ? android.R.drawable.ic_media_ff : android.R.drawable.ic_media_rew);
                gestureBinding.gestureText.setText(formatTime(gestureSeekTarget) + " / " + formatTime(duration));
            } else {
                // Upward drags, with negative dy, raise the value, and the full height stands for
                // 100. With height 600, start 40 and dy -150, the value is 40 + 25 = 65.
                int value = gestureStartValue - (int) (dy / getHeight() * 100);
                value = Math.max(0, Math.min(100, value));
                if (gestureMode == GESTURE_BRIGHTNESS) {
                    // Brightness and volume apply at once during the drag, unlike a seek, which
                    // waits for the release.
                    setCurrentScreenBrigtness(value);
                    gestureBinding.gestureImage.setImageResource(android.R.drawable.ic_menu_view);
                    gestureBinding.gestureText.setText("亮度 " + value + "%");
                } else {
                    setCurrentVolume(value);
                    gestureBinding.gestureImage.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
                    gestureBinding.gestureText.setText("音量 " + value + "%");
                }
            }
            return true;
        }
    }
}
