/*
 * Links AboutActivity's fields and close-icon click to views found under a root view, and undoes
 * that in unbind. The constructor looks up both text views and the close icon, throwing if any is
 * missing or of the wrong type. It keeps the icon so unbind can detach its listener, and unbind
 * may succeed only once.
 */
package com.galdarix.rendanheyi.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'versionTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
        this.clickableView = view;
        // The debouncing listener ignores rapid repeat taps before forwarding a click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind finds target already cleared and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTv = null;
        target.versionTv = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        clickableView.setOnClickListener(null);
        clickableView = null;
    }

    private View clickableView;
}
