package com.aliyun.vodplayer.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.alivc.player.AliyunErrorCode;
import com.alivc.player.VcPlayerLog;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the player of the Aliyun VOD player SDK 3.x, which can't be had here (it needs the
 * SDK's native decoder and a real surface). It decodes nothing and draws nothing: it keeps the
 * player state and a clock. prepareAsync checks the source and reports loading and prepared; the
 * position advances with wall-clock time (times the play speed) while Started, and completion
 * comes when it reaches the duration. The duration is the real one for a local file that can be
 * read, none (0: a live stream that never completes) for rtmp/artc/flv addresses, and otherwise
 * a fixed length, the setting aliyun.vodplayer.duration.ms (default 60000). All listeners are
 * called on the main thread.
 */
public class AliyunVodPlayer implements IAliyunVodPlayer {
    private static final String TAG = "AliyunVodPlayer";
    /** Duration given to a network VOD address the stand-in can't read. */
    private static final long DEFAULT_DURATION_MS = 60_000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private SurfaceHolder surfaceHolder;
    private AliyunLocalSource source;
    private PlayerState state = PlayerState.Idle;
    private boolean autoPlay;
    /** Whether the source being prepared starts by itself (auto play, or replay). */
    private boolean startWhenPrepared;
    private boolean firstFrameShown;
    private long duration;
    /** Position when the clock last started or was set, and the uptime it started at. */
    private long basePosition;
    private long startedAt;
    private float speed = 1f;
    private int volume = 50;
    private boolean cacheEnabled;
    private String cacheDir;

    private OnPreparedListener onPreparedListener;
    private OnFirstFrameStartListener onFirstFrameStartListener;
    private OnCompletionListener onCompletionListener;
    private OnStoppedListener onStoppedListener;
    private OnLoadingListener onLoadingListener;
    private OnErrorListener onErrorListener;

