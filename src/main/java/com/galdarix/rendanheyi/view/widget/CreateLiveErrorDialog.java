/*
 * Dialog that shows the create-live error layout, with a back button that simply dismisses it.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdarix.rendanheyi.R;

public class CreateLiveErrorDialog extends Dialog {

    /**
     * Assigned only by the themed constructor; the other constructors leave it null.
     */
    private Context mContext;

    public CreateLiveErrorDialog(@NonNull Context context) {
        super(context);
    }

    public CreateLiveErrorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected CreateLiveErrorDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_create_error_dialog);
        // btn_back must exist in layout_create_error_dialog. If it does not, findViewById returns
        // null and this line throws during onCreate.
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
