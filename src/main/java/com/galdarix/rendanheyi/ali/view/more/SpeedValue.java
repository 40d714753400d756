package com.galdarix.rendanheyi.ali.view.more;

/**
 * Play speeds offered by the player: 1x, 1.25x, 1.5x and 2x.
 */
public enum SpeedValue {
    One(1.0f), OneQuartern(1.25f), OneHalf(1.5f), Twice(2.0f);

    private final float value;

    SpeedValue(float value) {
        this.value = value;
    }

    /** The speed factor, 1 for normal. */
    public float getValue() {
        return value;
    }
}
