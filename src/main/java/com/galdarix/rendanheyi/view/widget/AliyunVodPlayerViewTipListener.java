/*
 * Forwards tip-view button clicks to an AliyunVodPlayerView. Only retry does anything: it calls
 * the player's time-expired error listener when one is set. The other callbacks are empty.
 */
package com.galdarix.rendanheyi.view.widget;

import com.galdarix.rendanheyi.ali.view.tipsview.TipsView;

class AliyunVodPlayerViewTipListener implements TipsView.OnTipClickListener {
    final AliyunVodPlayerView playerView;

    AliyunVodPlayerViewTipListener(final AliyunVodPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onContinuePlay() {

    }

    @Override
    public void onStopPlay() {
    }

    @Override
    public void onRetryPlay() {
        // The listener field on the player may be null, in which case retry is silently ignored.
        if (playerView.mOutTimeExpiredErrorListener != null) {
            playerView.mOutTimeExpiredErrorListener.onTimeExpiredError();
        }
    }

    @Override
    public void onReplay() {
    }

    @Override
    public void onPay() {
    }

}
