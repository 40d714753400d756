// Stand-in for Aliyun's AliLive engine (com.alivc.live.AliLiveEngine), which no registry serves.
// There is no camera, encoder or RTMP connection: the engine keeps the state the app switches
// (preview, push, pause, mute, camera, beauty, orientation), readable through the getters below,
// and calls the status callback on the main thread as the engine would: preview started (and a
// first frame unless audio-only), push started or a push error for an address that is not
// rtmp(s):// or artc://, push stopped. While pushing it follows the device's default network (lost,
// back, upstream below the minimum bitrate; Android 7+) and audio focus (Android 8+), and reports
// them through the network callback and onAudioFocusChanged. No media is sent: as the streaming
// service's callback would, a push to an rtmp(s) address is reported when it starts and stops by an
// HTTP POST to the same host and path (http for rtmp), with action=publish or publish_done added;
// a start that cannot be reported is a push error.
package com.alivc.live;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class AliLiveEngine {
    private static volatile AliLiveEngine lastCreated;

    private final Context context;
    private final AliLiveConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AliLiveBeautyManager beautyManager = new AliLiveBeautyManager();
    private volatile AliLiveCallback.StatusCallback statusCallback;
    private volatile AliLiveCallback.NetworkCallback networkCallback;
    private volatile AliLiveCallback.VideoPreProcessDelegate preProcessDelegate;
    private volatile AliLiveConstants.AliLiveCameraPosition cameraPosition;
    private volatile AliLiveConstants.AliLiveOrientationMode orientationMode;
    private volatile AliLiveRenderView renderView;
    private volatile String pushUrl;
    private volatile boolean previewing;
    private volatile boolean publishing;
    private volatile boolean paused;
    private volatile boolean muted;
    private volatile boolean destroyed;
    private ConnectivityManager.NetworkCallback connectivityCallback;
    private AudioFocusRequest audioFocusRequest;
    private boolean connectionLost;
    private boolean networkPoor;

    private AliLiveEngine(Context context, AliLiveConfig config) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = config;
        this.cameraPosition = config.cameraPosition;
    }

    public static AliLiveEngine create(Context context, AliLiveConfig config) {
        if (config == null) {
            throw new IllegalArgumentException("config is required");
        }
        AliLiveEngine engine = new AliLiveEngine(context, config);
        lastCreated = engine;
        return engine;
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    /** The engine made by the last create call, for checking what the app switched. */
    public static AliLiveEngine getLastCreated() {
        return lastCreated;
    }

    public AliLiveRenderView createRenderView(boolean zOrderMediaOverlay) {
        return new AliLiveRenderView(context);
    }

    public void setPreviewMode(AliLiveConstants.AliLiveRenderMode renderMode,
                               AliLiveConstants.AliLiveRenderMirrorMode mirrorMode) {
    }

    public void setDeviceOrientationMode(AliLiveConstants.AliLiveOrientationMode mode) {
        orientationMode = mode;
    }

    public void setStatusCallback(AliLiveCallback.StatusCallback callback) {
        statusCallback = callback;
    }

    public void setNetworkCallback(AliLiveCallback.NetworkCallback callback) {
        networkCallback = callback;
    }

    /** The delegate would see each camera frame; with no camera it only hears onTextureDestroy. */
    public void setVidePreProcessDelegate(AliLiveCallback.VideoPreProcessDelegate delegate) {
        preProcessDelegate = delegate;
    }

    public AliLiveBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void startPreview(AliLiveRenderView view) {
        if (destroyed) {
            return;
        }
        renderView = view;
        if (previewing) {
            return;
        }
        previewing = true;
        onStatus(c -> c.onPreviewStarted(this));
        if (!config.audioOnly) {
            onStatus(c -> c.onFirstVideoFramePreviewed(this));
        }
    }

    public void startPush(String url) {
        if (destroyed || publishing) {
            return;
        }
        if (url == null || !(url.startsWith("rtmp://") || url.startsWith("rtmps://") || url.startsWith("artc://"))) {
            final AliLiveError error =
                    new AliLiveError(AliLiveError.AliLiveSdkErrorCodePushError, "invalid push url: " + url);
            onStatus(c -> c.onLiveSdkError(this, error));
            return;
        }
        try {
            report(url, "publish");
        } catch (IOException e) {
            final AliLiveError error = new AliLiveError(AliLiveError.AliLiveSdkErrorCodePushError, "connect failed: " + e);
            onStatus(c -> c.onLiveSdkError(this, error));
            return;
        }
        pushUrl = url;
        publishing = true;
        paused = false;
        watchNetwork();
        requestAudioFocus();
        onStatus(c -> c.onLivePushStarted(this));
    }

    public void stopPush() {
        if (destroyed || !publishing) {
            return;
        }
        endPush();
        onStatus(c -> c.onLivePushStopped(this));
    }

    /** While paused the push goes on with the config's pause image instead of the camera. */
    public void pausePush() {
        if (publishing) {
            paused = true;
        }
    }

    public void resumePush() {
        paused = false;
    }

    /** True from push start until stop, paused or not. */
    public boolean isPublishing() {
        return publishing;
    }

    public void setMute(boolean mute) {
        muted = mute;
    }

    /** Front to back and back; an audio-only engine has no camera to switch. */
    public void switchCamera() {
        if (destroyed || config.audioOnly) {
            return;
        }
        cameraPosition = cameraPosition == AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionBack
                ? AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionFront
                : AliLiveConstants.AliLiveCameraPosition.AliLiveCameraPositionBack;
    }

    /** Stops everything without further callbacks; later calls do nothing. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        endPush();
        boolean hadFrames = previewing && !config.audioOnly;
        previewing = false;
        AliLiveCallback.VideoPreProcessDelegate delegate = preProcessDelegate;
        if (hadFrames && delegate != null) {
            delegate.onTextureDestroy();
        }
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isMute() {
        return muted;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public AliLiveConstants.AliLiveCameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public AliLiveConstants.AliLiveOrientationMode getOrientationMode() {
        return orientationMode;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public AliLiveRenderView getRenderView() {
        return renderView;
    }

    public AliLiveConfig getConfig() {
        return config;
    }

    private void endPush() {
        if (publishing) {
            try {
                report(pushUrl, "publish_done");
            } catch (IOException ignored) {
                // The server is gone: there is nobody to tell.
            }
        }
        publishing = false;
        paused = false;
        unwatchNetwork();
        abandonAudioFocus();
    }

    /** Posts the push's start or stop to the streaming server at the rtmp(s) address (http(s) there). */
    private static void report(String url, String action) throws IOException {
        if (!url.startsWith("rtmp")) {
            return;
        }
        URL at = new URL(url.replaceFirst("^rtmp", "http") + (url.contains("?") ? "&" : "?") + "action=" + action);
        HttpURLConnection http = (HttpURLConnection) at.openConnection();
        http.setRequestMethod("POST");
        http.getResponseCode();
        http.disconnect();
    }

    private interface Call<T> {
        void on(T callback);
    }

    /** Calls the status callback on the main thread, unless the engine is destroyed by then. */
    private void onStatus(final Call<AliLiveCallback.StatusCallback> call) {
        main.post(() -> {
            AliLiveCallback.StatusCallback callback = statusCallback;
            if (!destroyed && callback != null) {
                call.on(callback);
            }
        });
    }

    /** Calls the network callback on the main thread while pushing. */
    private void onNetwork(final Call<AliLiveCallback.NetworkCallback> call) {
        main.post(() -> {
            AliLiveCallback.NetworkCallback callback = networkCallback;
            if (!destroyed && publishing && callback != null) {
                call.on(callback);
            }
        });
    }

    private synchronized void watchNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < 24 || cm == null || connectivityCallback != null) {
            return;
        }
        connectionLost = false;
        networkPoor = false;
        connectivityCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onLost(Network network) {
                synchronized (AliLiveEngine.this) {
                    connectionLost = true;
                }
                onNetwork(c -> {
                    c.onNetworkStatusChange(AliLiveConstants.AliLiveNetworkStatus.AliLiveNetworkStatusDisconnected);
                    c.onConnectionLost();
                    c.onReconnectStart();
                });
            }

            @Override
            public void onAvailable(Network network) {
                synchronized (AliLiveEngine.this) {
                    if (!connectionLost) {
                        return;
                    }
                    connectionLost = false;
                }
                onNetwork(c -> {
                    c.onNetworkStatusChange(AliLiveConstants.AliLiveNetworkStatus.AliLiveNetworkStatusConnected);
                    c.onReconnectStatus(true);
                    c.onConnectRecovery();
                });
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                int upKbps = capabilities.getLinkUpstreamBandwidthKbps();
                boolean poor = upKbps > 0 && config.rtmpConfig != null && upKbps < config.rtmpConfig.videoMinBitrate;
                synchronized (AliLiveEngine.this) {
                    if (poor == networkPoor) {
                        return;
                    }
                    networkPoor = poor;
                }
                if (poor) {
                    onNetwork(AliLiveCallback.NetworkCallback::onNetworkPoor);
                }
            }
        };
        try {
            cm.registerDefaultNetworkCallback(connectivityCallback);
        } catch (RuntimeException e) {
            // No ACCESS_NETWORK_STATE permission: the push goes on without network events.
            connectivityCallback = null;
        }
    }

    private synchronized void unwatchNetwork() {
        if (connectivityCallback == null) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            cm.unregisterNetworkCallback(connectivityCallback);
        } catch (RuntimeException ignored) {
            // Already unregistered.
        }
        connectivityCallback = null;
    }

    private synchronized void requestAudioFocus() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT < 26 || am == null || audioFocusRequest != null) {
            return;
        }
        audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setOnAudioFocusChangeListener(focusChange ->
                        onStatus(c -> c.onAudioFocusChanged(focusChange)), main)
                .build();
        am.requestAudioFocus(audioFocusRequest);
    }

    private synchronized void abandonAudioFocus() {
        if (audioFocusRequest == null) {
            return;
        }
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.abandonAudioFocusRequest(audioFocusRequest);
        }
        audioFocusRequest = null;
    }
}
