/*
 * Lets the user edit the store's banner images. It loads the banner list, shows it in a list and
 * saves changes through the shop-update call. Picking an image runs a chain of steps: a tap sets
 * curPosition, and the picker returns a cropped 14:5 image to onActivityResult. That image is
 * uploaded to OSS, and uploadOssSuccess then either replaces the banner at curPosition or appends
 * a new one before sending the whole list. A successful save reloads the store info, which
 * rebuilds the banners list and the add button's visibility.
 */
package com.galdarix.rendanheyi.view.activity.ui.trim

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.galdarix.rendanheyi.R
import com.galdarix.rendanheyi.base.LazyActivity
import com.galdarix.rendanheyi.bean.FileListBean
import com.galdarix.rendanheyi.bean.StoreInfoBean
import com.galdarix.rendanheyi.contract.FileUploadContract
import com.galdarix.rendanheyi.model.FileUploadModel
import com.galdarix.rendanheyi.presenter.FileUploadPresenter
import com.galdarix.rendanheyi.view.activity.ui.home.InstitutionsContract
import com.galdarix.rendanheyi.view.activity.ui.home.InstitutionsHomeModel
import com.galdarix.rendanheyi.view.activity.ui.home.InstitutionsHomePresenter
import com.galdarix.rendanheyi.view.widget.VIewTipDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType

import kotlinx.android.synthetic.main.fragment_trim_store.*

class StoreTrimFragment : LazyActivity<TrimStorePresenter>(), TrimStoreContract.View, InstitutionsContract.View, FileUploadContract.View{

    // Uploads the picked image; the results come back through uploadOssSuccess, uploadOssFailed
    // and uploadOssPregress.
    private lateinit var mUploadPresenter              : FileUploadPresenter
    lateinit var adapter               : TrimBannerAdapter
    // Loads the store info, with results in onGetStoreInfoSuccess and onGetStoreInfoFailed; saving
    // goes through mPresenter instead.
    lateinit var presenter             : InstitutionsHomePresenter
    // This is the list shown by the adapter and sent in full on every save. onGetStoreInfoSuccess
    // may replace it with the server's list.
    var banners                        : MutableList<StoreInfoBean.StoreBanner> = mutableListOf()
    // Index of the banner that the next upload replaces, or -1 when the upload should append a new
    // banner. It is set before the picker opens and read when the upload finishes.
    private var curPosition             = -1
    var delPosition                     = -1
    private var imgUrl                  = ""

    override fun initData(savedInstanceState: Bundle?) {
        presenter = InstitutionsHomePresenter(InstitutionsHomeModel(), this)
        presenter.getStoreInfo()
        // Pull-to-refresh reloads the store info; both load callbacks stop the spinner.
        refresh_layout.setOnRefreshListener {
            presenter.getStoreInfo()
        }
        mPresenter = TrimStorePresenter(TrimStoreModel(), this)
        mUploadPresenter = FileUploadPresenter(FileUploadModel(), this)
        banner_list.layoutManager = LinearLayoutManager(this)
        adapter = TrimBannerAdapter(banners)
        adapter.listener = object : TrimBannerAdapter.IOnBannerDeleteClickListener {
            override fun onDelete(position: Int) {
                // Ignores an index that no longer exists, for example after the list has shrunk.
                if (position !in banners.indices) return
                // adapter.remove drops the item from the adapter's list, which is banners, so the
                // save below sends the list without it.
                adapter.remove(position)
                mPresenter?.updateShopInfo(banners)
            }
        }
        // Tapping a banner marks it for replacement by the next uploaded image.
        adapter.setOnItemClickListener { _, _, position ->
            curPosition = position
            openGalleryWithAspect(14, 5) //宽高比需要自己控制
        }
        banner_list.adapter = adapter
        image_back.setOnClickListener {
            finish()
        }
        btn_add_banner.setOnClickListener {
            // A value of -1 makes uploadOssSuccess append a banner instead of replacing one.
            curPosition = -1
            openGalleryWithAspect(14, 5) //宽高比需要自己控制
        }
    }

