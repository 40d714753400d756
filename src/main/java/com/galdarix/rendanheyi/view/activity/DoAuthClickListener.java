package com.galdarix.rendanheyi.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.galdarix.rendanheyi.view.widget.PushLiveDialog;

/**
 * Buttons of the push screen's "finish the live authentication first" dialog. OK closes the
 * dialog and opens LiveAuthActivity; without countDown (no time-limited live to go back to) the
 * push screen closes too. Cancel only closes the dialog.
 */
public class DoAuthClickListener implements PushLiveDialog.DialogClickListener {
    private final PushLiveDialog dialog;
    private final boolean countDown;
    private final Activity activity;

    public DoAuthClickListener(PushLiveDialog dialog, boolean countDown, Activity activity) {
        this.dialog = dialog;
        this.countDown = countDown;
        this.activity = activity;
    }

    @Override
    public void cancel() {
        dialog.cancle();
    }

    @Override
    public void ok() {
        dialog.cancle();
        activity.startActivity(new Intent(activity, LiveAuthActivity.class));
        if (!countDown) {
            activity.finish();
        }
    }
}
