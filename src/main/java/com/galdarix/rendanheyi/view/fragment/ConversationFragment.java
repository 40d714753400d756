/*
 * Runs the chat panel of a live session. Typed text and emoji from the emoticon keyboard go out
 * through the presenter, and camera or gallery images are uploaded and then echoed as local rows.
 * Incoming JSON messages arrive through handleEventOnMainThread and addMessages, which append them
 * to mMessageList, the list the RecyclerView adapter is built on. The presenter is created in
 * initData, and onResume then opens the WebSocket with the live id taken from the fragment
 * arguments. Rows that failed to send stay in the list and are retried when tapped. Upload results
 * come back through the ConversationContract.View callbacks.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.MessageBean;
import com.galdarix.rendanheyi.contract.ConversationContract;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.model.ConversationModel;
import com.galdarix.rendanheyi.presenter.ConversationPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.adapter.ConversationAdapter;
import com.galdarix.rendanheyi.view.widget.ImageShowDialog;
import com.galdarix.rendanheyi.view.widget.ViewPagerForScrollView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import sj.keyboard.EmojiBean;
import sj.keyboard.XhsEmoticonsKeyBoard;
import sj.keyboard.adpater.AppsAdapter;
import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.AppBean;
import sj.keyboard.data.DefEmoticons;
import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.filter.EmojiFilter;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;
import sj.keyboard.interfaces.PageViewInstantiateListener;
import sj.keyboard.widget.EmoticonPageView;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;
import sj.keyboard.widget.SimpleAppsGridView;

public class ConversationFragment extends BaseFragment<ConversationPresenter> implements FuncLayout.OnFuncKeyBoardListener, ConversationContract.View {


    @BindView(R.id.conversation_rv)
    RecyclerView conversationRv;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    private ViewPagerForScrollView viewPagerForScrollView;
    /**
     * Handed to ConversationAdapter in initRv. removeMessage, findImageRow and the tap handler
     * index it by adapter position, so it must stay in step with what the adapter shows.
     */
    private List<MessageBean> mMessageList = new ArrayList<>();
    private ConversationAdapter mAdapter;
    public static final String KEY_LIVE_ID="live_id";
    private String mLiveId;
    /**
     * Stores the live id in the arguments Bundle so initData can read it back, even when the
     * system recreates the fragment.
     */
    public static ConversationFragment getInstance(String liveID){
        ConversationFragment conversationFragment=new ConversationFragment();
        Bundle bundle=new Bundle();
        bundle.putString(KEY_LIVE_ID,liveID);
        conversationFragment.setArguments(bundle);
        return conversationFragment;
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conversition, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on creation through getInstance; without setArguments, getArguments returns null
        // and this line throws.
        mLiveId= getArguments().getString(KEY_LIVE_ID);
        initKeyBorad();
        initRv();
        // The keyboard and list are set up before the presenter exists. Their listeners only reach
        // mPresenter when the user acts, which happens after this point.
        mPresenter = new ConversationPresenter(new ConversationModel(), this);
        // OSS is initialised only when a login token exists; otherwise a toast is shown and
        // initOSS is never called on the presenter.
        if (!TextUtils.isEmpty(CommonUtil.getToken())) {
            mPresenter.initOSS(CommonUtil.getToken());
        } else {
            ToastUtils.showShort("暂未登录");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so coming back to the fragment calls initWebSocket again
        // with the same live id.
        mPresenter.initWebSocket(mLiveId);
    }

    private void initEmoticonsEditText(EmoticonsEditText etContent) {
        etContent.addEmoticonFilter(new EmojiFilter());
    }

    private void initKeyBorad() {
        initEmoticonsEditText(ekBar.getEtChat());
        final EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                // The delete cell sends a synthetic DEL key press, so the edit text removes the
                // character before the cursor as the hardware key would.
                if (isDelBtn) {
                    KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                    ekBar.getEtChat().onKeyDown(KeyEvent.KEYCODE_DEL, event);
                } else {
                    if (o == null) {
                        return;
                    }
                    String content = null;
                    if (o instanceof EmojiBean) {
                        content = ((EmojiBean) o).emoji;
                    }
                    // Inserts at the selection start so an emoji lands at the cursor rather than
                    // at the end of the text.
                    int cursor = ekBar.getEtChat().getSelectionStart();
                    ekBar.getEtChat().getText().insert(cursor, content);
                }
            }
        };

        final EmoticonDisplayListener emoticonDisplayListener = new EmoticonDisplayListener() {
            @Override
            public void onBindView(int i, ViewGroup viewGroup, EmoticonsAdapter.ViewHolder viewHolder, Object o, final boolean isDelBtn) {
                final EmojiBean emojiBean = (EmojiBean) o;
                // A cell with no emoji that is not the delete button is left unbound.
                if (emojiBean == null && !isDelBtn) {
                    return;
                }

                if (isDelBtn) {
                    viewHolder.iv_emoticon.setImageResource(R.drawable.ic_close);
                } else {
                    viewHolder.iv_emoticon.setImageResource(emojiBean.icon);
                }
                // Each cell routes its click back to emoticonClickListener with action 0, passing
                // the bean and the delete flag captured here.
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        emoticonClickListener.onEmoticonClick(emojiBean, 0, isDelBtn);
                    }
                });
            }
        };

        PageViewInstantiateListener pageViewInstantiateListener = new PageViewInstantiateListener<EmoticonPageEntity>() {
            @Override
            public View instantiateItem(ViewGroup viewGroup, int i, EmoticonPageEntity pageEntity) {
                // A page view is built once and cached on the page entity. Later calls for the
                // same page return the cached view instead of inflating a new one.
                if (pageEntity.getRootView() == null) {
                    EmoticonPageView pageView = new EmoticonPageView(viewGroup.getContext());
                    // The entity's row value is used as the column count, so the page set below,
                    // built with setRow(7), gets 7 columns.
                    pageView.setNumColumns(pageEntity.getRow());
                    pageEntity.setRootView(pageView);
                    try {
                        EmoticonsAdapter adapter = new EmoticonsAdapter<EmoticonPageEntity>(viewGroup.getContext(), pageEntity, null);
                        adapter.setOnDisPlayListener(emoticonDisplayListener);
                        pageView.getEmoticonsGridView().setAdapter(adapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return pageEntity.getRootView();
            }
        };

        final ArrayList<EmoticonPageSetEntity> pageSetEntities = new ArrayList<>();

        ArrayList defEmoticons = new ArrayList<>();
        Collections.addAll(defEmoticons, DefEmoticons.getDefEmojiArray());

        // A single emoji page set built from the library's default emoji: 4 lines with a row value
        // of 7, no delete button and no page indicator.
        EmoticonPageSetEntity defaultPageSetEntity = new EmoticonPageSetEntity.Builder<EmoticonPageEntity>()
                .setLine(4)
                .setRow(7)
                .setEmoticonList(defEmoticons)
                .setIPageViewInstantiateItem(pageViewInstantiateListener)
                .setShowDelBtn(EmoticonPageEntity.DelBtnStatus.GONE)
                .setIconUri(R.drawable.ic_emotion_icon)
                .setShowIndicator(false)
                .build();

        pageSetEntities.add(defaultPageSetEntity);

        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        for (EmoticonPageSetEntity pageSetEntity : pageSetEntities) {
            pageSetAdapter.add(pageSetEntity);
        }
        SimpleAppsGridView appsGridView = new SimpleAppsGridView(getContext());

        final ArrayList<AppBean> appBeans = new ArrayList<>();
        appBeans.add(new AppBean(R.drawable.ic_camera_switch, "拍照"));
        appBeans.add(new AppBean(R.drawable.ic_img, "照片"));
        appsGridView.setGridView(appBeans, new AppsAdapter.ItemOnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 is the first AppBean ("拍照") and opens the camera; any other position
                // opens the gallery.
                if (position == 0) {
                    openCamera();
                } else {
                    openGallery();
                }
            }
        });

        // When the input grows or shrinks, the list is scrolled so the last message stays visible.
        ekBar.getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                scrollToBottom();
            }
        });

        ekBar.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read before the box is cleared. The box is cleared even when the
                // text is empty and OnSendBtnClick does nothing.
                OnSendBtnClick(ekBar.getEtChat().getText().toString());
                ekBar.getEtChat().setText("");
            }
        });
        ekBar.addFuncView(appsGridView);
        ekBar.setAdapter(pageSetAdapter);
    }

    /**
     * The compressed path is what gets uploaded.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .compress(true)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    /**
     * One image at most, matching onActivityResult, which reads only the first item.
     */
    private void openGallery() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .compress(true)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private String mPicPath;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery share one path. Results that are not RESULT_OK, such as a cancelled
        // picker, are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // Only the first item is used. Its compressed path exists because both pickers are
                // started with compress(true).
                mPicPath = localMedia.get(0).getCompressPath();
                mPresenter.uploadImage(mLiveId, mPicPath);
            }
        }
    }

    /**
     * Parses one JSON message and chooses by type: 5 removes a row, 6 is dropped, and every other
     * type is appended and scrolled into view. Any exception, from JSON parsing or from
     * Long.parseLong, is logged and the message is skipped.
     */
    private void addMessages(String string) {
        try {
            MessageBean messageBean = new Gson().fromJson(string, MessageBean.class);
            if (messageBean.getMsgType() == 5) {
                // the third "::" part is the id of the message to remove
                String[] split = messageBean.getMessage().split("::");
                // The split must give exactly three parts. For example "a::b::42" removes the row
                // with id 42, while "a::42" removes nothing.
                if (split.length == 3) {
                    removeMessage(Long.parseLong(split[2]));
                }
            } else if (messageBean.getMsgType() == 6) {
                return;
            } else {
                mAdapter.addData((MessageBean) messageBean);
                conversationRv.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        } catch (Exception e) {
            LogUtils.i("ai-live", "json解析失败");
            e.printStackTrace();
        }
    }

    /**
     * Linear search that removes only the first row whose id matches. If no row matches, nothing
     * changes.
     */
    private void removeMessage(long messageId) {
        int index = -1;
        for (int i = 0; i < mMessageList.size(); i++) {
            if (mMessageList.get(i).getMessageId() == messageId) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            mMessageList.remove(index);
            // notifyItemRemoved with the same index keeps the adapter's positions in step with the
            // list, so its item animation stays correct.
            mAdapter.notifyItemRemoved(index);
        }
    }

    private void showPicDialog(String pic) {
        ImageShowDialog imageShowDialog = new ImageShowDialog(getContext(), pic, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        imageShowDialog.show();

    }


    private void initRv() {
        conversationRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ConversationAdapter(mMessageList);
        conversationRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Type 0 rows (typed text) that failed are resent at once, and the new result is
                // stored on the row. Type 4102 rows (local image echoes) that failed are
                // re-uploaded asynchronously, with the outcome arriving in reupLoadSuccess or
                // reUploadFailed along with this position. Taps on rows of either type that
                // already succeeded do nothing. Any other type opens its message text as a picture
                // in a full-screen dialog.
                if (mMessageList.get(position).getMsgType() == 0) {
                    if (!mMessageList.get(position).isSendSuccess()) {
                        boolean result = mPresenter.sendIMMessage(mMessageList.get(position).getMessage());
                        mMessageList.get(position).setSendSuccess(result);
                        mAdapter.notifyItemChanged(position);
                    }
                } else if (mMessageList.get(position).getMsgType() == 4102) {
                    if (!mMessageList.get(position).isSendSuccess()) {
                        mPresenter.reUploadImage(position, mLiveId, mMessageList.get(position).getMessage());
                    }
                } else {
                    showPicDialog(mMessageList.get(position).getMessage());
                }
            }
        });
        conversationRv.scrollToPosition(mAdapter.getItemCount() - 1);
        conversationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag on the list collapses the emoticon keyboard and any open
                // function panel.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ekBar.reset();
                }
            }
        });
    }

    /**
     * The row is added whether or not sendIMMessage succeeded. A failed row keeps the text so that
     * a tap can resend it. This requires CommonUtil.getUserInfo() to be non-null.
     */
    private void OnSendBtnClick(String sendText) {
        if (!TextUtils.isEmpty(sendText)) {

            boolean result = mPresenter.sendIMMessage(sendText);
            MessageBean messageBean = new MessageBean();
            messageBean.setMsgType(0);
            messageBean.setIcon(CommonUtil.getUserInfo().getHeadImg());
            messageBean.setNickName(CommonUtil.getUserInfo().getUsername());
            messageBean.setMessage(sendText);
            messageBean.setSendSuccess(result);
            mAdapter.addData(messageBean);
            scrollToBottom();
        }
    }

    /**
     * CODE_IM_MSG carries a JSON message string, including the local image echo from
     * sendLocalMessage. CODE_NET_RECONNETED asks the presenter to reconnect. Other codes are
     * ignored.
     */
    @Override
    public void handleEventOnMainThread(EventBusEvent busEvent) {
        super.handleEventOnMainThread(busEvent);
        switch (busEvent.getCode()) {
            case EventBusEvent.CODE_IM_MSG:
                addMessages((String) busEvent.getData());
                break;
            case EventBusEvent.CODE_NET_RECONNETED:
                mPresenter.reconnect();
                break;
        }
    }

    @Override
    public void OnFuncPop(int height) {
        // When the function panel opens, the list height shrinks, so the list is scrolled back to
        // its last row.
        scrollToBottom();
    }

    /**
     * requestLayout followed by post makes the scroll run after the pending layout pass, when the
     * new list height is known.
     */
    private void scrollToBottom() {
        conversationRv.requestLayout();
        conversationRv.post(new Runnable() {
            @Override
            public void run() {
                conversationRv.scrollToPosition(mAdapter.getItemCount() - 1);
            }
        });

    }

    @Override
    public void OnFuncClose() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Collapses the keyboard and panels so they are not left open while the fragment is in the
        // background.
        ekBar.reset();
    }

    @Override
    public void uploadProgress(long currentSize, long totalSize) {
    }

    /**
     * The IM message carries "img::" plus the uploaded name, for example "img::a.jpg", while the
     * local row shows the local path. The row is marked failed if the IM send failed.
     */
    @Override
    public void uploadSuccess(String fileName, String path) {
        boolean result = mPresenter.sendIMMessage("img::" + fileName);
        LogUtils.i("fileName==" + fileName);
        sendLocalMessage(path, result);
    }

    @Override
    public void reupLoadSuccess(int position, String fileName, String path) {
        // Position comes from the tap that started reUploadImage. The row is looked up again by
        // path, since rows may have been removed meanwhile.
        boolean result = mPresenter.sendIMMessage("img::" + fileName);
        int index = findImageRow(position, path);
        if (index >= 0) {
            mMessageList.get(index).setSendSuccess(result);
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Uses the given position when that row's message still equals the path. Otherwise it returns
     * the first type 4102 row with that path, or -1. For example, if position 3 was removed
     * meanwhile and the row is now at 2, the scan returns 2.
     */
    private int findImageRow(int position, String path) {
        if (position >= 0 && position < mMessageList.size()
                && TextUtils.equals(mMessageList.get(position).getMessage(), path)) {
            return position;
        }
        for (int i = 0; i < mMessageList.size(); i++) {
            if (mMessageList.get(i).getMsgType() == 4102
                    && TextUtils.equals(mMessageList.get(i).getMessage(), path)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The local echo is posted as JSON under CODE_IM_MSG, so addMessages adds it by the same
     * route as incoming messages.
     */
    private void sendLocalMessage(String path, boolean result) {
        MessageBean messageBean = new MessageBean();
        messageBean.setSendSuccess(result);
        messageBean.setNickName(CommonUtil.getUserInfo().getUsername());
        messageBean.setIcon(CommonUtil.getUserInfo().getHeadImg());
        // Type 4102 marks local image rows. The tap handler and findImageRow both depend on this
        // value.
        messageBean.setMsgType(4102);
        messageBean.setMessage(path);
        String messageString = GsonUtils.toJson(messageBean);
        EventBusEvent<String> busEvent = new EventBusEvent(EventBusEvent.CODE_IM_MSG, messageString);
        EventBus.getDefault().post(busEvent);
    }

    /**
     * Adds a failed local row so the user can tap it to retry. The client and service exceptions
     * are checked separately, so when both are present both toasts are shown.
     */
    @Override
    public void uploadFailed(String path, ClientException clientExcepion, ServiceException serviceException) {
        sendLocalMessage(path, false);
        // 请求异常
        if (clientExcepion != null) {
            // 本地异常如网络异常等
            clientExcepion.printStackTrace();
            ToastUtils.showShort("网络异常");
        }
        if (serviceException != null) {
            ToastUtils.showShort("OSS服务器异常");
            // 服务异常
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
    }

    /**
     * Marks the matching row failed again so it can still be retried. The exceptions are not
     * reported here.
     */
    @Override
    public void reUploadFailed(int position, String path, ClientException clientExcepion, ServiceException serviceException) {
        int index = findImageRow(position, path);
        if (index >= 0) {
            mMessageList.get(index).setSendSuccess(false);
            mAdapter.notifyItemChanged(index);
        }
    }
}
