package com.galdarix.rendanheyi.contract;

import com.galdarix.rendanheyi.base.Interface.IModel;
import com.galdarix.rendanheyi.base.Interface.IPresenter;
import com.galdarix.rendanheyi.base.Interface.IView;
import com.galdarix.rendanheyi.bean.CommentListBean;
import com.galdarix.rendanheyi.bean.CommentNumBean;
import com.galdarix.rendanheyi.bean.ResponseBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public interface CommentContract {

    interface Model extends IModel {

        /**
         * The presenter takes the same four arguments as this query, including pageNo, so the
         * caller decides paging.
         */
        Flowable<CommentListBean> getCommentList(String xxIds, int userType, int pageNo, String xxYp);

        Flowable<ResponseBean> addComment(RequestBody requestBody);

        Flowable<CommentNumBean> getCommentTotalNum(String xxIds);

        Flowable<ResponseBean> addLikeNum(String url);
    }

    interface View extends IView {

        void updateCommentListSuccess(CommentListBean commentListBean);

        void addCommentSuccess();

        void updateCommentListFailed();

        void getCommentTotalNum(CommentNumBean commentTotalNum);

        /**
         * Echoes the likeType and id passed to addLikeNum. The model call takes only a URL, and
         * its ResponseBean does not name the liked item.
         */
        void addLikeNumSuccess(int likeType, int id);
    }

    interface Presenter extends IPresenter {

        void getCommentList(String xxIds, int userType, int pageNo, String xxYp);

        void addComment(RequestBody requestBody);

        void getCommentTotalNum(String xxIds);

        void addLikeNum(int likeType, int id, String url);
    }
}
