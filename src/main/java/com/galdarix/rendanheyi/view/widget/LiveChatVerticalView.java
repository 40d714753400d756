/*
 * Builds the overlay for a vertical live-stream screen and ties it to a JMessage chat room. The
 * overlay holds a chat list, a message input, a detail panel with a banner, a share button and a
 * viewer count. The host passes course data to setLiveBean, which stores the live entity, enters
 * the room keyed by its JMessage id, starts a ten-second viewer-count poll through the presenter
 * and fills the detail panel. Incoming room messages, and the user's own messages once sent, are
 * HTML-formatted into mMsgContentList, a list the adapter shares. The host must call onDestroy to
 * leave the room, stop the poll and unregister the event receiver.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.ChatRoomNotificationEvent;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.LiveViewerNumBean;
import com.galdarix.rendanheyi.bean.ResponseBean;
import com.galdarix.rendanheyi.bean.StsInfoBean;
import com.galdarix.rendanheyi.contract.Live2DetailContract;
import com.galdarix.rendanheyi.model.Live2DetailModel;
import com.galdarix.rendanheyi.presenter.Live2DetailPresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.GlideImageLoader;
import com.galdarix.rendanheyi.view.adapter.ChatRvAdapter;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveChatVerticalView extends RelativeLayout implements Live2DetailContract.View{

    LinearLayout topView;
    TextView inputBtn;
    private ChatRvAdapter mCharRvAdapter;
    ImageView liveDetailIc;
    LinearLayout sendMsgLayout;
    RecyclerView chatRv;
    RelativeLayout scrollView;
    EditText msgEdit;
    /**
     * Backing list handed to ChatRvAdapter in initChatRv; the adapter and both message paths read
     * and append to this same list, so every append must be followed by an adapter notify.
     */
    private List<String> mMsgContentList = new ArrayList<>();
    /**
     * Last positive soft-keyboard height; it stays 0 until the keyboard has opened once, and the
     * listener uses that to skip hiding the input bar before then.
     */
    private int keyboardHeight ;
    ImageView shareImg;
    TextView sendBtn;
    private LiveBean mLiveBean;
    RelativeLayout detailContent;
    TextView liveTitleTv;
    TextView liveTimeTv;
    TextView liveProviderTv;
    Banner liveDeatilBanner;
    TextView expandTextView;
    LinearLayout infoLayout;
    LinearLayout errorLayout;
    TextView viewerNumTv;
    private Live2DetailPresenter mPresenter;
    private Handler mHandler;
    /**
     * Set only when enterChatRoom succeeds, cleared when a leave does not lead to re-entry;
     * setLiveBean checks it to decide whether to join the room and start polling.
     */
    private boolean isEnterChatRoomByApp;
    private ViewerNumRunnable mViewerNumRunnable;
    ImageView userAvatarImg;
    TextView userNameTripTv;

    public LiveChatVerticalView(Context context) {
        super(context);
        init();
    }

    public LiveChatVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveChatVerticalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LiveChatVerticalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The inflate must come first because findAllView looks up children of the inflated layout,
     * and every later step uses those views.
     */
    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_upper_view,this,true);
        findAllView();
        BarUtils.addMarginTopEqualStatusBarHeight(topView);
        setClickListener();
        initDetailBanner();
        initChatRv();
        registerJMessageEvent();
        // The context is cast to Activity, so this view can only be built with an Activity
        // context.
        KeyboardUtils.registerSoftInputChangedListener((Activity) getContext(), new KeyboardUtils.OnSoftInputChangedListener(){

            @Override
            public void onSoftInputChanged(int height) {
                // When the keyboard opens, the input bar is shown and lifted by the keyboard
                // height, so a 800 px keyboard gives translationY -800 and the bar sits just above
                // it.
                if (height>0){
                    sendMsgLayout.setVisibility(VISIBLE);
                    keyboardHeight = height;
                    sendMsgLayout.setTranslationY(-keyboardHeight);
                    msgEdit.requestFocus();
                }else {
                    // A closing report before any opening leaves keyboardHeight at 0, so the bar
                    // is left as it is in that case.
                    if (keyboardHeight!=0) {
                        sendMsgLayout.setTranslationY(0);
                        sendMsgLayout.setVisibility(GONE);
                    }
                }
            }
        });
        // Created after the views so the handler and poll runnable exist before setLiveBean can
        // post to them.
        mHandler = new Handler();
        mViewerNumRunnable = new ViewerNumRunnable();
        // The presenter reports back through the Live2DetailContract.View callbacks implemented at
        // the bottom of this class.
        mPresenter = new Live2DetailPresenter(new Live2DetailModel(),this);
    }

    private void findAllView(){
        userAvatarImg = findViewById(R.id.user_avatar_img);
        userNameTripTv = findViewById(R.id.user_name_trip_tv);
        topView = findViewById(R.id.top_view);
        chatRv = findViewById(R.id.chat_rv);
        inputBtn = findViewById(R.id.input_btn);
        liveDetailIc = findViewById(R.id.live_detail_ic);
        scrollView = findViewById(R.id.scroll_view);
        msgEdit = findViewById(R.id.msg_edit);
        sendMsgLayout = findViewById(R.id.send_msg_layout);
        detailContent = findViewById(R.id.detail_content);
        shareImg = findViewById(R.id.vertical_share_img);
        sendBtn = findViewById(R.id.send_btn);
        liveTitleTv= findViewById(R.id.live_title_tv);
        liveTimeTv = findViewById(R.id.live_time_tv);
        liveProviderTv = findViewById(R.id.live_provider_tv);
        liveDeatilBanner = findViewById(R.id.live_deatil_banner);
        expandTextView = findViewById(R.id.expandable_text);
        infoLayout = findViewById(R.id.vod_info_layout);
        errorLayout = findViewById(R.id.error_layout);
        viewerNumTv = findViewById(R.id.viewer_num_tv);
    }

    private void setClickListener(){
        shareImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the live entity from setLiveBean, so before that arrives only a
                // toast is shown.
                if (mLiveBean == null){
                    ToastUtils.showShort("数据获取失败，请稍后再试");
                    return;
                }
                SharePopupWindow sharePopupWindow = new SharePopupWindow(getContext(), R.layout.layout_share_pop_white, false);
                String liveDec = mLiveBean.getLiveDescription();
                String defaultDec = StringUtils.getString(R.string.share_content_default);
                String liveTitle = mLiveBean.getLiveTitle();
                // A blank description falls back to the default share text with the title filled
                // into its format slot.
                String content = TextUtils.isEmpty(liveDec) ? String.format(defaultDec, liveTitle) : liveDec;
                String liveTypeTitle;
                // Statuses 0 to 3 get the first bracketed prefix before the title; any other
                // status, such as 4, gets the second.
                if (mLiveBean.getLiveStatus() == 0 || mLiveBean.getLiveStatus() == 1 || mLiveBean.getLiveStatus() == 2 || mLiveBean.getLiveStatus() == 3) {
                    liveTypeTitle = "【直播】" + liveTitle;
                } else {
                    liveTypeTitle = "【系列课】" + liveTitle;
                }
                sharePopupWindow.setClipboardListener(new SharePopupWindow.ClipboardListener() {
                    @Override
                    public void doCopyLinkToClipboard() {
                        if (mLiveBean ==null){
                            ToastUtils.showShort("数据获取失败，请稍后再试");
                            return;
                        }
                        ClipboardManager cmb =  (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the live entity's H5 URL as plain text, after rechecking
                        // mLiveBean inside the popup callback.
                        cmb.setPrimaryClip(ClipData.newPlainText("h5", mLiveBean.getH5Url()));
                        ToastUtils.showShort("已复制到剪切板");
                    }

                    @Override
                    public void doCopyStreamToClipboard() {

                    }
                });
                sharePopupWindow.showShare(scrollView, liveTypeTitle, content, R.drawable.ic_share_img_default, mLiveBean.getH5Url());
            }
        });

        sendBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is rejected with a toast, so sendTextMsg is never called with an
                // empty string.
                if (TextUtils.isEmpty(msgEdit.getText().toString())){
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                sendTextMsg(msgEdit.getText().toString());
                // Hiding the keyboard makes the soft-input listener reset the bar's translation
                // and hide it.
                KeyboardUtils.hideSoftInput(topView);
            }
        });

        inputBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("gh","ccc");
                // Shows the bar before requesting focus and opening the keyboard, so the keyboard
                // listener then lifts a visible bar.
                sendMsgLayout.setVisibility(VISIBLE);
                msgEdit.requestFocus();
                KeyboardUtils.showSoftInput(msgEdit);
            }
        });

        liveDetailIc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleShowDetail();
            }
        });
    }

    private void initDetailBanner(){
        liveDeatilBanner.setBannerStyle(1);
        liveDeatilBanner.setIndicatorGravity(7);
        liveDeatilBanner.setImageLoader(new GlideImageLoader());
        liveDeatilBanner.setBannerAnimation(Transformer.Default);
        liveDeatilBanner.isAutoPlay(true);
        // The banner flips automatically every 3000 ms once images are set and start is called in
        // setBannerLayout.
        liveDeatilBanner.setDelayTime(3000);
    }

    /**
     * Slides the detail panel in or out based on its current visibility and swaps the toggle icon
     * to match.
     */
    private void toggleShowDetail(){
        if (detailContent.getVisibility()!=VISIBLE){
            detailContent.setVisibility(VISIBLE);
            detailContent.setAnimation(AnimationUtils.makeInAnimation(getContext(), false));
            liveDetailIc.setImageResource(R.drawable.ic_live_detail_close);
        }else {
            detailContent.setVisibility(GONE);
            detailContent.setAnimation(AnimationUtils.makeOutAnimation(getContext(), true));
            liveDetailIc.setImageResource(R.drawable.ic_live_detail);
        }
    }

    /**
     * With a logged-in user, shows the circle-cropped avatar and a welcome line prefixed with the
     * username; otherwise the welcome line has no name.
     */
    public void setUserInfo(String liveTitle){
        if (CommonUtil.getUserInfo()!=null){
            Glide.with(this).load(CommonUtil.getUserInfo().getHeadImg()).apply(new RequestOptions().circleCrop()).into(userAvatarImg);
            userNameTripTv.setText(CommonUtil.getUserInfo().getUsername()+", 欢迎进入"+liveTitle);
        }else {
            userNameTripTv.setText("欢迎进入"+liveTitle);
        }
    }
    public void setLiveBean(CourseDetailResult liveBean) {
        // mLiveBean must be set before enterChatRoom, which reads its JMessage id, and before the
        // poll runnable, which reads its id.
        mLiveBean = liveBean.getData().getLiveEntity();
        if (!isEnterChatRoomByApp){
            enterChatRoom();
            if (mHandler!=null)
            mHandler.post(mViewerNumRunnable);
        }
        setCurrentLiveInfo(liveBean);
        setBannerLayout(mLiveBean);
    }

    private void setCurrentLiveInfo(CourseDetailResult courseDetailResult){
        if (courseDetailResult==null) {
            ToastUtils.showShort("获取数据失败");
            return;
        }
        liveTitleTv.setText(mLiveBean.getLiveTitle());
        // Formats the begin time in milliseconds with the pattern yyyy-MM-dd  HH:mm, keeping its
        // two spaces.
        liveTimeTv.setText("课程时间：" + TimeUtils.millis2String(mLiveBean.getLiveBeginTime(), new SimpleDateFormat("yyyy-MM-dd  HH:mm")));
        liveProviderTv.setText("主办方："+mLiveBean.getLiveLecturer());
        // The shop line is filled only when shop info is present; otherwise the layout's text
        // stays as it is.
        if (courseDetailResult.getData().getShopInfo()!=null) {
            TextView shopNameTv = findViewById(R.id.live_store_tv);
            shopNameTv.setText("店铺：" + courseDetailResult.getData().getShopInfo().getName());
        }
    }

    /**
     * The banner gets a one-image list built from the live image, and the description falls back
     * to a default string formatted with the title when blank.
     */
    private void setBannerLayout(LiveBean liveBean){
        if (liveBean!=null){
            List<String> bannerImgList = new ArrayList<>();
            bannerImgList.add(liveBean.getLiveImg());
            liveDeatilBanner.setImages(bannerImgList);
            liveDeatilBanner.start();
            String description = liveBean.getLiveDescription();
            if (TextUtils.isEmpty(description)) description = String.format(StringUtils.getString(R.string.live_des_default),liveBean.getLiveTitle());
            expandTextView.setText(description);
        }
    }

    /**
     * Leaves the room with false so the leave callback clears the flag instead of re-entering,
     * then stops the poll and drops the event receiver.
     */
    public void onDestroy(){
        outChatRoom(false);
        mHandler.removeCallbacks(mViewerNumRunnable);
        unRegisterJMessageEvent();
    }

    public RelativeLayout getScrollView() {
        return scrollView;
    }

    public EditText getMsgEdit() {
        return msgEdit;
    }

    private void initChatRv(){
        chatRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Seeds the list with one fixed message, so the chat starts with a single item at index 0
        // and incoming messages follow it.
        mMsgContentList.add(StringUtils.getString(R.string.offical_msg));
        mCharRvAdapter = new ChatRvAdapter(R.layout.layout_chat_item,mMsgContentList);
        chatRv.setAdapter(mCharRvAdapter);

    }

    private void registerJMessageEvent(){
        // Registers this view so JMessageClient delivers the onEvent and onEventMainThread
        // callbacks below.
        JMessageClient.registerEventReceiver(this);
    }

    private void unRegisterJMessageEvent(){
        JMessageClient.unRegisterEventReceiver(this);
    }

    public void onEvent(ChatRoomNotificationEvent event) {
        Log.i("chat_room", "ChatRoomNotificationEvent event==" + event.toString());
    }

    /**
     * Asks the SDK for info on the one room id in a set and, on code 0, shows the first result's
     * member count minus one, so 10 members shows viewerNumFormat(9).
     */
    private void getChatRoomInfo(){

        Set<Long> set = new HashSet<>();
        set.add(mLiveBean.getJmsgId());
        ChatRoomManager.getChatRoomInfos(set , new RequestCallback<List<ChatRoomInfo>>() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<ChatRoomInfo> chatRoomInfos) {
                Log.i("chat_room","getChatRoomInfo i=="+responseCode+",s=="+responseMessage);
                if (responseCode==0){
                    viewerNumTv.setText(CommonUtil.viewerNumFormat(chatRoomInfos.get(0).getTotalMemberCount()- 1) + "人气");
                }
            }
        });
    }

    /**
     * JMessageClient calls this on the main thread, so the list and RecyclerView can be changed
     * directly.
     */
    public void onEventMainThread(ChatRoomMessageEvent event) {
        List<Message> messageList = event.getMessages();
        Log.e("GH",messageList.toString());
        for (Message message:messageList){
            try {
                // Only text messages are handled; the text is read from the message's JSON content
                // object rather than a typed accessor.
                if(message.getContent().getContentType()== ContentType.text) {
                    JSONObject jsonObject = new JSONObject(message.toJson()).getJSONObject("content");
                    // Messages are kept only when their target id parses to this live's JMessage
                    // id, so events from other rooms are dropped.
                    if (jsonObject.has("text")&&Long.parseLong(message.getTargetID())==mLiveBean.getJmsgId()) {
                        String text = jsonObject.getString("text");
                        String name = message.getFromUser().getNickname();
                        String userName = name+":";
                        String color = "#eee49c";
                        String color2= "#ffffff";
                        // Name and text are HTML-encoded before being put in the font tags, so
                        // markup in a message shows as literal text; the name is drawn in the
                        // yellowish color and the text in white.
                        String chatInfo = String.format("<font color=\""+color+"\">%s</font> <font color=\""+color2+"\">%s</font>", TextUtils.htmlEncode(userName), TextUtils.htmlEncode(text));
                        mMsgContentList.add(chatInfo);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The adapter is told the whole set changed once after the loop, and the list scrolls to
        // the last item.
        mCharRvAdapter.notifyDataSetChanged();
        chatRv.scrollToPosition(mCharRvAdapter.getItemCount()-1);
    }

    private void enterChatRoom(){
        ChatRoomManager.enterChatRoom(mLiveBean.getJmsgId(), new RequestCallback<Conversation>() {
            @Override
            public void gotResult(int responseCode, String responseMessage, Conversation conversation) {
                // 851003: leave the room first, then enter it again
                if (responseCode==851003){
                    outChatRoom(true);
                }else if (responseCode==0){
                    // Only a success code sets the flag; any other code leaves it as it was.
                    isEnterChatRoomByApp = true;
                }
            }
        });
    }

    /**
     * With alreadEnter true, a successful leave re-enters the room; every other outcome clears the
     * flag so a later setLiveBean can join again.
     */
    private void outChatRoom(boolean alreadEnter){
        // Nothing to leave before setLiveBean has stored a live entity.
        if (mLiveBean==null) return;
        ChatRoomManager.leaveChatRoom(mLiveBean.getJmsgId(), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode==0&&alreadEnter){
                    enterChatRoom();
                }else {
                    isEnterChatRoomByApp = false;
                }
                Log.i("chat_room","live vertical out chat room i="+responseCode+"s=="+responseMessage);
            }
        });
    }

    /**
     * Requests the viewer count for the current live id, then re-posts itself 10000 ms later, so
     * it keeps repeating until onDestroy removes it from the handler.
     */
    class ViewerNumRunnable implements Runnable{
        @Override
        public void run() {
            mPresenter.getLiveViewerNum(mLiveBean.getId());
            mHandler.postDelayed(this,10*1000);
        }
    }

    private void sendTextMsg(String text) {
        Message msg;
        // Reuses the room's existing conversation when the SDK has one, otherwise creates it for
        // the same id.
        Conversation conversation = JMessageClient.getChatRoomConversation(mLiveBean.getJmsgId());
        if (conversation==null){
            conversation = Conversation.createChatRoomConversation(mLiveBean.getJmsgId());
        }
        msg = conversation.createSendTextMessage(text);
        msg.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                // The message is echoed locally only after the SDK reports code 0, so failed sends
                // never appear in the list and the input keeps its text for a retry.
                if (responseCode == 0) {
                    Log.i("chat_room","消息发送成功");
                    String name = CommonUtil.getUserInfo().getUsername();
                    String userName = name+":";
                    String color = "#eee49c";
                    String color2= "#ffffff";
                    // Built the same way as incoming messages, using the logged-in username
                    // instead of the sender's nickname.
                    String chatInfo = String.format("<font color=\""+color+"\">%s</font> <font color=\""+color2+"\">%s</font>", TextUtils.htmlEncode(userName), TextUtils.htmlEncode(text));
                    mMsgContentList.add(chatInfo);
                    // Notifies just the appended position, size minus one, then scrolls to it.
                    mCharRvAdapter.notifyItemInserted(mMsgContentList.size() - 1);
                    chatRv.scrollToPosition(mCharRvAdapter.getItemCount()-1);
                    msgEdit.setText("");
                } else {
                    ToastUtils.showShort("消息发送失败，请检查网络");
                }
            }
        });
        JMessageClient.sendMessage(msg);
    }

    /**
     * Of the contract callbacks, only updateViewerNum has a body here; the rest are left empty.
     */
    @Override
    public void getLiveDetailSuccess(CourseDetailResult resultBean) {

    }

    @Override
    public void getLiveDetailFailed() {

    }

    @Override
    public void endLiveSuccess() {

    }

    @Override
    public void updateLiveInfoSuccess(ResponseBean bean) {

    }

    @Override
    public void updateLivePwd(ResponseBean bean) {

    }

    @Override
    public void updateViewerNum(LiveViewerNumBean numBean) {
        // Shows the polled count through viewerNumFormat with the popularity suffix, replacing
        // whatever the chat-room info call last wrote.
        viewerNumTv.setText(CommonUtil.viewerNumFormat(numBean.getData()) + "人气");
    }

    @Override
    public void onPlayCourseFailed() {

    }

    @Override
    public void onPlayCourseDetail(CourseDetailResult courseDetailResult) {

    }

    @Override
    public void updateCourseDetail(CourseDetailResult courseDetailResult) {

    }

    @Override
    public void updateCourseDetailFailed() {

    }

    @Override
    public void updateCourseStatusDetail(CourseDetailResult courseDetailResult) {

    }

    @Override
    public void updateStsInfo(StsInfoBean resultBean) {

    }
}
