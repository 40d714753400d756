/*
 * Runs a back-camera capture screen for taking or choosing one photo and uploading it through the
 * user-info presenter. initData starts the camera thread, sizes the layout and builds the texture
 * listener, and onResume attaches that listener. When the texture becomes available, setupCamera
 * picks a camera and creates the JPEG ImageReader, then openCamera asks for permission and opens
 * the device, and stateCallback starts the repeating preview. A shutter press pauses the preview
 * and sends one still capture to the reader, which hands the image to an ImageSaver on the camera
 * thread. Camera shots and gallery picks both end in takePhotoSuceess, which records mPicPath for
 * the upload button.
 */
package com.galdarix.rendanheyi.view.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gcssloop.widget.RCImageView;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.base.BaseActivity;
import com.galdarix.rendanheyi.bean.LoginResultBean;
import com.galdarix.rendanheyi.contract.UserInfoContract;
import com.galdarix.rendanheyi.model.UserInfoModel;
import com.galdarix.rendanheyi.presenter.UserInfoPresenter;
import com.galdarix.rendanheyi.util.CameraUtil;
import com.galdarix.rendanheyi.util.CommonUtil;
import com.galdarix.rendanheyi.util.ImageSaver;
import com.galdarix.rendanheyi.view.widget.CameraTopRectView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class TakePhotoActivity extends BaseActivity<UserInfoPresenter> implements ImageSaver.TakePhotoListener, UserInfoContract.View, CustomAdapt {

    @BindView(R.id.surface_view)
    TextureView textureView;
    @BindView(R.id.ic_back_btn)
    ImageView icBackBtn;
    @BindView(R.id.take_photo_btn)
    ImageView takePhotoBtn;
    @BindView(R.id.gallery_btn)
    ImageView galleryBtn;
    @BindView(R.id.pic_show_img)
    RCImageView picShowImg;
    @BindView(R.id.re_take_photo_btn)
    TextView reTakeTv;
    @BindView(R.id.upload_btn)
    TextView uploadTv;
    @BindView(R.id.layout_btn)
    LinearLayout layoutBtn;
    @BindView(R.id.top_rect_view)
    CameraTopRectView cameraTopRectView;
    @BindView(R.id.sruface_layout)
    RelativeLayout surfaceLayout;
    @BindView(R.id.trip_iv)
    ImageView tripIv;


    /**
     * Id of the camera chosen by setupCamera, used by openCamera.
     */
    private String mCameraId;
    /**
     * Handler on mCameraThread; camera callbacks, reader callbacks and ImageSaver runnables all
     * run on it.
     */
    private Handler mCameraHandler;
    private HandlerThread mCameraThread;
    private CameraDevice mCameraDevice;
    private Size mPreviewSize;
    private Size mCaptureSize;
    private CaptureRequest.Builder mCaptureRequestBuilder;
    private ImageReader mImageReader;
    /**
     * Built preview request, kept separately because capture() overwrites mCaptureRequestBuilder
     * with a still-capture builder, and restartPreview needs the preview request.
     */
    private CaptureRequest mCaptureRequest;
    private CameraCaptureSession mPreviewSession;
    private String mPicPath;
    /**
     * Characteristics of the chosen camera, set in setupCamera and read by getJpegOrientation for
     * sensor orientation and lens facing.
     */
    private CameraCharacteristics characteristics;

    /**
     * Set from the KEY_MODE extra; selects the tall preview layout instead of the square one and
     * changes how the result image is sized.
     */
    private boolean isLargeMode = false;

    /**
     * Extra keys for the result Intent built in uploadImageSuccess.
     */
    public static final String KEY_FILE_PATH = "file_path";
    public static final String KEY_FILE_NAME = "file_name";
    public static final String KEY_MODE = "large_mode";


    private static final SparseIntArray ORIENTATION = new SparseIntArray();

    static {
        ORIENTATION.append(Surface.ROTATION_0, 90);
        ORIENTATION.append(Surface.ROTATION_90, 0);
        ORIENTATION.append(Surface.ROTATION_180, 270);
        ORIENTATION.append(Surface.ROTATION_270, 180);
    }

    private void startCameraThread() {
        mCameraThread = new HandlerThread("CameraThread");
        mCameraThread.start();
        mCameraHandler = new Handler(mCameraThread.getLooper());
    }

    /**
     * quitSafely lets messages already queued run before the looper stops, and join blocks until
     * the thread ends; the field is cleared only after a successful join.
     */
    private void stopBackgroundThread() {
        if (mCameraThread == null) {
            return;
        }
        mCameraThread.quitSafely();
        try {
            mCameraThread.join();
            mCameraThread = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    private TextureView.SurfaceTextureListener textureListener;



    @Override
    public void initData(Bundle savedInstanceState) {
        startCameraThread();

        isLargeMode = getIntent().getBooleanExtra(KEY_MODE, false);

        // In large mode the preview area is the screen height minus 150dp, with tripIv hidden and
        // the buttons 40dp from the bottom; otherwise it is square, as tall as the screen is wide.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) surfaceLayout.getLayoutParams();
        if (isLargeMode) {
            linearParams.height = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(150);
            tripIv.setVisibility(View.GONE);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) layoutBtn.getLayoutParams();
            relativeParams.bottomMargin = SizeUtils.dp2px(40);
            layoutBtn.setLayoutParams(relativeParams);
        } else {
            linearParams.height = ScreenUtils.getScreenWidth();
            tripIv.setVisibility(View.VISIBLE);
        }
        cameraTopRectView.init(this, isLargeMode);
        surfaceLayout.setLayoutParams(linearParams);
        // Built here but attached only in onResume; on first availability it selects the camera
        // for the texture's size and then opens it.
        textureListener = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                setupCamera(width, height);
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {


            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false leaves releasing the SurfaceTexture to the caller rather than
                // the TextureView.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        };

        mPresenter = new UserInfoPresenter(new UserInfoModel(), this);
        // Sets up the OSS client with the stored token before any upload can be made.
        mPresenter.initOSS(CommonUtil.getToken());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the gallery thumbnail on every resume, so a photo saved while away shows up.
        getFirstImageFromMedia();
        textureView.setSurfaceTextureListener(textureListener);
    }



    /**
     * Stops at the first camera whose lens does not face front and stores it. If every camera
     * faces front, mCameraId stays unset and no reader is created.
     */
    private void setupCamera(int width, int height) {
        CameraManager cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);

        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            for (String cameraId : cameraIds) {
                // Written on every pass, so after the early return it holds the chosen camera's
                // data.
                characteristics = cameraManager.getCameraCharacteristics(cameraId);
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                    continue;
                }
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                // The preview size is chosen from the sizes the camera offers for a
                // SurfaceTexture, matched against the texture's width and height.
                mPreviewSize = CameraUtil.getOptimalSize(map.getOutputSizes(SurfaceTexture.class), width, height);
                Log.i("devlog", "mPreviewSize=" + mPreviewSize.toString());
                mCameraId = cameraId;
                // The reader is sized from mPreviewSize, so it must run after that field is set.
                setupImageReader();
                return;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    private void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        // The camera is opened only once permission is granted; a denial leaves the preview blank.
        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                try {
                    manager.openCamera(mCameraId, stateCallback, mCameraHandler);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onDenied() {
            }
        }).request();

    }


    private void startPreview() {
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        // The texture buffer is set to the chosen preview size so that the camera output fits it.
        surfaceTexture.setDefaultBufferSize(mPreviewSize.getWidth(), mPreviewSize.getHeight());
        Surface surface = new Surface(surfaceTexture);
        try {
            mCaptureRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mCaptureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            mCaptureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE,CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            mCaptureRequestBuilder.addTarget(surface);

            Surface readerSurface = mImageReader.getSurface();
            // The session must list every surface any later request will target. The reader
            // surface is included here even though the preview request targets only the texture,
            // because capture() sends stills to the reader.
            mCameraDevice.createCaptureSession(Arrays.asList(surface, readerSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        mCaptureRequest = mCaptureRequestBuilder.build();
                        mPreviewSession = session;
                        // Repeats the preview request until capture() stops it; no per-frame
                        // callback is needed.
                        mPreviewSession.setRepeatingRequest(mCaptureRequest, null, mCameraHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                }
            }, mCameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void setupImageReader() {
        // JPEG output with room for one image at a time, so each still must be read before the
        // next one arrives.
        mImageReader = ImageReader.newInstance(mPreviewSize.getWidth(), mPreviewSize.getHeight(),
                ImageFormat.JPEG, 1);
        mImageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
            @Override
            public void onImageAvailable(ImageReader reader) {
                // Converts the display rotation into degrees counted the other way. For example,
                // ROTATION_90 (value 1) gives (360 - 90) % 360 = 270.
                int deviceRotation = (360 - getWindowManager().getDefaultDisplay().getRotation() * 90) % 360;
                // Saving runs on the camera thread, and ImageSaver receives this activity as its
                // TakePhotoListener.
                mCameraHandler.post(new ImageSaver(reader, TakePhotoActivity.this,getJpegOrientation(characteristics,deviceRotation)));
            }
        }, mCameraHandler);
    }

    /**
     * Opening the device starts the preview at once. On disconnect or error the device is closed
     * and the field cleared, which makes capture() a no-op.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            mCameraDevice = camera;
            startPreview();

        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            camera.close();
            mCameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            camera.close();
            mCameraDevice = null;
        }
    };

    /**
     * Rounds the device angle to a multiple of 90, negates it for front lenses and adds the sensor
     * orientation. For example, device 270 with back sensor 90 gives (270 + 45) / 90 * 90 = 270,
     * then (90 + 270 + 360) % 360 = 0.
     */
    private int getJpegOrientation(CameraCharacteristics characteristics, int deviceOrientation) {
        Log.i("devlog", "deviceOrientation==" + deviceOrientation);
        if (deviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) return 0;
        int sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

        // Round device orientation to a multiple of 90
        deviceOrientation = (deviceOrientation + 45) / 90 * 90;

        // Reverse device orientation for front-facing cameras
        boolean facingFront = characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
        if (facingFront) deviceOrientation = -deviceOrientation;

        // Calculate desired JPEG orientation relative to camera orientation to make
        // the image upright relative to the device orientation
        int jpegOrientation = (sensorOrientation + deviceOrientation + 360) % 360;

        return jpegOrientation;
    }

    private void capture() {
        // Without an open device and a configured session there is nothing to capture, so the
        // shutter is re-enabled to allow another try.
        if (mCameraDevice == null || mPreviewSession == null) {
            takePhotoBtn.setEnabled(true);
            return;
        }
        try {
            mCaptureRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);

            int deviceRotation = (360 - getWindowManager().getDefaultDisplay().getRotation() * 90) % 360;
            mCaptureRequestBuilder.addTarget(mImageReader.getSurface());
            mCaptureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            mCaptureRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE,CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            mCaptureRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, getJpegOrientation(characteristics, deviceRotation));
            // The preview pauses during the still shot; mImageSavedCallback restarts it when the
            // capture completes.
            mPreviewSession.stopRepeating();
            mPreviewSession.capture(mCaptureRequestBuilder.build(), mImageSavedCallback, mCameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the camera thread, so the overlay change is posted to the UI thread before the
     * stored preview request is repeated again.
     */
    CameraCaptureSession.CaptureCallback mImageSavedCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cameraTopRectView.setVisibility(View.VISIBLE);
                }
            });
            restartPreview();
        }
    };

    private void restartPreview() {
        try {
            mPreviewSession.setRepeatingRequest(mCaptureRequest, null, mCameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void getFirstImageFromMedia() {
        Uri media = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Sorted ascending by date added, so the last row is the newest image.
        Cursor cursor = getContentResolver().query(media, null, null, null, MediaStore.Images.Media.DATE_ADDED);
        if (cursor == null) {
            return;
        }
        // An empty media store has no last row to read
        if (!cursor.moveToLast()) {
            cursor.close();
            return;
        }
        // Decodes the full file from its path in the DATA column to use as the gallery button
        // icon.
        Bitmap bitmap = BitmapFactory.decodeFile(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
        galleryBtn.setImageBitmap(bitmap);
        cursor.close();



    }

    @OnClick({R.id.ic_back_btn, R.id.take_photo_btn, R.id.re_take_photo_btn, R.id.upload_btn, R.id.gallery_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back_btn:
                finish();
                break;
            case R.id.take_photo_btn:
                // Disabled until a capture is dispatched, which blocks repeat presses; capture()
                // re-enables it on early exit.
                takePhotoBtn.setEnabled(false);
                capture();
                break;
            // Restores the live-capture state: the shutter is enabled, the overlay is shown, and
            // the result image and its buttons are hidden.
            case R.id.re_take_photo_btn:
                takePhotoBtn.setEnabled(true);
                cameraTopRectView.setVisibility(View.VISIBLE);
                layoutBtn.setVisibility(View.GONE);
                picShowImg.setVisibility(View.GONE);
                break;
            case R.id.upload_btn:
                // Uploads whatever path takePhotoSuceess last stored, whether it came from the
                // camera or the gallery.
                mPresenter.uploadImage("api-ailive", "userauth/", mPicPath);
                break;
            case R.id.gallery_btn:
                openGallery();
                break;
            default:
                break;
        }
    }

    /**
     * Only one image is selectable and it comes back compressed.
     */
    private void openGallery() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts either picker request code only on RESULT_OK. Only the first item is read, since
        // openGallery allows one selection.
        if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The compressed copy is used because openGallery turns compression on; it takes the
            // same path as a camera shot.
            String compressFilePath = selectList.get(0).getCompressPath();
            takePhotoSuceess(compressFilePath, BitmapFactory.decodeFile(compressFilePath));
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order is session, then device, then reader, then queued handler work, then the
        // thread. All of it sits in one catch so super.onDestroy always runs.
        try {
            if (mPreviewSession != null) {
                mPreviewSession.stopRepeating();
                mPreviewSession.close();
            }
            if (mCameraDevice != null) {
                mCameraDevice.close();
            }
            if (mImageReader != null) {
                mImageReader.close();
            }
            mCameraHandler.removeCallbacksAndMessages(null);
            stopBackgroundThread();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_take_persion_photo;
    }

    @Override
    public void takePhotoSuceess(final String path, final Bitmap bitmap) {
        mPicPath = path;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cameraTopRectView.setVisibility(View.INVISIBLE);
                layoutBtn.setVisibility(View.VISIBLE);
                // Large mode shows the result at a fixed 201x294dp with 64dp and 20dp margins;
                // otherwise the layout's own size is kept.
                if (isLargeMode) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) picShowImg.getLayoutParams();
                    layoutParams.width = SizeUtils.dp2px(201);
                    layoutParams.height = SizeUtils.dp2px(294);
                    layoutParams.topMargin = SizeUtils.dp2px(64);
                    layoutParams.bottomMargin = SizeUtils.dp2px(20);
                    picShowImg.setLayoutParams(layoutParams);
                }
                picShowImg.setVisibility(View.VISIBLE);
                picShowImg.setImageBitmap(bitmap);
            }
        });

    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public void uupdateUserInfoSuccess(LoginResultBean bean) {

    }

    @Override
    public void initOssSuccess() {

    }

    /**
     * Returns the uploaded object name and local path to the caller, then closes the screen.
     */
    @Override
    public void uploadImageSuccess(String objectName, String path) {
        Intent intent = new Intent();
        intent.putExtra(KEY_FILE_NAME, objectName);
        intent.putExtra(KEY_FILE_PATH, path);
        setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void uploadFailed(String path, ClientException clientExcepion, ServiceException serviceException) {
        // A failure only shows a short toast; the screen stays open, so upload can be pressed
        // again.
        ToastUtils.showShort("上传失败");
    }

    @Override
    public boolean getStatusBarLightMode() {
        return false;
    }
}
