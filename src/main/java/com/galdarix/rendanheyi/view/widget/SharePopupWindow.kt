/*
 * Bottom-anchored share sheet built from a caller-supplied layout. That layout must contain the
 * share, copy-link and cancel ids, plus copy_adress when isShowCopyIcon is set. showShare stores
 * the title, text, image resource and link, then shows the popup. A click on a WeChat target
 * builds webpage share parameters from the stored values and hands them to ShareSDK. The copy
 * actions are delegated to an optional ClipboardListener.
 */
package com.galdarix.rendanheyi.view.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.blankj.utilcode.util.ImageUtils
import com.galdarix.rendanheyi.R

import java.util.HashMap

class SharePopupWindow(
    private val mContext: Context,
    @LayoutRes private val layoutId: Int,
    private val isShowCopyIcon: Boolean
) :
    PopupWindow(), View.OnClickListener, PlatformActionListener {

    /**
     * These four fields are written only by showShare and read by shareWithPlat, so a share click
     * sends whatever the last showShare call stored.
     */
    private var title: String? = null
    private var content: String? = null
    private var shareImgRes: Int = 0
    private var linkUrl: String? = null

    private var mClipboardListener: ClipboardListener? = null

    init {
        initView()
    }

    fun setClipboardListener(listener: ClipboardListener?) {
        this.mClipboardListener = listener
    }

    private fun initView() {
        // The popup is full width and as tall as its content.
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being outside-touchable and focusable lets a touch outside the popup or the back key
        // dismiss it.
        this.isOutsideTouchable = true
        this.isFocusable = true
        // The layout is inflated without a parent, so the popup's own width and height apply
        // rather than root layout params.
        val view = LayoutInflater.from(mContext).inflate(layoutId, null)
        contentView = view
        view.findViewById<View>(R.id.share_wechat).setOnClickListener(this)
        view.findViewById<View>(R.id.copy_link).setOnClickListener(this)
        view.findViewById<View>(R.id.share_wechat_monment).setOnClickListener(this)
        // copy_adress gets a click listener only when the flag is set. Otherwise it keeps its
        // layout visibility and does nothing on click.
        if (isShowCopyIcon) {
            val copy = view.findViewById<TextView>(R.id.copy_adress)
            copy.visibility = View.VISIBLE
            copy.setOnClickListener(this)
        }

        view.findViewById<View>(R.id.share_cancel).setOnClickListener(this)
    }

    fun showShare(view: View, title: String?, content: String?, imageId: Int, linkUrl: String?) {
        this.title = title;
        this.content = content;
        this.shareImgRes = imageId;
        this.linkUrl = linkUrl

        animationStyle = R.style.pop_animation
        // Shows the popup at the bottom of the window that holds the given view, with no offset.
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.share_wechat -> {
                // If ShareSDK returns no platform, nothing is shared and the popup stays open.
                ShareSDK.getPlatform(Wechat.NAME)?.also {
                    shareWithPlat(Platform.ShareParams(), it)
                    dismiss()
                }
            }

            R.id.share_wechat_monment -> {
                ShareSDK.getPlatform(WechatMoments.NAME)?.also {
                    shareWithPlat(Platform.ShareParams(), it)
                    dismiss()
                }
            }

            R.id.share_cancel -> {
                dismiss()
            }

            // The copy actions do not dismiss the popup. With no listener set, they do nothing.
            R.id.copy_link -> {
                mClipboardListener?.doCopyLinkToClipboard()
            }

            R.id.copy_adress -> {
                mClipboardListener?.doCopyStreamToClipboard()
            }
        }
    }

    /**
     * Fills the supplied params as a webpage share using the stored fields, then starts the share
     * on the given platform.
     */
    private fun shareWithPlat(shareParams: Platform.ShareParams, platform: Platform) {
        shareParams.shareType = Platform.SHARE_WEBPAGE
        shareParams.title = title
        shareParams.text = content
        shareParams.url = linkUrl
        // Loads the stored drawable resource as a bitmap and sends it as the share image.
        shareParams.imageData =
            ImageUtils.drawable2Bitmap(ContextCompat.getDrawable(mContext, shareImgRes))
        // Routes the platform's result callbacks to the three overrides below.
        platform.platformActionListener = this
        platform.share(shareParams)
    }

    override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {

    }

    override fun onCancel(platform: Platform, i: Int) {

    }

    override fun onError(platform: Platform, i: Int, throwable: Throwable) {

    }

    interface ClipboardListener {
        fun doCopyLinkToClipboard()
        fun doCopyStreamToClipboard()
    }
}
