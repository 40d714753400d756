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
         * The presenter takes the same four arguments as this query, including pageNumber and
         * pageSize, so the caller decides paging.
         */
        Flowable<CommentListBean> getCommentList(String videoId, int pageNumber, int pageSize, String orderBy);

        Flowable<ResponseBean> addComment(RequestBody requestBody);

        Flowable<CommentNumBean> getCommentTotalNum(String videoId);

        Flowable<ResponseBean> addLikeNum(String commentId);
    }

    interface View extends IView {

        void updateCommentListSuccess(CommentListBean commentListBean);

        void addCommentSuccess();

        void updateCommentListFailed();

        void getCommentTotalNum(CommentNumBean commentTotalNum);

        /**
         * Echoes the parentPos and subPos passed to addLikeNum. The model call takes only the
         * comment id, and its ResponseBean does not name the liked item.
         */
        void addLikeNumSuccess(int parentPos, int subPos);
    }

    interface Presenter extends IPresenter {

        void getCommentList(String videoId, int pageNumber, int pageSize, String orderBy);

        void addComment(RequestBody requestBody);

        void getCommentTotalNum(String videoId);

        void addLikeNum(int parentPos, int subPos, String commentId);
    }
}
