/*
 * Lets a logged-in user pick a cover image, screen orientation, start time and video or audio
 * mode, then create a live session, and shows that user's existing lives in a horizontal list.
 * Pressing the create button calls uploadLiveImgFile, which either uploads the cover through
 * FileUploadPresenter, whose uploadOssSuccess callback calls doCreateLive with the stored name, or
 * calls doCreateLive(null) when there is no cover. doCreateLive posts through MyLivePresenter, and
 * createLiveSuccess opens LiveActivity and resets the form, while failure callbacks re-enable the
 * button. onResume requests the live list whenever the user is logged in, and updateLiveList also
 * delivers the auth entity that the auth_tv click depends on. The popups, picker and gallery set
 * mScreenType, mStartTime and mFilePath, which are read at creation time.
 */
package com.galdarix.rendanheyi.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseFragment;
import com.galdarix.rendanheyi.bean.CourseDetailResult;
import com.galdarix.rendanheyi.bean.FileListBean;
import com.galdarix.rendanheyi.bean.LiveBean;
import com.galdarix.rendanheyi.bean.MyLiveListBean;
import com.galdarix.rendanheyi.bean.UserAuthEntityBean;
import com.galdarix.rendanheyi.contract.FileUploadContract;
import com.galdarix.rendanheyi.contract.MyLiveListContract;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.model.FileUploadModel;
import com.galdarix.rendanheyi.model.MyLiveContractModel;
import com.galdarix.rendanheyi.presenter.FileUploadPresenter;
import com.galdarix.rendanheyi.presenter.MyLivePresenter;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.view.activity.LiveActivity;
import com.galdarix.rendanheyi.view.activity.LiveAuthActivity;
import com.galdarix.rendanheyi.view.activity.LoginActivity;
import com.galdarix.rendanheyi.view.activity.UserPrivacyWebActivity;
import com.galdarix.rendanheyi.view.adapter.MyLiveAdapter2;
import com.galdarix.rendanheyi.view.widget.ScalableCardHelper;
import com.galdarix.rendanheyi.view.widget.ScreenChoicePopup;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 创建直播的页面
 */

