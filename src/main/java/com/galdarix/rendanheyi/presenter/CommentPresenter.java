/*
 * Drives a video's comment section: posting a comment, loading a page of comments, reading the
 * total count and liking a comment. Each method calls the matching model method, subscribes on the
 * IO scheduler, observes on the Android main thread and registers the subscription with
 * addDispose. The methods share no state beyond mModel and mView and can be called in any order.
 */
package com.galdarix.rendanheyi.presenter;

import com.galdarix.rendanheyi.base.BasePresenter;
import com.galdarix.rendanheyi.bean.CommentListBean;
import com.galdarix.rendanheyi.bean.CommentNumBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.CommentContract;
import com.galdarix.rendanheyi.rxjava.CommonDisposableSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View>
implements CommentContract.Presenter {

    public CommentPresenter(CommentContract.View rootView) {
        super(rootView);
    }

    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void addComment(RequestBody json) {
        // Only success reaches the view, through addCommentSuccess, which gets no data from the
        // response. A failed or thrown post leaves the view unchanged.
        addDispose(mModel.addComment(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.addCommentSuccess();
                    }

                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable e) {
                    }
                }));

    }

    @Override
    public void getCommentList(String videoId, int pageNumber, int pageSize, String orderBy) {
        // pageNumber, pageSize and orderBy are forwarded unchanged. Failure and exception both call
        // updateCommentListFailed, so the view cannot tell them apart.
        addDispose(mModel.getCommentList(videoId, pageNumber, pageSize, orderBy)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CommentListBean>() {
                    @Override
                    protected void onSuccess(CommentListBean commentListBean) {
                        mView.updateCommentListSuccess(commentListBean);
                    }

                    @Override
                    protected void onFailure(CommentListBean commentListBean) {
                        mView.updateCommentListFailed();
                    }

                    @Override
                    protected void onException(Throwable e) {
                        mView.updateCommentListFailed();
                    }
                }));
    }

    @Override
    public void getCommentTotalNum(String videoId) {
        // The CommentNumBean goes as received to the view method getCommentTotalNum, which
        // receives the count despite its getter-style name. Failure and exception produce no view
        // call.
        addDispose(mModel.getCommentTotalNum(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<CommentNumBean>() {
                    @Override
                    protected void onSuccess(CommentNumBean commentNumBean) {
                        mView.getCommentTotalNum(commentNumBean);
                    }

                    @Override
                    protected void onFailure(CommentNumBean commentNumBean) {

                    }

                    @Override
                    protected void onException(Throwable e) {

                    }
                }));
    }

    /**
     * Only id is sent to the model. parentPos and subPos are final so that the anonymous
     * subscriber can capture them. They are echoed back so the view can find the liked item: a
     * like on item (2, 0) comes back as addLikeNumSuccess(2, 0).
     */
    @Override
    public void addLikeNum(final int parentPos, final int subPos, String id) {
        addDispose(mModel.addLikeNum(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CommonDisposableSubscriber<ResponseBean>() {
                    @Override
                    protected void onSuccess(ResponseBean responseBean) {
                        mView.addLikeNumSuccess(parentPos, subPos);
                    }

                    @Override
                    protected void onFailure(ResponseBean responseBean) {

                    }

                    @Override
                    protected void onException(Throwable e) {

                    }
                }));
    }

}
