package com.galdarix.rendanheyi.base;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for the classes that need one outside a screen.
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