public class CreateLiveFragment extends BaseFragment<MyLivePresenter> implements MyLiveListContract.View,
 FileUploadContract.View {


  @BindView(R.id.user_name_tv)
  TextView userNameTv;
  @BindView(R.id.rv_my_live)
  RecyclerView rvMyLive;
  @BindView(R.id.radio_group)
  RadioGroup radioGroup;

  @BindView(R.id.user_avatar_img)
  RCImageView userAvatarImg;
  @BindView(R.id.auth_tv)
  TextView authTv;
  @BindView(R.id.screen)
  TextView screen;
  @BindView(R.id.time)
  TextView time;
  @BindView(R.id.live_name_et)
  EditText liveNameEt;
  @BindView(R.id.live_image_iv)
  ImageView liveImageIv;
  @BindView(R.id.create_live_btn)
  TextView createLiveBtn;
  @BindView(R.id.video_radio)
  RadioButton videRadio;
  @BindView(R.id.audio_radio)
  RadioButton audioRadio;
  @BindView(R.id.time_img)
  ImageView timeImg;
  @BindView(R.id.time_layout)
  LinearLayout timeLayout;
  @BindView(R.id.screen_img)
  ImageView screenImg;
  @BindView(R.id.screen_layout)
  LinearLayout screenLayout;

  /**
   * Shows the same list object that item clicks index into, because updateLiveList hands
   * mLiveListData to setNewData.
   */
  private MyLiveAdapter2 mAdapter;
  private FileUploadPresenter mFileUploadPresenter;

  /**
   * Starts at 0 and is changed only by the orientation popup; the create click rejects a negative
   * value.
   */
  private int mScreenType = 0;//屏幕方向
  private long mStartTime = -1L;//开始时间，未选择时为 -1

  /**
   * Request code passed to PictureSelector and matched again in onActivityResult.
   */
  private static final int REQUEST_SELECGT_IMG = 256;
  /**
   * Null or empty means no cover was picked, and creation then skips the upload.
   */
  private String mFilePath;//直播封面图的本地文件路径
  private String mOSSFileName;//上传OSS的文件名字
  /**
   * Stays null until the first updateLiveList response, so auth_tv clicks before then only show a
   * wait toast.
   */
  public UserAuthEntityBean mCurentAuthBean;

  @BindView(R.id.top_view)
  RelativeLayout topView;
  /**
   * 直播列表数据
   */
  private List<LiveBean> mLiveListData = new ArrayList<>();


  // region ==================================== 一些初始化 ==============================================

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_create_live, container, false);
  }


  @Override
  public void initData(Bundle savedInstanceState) {
    // The upload presenter reports back to this fragment through the FileUploadContract.View
    // callbacks below.
    mFileUploadPresenter = new FileUploadPresenter(new FileUploadModel(), this);

    mPresenter = new MyLivePresenter(new MyLiveContractModel(), this);

    // Horizontal layout, so the lives scroll sideways as cards.
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    rvMyLive.setLayoutManager(mLayoutManager);

    //recycleview
    mAdapter = new MyLiveAdapter2(R.layout.layout_my_live_item2);
    // getEmptyView on the next line reads the view set here, so this call must come first.
    mAdapter.setEmptyView(R.layout.layout_my_live_empty, rvMyLive);

    mAdapter.getEmptyView().findViewById(R.id.live_help_tv).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent WebIntent = new Intent(getContext(), UserPrivacyWebActivity.class);
        WebIntent.putExtra("key_url", "http://help.example/直播使用指南/index.html");
        startActivity(WebIntent);
      }
    });

    // A logged-in user tapping a card goes straight to LiveActivity for that live; otherwise the
    // login screen opens.
    mAdapter.setOnItemClickListener((adapter, view, position) -> {

      if (CommonUtil.getUserInfo() != null) {
        goToPushLive(mLiveListData.get(position));
      } else {
        startActivity(new Intent(getContext(), LoginActivity.class));
      }
    });
    rvMyLive.setAdapter(mAdapter);
    ScalableCardHelper cardHelper = new ScalableCardHelper(null);
    cardHelper.attachToRecyclerView(rvMyLive);


    // This only restyles the labels and button icon; the mode actually sent is read from
    // videRadio.isChecked() in doCreateLive.
    radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
      switch (checkedId) {
        case R.id.video_radio://视频直播
          videRadio.setTextColor(getResources().getColor(R.color.live_type_name_select_color));
          audioRadio.setTextColor(getResources().getColor(R.color.live_type_name_unselect_color));
          createLiveBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_main_create_live, 0, 0, 0);
          break;
        case R.id.audio_radio://音频直播
          videRadio.setTextColor(getResources().getColor(R.color.live_type_name_unselect_color));
          audioRadio.setTextColor(getResources().getColor(R.color.live_type_name_select_color));
          createLiveBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_live_type_audio, 0, 0, 0);
          break;

      }
    });


  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so returning from login or auth refreshes the header and reloads the
    // list.
    if (CommonUtil.getUserInfo() != null) {
      Glide.with(this).load(CommonUtil.getUserInfo().getHeadImg())
       .apply(RequestOptions.circleCropTransform().error(R.drawable.ic_default_avatar)
        .placeholder(R.drawable.ic_mine_default_head)).into(userAvatarImg);
      userNameTv.setText(CommonUtil.getUserInfo().getUsername());
      liveNameEt.setHint(CommonUtil.getUserInfo().getUsername() + "的直播间");

      //获取我的直播列表
      mPresenter.getMyLiveList();
    } else {
      // Logged out: resets the header and name field, and clears the cached list so no other
      // user's lives stay visible.
      userAvatarImg.setImageResource(R.drawable.ic_default_avatar);
      userNameTv.setText(R.string.no_login_user_name);
      liveNameEt.setText("");
      liveNameEt.setHint("请输入直播名称");

      authTv.setText("立即认证");

      mLiveListData.clear();
      mAdapter.notifyDataSetChanged();
    }
  }

  // endregion =============================================================================


  @OnClick({R.id.auth_tv, R.id.screen_layout, R.id.time_layout, R.id.create_live_btn, R.id.user_avatar_img, R.id.live_image_iv})
  public void onViewClicked(View view) {
    // One handler serves all six bound views and branches on the clicked view's id.
    switch (view.getId()) {
      case R.id.auth_tv: //立即认证
        if (CommonUtil.getUserInfo() != null) {
          if (mCurentAuthBean == null) {
            ToastUtils.showShort("正在获取认证信息，请稍后");
            return;
          }

          // Status 0 or 2 opens LiveAuthActivity with the current bean; any other status only
          // shows its state text.
          if (mCurentAuthBean.getAuthStatus() == 0 || mCurentAuthBean.getAuthStatus() == 2) {
            Intent authIntent = new Intent(getContext(), LiveAuthActivity.class);
            authIntent.putExtra("cur_auth", mCurentAuthBean);
            startActivity(authIntent);
            return;
          }

          ToastUtils.showShort(mCurentAuthBean.getAuthStateStr());
        } else {
          startActivity(new Intent(getContext(), LoginActivity.class));
        }
        break;
      case R.id.screen_layout://设置屏幕方向
        // Hides the keyboard and drops focus from the name field before the popup appears.
        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
          KeyboardUtils.hideSoftInput(getActivity());
        }
        liveNameEt.clearFocus();
        showScreenOrientationPup();
        break;
      case R.id.time_layout://选择开始时间
        if (KeyboardUtils.isSoftInputVisible(getActivity())) {
          KeyboardUtils.hideSoftInput(getActivity());
        }
        liveNameEt.clearFocus();
        showTimePickerDialog();
        break;
      case R.id.create_live_btn: //创建直播

        if (CommonUtil.getUserInfo() != null) {
          // mScreenType is negative only if set that way by the popup, since it starts at 0.
          if (mScreenType < 0) {
            ToastUtils.showShort("请选择屏幕方向");
            return;
          }
          // With no time picked, the start defaults to one minute ahead, e.g. a click at 10:00:00
          // gives 10:01:00.
          if (mStartTime < 0) {
            mStartTime = System.currentTimeMillis() + 60 * 1000; //当前时间开始计算
          }

          // Stays disabled until createLiveSuccess or one of the failure callbacks re-enables it,
          // which blocks duplicate submissions.
          createLiveBtn.setEnabled(false);
          uploadLiveImgFile(mFilePath);

        } else {
          startActivity(new Intent(getContext(), LoginActivity.class));
        }
        break;
      case R.id.user_avatar_img://头像
        // The avatar only acts when logged out; a logged-in click does nothing.
        if (CommonUtil.getUserInfo() == null) {
          startActivity(new Intent(getContext(), LoginActivity.class));
        }

        break;
      case R.id.live_image_iv:
        openGallery();
        break;
    }
  }

  // 打开系统相册
  private void openGallery() {
    // Asks for both permission groups first; if they are denied nothing happens.
    PermissionUtils.permission("STORAGE", "CAMERA").callback(new PermissionUtils.SimpleCallback() {
      @Override
      public void onGranted() {
        // One image, cropped to 16:9 and compressed; the result comes back to onActivityResult
        // under REQUEST_SELECGT_IMG.
        PictureSelector.create(CreateLiveFragment.this)
         .openGallery(PictureMimeType.ofImage())
         .compress(true)
         .enableCrop(true)
         .withAspectRatio(16, 9)
         .maxSelectNum(1)
         .forResult(REQUEST_SELECGT_IMG);
      }

      @Override
      public void onDenied() {

      }
    }).request();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_SELECGT_IMG && resultCode == Activity.RESULT_OK) {

      // Only the first item is read because maxSelectNum is 1; the compressed path, not the
      // original, is what later gets uploaded.
      List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
      //文件路径
      mFilePath = media.get(0).getCompressPath();

      //显示 圆角处理
      RoundedCorners roundedCorners = new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.live_item_radius));
      RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
      // The preview loads from the local file and does not wait for the upload.
      File mediaFile = new File(mFilePath);//直播预览图
      Glide.with(this)
       .load(mediaFile)
       .apply(options)
       .into(liveImageIv);
    }
  }

  /**
   * 图片 上传OSS
   *
   * @param filePath
   */
  private void uploadLiveImgFile(String filePath) {
    // The string arguments are passed through to the presenter as given; on success
    // uploadOssSuccess continues with doCreateLive.
    if (!TextUtils.isEmpty(filePath)) {
      //上传
      mFileUploadPresenter.uploadFileToOss("api-ailive", "live/", filePath);
    } else {
      //未选择封面，直接创建
      doCreateLive(null);
    }
  }

  /**
   * 创建直播
   *
   * @param liveImgFileName 文件名称 ，若有
   */
  private void doCreateLive(String liveImgFileName) {

    // Assembles the request from the shared fields: cover name is null when no image was uploaded,
    // and mode is 0 for video and 1 for audio.
    LiveBean liveBean = new LiveBean();
    liveBean.setLiveBeginTime(mStartTime);
    String liveName = liveNameEt.getText().toString();
    // Reached only after the create click checked login, so getUserInfo() is expected to be
    // non-null; a blank name falls back to the same text shown as the hint.
    liveBean.setLiveTitle(TextUtils.isEmpty(liveName) ? CommonUtil.getUserInfo().getUsername() + "的直播间" : liveName);
    liveBean.setLiveScreenStatus(mScreenType);
    liveBean.setLiveImg(liveImgFileName);
    liveBean.setLiveMode(videRadio.isChecked() ? 0 : 1);

    // The bean is sent as a JSON request body.
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
     GsonUtils.toJson(liveBean));
    mPresenter.createLive(requestBody);

    createLiveBtn.setEnabled(false);
  }


  /**
   * 选择开始时间
   */
  private void showTimePickerDialog() {
    // The earliest allowed time is two minutes from now with seconds zeroed; Calendar rolls minute
    // overflow, e.g. 14:59 becomes 15:01.
    Calendar startDate = Calendar.getInstance();
    Calendar endDate = Calendar.getInstance();
    startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH),
     startDate.get(Calendar.HOUR_OF_DAY), startDate.get(Calendar.MINUTE) + 2);
    startDate.set(Calendar.SECOND, 0);
    // The end date is December 31 (month index 11) of the year after the start.
    endDate.set(startDate.get(Calendar.YEAR) + 1, 11, 31);
    new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
      @Override
      public void onTimeSelect(Date date, View v) {
        // Compares against the start time truncated to whole seconds; an earlier pick shows a
        // toast and leaves mStartTime unchanged.
        if ((date.getTime() - (startDate.getTimeInMillis() / 1000 * 1000)) < 0) {
          ToastUtils.showShort("选择时间不能小于当前时间");
        } else {
          mStartTime = date.getTime();
          // The label omits seconds, matching setType, which hides the seconds column.
          time.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
          time.requestFocus();
        }

      }
    }).setType(new boolean[]{true, true, true, true, true, false})
     .setRangDate(startDate, endDate)
     .build()
     .show();
  }


  /**
   * 设置屏幕方向 PopupWindow
   */
  private void showScreenOrientationPup() {
    // The popup reports a numeric type, stored in mScreenType and sent as liveScreenStatus, plus a
    // label shown in the screen field.
    ScreenChoicePopup popup = new ScreenChoicePopup(getActivity());
    popup.setClickListener(new ScreenChoicePopup.ChoiceOrientationListener() {
      @Override
      public void choiceOrientation(int type, String orientation) {
        mScreenType = type;
        screen.setText(orientation);
      }
    });
    popup.showBottom(createLiveBtn);
  }

  // region ================================= 网络请求的回调 =========================================

  /**
   * 我的直播列表回调
   *
   * @param data
   */
  @Override
  public void updateLiveList(MyLiveListBean data) {
    // The auth entity arrives with the live list. It is stored in CommonUtil and posted to
    // subscribers.
    mCurentAuthBean = data.getData().getUserAuthEntity();
    CommonUtil.updateUserAuth(mCurentAuthBean);
    // 更新认证信息
    EventBus.getDefault().post(new EventBusEvent<>(EventBusEvent.CODE_REFRESH_AUTH, mCurentAuthBean));
    // Shows the server's state text, replacing the login-time prompt.
    authTv.setText(data.getData().getUserAuthEntity().getAuthStateStr());

    //更新
    mLiveListData = data.getData().getLiveFirstPageVOList();
    // The adapter and mLiveListData now share one list, so click positions match what is shown.
    mAdapter.setNewData(mLiveListData);
  }


  @Override
  public void createLiveSuccess(CourseDetailResult data) {
    // Opens the newly created live, then re-enables the button and clears the form for the next
    // one.
    goToPushLive(data.getData().getLiveEntity());
    createLiveBtn.setEnabled(true);

    clearConfig();
  }

  @Override
  public void createLiveFaild() {
    // OSS reports on its own thread; the button is touched on the main thread.
    TextView btn = createLiveBtn;
    if (btn == null) return;
    btn.post(() -> {
      btn.setEnabled(true);
      ToastUtils.showShort("创建直播失败，请稍后重试");
    });
  }

  /**
   * 清除基本配置
   */
  private void clearConfig() {
    // Restores the same defaults as the field initializers; resetView reads these values, so it
    // must run afterwards.
    mScreenType = 0;
    mStartTime = -1;
    mFilePath = null;

    resetView();
  }

  /**
   * view 重置
   */
  private void resetView() {

    // After clearConfig both conditions hold, so the labels always go back to their defaults here.
    if (mScreenType == 0) {
      screen.setText("横屏");
    }
    if (mStartTime == -1) {
      time.setText("预约时间");
    }
    liveNameEt.setText("");
    liveImageIv.setImageResource(R.drawable.ic_upload_live_cover_default);
  }
  // endregion =================================================================================

  // region =============================================== 页面跳转 ======================================

  /**
   * 跳转开播页面
   *
   * @param liveBean
   */
  private void goToPushLive(LiveBean liveBean) {
    // key_live_edit is always true here, both for a newly created live and for a tapped card.
    Intent livePushIntent = new Intent(getActivity(), LiveActivity.class);
    livePushIntent.putExtra("key_live_id", liveBean.getId());
    livePushIntent.putExtra("key_live_name", liveBean.getLiveTitle());
    livePushIntent.putExtra("key_live_status", liveBean.getLiveStatus());
    livePushIntent.putExtra("key_live_edit", true);
    startActivity(livePushIntent);
  }


  /**
   * OSS上传文件成功
   *
   * @param fileName
   */
  @Override
  public void uploadOssSuccess(String fileName) {
    // The upload succeeded, so creation continues with the stored file name as the cover.
    doCreateLive(fileName);
  }


  /**
   * This and the other empty callbacks below are required by the two view contracts but have no
   * work on this screen.
   */
  @Override
  public void finishRefresh() {
  }

  @Override
  public void getFileListSuccess(FileListBean data) {

  }

  @Override
  public void uploadOssFailed(String filePath, ClientException clientException, ServiceException serviceException) {
    // OSS reports on its own thread; the button is touched on the main thread.
    TextView btn = createLiveBtn;
    if (btn == null) return;
    btn.post(() -> {
      // An upload failure creates no live; it only re-enables the button and shows the same
      // message as createLiveFaild.
      btn.setEnabled(true);
      ToastUtils.showShort("创建直播失败，请稍后重试");
    });
  }

  @Override
  public void uploadOssPregress(int cPresent) {

  }


  @Override
  public void deleteLiveFileSuccess() {

  }

  @Override
  public void uploadSuccess(FileListBean fileListBean) {

  }
  // endregion =============================================================================

}
