package com.galdarix.rendanheyi.util;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Spacing of the two-column course lists (learning history, my lives, my courses): 10dp around and
 * between the items of a row.
 */
public class MyLiveItemDecoration extends GridSpacingDecoration {

    public MyLiveItemDecoration() {
        super(SizeUtils.dp2px(10f));
    }
}
