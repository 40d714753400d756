package com.galdarix.rendanheyi.view.activity;

import android.app.Activity;

import com.galdarix.rendanheyi.view.widget.PushLiveDialog;

/**
 * Buttons of the push screen's "the live has ended" dialog: OK closes the dialog and the screen,
 * cancel only the dialog.
 */
public class LiveFinishClickListener implements PushLiveDialog.DialogClickListener {
    private final PushLiveDialog dialog;
    private final Activity activity;

    public LiveFinishClickListener(PushLiveDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void cancel() {
        dialog.cancle();
    }

    @Override
    public void ok() {
        dialog.cancle();
        activity.finish();
    }
}
