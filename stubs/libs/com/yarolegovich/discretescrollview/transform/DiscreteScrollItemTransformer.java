// Stand-in for discrete-scrollview (com.yarolegovich.discretescrollview.transform
// .DiscreteScrollItemTransformer), which no registry serves. Changes an item's look by its place:
// position is 0 for the centred item and -1/1 one item width to the left/right.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
