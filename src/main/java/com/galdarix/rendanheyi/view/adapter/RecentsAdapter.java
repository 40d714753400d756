/*
 * Position-indexed access to recent items: a count, then a title, time, avatar URL and banner URL
 * for each position.
 */
package com.galdarix.rendanheyi.view.adapter;

public interface RecentsAdapter {

    int getCount();
    String getTitle(int pos);
    String getTime(int pos);
    String getAvatarUrl(int pos);
    String getBannerUrl(int pos);

}
