/*
 * Assigns AnnounceListFragment's RecentsList field from the inflated layout by id and fails if the
 * view is absent or of another type. unbind sets the field back to null and throws if it is called
 * twice.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.view.widget.RecentsList;

public class AnnounceListFragment_ViewBinding implements Unbinder {
    private AnnounceListFragment target;

    public AnnounceListFragment_ViewBinding(AnnounceListFragment target, View source) {
        this.target = target;

        target.announceListview = Utils.findRequiredViewAsType(source, R.id.announce_listview, "field 'announceListview'", RecentsList.class);
    }

    @Override
    public void unbind() {
        AnnounceListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.announceListview = null;
    }
}
