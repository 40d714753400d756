/*
 * View contract whose default showToast shows the message as a long toast.
 */
package com.galdarix.rendanheyi.base.Interface;

import com.blankj.utilcode.util.ToastUtils;

public interface IView {
    default void showToast(String message) {
        ToastUtils.showLong(message);
    }

}
