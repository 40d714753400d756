package com.galdarix.rendanheyi.util;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Spacing of the home page grids (the main list's course rows and the free-course block): 12dp
 * around and between the items of a row.
 */
public class MainGridItemDecoration extends GridSpacingDecoration {

    public MainGridItemDecoration() {
        super(SizeUtils.dp2px(12f));
    }
}
