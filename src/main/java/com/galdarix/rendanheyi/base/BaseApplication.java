package com.galdarix.rendanheyi.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * The application: keeps its context for the classes that need one outside a screen.
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        // utilcode's own provider does this too where providers start with the app; done here
        // first, on the main thread, before any request reads the token (SPUtils) from a worker.
        Utils.init(this);
    }

    public static Context getContext() {
        return sContext;
    }
}
