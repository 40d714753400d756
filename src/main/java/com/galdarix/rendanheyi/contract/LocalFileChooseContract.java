/*
 * Contract for choosing a local file. Unlike the other contracts, the model returns a plain List
 * rather than a Flowable, so the caller waits for it. The view receives the list through
 * getFileListSuccess.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.LocalFileBean;

import java.util.List;

public interface LocalFileChooseContract {

    interface Model extends IModel {
        List<LocalFileBean> getLocalFile();
    }

    interface View extends IView {
        void getFileListSuccess(List<LocalFileBean> localFileBeanList);
    }

    interface Presenter extends IPresenter {
        void getTargetFlieList();
    }

}