    private fun showTipDeleteDialog(position: Int) {
        val dialog = VIewTipDialog(this, "删除", "删除后您可通过添加按钮再次添加到店铺首页")
        dialog.setConfirmListener(object : VIewTipDialog.IOnOkClickListener{
            override fun onConfirm() {
                banners.removeAt(position)
                mPresenter?.updateShopInfo(banners)
            }
        })
        dialog.show()
    }

    // 横向ratio代表X轴，竖向ratio代表Y轴
    private fun openGalleryWithAspect(x: Int, y: Int){
        // The picker opens only after the storage and camera permissions are granted.
        com.blankj.utilcode.util.PermissionUtils.permission("STORAGE", "CAMERA")
                .callback(object : com.blankj.utilcode.util.PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // Picks a single image, compressed and cropped to x:y. Request code 8193
                        // must match the check in onActivityResult.
                        PictureSelector.create(this@StoreTrimFragment).openGallery(PictureMimeType.ofImage())
                                .compress(true).enableCrop(true).maxSelectNum(1)
                                .withAspectRatio(x, y).forResult(8193)
                    }
                    override fun onDenied() {

                    }
                })
                .request()
    }

    override fun onUpdateSuccess() {
        ToastUtils.showShort("更新成功")
        // Reloads so the list, the titles and the add button match what the server stored.
        presenter.getStoreInfo()
    }

    override fun onUpdateFailed() {
        ToastUtils.showShort("更新失败!")
    }

    override fun uploadOssSuccess(fileName: String?) {
        // The stored URL is the bucket prefix plus the returned file name, while fileId keeps the
        // bare name. The prefix is the setting "rendanheyi.media.url" (a system property) when set.
        imgUrl = System.getProperty("rendanheyi.media.url", "https://media-bucket.example/") + fileName

        // Only indices 0 to 3, the four-banner limit, are replaced, and -1 appends. Any other
        // value leaves the list unchanged, but the list is still saved below.
        when(curPosition){
            0, 1, 2, 3 ->{
                banners[curPosition].url = imgUrl
                banners[curPosition].fileId = fileName
            }
            -1 -> {
                //添加
                banners.add(StoreInfoBean.StoreBanner("BANNER ${banners.size + 1}", imgUrl, fileName))
            }
        }

        ToastUtils.showShort("图片上传成功")
        // Sends the whole list, not just the changed banner.
        mPresenter?.updateShopInfo(banners)
    }

    override fun uploadOssFailed(path: String?, clientExcepion: ClientException?, serviceException: ServiceException?) {
        ToastUtils.showShort("图片上传失败!")
    }

    override fun uploadOssPregress(currentPresent: Int) {

    }

    override fun onGetStoreInfoSuccess(infoBean: StoreInfoBean) {
        // Stops the pull-to-refresh spinner if this load came from a swipe.
        if (refresh_layout.isRefreshing) refresh_layout.isRefreshing = false
        // If the server returns a null list, the current banners are kept.
        banners = infoBean.data.bannerList ?: banners
        // An empty list gets one placeholder banner, so there is always a first row to tap and
        // fill.
        if (banners.isEmpty()) banners.add(StoreInfoBean.StoreBanner("BANNER 1"))
        // The add button hides at 4 banners: with 3 it stays visible, and with 4 it is hidden.
        btn_add_banner.visibility = if (banners.size >= 4) View.INVISIBLE else View.VISIBLE
        // Rebinds the adapter to the list, which may be a new object.
        adapter.setNewData(banners)
    }

    override fun onGetStoreInfoFailed() {
        if (refresh_layout.isRefreshing) refresh_layout.isRefreshing = false
    }

    override fun deleteLiveFileSuccess() {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_trim_store
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a completed pick from this screen's picker (8193) starts an upload.
        if (requestCode == 8193 && resultCode == Activity.RESULT_OK) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            com.blankj.utilcode.util.ToastUtils.showShort("上传图片")
            // With maxSelectNum(1), the first entry is the only one. Its compressed file is
            // uploaded, with the bucket and folder as the first two arguments.
            mUploadPresenter.uploadFileToOss("api-ailive", "live/", selectList[0].compressPath)
        }
    }

    override fun getFileListSuccess(bean: FileListBean) {

    }

    override fun uploadSuccess(fileListBean: FileListBean) {

    }

}
