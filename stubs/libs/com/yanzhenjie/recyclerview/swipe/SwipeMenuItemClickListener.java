// Stand-in for recyclerview-swipe 1.1.x
// (com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener), which no registry serves for
// AndroidX. Called when a menu button of an open swipe menu is tapped.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuItemClickListener {
    void onItemClick(SwipeMenuBridge menuBridge);
}
