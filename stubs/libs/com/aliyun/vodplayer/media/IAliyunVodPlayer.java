package com.aliyun.vodplayer.media;

/**
 * Stand-in for the player interface of the Aliyun VOD player SDK 3.x, which can't be had here:
 * the player states and the listener types. AliyunVodPlayer calls every listener on the main
 * thread.
 */
public interface IAliyunVodPlayer {

    enum PlayerState {
        /** No source, or reset. */
        Idle,
        Prepared,
        Started,
        Paused,
        Stopped,
        Completed,
        Error,
        Released
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnStoppedListener {
        void onStopped();
    }

    /** Buffering of the source: start, progress in percent, end. */
    interface OnLoadingListener {
        void onLoadStart();

        void onLoadEnd();

        void onLoadProgress(int percent);
    }

    interface OnErrorListener {
        /** errorCode: an AliyunErrorCode code; errorEvent: the code of the step that failed. */
        void onError(int errorCode, int errorEvent, String errorMsg);
    }
}
