package com.galdarix.rendanheyi.ali.view.tipsview;

/**
 * The error a player screen is in: none, or no network connection.
 */
public enum ErrorInfo {
    Normal, UnConnectInternet
}
