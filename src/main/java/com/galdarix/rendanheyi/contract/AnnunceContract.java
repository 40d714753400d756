/*
 * Contract for the announcement list. getAnnunceList returns nothing, so results reach the view
 * only through updateAnnunceList, and updateAnnonceListComplete is a separate signal that carries
 * no data.
 */
package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.AnnounceResponseBean;

import io.reactivex.Flowable;

public interface AnnunceContract {

    interface Model extends IModel {
        Flowable<AnnounceResponseBean> getAnnunceList();
    }

    interface View extends IView {
        void updateAnnunceList(AnnounceResponseBean announceResponseBean);

        void updateAnnonceListComplete();
    }

    interface Presenter extends IPresenter {
        void getAnnunceList();
    }
}
