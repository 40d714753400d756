package com.galdarix.rendanheyi.ali.aliutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Network type helper and watcher. is4GConnected tells whether the active network is mobile data;
 * a started watcher reports, on the main thread, when the connection is lost, comes back, or moves
 * between Wi-Fi and mobile data.
 */
public class NetWatchdog {
    private static final int NONE = 0;
    private static final int WIFI = 1;
    private static final int MOBILE = 2;

    private final Context context;
    private NetChangeListener listener;
    private int lastType = NONE;
    private boolean watching;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            onNetworkChanged(typeOf(context));
        }
    };

    /** Network events; all are called on the main thread. */
    public interface NetChangeListener {
        /** Moved from Wi-Fi (or another non-mobile network) onto mobile data. */
        void onWifiTo4G();

        /** Moved from mobile data onto Wi-Fi. */
        void on4GToWifi();

        /** No connection any more. */
        void onNetUnConnected();

        /** Connected again: isReconnect true after a loss, false after a switch of network. */
        void onReNetConnected(boolean isReconnect);
    }

    public NetWatchdog(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** True when the active network is connected mobile data. */
    public static boolean is4GConnected(Context context) {
        return typeOf(context) == MOBILE;
    }

    public void setNetChangeListener(NetChangeListener listener) {
        this.listener = listener;
    }

    /** Starts watching; the current network is the starting point and is not reported. */
    public void startWatch() {
        if (watching) {
            return;
        }
        watching = true;
        lastType = typeOf(context);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void stopWatch() {
        if (!watching) {
            return;
        }
        watching = false;
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // already unregistered
        }
    }

    private void onNetworkChanged(int type) {
        int old = lastType;
        lastType = type;
        if (old == type || listener == null) {
            return;
        }
        if (type == NONE) {
            listener.onNetUnConnected();
            return;
        }
        if (old == NONE) {
            listener.onReNetConnected(true);
            return;
        }
        if (type == MOBILE) {
            listener.onWifiTo4G();
        } else {
            listener.on4GToWifi();
        }
        listener.onReNetConnected(false);
    }

    private static int typeOf(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NONE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? MOBILE : WIFI;
    }
}
