/*
 * Binds the views of a VodDetailFragment to its fields, and clears them again later. The
 * constructor looks up each required view by id under the given source view and assigns it to the
 * matching fragment field. unbind later sets every one of those fields to null. The constructor is
 * meant to run once, after the fragment's layout exists. unbind may run only once per binding,
 * because a second call throws.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;
import com.youth.banner.Banner;

public class VodDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set to null by unbind, and that null marks the binding as
     * already cleared.
     */
    private VodDetailFragment target;

    /**
     * Utils.findRequiredViewAsType fails with an exception that names the field when an id is
     * absent from source or has the wrong type. So every listed id must exist in the inflated
     * layout.
     */
    public VodDetailFragment_ViewBinding(VodDetailFragment target, View source) {
        this.target = target;

        target.liveTitleTv = Utils.findRequiredViewAsType(source, R.id.live_title_tv, "field 'liveTitleTv'", TextView.class);
        target.liveTimeTv = Utils.findRequiredViewAsType(source, R.id.live_time_tv, "field 'liveTimeTv'", TextView.class);
        target.liveProviderTv = Utils.findRequiredViewAsType(source, R.id.live_provider_tv, "field 'liveProviderTv'", TextView.class);
        target.liveStoreTv = Utils.findRequiredViewAsType(source, R.id.live_store_tv, "field 'liveStoreTv'", TextView.class);
        target.liveDeatilBanner = Utils.findRequiredViewAsType(source, R.id.live_deatil_banner, "field 'liveDeatilBanner'", Banner.class);
        target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandTextView'", TextView.class);
        target.liveDetailContent = Utils.findRequiredViewAsType(source, R.id.live_detail_content, "field 'liveDetailContent'", LinearLayout.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.vod_info_layout, "field 'infoLayout'", LinearLayout.class);
        target.errorImg = Utils.findRequiredViewAsType(source, R.id.error_img, "field 'errorImg'", ImageView.class);
        target.errorTrip = Utils.findRequiredViewAsType(source, R.id.error_trip, "field 'errorTrip'", TextView.class);
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are nulled.
        // This makes a repeated unbind hit the IllegalStateException instead of doing the work
        // twice.
        VodDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the view fields means the fragment no longer holds on to views from a layout
        // that has been torn down.
        target.liveTitleTv = null;
        target.liveTimeTv = null;
        target.liveProviderTv = null;
        target.liveStoreTv = null;
        target.liveDeatilBanner = null;
        target.expandTextView = null;
        target.liveDetailContent = null;
        target.infoLayout = null;
        target.errorImg = null;
        target.errorTrip = null;
        target.errorLayout = null;
    }
}
