package com.galdarix.rendanheyi.util;

import android.content.Context;

/**
 * Small settings kept in the app's own SharedPreferences file.
 */
public class SharedPreferenceUtils {
    private static final String FILE = "rendanheyi_settings";
    private static final String KEY_TEACH_CENTER = "is_teach_center";

    /** Whether the main screen shows the teaching centre: yes until the user switches to the learner's. */
    public static boolean isTeachCenter(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(KEY_TEACH_CENTER, true);
    }

    public static void setIsTeachCenter(Context context, boolean teachCenter) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_TEACH_CENTER, teachCenter)
                .apply();
    }
}
