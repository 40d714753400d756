/*
 * Shows a paged, pull-to-refresh list of comments for one stream id, with a header showing today's
 * date and the total count, and an emoji keyboard for posting comments and replies. initData wires
 * the views, creates the presenter and requests page 1 and the count. The presenter answers
 * through the contract callbacks below, which append rows, end or roll back paging, and update the
 * header. mPageNo, mData and mParentId are the shared state. Refresh, a successful post and
 * load-more all move mPageNo, and tapping a row sets mParentId for the next send.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.CommentListBean;
import com.galdarix.rendanheyi.bean.CommentNumBean;
import com.galdarix.rendanheyi.bean.CommentReqBean;
import com.galdarix.rendanheyi.contract.CommentContract;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.model.CommentModel;
import com.galdarix.rendanheyi.presenter.CommentPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.adapter.CommentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import sj.keyboard.EmojiBean;
import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.DefEmoticons;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.filter.EmojiFilter;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.interfaces.PageViewInstantiateListener;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonPageView;
import sj.keyboard.widget.EmoticonsEditText;

/**
 * Implements the view side of CommentContract; the presenter reports back through the list, count,
 * post and like callbacks below.
 */
public class CommentFragment extends BaseFragment<CommentPresenter> implements CommentContract.View {

    @BindView(R.id.comment_rv)
    RecyclerView commentRv;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;

    /**
     * Holder for the list header; it is created in initData before setHeaderDateView writes into
     * it.
     */
    HeadViewHolder mHeaderHolder;


    private String mStreamId;
    private String mCommentType;
    /**
     * Id of the comment being replied to, sent as pid. It starts at 0, is set by tapping a row,
     * and returns to 0 after every send.
     */
    private int mParentId;

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "liveId";
    private static final String ARG_PARAM2 = "type";

    private CommentAdapter mAdapter;
    /**
     * Backing list given to the adapter; every change here is followed by notifyDataSetChanged so
     * the list redraws.
     */
    private List<CommentListBean.DataBean.RecordsBean> mData = new ArrayList<>();
    /**
     * Current page, starting at 1. It is raised before each load-more request and lowered again if
     * that request fails.
     */
    int mPageNo = 1;
    private static final int PAGE_SIZE = 10;


    /**
     * Sentinel sub-position meaning a like targets a top-level comment rather than a reply.
     */
    private static final int TYPE_PARENT_EMPTY = -1;

    public CommentFragment() {

    }

