/*
 * Builds a tip dialog with a title, a message, an OK button and an optional cancel button. The
 * constructors fill the text and flag properties. onCreate inflates the layout and copies those
 * values into it, so changes made after the dialog is first created do not reach the views. Each
 * button calls its listener, if one is set, and then always dismisses the dialog.
 */
package com.galdarix.rendanheyi.view.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.galdarix.rendanheyi.R

class VIewTipDialog : Dialog {
    private var confirmListener: IOnOkClickListener? = null
    private var cancelListener: IOnCancelClickListener? = null
    /**
     * Read only in onCreate, so set it before the dialog is first shown.
     */
    var tipStr: String = ""
        get() = field
        set(value) {
            field = value
        }
    var titleStr: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * An empty value makes the OK button show the default text instead.
     */
    var okStr: String = ""
        get() = field
        set(value) {
            field = value
        }

    /**
     * Controls both the cancel button and the separator view_sp.
     */
    var isShowCancel = false

    /**
     * Every constructor uses the MyDialog theme and differs only in which fields it presets.
     */
    constructor(context: Context) : super(context, R.style.MyDialog)
    constructor(context: Context, tips: String) : super(context, R.style.MyDialog) {
        tipStr = tips
    }

    constructor(context: Context, title: String, tips: String) : super(
        context,
        R.style.MyDialog
    ) {
        tipStr = tips
        titleStr = title
    }

    constructor(context: Context, title: String, tips: String, isCancel: Boolean) : super(
        context,
        R.style.MyDialog
    ) {
        tipStr = tips
        titleStr = title
        isShowCancel = isCancel
    }

    constructor(
        context: Context,
        title: String,
        tips: String,
        configTxt: String,
        isCancel: Boolean
    ) : super(context, R.style.MyDialog) {
        tipStr = tips
        titleStr = title
        okStr = configTxt
        isShowCancel = isCancel
    }

    fun getConfirmListener(): IOnOkClickListener? {
        return confirmListener
    }

    fun setConfirmListener(confirmListener: IOnOkClickListener?) {
        this.confirmListener = confirmListener
    }

    fun getCancelListener(): IOnCancelClickListener? {
        return cancelListener
    }

    fun setCancelListener(cancelListener: IOnCancelClickListener?) {
        this.cancelListener = cancelListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_view_tip_dialog)
        findViewById<TextView>(R.id.tv_title).text = titleStr
        findViewById<TextView>(R.id.tv_tip).text = tipStr
        findViewById<TextView>(R.id.btn_cancel).visibility =
            if (isShowCancel) View.VISIBLE else View.GONE
        findViewById<View>(R.id.view_sp).visibility =
            if (isShowCancel) View.VISIBLE else View.GONE
        // Any empty okStr falls back to the built-in label.
        findViewById<TextView>(R.id.btn_ok).text = if (TextUtils.isEmpty(okStr)) "确定" else okStr

        // The listener runs before dismiss, so it fires while the dialog is still showing. With no
        // listener set, the button only closes the dialog.
        findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            if (cancelListener != null) {
                cancelListener?.onCancel()
            }
            dismiss()
        }

        // Same order as the cancel button: the confirm callback runs first, then the dialog
        // closes.
        findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            if (confirmListener != null) {
                confirmListener?.onConfirm()
            }
            dismiss()
        }
    }

    interface IOnOkClickListener {
        fun onConfirm()
    }

    interface IOnCancelClickListener {
        fun onCancel()
    }
}
