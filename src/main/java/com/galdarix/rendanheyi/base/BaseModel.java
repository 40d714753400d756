package com.galdarix.rendanheyi.base;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.retrofit.RetrofitManager;

/**
 * Base of the models: gives each one the shared RetrofitManager.
 */
public class BaseModel implements IModel {
    protected RetrofitManager mRetrofitManager = RetrofitManager.getInstance();

    @Override
    public void onDestroy() {
    }
}
