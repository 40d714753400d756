package com.galdarix.rendanheyi.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.io.File;

/**
 * Downloads a new version of the app (intent extra "DownloadUrl", the APK's address) into the
 * app's external files folder with okdownload, then opens the system installer for it. One
 * download at a time: starts while one runs are ignored. The service stops itself when done.
 */
public class DownloadService extends Service {
    public static final String EXTRA_URL = "DownloadUrl";
    private static final String TAG = "DownloadService";
    private static final String APK_NAME = "rendanheyi-update.apk";

    private DownloadTask mTask;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent == null ? null : intent.getStringExtra(EXTRA_URL);
        if (mTask != null) {
            return START_NOT_STICKY;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("更新地址为空");
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        ensureOkDownload();
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = APK_NAME;
        }
        // An earlier copy under the same name is replaced: it may be an older version.
        new File(dir, name).delete();
        mTask = new DownloadTask.Builder(url, dir)
                .setFilename(name)
                .setPassIfAlreadyCompleted(false)
                .setMinIntervalMillisCallbackProcess(500)
                .build();
        mTask.enqueue(new Listener());
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        super.onDestroy();
    }

    /**
     * okdownload normally gets its context from its own ContentProvider; when that is not
     * declared, it is set up here with the application context.
     */
    private void ensureOkDownload() {
        try {
            OkDownload.with();
        } catch (IllegalStateException e) {
            OkDownload.setSingletonInstance(new OkDownload.Builder(getApplicationContext()).build());
        }
    }

    private void done() {
        mTask = null;
        stopSelf();
    }

    /** Callbacks arrive on the main thread. */
    private class Listener extends DownloadListener3 {
        @Override
        protected void started(DownloadTask task) {
            Log.i(TAG, "downloading " + task.getUrl());
        }

        @Override
        public void retry(DownloadTask task, ResumeFailedCause cause) {
        }

        @Override
        public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        }

        @Override
        public void progress(DownloadTask task, long currentOffset, long totalLength) {
        }

        @Override
        protected void completed(DownloadTask task) {
            File apk = task.getFile();
            done();
            if (apk == null || !apk.isFile()) {
                ToastUtils.showShort("更新下载失败");
                return;
            }
            AppUtils.installApp(apk);
        }

        @Override
        protected void canceled(DownloadTask task) {
            done();
        }

        @Override
        protected void error(DownloadTask task, Exception e) {
            Log.e(TAG, "download failed: " + task.getUrl(), e);
            ToastUtils.showShort("更新下载失败");
            done();
        }

        @Override
        protected void warn(DownloadTask task) {
            // Another task already downloads the same file; its end is reported to it, not here.
            done();
        }
    }
}
