/*
 * Shows the fragment_virtual_case layout as it stands. initData is empty, so nothing is loaded or
 * wired beyond what the base class does.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;

public class VirturlDispalyCaseFragment extends BaseFragment {
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_virtual_case ,null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
