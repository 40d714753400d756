// Stand-in for Aliyun's VOD upload SDK (com.alibaba.sdk.android.vod.upload.VODUploadClientImpl),
// which no registry serves. It uploads each queued file, one after another on a background thread,
// with one HTTP PUT of the whole file to the address given by the setting "vod.upload.url" (system
// property): a value ending in "/" gets the file name appended, any other value is used as it is.
// By default it is the app's backend (setting "rendanheyi.root.url") + "upload/vod/" + file name.
// The auth and address the app sets in onUploadStarted go along as the headers X-Vod-Upload-Auth
// and X-Vod-Upload-Address. Callbacks come on the upload thread, as with the real client: started,
// progress per 64 KB sent, then succeeded (2xx) or failed (other answers, I/O errors, missing
// file). An HTTP 401 calls onUploadTokenExpired; if the app sets a new auth in that callback the
// file is retried (onUploadRetry, onUploadRetryResume), otherwise the upload ends there. pause()
// holds the transfer between chunks until resume(); stop() and deleteFile() of the running file
// abort it without a callback.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VODUploadClientImpl {
    private static final int CHUNK = 64 * 1024;
    private static final int MAX_ATTEMPTS = 3;

    private final List<UploadFileInfo> queue = new ArrayList<>();
    private final Map<UploadFileInfo, String[]> authAndAddress = new HashMap<>();
    private final List<UploadFileInfo> done = new ArrayList<>();
    private volatile VODUploadCallback callback;
    private Thread worker;
    private boolean paused;
    private volatile boolean stopped;
    private volatile UploadFileInfo current;
    private volatile HttpURLConnection connection;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public synchronized void addFile(String path, VodInfo vodInfo) {
        queue.add(new UploadFileInfo(path, vodInfo));
    }

    public synchronized void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        if (info != null) {
            authAndAddress.put(info, new String[]{uploadAuth, uploadAddress});
        }
    }

    /** Uploads the queued files that have not been tried yet. */
    public synchronized void start() {
        if (worker != null && worker.isAlive()) {
            return;
        }
        stopped = false;
        paused = false;
        worker = new Thread(this::uploadQueue, "vod-upload");
        worker.setDaemon(true);
        worker.start();
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
        notifyAll();
    }

    public void stop() {
        synchronized (this) {
            stopped = true;
            paused = false;
            notifyAll();
        }
        abortTransfer();
    }

    /** Removes a file from the queue; the running one is aborted. */
    public void deleteFile(int index) {
        UploadFileInfo removed;
        synchronized (this) {
            if (index < 0 || index >= queue.size()) {
                return;
            }
            removed = queue.remove(index);
            notifyAll();
        }
        if (removed == current) {
            abortTransfer();
        }
    }

    private void abortTransfer() {
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }

    private synchronized UploadFileInfo next() {
        if (stopped) {
            return null;
        }
        for (UploadFileInfo info : queue) {
            if (!done.contains(info)) {
                done.add(info);
                current = info;
                return info;
            }
        }
        current = null;
        return null;
    }

    private synchronized boolean aborted(UploadFileInfo info) {
        return stopped || !queue.contains(info);
    }

    private synchronized String[] authOf(UploadFileInfo info) {
        String[] pair = authAndAddress.get(info);
        return pair == null ? new String[2] : pair;
    }

    private void uploadQueue() {
        UploadFileInfo info;
        while ((info = next()) != null) {
            VODUploadCallback cb = callback;
            if (cb != null) {
                cb.onUploadStarted(info);
            }
            upload(info);
        }
        current = null;
    }

    private void upload(UploadFileInfo info) {
        File file = new File(info.getFilePath());
        if (!file.isFile()) {
            failed(info, "FileNotExist", "file not found: " + info.getFilePath());
            return;
        }
        for (int attempt = 1; attempt <= MAX_ATTEMPTS; attempt++) {
            String authUsed = authOf(info)[0];
            int code;
            String message;
            try {
                HttpURLConnection conn = put(info, file, authOf(info));
                code = conn.getResponseCode();
                message = conn.getResponseMessage();
            } catch (IOException e) {
                if (!aborted(info)) {
                    failed(info, "UploadFailed", String.valueOf(e));
                }
                return;
            } finally {
                HttpURLConnection conn = connection;
                connection = null;
                if (conn != null) {
                    conn.disconnect();
                }
            }
            if (aborted(info)) {
                return;
            }
            if (code >= 200 && code < 300) {
                VODUploadCallback cb = callback;
                if (cb != null) {
                    cb.onUploadSucceed(info);
                }
                return;
            }
            if (code != HttpURLConnection.HTTP_UNAUTHORIZED) {
                failed(info, String.valueOf(code), message);
                return;
            }
            VODUploadCallback cb = callback;
            if (cb == null) {
                return;
            }
            cb.onUploadTokenExpired();
            String newAuth = authOf(info)[0];
            if (newAuth == null || newAuth.equals(authUsed) || attempt == MAX_ATTEMPTS) {
                return;
            }
            cb.onUploadRetry(String.valueOf(code), message);
            cb.onUploadRetryResume();
        }
    }

    /** Sends the file; returns the connection with the answer waiting. */
    private HttpURLConnection put(UploadFileInfo info, File file, String[] auth) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(uploadUrl(file.getName())).openConnection();
        connection = conn;
        long total = file.length();
        conn.setRequestMethod("PUT");
        conn.setDoOutput(true);
        conn.setConnectTimeout(15_000);
        conn.setReadTimeout(60_000);
        conn.setFixedLengthStreamingMode(total);
        conn.setRequestProperty("Content-Type", "application/octet-stream");
        if (auth[0] != null) {
            conn.setRequestProperty("X-Vod-Upload-Auth", auth[0]);
        }
        if (auth[1] != null) {
            conn.setRequestProperty("X-Vod-Upload-Address", auth[1]);
        }
        if (aborted(info)) {
            throw new IOException("aborted");
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
            byte[] buffer = new byte[CHUNK];
            long sent = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                waitWhilePaused(info);
                out.write(buffer, 0, n);
                sent += n;
                VODUploadCallback cb = callback;
                if (cb != null) {
                    cb.onUploadProgress(info, sent, total);
                }
            }
        }
        return conn;
    }

    private synchronized void waitWhilePaused(UploadFileInfo info) throws IOException {
        while (paused && !aborted(info)) {
            try {
                wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException("interrupted");
            }
        }
        if (aborted(info)) {
            throw new IOException("aborted");
        }
    }

    private void failed(UploadFileInfo info, String code, String message) {
        VODUploadCallback cb = callback;
        if (cb != null) {
            cb.onUploadFailed(info, code, message);
        }
    }

    static String uploadUrl(String fileName) {
        String base = System.getProperty("vod.upload.url");
        if (base == null) {
            String root = System.getProperty("rendanheyi.root.url", "http://www.portal.example/");
            base = (root.endsWith("/") ? root : root + "/") + "upload/vod/";
        }
        if (!base.endsWith("/")) {
            return base;
        }
        try {
            return base + URLEncoder.encode(fileName, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
