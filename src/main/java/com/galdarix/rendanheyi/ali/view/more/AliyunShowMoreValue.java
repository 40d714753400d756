/*
 * A plain holder with no range checks. Speed defaults to One and volume and brightness to 0, and
 * ShowMoreView uses a new instance when given null.
 */
package com.galdarix.rendanheyi.ali.view.more;

/**
 * The player settings ShowMoreView starts from: speed, volume (0..100) and screen brightness
 * (0..100).
 */
public class AliyunShowMoreValue {
    /**
     * ShowMoreView maps any value other than the three faster speeds, null included, to the normal
     * button.
     */
    private SpeedValue speed = SpeedValue.One;
    private int volume;
    private int screenBrightness;

    public SpeedValue getSpeed() {
        return speed;
    }

    public void setSpeed(SpeedValue speed) {
        this.speed = speed;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getScreenBrightness() {
        return screenBrightness;
    }

    public void setScreenBrightness(int screenBrightness) {
        this.screenBrightness = screenBrightness;
    }
}
