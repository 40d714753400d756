/*
 * Fragment hooks: initView returns the root view built with the given inflater and container,
 * initData sets up data.
 */
package com.galdarix.rendanheyi.base.Interface;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface IFragment {

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);
}
