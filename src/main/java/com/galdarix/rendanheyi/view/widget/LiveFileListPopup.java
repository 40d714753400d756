/*
 * Shows the live files in a single-choice popup whose layout and size depend on orientation,
 * driven by a presenter that makes the server calls. Rows in mFlieList come from
 * getFileListSuccess and uploadSuccess, which replace the whole list, and from receiveEvent, which
 * puts a placeholder at index 0. Rows leave through upload failure and confirmed deletes, and
 * mAdapter is notified after each change. An upload runs in two steps, uploadFileToOss and then
 * uploadFile with the returned object name, and its progress and failure callbacks address row 0.
 * Deletes are matched to replies oldest first through mPendingDeletes.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.FileListBean;
import com.galdarix.rendanheyi.constant.CommonConstant;
import com.galdarix.rendanheyi.contract.FileUploadContract;
import com.galdarix.rendanheyi.eventbus.EventBusEvent;
import com.galdarix.rendanheyi.model.FileUploadModel;
import com.galdarix.rendanheyi.presenter.FileUploadPresenter;
import com.galdarix.rendanheyi.view.activity.FileChooserActivity;
import com.galdarix.rendanheyi.view.activity.PushLive2Activity;
import com.galdarix.rendanheyi.view.activity.UserPrivacyWebActivity;
import com.galdarix.rendanheyi.view.adapter.LiveFileListAdapter;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Popup listing live files. It loads the server list on creation, downloads each file into
 * CommonConstant.LIVE_FILE_PATH, uploads newly chosen files, and posts the confirmed choice as
 * CHOOSE_FILE_TO_SHOW. It registers with EventBus when built and unregisters on dismiss, so
 * build a new instance for each showing.
 */
public class LiveFileListPopup extends PopupWindow implements View.OnClickListener, FileUploadContract.View {

    /**
     * MIME type strings for PDF and PowerPoint documents.
     */
    public static final String PDF = "application/pdf";
    public static final String PPT = "application/vnd.ms-powerpoint";
    /**
     * Must be an Activity because the file chooser is started for a result on it.
     */
    private Activity context;
    /**
     * Selects the portrait or landscape layout, the size, the anchor gravity and the animation.
     */
    private boolean isVertical;
    private boolean isEnableUpload;
    private ViewHolder holder;
    private LiveFileListAdapter mAdapter;
    /**
     * Rows shown by mAdapter; while an upload runs, index 0 holds its placeholder row.
     */
    List<FileListBean.DataBean> mFlieList;
    /**
     * Created at the end of initView and shut down in dismiss.
     */
    private FileUploadPresenter mPresenter;
    /**
     * Position of the row whose delete request was last sent.
     */
    private int deleteIndex;
    /**
     * Rows whose delete requests are pending, oldest first; deleteLiveFileSuccess removes the oldest.
     */
    private final List<FileListBean.DataBean> mPendingDeletes = new ArrayList<>();

    /**
     * Construction already registers with EventBus and requests the file list, even if the popup
     * is never shown.
     */
    public LiveFileListPopup(Activity context, boolean isVertical,boolean isEnableUpload) {
        this.context = context;
        this.isVertical = isVertical;
        this.isEnableUpload = isEnableUpload;
        initView();
    }

