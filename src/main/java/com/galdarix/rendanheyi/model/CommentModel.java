/*
 * Wraps four comment requests on CommonService: posting a comment, paging a video's comments,
 * counting comments for a live, and adding a like. Each method gets the service on demand and
 * returns its Flowable unsubscribed.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.CommentListBean;
import com.galdarix.rendanheyi.bean.CommentNumBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.contract.CommentContract;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

public class CommentModel extends BaseModel implements CommentContract.Model {
    @Override
    public Flowable<ResponseBean> addComment(RequestBody requestBody) {
        // The comment's content travels inside the RequestBody that the caller builds.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .addComment(requestBody);
    }

    @Override
    public Flowable<CommentListBean> getCommentList(String videoId, int pageNumber, int pageSize, String orderBy) {
        // Page number, page size and orderBy are forwarded unchanged, and none of their ranges or
        // values are checked here.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getCommentList(videoId, pageNumber, pageSize, orderBy);
    }

    @Override
    public Flowable<CommentNumBean> getCommentTotalNum(String liveId) {
        // The count is keyed by a liveId, while the list call takes a videoId.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getCommentNum(liveId);
    }

    @Override
    public Flowable<ResponseBean> addLikeNum(String commentId) {
        // Each call sends one like request, and repeated calls are not deduplicated here.
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .addLikeNum(commentId);
    }
}
