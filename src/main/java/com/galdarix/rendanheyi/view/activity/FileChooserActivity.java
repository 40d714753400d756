/*
 * Lets the user pick a local PDF or PowerPoint file and returns it to the caller. initData sets up
 * the list and asks for storage permission, and startSannFile runs only when permission is
 * granted. startSannFile walks two fixed folders with getAllFiles on an IO thread, collecting
 * matches into mScanList. A copy of that list reaches the main thread, where it is sorted into
 * mFileList and shown through mAdapter. Tapping an item puts its LocalFileBean under KEY_BEAN in a
 * RESULT_OK result and finishes. getTargetFileData builds a similar list from a media-store query
 * instead of a folder walk.
 */
package com.galdarix.rendanheyi.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.LocalFileBean;
import com.galdarix.rendanheyi.view.adapter.LocalFileAdapter;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileChooserActivity extends BaseActivity {
    /**
     * Extra key under which the chosen LocalFileBean goes back to the caller.
     */
    public static final String KEY_BEAN = "bean" ;
    public static final String PDF = "application/pdf";
    public static final String PPT = "application/vnd.ms-powerpoint";
    public static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.file_rv)
    RecyclerView fileRv;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avLoadingIndicatorView;

    private LocalFileAdapter mAdapter;
    /**
     * Shown by the adapter: it is filled on the main thread from the scan result, and the adapter
     * is told to redraw after the scan emits.
     */
    private List<LocalFileBean> mFileList = new ArrayList<>();
    /**
     * Filled by the scan on the IO thread; the adapter never sees this list.
     */
    private final List<LocalFileBean> mScanList = new ArrayList<>();
    /**
     * Holds the scan subscription so that onDestroy can dispose of it before the consumer touches
     * views of a destroyed screen.
     */
    private CompositeDisposable compositeDisposable;
    //扫描完成数量
    private int mScannComplete;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_file_chooser;
    }
    @Override
    public boolean getStatusBarLightMode() {
        return false;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        compositeDisposable = new CompositeDisposable();
        // The indicator is hidden only in the scan consumer, after the sorted list has been handed
        // to the adapter.
        avLoadingIndicatorView.show();
        titleTv.setText("选择文件");
        fileRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocalFileAdapter(R.layout.layout_local_file_item, mFileList);
        fileRv.setAdapter(mAdapter);
        mAdapter.setPreLoadNumber(1);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the result for the activity that started this one: the tapped bean goes
                // under KEY_BEAN and the screen closes with RESULT_OK.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The position indexes mFileList directly because the adapter was built on this
                // list.
                bundle.putParcelable(KEY_BEAN, mFileList.get(position));
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK,intent);
                FileChooserActivity.this.finish();
            }
        });

        // The scan starts only from onGranted. On denial the list stays empty and a toast says
        // storage permission was refused and must be enabled in settings.
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        startSannFile();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("拒绝存储权限，无法获取数据，请在设置中打开");
                    }
                })
                .request();
    }

    private void startSannFile() {
        // Single-emission Flowable: subscribe walks both folders synchronously on Schedulers.io()
        // and calls onNext once, and the consumer runs on the main thread. With only one item,
        // BackpressureStrategy.ERROR never comes into play.
        Disposable disposable = Flowable.create(new FlowableOnSubscribe<List<LocalFileBean>>() {
            @Override
            public void subscribe(FlowableEmitter<List<LocalFileBean>> emitter) throws Exception {
                // Both folder walks add to the same mScanList before the one emission. A missing
                // folder yields a toast and null, and the other folder is still walked. The start
                // time feeds only the elapsed-time log.
                long startTime = System.currentTimeMillis();
                //微信文件夹
                getAllFiles(SDCardUtils.getSDCardPathByEnvironment()+ "/Android/data/com.tencent.mm/MicroMsg/Download");
                //QQ文件夹
                getAllFiles(SDCardUtils.getSDCardPathByEnvironment()+ "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv");
                // Emits a copy of the scanned list; the consumer moves it into the list the
                // adapter shows.
                emitter.onNext(new ArrayList<>(mScanList));
                long elapsedMs = System.currentTimeMillis() - startTime;
                Log.i("file_scan", "end scan file==" + elapsedMs);
            }
        }, BackpressureStrategy.ERROR).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalFileBean>>() {
                    @Override
                    public void accept(List<LocalFileBean> localFileBeans) throws Exception {
                        try {
                            // Clearing and refilling keeps the same list object the adapter was
                            // built on. Assigning a new list to mFileList would leave the adapter
                            // showing the old one.
                            mFileList.clear();
                            mFileList.addAll(localFileBeans);
                            // Compares the modify-date strings as text with fileBean2 first, so
                            // the list runs from the greatest string to the least.
                            Collections.sort(mFileList, new Comparator<LocalFileBean>() {
                                @Override
                                public int compare(LocalFileBean fileBean1, LocalFileBean fileBean2) {
                                    return fileBean2.getModifyDate().compareTo(fileBean1.getModifyDate());
                                }
                            });
                            mAdapter.notifyDataSetChanged();
                            avLoadingIndicatorView.hide();

                        }catch (Exception e){
                            // A failure while filling, sorting or refreshing becomes a toast of
                            // the exception text instead of reaching RxJava's error path, and this
                            // path does not hide the loading indicator.
                            ToastUtils.showShort(e.toString());
                        }
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Recursively appends to mScanList every non-hidden file under dirPath whose lowercased name
     * ends in pdf, ppt or pptx. Subfolders named exactly "Android" are skipped. Returns mScanList,
     * or null if dirPath is missing or unreadable; recursive calls ignore the return value.
     */
    public List<LocalFileBean> getAllFiles(String dirPath) {
        File f = new File(dirPath);
        if (!f.exists()) {//判断路径是否存在
            ToastUtils.showShort("文件路径不存在");
            return null;
        }
        // The filter keeps non-hidden matching files and non-hidden folders other than "Android".
        // Anything that is neither a file nor a directory is dropped before the loop.
        File[] files = f.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname.isHidden()) {//排除隐藏文件
                    return false;
                }
                if (pathname.isFile()){
                    return pathname.getName().toLowerCase().endsWith("pdf") ||
                            pathname.getName().toLowerCase().endsWith("ppt") ||
                            pathname.getName().toLowerCase().endsWith("pptx");
                }else if (pathname.isDirectory()){
                    // Only the exact, case-sensitive name "Android" is skipped; "android" or
                    // "Android_old" are still walked.
                    if (pathname.getName().equals("Android")){ //排除Android文件夹
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });
        // listFiles gives null when the folder cannot be read. This stops the descent into that
        // folder only, since recursive callers ignore the result.
        if (files == null) {//判断权限
            return null;
        }
        for (File _file : files) {//遍历目录
            if (_file.isFile()&&!_file.isHidden()) {
                if (_file.getName().toLowerCase().endsWith("pdf") ||
                        _file.getName().toLowerCase().endsWith("ppt") ||
                        _file.getName().toLowerCase().endsWith("pptx")) {
                    String fileName = _file.getName();
                    String absolutePath = _file.getAbsolutePath();
                    String fileSuffix = "";
                    // The order of the tests matters. "slides.PPTX" lowercases to "slides.pptx",
                    // which ends in neither "pdf" nor "ppt", so it reaches the last branch and
                    // gets "pptx". There is no dot in the tests, so "notes_pdf" also counts as
                    // pdf.
                    if (fileName.toLowerCase().endsWith("pdf")){
                        fileSuffix = "pdf";
                    }else if(fileName.toLowerCase().endsWith("ppt")){
                        fileSuffix = "ppt";
                    }else if(fileName.toLowerCase().endsWith("pptx")){
                        fileSuffix = "pptx";
                    }
                    LocalFileBean localFileBean = new LocalFileBean();
                    localFileBean.setFileName(fileName);
                    localFileBean.setFileType(fileSuffix);
                    localFileBean.setModifyDate(TimeUtils.millis2String(FileUtils.getFileLastModified(absolutePath)));
                    localFileBean.setFileSize(FileUtils.getSize(absolutePath));
                    localFileBean.setFilePath(absolutePath);
                    mScanList.add(localFileBean);

                }
            } else if (_file.isDirectory()){
                // Each recursive call appends to the shared mScanList, and its return value,
                // including null for an unreadable subfolder, is ignored.
                getAllFiles(_file.getAbsolutePath());
            }
        }
        // Returns the shared list, which holds everything found so far across all calls, not just
        // this folder.
        return mScanList;
    }
    /**
     * 内部存储应用外文件扫描
     */
    public List<LocalFileBean> getTargetFileData() {
        // A fresh list is built on each call, unlike getAllFiles, so nothing accumulates between
        // calls.
        List<LocalFileBean> files = new ArrayList<>();
        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATA};

        // Queries the media store's external files table for rows whose _data path ends in .ppt,
        // .pdf or .pptx, newest DATE_ADDED first.
        Uri contentUrl = MediaStore.Files.getContentUri("external");
        // 查询条件
        String selection = "(_data LIKE '%.ppt')" + "or" + "(_data LIKE '%.pdf')" + "or"
                + "(_data LIKE '%.pptx')";

        String orderBy = MediaStore.Images.Media.DATE_ADDED + " desc";
        Cursor cursor = getContentResolver().query(contentUrl, projection, selection, null,
                orderBy);
        // Column indices are looked up once before the loop, and getColumnIndexOrThrow throws if a
        // projected column is absent. A null cursor skips both blocks, so the method returns an
        // empty list.
        int dataIdx = 0;
        int typeIdx = 0;
        if (cursor != null) {
            dataIdx = cursor
                    .getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            typeIdx = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
        }
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(dataIdx);
                File file = new File(path);
                // Skips rows whose containing folder is hidden; the hidden flag of the file itself
                // is not checked.
                if (file.getParentFile().isHidden()){//隐藏文件滤除
                    continue;
                }
                String mediaType = cursor.getString(typeIdx);
                LocalFileBean localFileBean = new LocalFileBean();
                localFileBean.setFilePath(path);
                localFileBean.setFileName(FileUtils.getFileName(path));
                localFileBean.setFileSize(FileUtils.getSize(path));
                localFileBean.setModifyDate(TimeUtils.millis2String(FileUtils.getFileLastModified(path)));
                // fileType holds the row's MIME type here, while getAllFiles stores a bare suffix
                // such as "pdf", so the form of fileType depends on which method built the bean.
                localFileBean.setFileType(mediaType);
                files.add(localFileBean);

            }
            cursor.close();
        }
        return files;
    }
    /**
     * Back closes the screen without setting a result, so the caller receives the platform
     * default, RESULT_CANCELED.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing the disposables stops the scan consumer from running against a destroyed
        // screen. mFileList is emptied only in this same branch.
        if (compositeDisposable != null){
            compositeDisposable.clear();
            mFileList.clear();
        }
        super.onDestroy();
    }
}