    private void initView() {
        // Must exist before the adapter is built over it.
        mFlieList = new ArrayList<>();
        // Paired with the unregister in dismiss.
        EventBus.getDefault().register(this);
        View view = null;
        if (isVertical) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_display_file_list_protrait, null);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Portrait uses full width and three fifths of the screen height, divided first, e.g.
            // 1920 / 5 = 384, times 3 = 1152 px.
            setHeight(ScreenUtils.getScreenHeight() / 5 * 3);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.layout_diaplay_file_list_land, null);
            // Landscape uses two thirds of the width, e.g. 2340 / 3 = 780, times 2 = 1560 px, and
            // full height.
            setWidth(ScreenUtils.getScreenWidth() / 3 * 2);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(view);
        holder = new ViewHolder(view);
        holder.chooseFileBtn.setVisibility(View.VISIBLE);
        holder.chooseFileBtn.setOnClickListener(this);
        holder.helpTv.setOnClickListener(this);
        holder.landClosePopImg.setOnClickListener(this);
        holder.makeSureBtn.setOnClickListener(this);
        holder.fileLiveRv.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new LiveFileListAdapter(R.layout.layout_file_list_item, mFlieList);
        // This layout is shown in the list while there are no rows.
        mAdapter.setEmptyView(R.layout.layout_file_list_land_empty,holder.fileLiveRv);
        holder.fileLiveRv.setAdapter(mAdapter);
        // A row tap keeps the selection single: it clears every row's flag, checks the tapped row
        // and redraws all rows, since any of them may have been checked before.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (FileListBean.DataBean dataBean : mFlieList) {
                    dataBean.setChecked(false);
                }
                mFlieList.get(position).setChecked(true);
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The check box behaves the same as a tap on the row.
                    case R.id.check_box:
                        for (FileListBean.DataBean dataBean : mFlieList) {
                            dataBean.setChecked(false);
                        }
                        mFlieList.get(position).setChecked(true);
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.delete_file:
                        // Only the row is recorded here; the list itself changes when
                        // deleteLiveFileSuccess arrives.
                        deleteIndex = position;
                        // Saved in tap order. The success callback takes the oldest entry, so
                        // matching depends on the replies arriving in the order the requests were
                        // sent.
                        mPendingDeletes.add(mFlieList.get(deleteIndex));
                        mPresenter.deleteLiveFile(mFlieList.get(deleteIndex).getId());
                        break;
                }
            }
        });
        // The reply to getFileList arrives in getFileListSuccess.
        mPresenter = new FileUploadPresenter(new FileUploadModel(), this);
        mPresenter.getFileList();
    }

    /**
     * Portrait opens from the bottom and landscape from the right, both with zero offsets.
     */
    public void showLocation(View parent) {
        int gravity;
        if (isVertical) {
            gravity = Gravity.BOTTOM;
            setAnimationStyle(R.style.pop_animation);
        } else {
            gravity = Gravity.RIGHT;
            setAnimationStyle(R.style.live_file_pop_animation);
        }
        super.showAtLocation(parent, gravity, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_file_btn:
                Intent fileIntent = new Intent(context, FileChooserActivity.class);
                // The result goes to the host push screen's onActivityResult.
                context.startActivityForResult(fileIntent, PushLive2Activity.REQUEST_CODE_FILE);
                break;
            case R.id.land_close_pop_img:
                dismiss();
                break;
            case R.id.make_sure_btn:
                // The first checked row wins; -1 means no row is checked, and the toast asks the
                // user to choose a file.
                int index = -1;
                for (int i = 0; i < mFlieList.size(); i++) {
                    if (mFlieList.get(i).isChecked()) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    ToastUtils.showShort("请选择文件");
                } else {
                    // Posts the checked row's DataBean, then closes.
                    EventBusEvent event = new EventBusEvent(EventBusEvent.CHOOSE_FILE_TO_SHOW, mFlieList.get(index));
                    EventBus.getDefault().post(event);
                    dismiss();
                }
                break;
            case R.id.help_tv:
                Intent intent = new Intent(context, UserPrivacyWebActivity.class);
                // The help page address is passed to the web screen in the key_url extra.
                intent.putExtra("key_url", "http://guide.example/直播使用指南/index.html");
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public void dismiss() {
        // The popup stops taking events and shuts down its presenter before the window closes, so
        // the instance is not meant to be shown again.
        EventBus.getDefault().unregister(this);
        mPresenter.onDestroy();
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(EventBusEvent eventBusEvent) {
        // CODE_UPLOAD_FILE_MSG carries the path of a file to upload.
        if (eventBusEvent.getCode() == EventBusEvent.CODE_UPLOAD_FILE_MSG) {
            // The event data is cast to String, so any other payload under this code throws here.
            final String filePath = (String) eventBusEvent.getData();
            FileListBean.DataBean dataBean = new FileListBean.DataBean();
            File file = new File(filePath);
            dataBean.setFileName(file.getName());
            // The placeholder carries only the file name. It goes in at index 0, where
            // uploadOssPregress and uploadOssFailed look for it.
            mFlieList.add(0, dataBean);
            mAdapter.notifyDataSetChanged();
            // Two fixed strings and the local path are passed; the result arrives in
            // uploadOssSuccess, uploadOssPregress or uploadOssFailed.
            mPresenter.uploadFileToOss("api-ailive", "user/file/", filePath);
            final String desFilePath = CommonConstant.LIVE_FILE_PATH + file.getName();
            // The copy to the local live folder, under the same file name, runs off the main
            // thread; its boolean result is only logged.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Log.i("devtag", "file copy finish==" + FileUtils.copy(filePath, desFilePath));
                }
            }).start();
        }
    }

    @Override
    public void uploadSuccess(FileListBean fileListBean) {
        // The list returned by the server replaces every local row, including the upload
        // placeholder.
        mFlieList.clear();
        mFlieList.addAll(fileListBean.getData());
        mAdapter.notifyDataSetChanged();
        ToastUtils.showShort("上传成功");
    }

    @Override
    public void getFileListSuccess(FileListBean fileListBean) {
        mFlieList.clear();
        mFlieList.addAll(fileListBean.getData());
        mAdapter.notifyDataSetChanged();
        // True when the folder already exists or was created. On failure the list stays shown but
        // no downloads start.
        boolean fileDir = FileUtils.createOrExistsDir(CommonConstant.LIVE_FILE_PATH);
        if (!fileDir) {
            LogUtils.e("文件夹创建失败");
            return;
        }
        // An empty list leaves nothing to download.
        if (mFlieList.size() <= 0) {
            return;
        }
        // One task per row, in list order. Each writes to LIVE_FILE_PATH under the row's local
        // file name, with progress reported at most every 100 ms.
        DownloadTask[] downloadTasks = new DownloadTask[mFlieList.size()];
        for (int i = 0; i < mFlieList.size(); i++) {
            DownloadTask task = new DownloadTask.Builder(mFlieList.get(i).getFileUrl(), CommonConstant.LIVE_FILE_PATH, mFlieList.get(i).getLocalFileName()).
                    setMinIntervalMillisCallbackProcess(100).build();
            // The tag is the row's bean. Callbacks look up its current position in mFlieList.
            task.setTag(mFlieList.get(i));
            downloadTasks[i] = task;
        }
        // A single listener serves all tasks. Only progress and taskEnd do anything, and each
        // finds its row through the task's tag.
        DownloadTask.enqueue(downloadTasks, new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {

            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

            }

            /**
             *
             * @param task
             * @param blockCount The block count of current task.
             * @param currentOffset The current downloaded increased offset of current task.
             * @param totalLength The total content-length of current task.
             */
            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

            }

            /**
             * @param task
             * @param currentOffset The current downloaded increased offset of current task.
             * @param totalLength   The total content-length of current task.
             */
            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                FileListBean.DataBean bean = (FileListBean.DataBean) task.getTag();
                // The percent is computed in long arithmetic: 512000 of 2048000 bytes gives
                // 51200000 / 2048000 = 25. A total of zero or below gives 0 and avoids a division
                // by zero.
                bean.setCurrentPresent(totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0);
                // The row is looked up again because the list may have shifted or been refilled
                // since the task was queued. A bean that is no longer listed is updated but not
                // redrawn.
                int index = mFlieList.indexOf(bean);
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                FileListBean.DataBean bean = (FileListBean.DataBean) task.getTag();
                // Runs for any end cause, success or error alike, and resets the row's percent to
                // 0.
                bean.setCurrentPresent(0);
                int index = mFlieList.indexOf(bean);
                if (index >= 0) {
                    mAdapter.notifyItemChanged(index);
                }
            }
        });
    }

    @Override
    public void uploadOssSuccess(final String objectName) {
        // Second step: after the object store upload, the object key it reports is handed to the
        // presenter's uploadFile.
        mPresenter.uploadFile(objectName);
    }

    @Override
    public void uploadOssPregress(final int present) {
        // Posting through the view runs the update on the main thread. It sets the percent on row
        // 0, the upload placeholder.
        holder.fileLiveRv.post(new Runnable() {
            @Override
            public void run() {
                mFlieList.get(0).setCurrentPresent(present);
                mAdapter.notifyItemChanged(0);
            }
        });
    }

    @Override
    public void uploadOssFailed(String filePath, final ClientException clientExcepion, final ServiceException serviceException) {
        ToastUtils.showShort("上传失败，请重新上传");
        holder.fileLiveRv.post(new Runnable() {
            @Override
            public void run() {
                // Drops the placeholder added in receiveEvent.
                mFlieList.remove(0);
                mAdapter.notifyItemRemoved(0);
            }
        });
    }

    @Override
    public void deleteLiveFileSuccess() {
        // Uses the row saved when delete was tapped, at its current position.
        FileListBean.DataBean deleted = mPendingDeletes.remove(0);
        // If the saved row is no longer in the list, only the pending entry is used up.
        int index = mFlieList.indexOf(deleted);
        if (index >= 0) {
            mFlieList.remove(index);
            mAdapter.notifyItemRemoved(index);
        }
    }

    /**
     * The fields are package-visible because the binding class assigns them directly.
     */
    static class ViewHolder {
        @BindView(R.id.land_close_pop_img)
        ImageView landClosePopImg;
        @BindView(R.id.help_tv)
        TextView helpTv;
        @BindView(R.id.file_live_rv)
        RecyclerView fileLiveRv;
        @BindView(R.id.make_sure_btn)
        TextView makeSureBtn;
        @BindView(R.id.choose_file_btn)
        TextView chooseFileBtn;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
