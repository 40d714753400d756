package com.galdarix.rendanheyi.view.activity;

import android.app.Activity;

import com.galdarix.rendanheyi.view.widget.PushLiveDialog;

/**
 * Buttons of the push screen's "no live authentication" notice: both only close the dialog, and
 * the live stays unstarted.
 */
public class NoAuthClickListener implements PushLiveDialog.DialogClickListener {
    private final PushLiveDialog dialog;

    public NoAuthClickListener(PushLiveDialog dialog, Activity activity) {
        this.dialog = dialog;
    }

    @Override
    public void cancel() {
        dialog.cancle();
    }

    @Override
    public void ok() {
        dialog.cancle();
    }
}
