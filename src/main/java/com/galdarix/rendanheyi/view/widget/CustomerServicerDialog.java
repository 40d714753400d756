/*
 * Customer-service dialog with an animated greeting image, a close icon and a phone number. In
 * onCreate the layout is set, the image animation is attached, and the close icon is wired to
 * dismiss. Tapping the number runs listener l, which asks for the PHONE permission group through
 * PermissionUtils. Only when that permission is granted does l start an ACTION_CALL intent to the
 * number in the customer_service_tel string resource.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galdarix.rendanheyi.R;

public class CustomerServicerDialog extends Dialog {

    private Context mContext;
    private ImageView backIv;


    /**
     * Created with the dialog instance, and attached to the number view in onCreate.
     */
    View.OnClickListener l = v -> {
        // "PHONE" is utilcode's permission-group name. ACTION_CALL dials directly and needs the
        // call permission, so the request must come before the intent is started.
        PermissionUtils.permission("PHONE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // Builds a tel: URI from the string resource, e.g. "tel:" followed by the
                        // configured number.
                        intent.setData(Uri.parse("tel:" + StringUtils.getString(R.string.customer_service_tel)));
                        ActivityUtils.startActivity(intent);
                    }

                    @Override
                    public void onDenied() {
                    }
                }).request();

    };

    public CustomerServicerDialog(Context context) {
        super(context);
    }

    /**
     * Assigned only by the themed constructor; the other constructors leave it null.
     */
    public CustomerServicerDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected CustomerServicerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_customer_service_dialog);
        // The loaded animation has no fixed start time, so after setAnimation it starts when the
        // image is first drawn.
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.top_bottom_ani);
        findViewById(R.id.hello_iv).setAnimation(animation);
        backIv = findViewById(R.id.close_iv);
        // The close icon only dismisses the dialog; the number calls.
        backIv.setOnClickListener(v -> dismiss());
        findViewById(R.id.tel_phone_tv).setOnClickListener(l);
    }
}
