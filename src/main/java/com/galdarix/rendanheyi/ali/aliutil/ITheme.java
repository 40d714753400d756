package com.galdarix.rendanheyi.ali.aliutil;

import com.galdarix.rendanheyi.view.widget.AliyunVodPlayerView;

/**
 * A player part that follows the player's colour theme.
 */
public interface ITheme {
    void setTheme(AliyunVodPlayerView.Theme theme);
}
