package com.galdarix.rendanheyi.base;

import com.galdarix.rendanheyi.base.Interface.IPresenter;

/**
 * Base of the app's activities; everything it gives comes from LazyActivity.
 */
public abstract class BaseActivity<P extends IPresenter> extends LazyActivity<P> {
}
