/*
 * Model contract holding a single teardown hook, onDestroy.
 */
package com.galdarix.rendanheyi.base.Interface;

public interface IModel {

    void onDestroy();
}