    private final Runnable completionRunnable = new Runnable() {
        @Override
        public void run() {
            if (state != PlayerState.Started) {
                return;
            }
            basePosition = duration;
            state = PlayerState.Completed;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion();
            }
        }
    };

    /** The context is not needed: nothing is decoded or drawn. */
    public AliyunVodPlayer(Context context) {
    }

    /** The surface frames would be drawn on; the stand-in only keeps it for snapShot's size. */
    public void setDisplay(SurfaceHolder holder) {
        surfaceHolder = holder;
    }

    /** Start playing by itself once prepared. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** Kept for getAllDebugInfo; the stand-in downloads nothing, so there is nothing to cache. */
    public void setPlayingCache(boolean enable, String saveDir, int maxDurationSeconds, long maxSizeMB) {
        cacheEnabled = enable;
        cacheDir = saveDir;
    }

    /**
     * Checks the source and, on the main thread: onLoadStart, onLoadEnd, onPrepared (state
     * Prepared), then start() when auto play is on. A missing address or local file gives
     * onError with ALIVC_ERROR_INVALID_INPUTFILE instead.
     */
    public void prepareAsync(final AliyunLocalSource localSource) {
        handler.removeCallbacksAndMessages(null);
        source = localSource;
        state = PlayerState.Idle;
        firstFrameShown = false;
        basePosition = 0;
        startWhenPrepared = autoPlay;
        final String url = localSource == null ? null : localSource.getSource();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (source != localSource) {
                    return;
                }
                File file = localFile(url);
                if (url == null || url.trim().isEmpty() || (file != null && !file.isFile())) {
                    fail(AliyunErrorCode.ALIVC_ERROR_INVALID_INPUTFILE, url);
                    return;
                }
                if (onLoadingListener != null) {
                    onLoadingListener.onLoadStart();
                }
                duration = durationOf(url, file);
                if (onLoadingListener != null) {
                    onLoadingListener.onLoadEnd();
                }
                if (source != localSource) {
                    return;
                }
                state = PlayerState.Prepared;
                VcPlayerLog.d(TAG, "prepared " + url + " duration " + duration);
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
                if (startWhenPrepared && state == PlayerState.Prepared) {
                    start();
                }
            }
        });
    }

    /** Starts from Prepared or Paused, or again from the beginning when Completed. */
    public void start() {
        if (state == PlayerState.Completed) {
            basePosition = 0;
        } else if (state != PlayerState.Prepared && state != PlayerState.Paused) {
            return;
        }
        state = PlayerState.Started;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        if (!firstFrameShown) {
            firstFrameShown = true;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (onFirstFrameStartListener != null && state == PlayerState.Started) {
                        onFirstFrameStartListener.onFirstFrameStart();
                    }
                }
            });
        }
    }

    public void pause() {
        if (state != PlayerState.Started) {
            return;
        }
        basePosition = getCurrentPosition();
        state = PlayerState.Paused;
        handler.removeCallbacks(completionRunnable);
    }

    /** Same as start() from Paused. */
    public void resume() {
        if (state == PlayerState.Paused) {
            start();
        }
    }

    /** Stops and goes back to the beginning; onStopped follows. prepareAsync is needed again. */
    public void stop() {
        if (state == PlayerState.Idle || state == PlayerState.Stopped || state == PlayerState.Released) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        state = PlayerState.Stopped;
        basePosition = 0;
        firstFrameShown = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onStoppedListener != null) {
                    onStoppedListener.onStopped();
                }
            }
        });
    }

    /** Plays the current source again from the beginning (prepares it again). */
    public void replay() {
        if (source != null) {
            prepareAsync(source);
            startWhenPrepared = true;
        }
    }

    /** Back to Idle without a source; no callbacks. */
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        source = null;
        state = PlayerState.Idle;
        basePosition = 0;
        duration = 0;
        firstFrameShown = false;
    }

    /** Resets and drops the listeners; the player can't be used afterwards. */
    public void release() {
        reset();
        state = PlayerState.Released;
        onPreparedListener = null;
        onFirstFrameStartListener = null;
        onCompletionListener = null;
        onStoppedListener = null;
        onLoadingListener = null;
        onErrorListener = null;
    }

    /** Moves to the position (ms, clamped to the duration when there is one). */
    public void seekTo(int position) {
        if (state != PlayerState.Prepared && state != PlayerState.Started
                && state != PlayerState.Paused && state != PlayerState.Completed) {
            return;
        }
        long target = Math.max(0, position);
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        basePosition = target;
        startedAt = SystemClock.uptimeMillis();
        if (state == PlayerState.Completed) {
            state = PlayerState.Paused;
        }
        if (state == PlayerState.Started) {
            scheduleCompletion();
        }
    }

    public boolean isPlaying() {
        return state == PlayerState.Started;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    /** Position in ms. */
    public long getCurrentPosition() {
        long position = basePosition;
        if (state == PlayerState.Started) {
            position += (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        }
        return duration > 0 ? Math.min(position, duration) : position;
    }

    /** Duration in ms; 0 for a live stream or before prepared. */
    public long getDuration() {
        return duration;
    }

    /** Play speed, 1 for normal. */
    public void setPlaySpeed(float playSpeed) {
        if (playSpeed <= 0) {
            return;
        }
        if (state == PlayerState.Started) {
            basePosition = getCurrentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        speed = playSpeed;
        if (state == PlayerState.Started) {
            scheduleCompletion();
        }
    }

    /** Volume 0..100 (kept; there is no sound to apply it to). */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public int getVolume() {
        return volume;
    }

    /**
     * The current frame. Nothing is decoded, so the picture is what the surface shows: black, at
     * the surface's size. Null before the first frame or without a surface.
     */
    public Bitmap snapShot() {
        if (!firstFrameShown || surfaceHolder == null) {
            return null;
        }
        Rect frame = surfaceHolder.getSurfaceFrame();
        if (frame == null || frame.width() <= 0 || frame.height() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        return bitmap;
    }

    /** Player state, source, position, duration, speed, volume and cache settings. */
    public Map<String, String> getAllDebugInfo() {
        Map<String, String> info = new LinkedHashMap<>();
        info.put("state", state.name());
        info.put("source", source == null ? "" : String.valueOf(source.getSource()));
        info.put("position", String.valueOf(getCurrentPosition()));
        info.put("duration", String.valueOf(duration));
        info.put("speed", String.valueOf(speed));
        info.put("volume", String.valueOf(volume));
        info.put("cache", cacheEnabled + (cacheDir == null ? "" : " " + cacheDir));
        return info;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
        onFirstFrameStartListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnStoppedListener(OnStoppedListener listener) {
        onStoppedListener = listener;
    }

    public void setOnLoadingListener(OnLoadingListener listener) {
        onLoadingListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completionRunnable);
        if (duration > 0) {
            long left = duration - getCurrentPosition();
            handler.postDelayed(completionRunnable, Math.max(0, (long) Math.ceil(left / speed)));
        }
    }

    private void fail(AliyunErrorCode code, String url) {
        state = PlayerState.Error;
        VcPlayerLog.d(TAG, "error " + code.getCode() + " " + url);
        if (onErrorListener != null) {
            onErrorListener.onError(code.getCode(), 0, code.getDescription());
        }
    }

    /** The file of a local address (a path or file:// URL), else null. */
    private static File localFile(String url) {
        if (url == null) {
            return null;
        }
        if (url.startsWith("/")) {
            return new File(url);
        }
        if (url.startsWith("file://")) {
            String path = Uri.parse(url).getPath();
            return path == null ? null : new File(path);
        }
        return null;
    }

    private long durationOf(String url, File file) {
        String lower = url.toLowerCase();
        if (lower.startsWith("rtmp://") || lower.startsWith("artc://") || lower.contains(".flv")) {
            return 0;
        }
        if (file != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (value != null && Long.parseLong(value) > 0) {
                    return Long.parseLong(value);
                }
            } catch (RuntimeException e) {
                VcPlayerLog.d(TAG, "can't read duration of " + file + ": " + e);
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return Long.getLong("aliyun.vodplayer.duration.ms", DEFAULT_DURATION_MS);
    }
}
