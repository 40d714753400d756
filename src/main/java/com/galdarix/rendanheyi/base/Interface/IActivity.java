/*
 * Hooks a base activity calls during onCreate: layout id, data setup, then status bar mode.
 */
package com.galdarix.rendanheyi.base.Interface;

import android.os.Bundle;

public interface IActivity {
    int getLayoutId(Bundle savedInstanceState);

    boolean getStatusBarLightMode();

    void initData(Bundle savedInstanceState);
}
