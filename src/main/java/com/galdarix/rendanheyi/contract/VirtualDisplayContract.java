/*
 * Declares the roles for fetching virtual display data: the presenter takes a map of string keys
 * to string values, the model returns a Flowable of VirtualDispalyBean for that map, and the view
 * receives it in updateVirtualDisplayList.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.VirtualDispalyBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface VirtualDisplayContract {

    interface View extends IView{

        void updateVirtualDisplayList(VirtualDispalyBean virtualDispalyBean);

    }

    interface Presenter extends IPresenter {

        void getVirtualDisplay(Map<String,String> map);

    }

    interface Model extends IModel {

        Flowable<VirtualDispalyBean> getVirtualDispaly(Map<String,String> map);

    }
}
