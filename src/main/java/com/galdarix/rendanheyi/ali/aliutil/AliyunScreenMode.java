package com.galdarix.rendanheyi.ali.aliutil;

/**
 * Player screen mode: Small is the inline (portrait) player, Full the full-screen (landscape) one.
 */
public enum AliyunScreenMode {
    Small, Full
}
