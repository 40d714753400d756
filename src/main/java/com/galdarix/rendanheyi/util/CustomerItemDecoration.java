package com.galdarix.rendanheyi.util;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Spacing of the customer-service grid (six spans; items of 6, 3 or 2): 12dp around and between
 * the items of a row.
 */
public class CustomerItemDecoration extends GridSpacingDecoration {

    public CustomerItemDecoration() {
        super(SizeUtils.dp2px(12f));
    }
}