    /**
     * Keeps the ids in the argument bundle, which the system restores when it recreates the
     * fragment.
     */
    public static CommentFragment newInstance(String streamId, String type) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, streamId);
        args.putString(ARG_PARAM2, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both ids stay null.
        if (getArguments() != null) {
            mStreamId = getArguments().getString(ARG_PARAM1);
            mCommentType = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_comment, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initKeyBorad();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                    @Override
                                                    public void onRefresh() {
                                                        // Clearing and notifying before the fetch removes
                                                        // stale rows at once; page 1 then rebuilds the list.
                                                        mPageNo = 1;
                                                        mData.clear();
                                                        mAdapter.notifyDataSetChanged();
                                                        getCommentByPage(mPageNo);
                                                    }
                                                }
        );
        commentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommentAdapter(R.layout.layout_comment_item, mData);

        // The header is inflated without a parent and handed to the adapter, which places it above
        // the comment rows.
        View headerView = LinearLayout.inflate(getContext(), R.layout.layout_comment_header, null);
        mHeaderHolder = new HeadViewHolder(headerView);

        // Fills the date fields once, when the view is set up; they are not refreshed later.
        setHeaderDateView();

        mAdapter.setHeaderView(headerView);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                           @Override
                                           public void onLoadMoreRequested() {
                                               mPageNo++;
                                               getCommentByPage(mPageNo);
                                               // Each load-more also refetches the total, so the
                                               // header count stays current.
                                               mPresenter.getCommentTotalNum(mStreamId);
                                           }
                                       }, commentRv
        );
        mAdapter.setSubItemLikeCiclkListener(new CommentAdapter.SubItemLikeCiclkListener() {
            @Override
            public void onSubItemLikeClick(int parentPosition, int subPosition) {
                // Sends the reply's id as a string and keeps both positions so addLikeNumSuccess
                // can update the same reply.
                mPresenter.addLikeNum(parentPosition, subPosition, mData.get(parentPosition).getSubList().get(subPosition).getId() + "");
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.parent_content_tv:
                    case R.id.parent_name_tv: //回复评论
                        // Remembers the tapped comment as the parent for the next send, then opens
                        // the soft keyboard with a hint naming its author.
                        mParentId = mData.get(position).getId();
                        EmoticonsKeyboardUtils.openSoftKeyboard(ekBar.getEtChat());
                        ekBar.getEtChat().setHint("回复" + mData.get(position).getUsername());
                        break;
                    case R.id.parent_like_num_tv://点赞
                        // Passes TYPE_PARENT_EMPTY as the sub-position so addLikeNumSuccess bumps
                        // the top-level count.
                        mPresenter.addLikeNum(position, TYPE_PARENT_EMPTY, mData.get(position).getId() + "");
                        break;

                    default:
                        break;
                }

            }
        });

        commentRv.setAdapter(mAdapter);
        commentRv.setOnTouchListener(new View.OnTouchListener() {
                                         @Override
                                         public boolean onTouch(View v, MotionEvent event) {
                                             // Any touch on the list resets the keyboard bar.
                                             // Returning false leaves the event to the
                                             // RecyclerView, so scrolling still works.
                                             ekBar.reset();
                                             return false;
                                         }
                                     }
        );

        // The presenter has to exist before the first fetch. The listeners above only reach it
        // later, when the user acts.
        mPresenter = new CommentPresenter(new CommentModel(), this);
        getCommentByPage(mPageNo);
        mPresenter.getCommentTotalNum(mStreamId);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the keyboard bar whenever the fragment pauses.
        ekBar.reset();
    }

    private void initKeyBorad() {
        initEmoticonsEditText(ekBar.getEtChat());

        ekBar.setAppIconGone(true);

        EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {

                // Delete clicks act on the edit text; any other click inserts the EmojiBean's
                // emoji text at the selection start.
                if (isDelBtn) {
                    // A simulated DEL key press acts as a backspace at the cursor.
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    ekBar.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);

                } else {
                    if (o == null) return;
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    }

                    int index = ekBar.getEtChat().getSelectionStart();
                    Editable editable = ekBar.getEtChat().getText();
                    editable.insert(index, content);

                }
            }
        };


        EmoticonDisplayListener emoticonDisplayListener = new EmoticonDisplayListener<Object>() {
            @Override
            public void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, Object object, final boolean isDelBtn) {
                final EmojiBean emojiBean = (EmojiBean) object;
                if (emojiBean == null && !isDelBtn) {
                    return;
                }

                // The delete cell shows the close icon; every other cell shows the emoji's
                // drawable.
                if (isDelBtn) {
                    viewHolder.iv_emoticon.setImageResource(R.drawable.ic_close_keybord);
                } else {

                    viewHolder.iv_emoticon.setImageResource(emojiBean.icon);

                }

                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Every cell's click goes to the shared click listener with actionType 0,
                        // together with the bean and the delete flag bound for that cell.
                        emoticonClickListener.onEmoticonClick(emojiBean, 0, isDelBtn);

                    }
                });
            }
        };


        PageViewInstantiateListener pageViewInstantiateListener =
                new PageViewInstantiateListener<EmoticonPageEntity>() {
                    @Override
                    public View instantiateItem(ViewGroup container, int position, EmoticonPageEntity pageEntity) {
                        // The page view is built once and cached on the page entity, so later
                        // calls for the same page return that same view.
                        if (pageEntity.getRootView() == null) {
                            EmoticonPageView pageView = new EmoticonPageView(container.getContext());
                            // The entity's row value, 7 here, becomes the grid's column count.
                            pageView.setNumColumns(pageEntity.getRow());
                            pageEntity.setRootView(pageView);
                            try {
                                EmoticonsAdapter emoticonsAdapter = new EmoticonsAdapter<>(container.getContext(), pageEntity, null);
                                emoticonsAdapter.setOnDisPlayListener(emoticonDisplayListener);
                                pageView.getEmoticonsGridView().setAdapter(emoticonsAdapter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return pageEntity.getRootView();
                    }
                };

        // A single page set holding the default emoji, with no delete button and no indicator.
        EmoticonPageSetEntity EmojiPageSetEntity = new EmoticonPageSetEntity.Builder()
                .setLine(4)
                .setRow(7)
                .setEmoticonList(new ArrayList<Object>(Arrays.asList(DefEmoticons.getDefEmojiArray())))
                .setIPageViewInstantiateItem(pageViewInstantiateListener)
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                .setIconUri(R.drawable.ic_emotion_icon)
                .setShowIndicator(false)
                .build();

        PageSetAdapter pageSetAdapter = new PageSetAdapter();


        pageSetAdapter.add(EmojiPageSetEntity);

        ekBar.getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {

            }
        });

        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rejects text that is empty after trimming, but the text is sent untrimmed.
                if (TextUtils.isEmpty(ekBar.getEtChat().getText().toString().trim())) {
                    ToastUtils.showShort("评论内容不能为空");
                    return;
                }
                CommentReqBean commentReqBean = new CommentReqBean();
                commentReqBean.setBizid(mStreamId);
                commentReqBean.setBiztype(mCommentType);
                commentReqBean.setPid(mParentId);
                commentReqBean.setComment(ekBar.getEtChat().getText().toString());
                commentReqBean.setUserId(CommonUtil.getUserInfo().getId());

                // Serialises the request with Gson into a UTF-8 JSON body for the presenter.
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.toJson(commentReqBean));
                mPresenter.addComment(body);

                // Clears the reply target and restores the default hint right after sending,
                // whether or not the post later succeeds.
                mParentId = 0;
                ekBar.reset();
                ekBar.getEtChat().setHint("快来吐槽呗");
            }
        });

        // The adapter is set last, after the page set has been filled.
        ekBar.setAdapter(pageSetAdapter);
    }

    /**
     * 为输入框添加表情过滤器
     */
    private void initEmoticonsEditText(EmoticonsEditText etContent) {
        etContent.addEmoticonFilter(new EmojiFilter());
    }

    private void getCommentByPage(int pageNo) {
        // Requests one page of PAGE_SIZE comments for the stream. The result arrives in
        // updateCommentListSuccess or updateCommentListFailed.
        mPresenter.getCommentList(mStreamId, pageNo, PAGE_SIZE, "");
    }

    private void setHeaderDateView() {
        // Locale.US makes the month a short English name such as Mar; the day and year are written
        // as plain numbers.
        Calendar rightNow = Calendar.getInstance(Locale.US);

        String month = rightNow.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US);

        mHeaderHolder.curMontv.setText(month);
        mHeaderHolder.todyDayTv.setText(rightNow.get(Calendar.DAY_OF_MONTH) + "");
        mHeaderHolder.curYearTv.setText(rightNow.get(Calendar.YEAR) + "");
    }

    @Override
    public void addCommentSuccess() {
        // After a post succeeds, the input is cleared and the list reloads from page 1 with a
        // fresh total, so the new comment appears.
        ekBar.getEtChat().setText("");
        mData.clear();
        mAdapter.notifyDataSetChanged();
        mPageNo = 1;
        getCommentByPage(mPageNo);
        mPresenter.getCommentTotalNum(mStreamId);
    }

    @Override
    public void updateCommentListSuccess(CommentListBean commentListBean) {
        // The same callback serves refresh, first load and load-more, so it stops the refresh
        // spinner only if one is showing.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        // Records are appended only while mPageNo is within the reported page count. With 3 pages,
        // a request for page 4 ends load-more, adds nothing, and leaves mPageNo at 4.
        if (mPageNo <= commentListBean.getData().getPages()) {
            mData.addAll(commentListBean.getData().getRecords());
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void updateCommentListFailed() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        // Rolls the page back so the next load-more asks for the same page again. A page-1 failure
        // only stops the refresh spinner.
        if (mPageNo > 1) {
            mPageNo--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void getCommentTotalNum(CommentNumBean commentNumBean) {
        if (commentNumBean == null)
            return;
        // Posts the count as a string on the EventBus, then writes the same number into the
        // header.
        EventBus.getDefault().post(new EventBusEvent<>(EventBusEvent.CODE_UPDATE_COMMENT_NUM, commentNumBean.getData() + ""));
        mHeaderHolder.commentNumTv.setText("评论（" + commentNumBean.getData() + "条）");
    }

    @Override
    public synchronized void addLikeNumSuccess(int parentPos, int subPos) {
        // Any sub-position at or below -1 marks a top-level like; otherwise the reply at subPos
        // within that parent's sub-list is bumped.
        if (subPos <= TYPE_PARENT_EMPTY) {//说明是点赞父布局
            mData.get(parentPos).setLikeCount(mData.get(parentPos).getLikeCount() + 1);
            mAdapter.notifyDataSetChanged();
        } else {
            CommentListBean.DataBean.RecordsBean.SubListBean subListBean = mData.get(parentPos).getSubList().get(subPos);
            subListBean.setLikeCount(subListBean.getLikeCount() + 1);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Holds the header's views; its constructor has ButterKnife fill the fields through the
     * generated binding class.
     */
    static class HeadViewHolder {
        @BindView(R.id.tody_day_tv)
        TextView todyDayTv;
        @BindView(R.id.current_mon_tv)
        TextView curMontv;
        @BindView(R.id.current_year_tv)
        TextView curYearTv;
        @BindView(R.id.comment_num_tv)
        TextView commentNumTv;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
