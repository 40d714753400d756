/*
 * Presenter contract with one teardown hook, which LazyActivity calls on destroy.
 */
package com.galdarix.rendanheyi.base.Interface;

public interface IPresenter {

    void onDestroy();
}
