/*
 * Shows a non-cancellable user policy dialog whose text comes from its layout. Its links are
 * replaced so that tapping any of them opens UserPrivacyWebActivity at one fixed address. onCreate
 * sets the movement method and then rewrites the link spans. The close button reports agreement
 * through AgreeUserPolicyListener before dismissing, so the listener must be set before that tap
 * to be notified.
 */
package com.galdarix.rendanheyi.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.util.CustomClickUrlSpan;
import com.galdarix.rendanheyi.view.activity.UserPrivacyWebActivity;

public class UserPolicyDialog extends Dialog {

    public interface AgreeUserPolicyListener {
        void onAgree();
    }

    TextView userPolicyTv;
    TextView closeBtn;
    AgreeUserPolicyListener mListener;

    public UserPolicyDialog(Context context) {
        super(context);
    }

    public UserPolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UserPolicyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setAgreePolicyListener(AgreeUserPolicyListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blocks both the back key and outside taps, which leaves the close button as the single
        // exit defined here.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.layout_user_policy_dialog);
        userPolicyTv = findViewById(R.id.user_policy_content_tv);
        // Without LinkMovementMethod, taps on spans inside the TextView would not be dispatched to
        // them.
        userPolicyTv.setMovementMethod(LinkMovementMethod.getInstance());
        {
            //获取URLSpan原有的文本
            CharSequence text = userPolicyTv.getText();
            // Text that is not Spannable has no spans to replace and is left exactly as loaded
            // from the layout.
            if (text instanceof Spannable) {
                int end = text.length();
                Spannable spannable = (Spannable) userPolicyTv.getText();
                URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
                // The builder copies the text and its spans, and clearSpans then empties only that
                // copy, so positions can still be read from the original spannable below; non-link
                // styling spans are dropped along with the links.
                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                //清除原有的样式
                ssb.clearSpans();
                for (URLSpan urlSpan : urlSpans) {
                    //带自定义点击事件的CustomClickUrlSpan
                    CustomClickUrlSpan customSpan = new CustomClickUrlSpan(urlSpan.getURL(), new CustomClickUrlSpan.OnLinkClickListener() {
                        @Override
                        public void onLinkClick(View view) {
                            Intent intent = new Intent(getContext(), UserPrivacyWebActivity.class);
                            intent.putExtra("key_url", "http://www.app-help.example/pc/appHelps/index.html");
                            getContext().startActivity(intent);
                        }
                    });
                    int urlStart = spannable.getSpanStart(urlSpan);
                    int urlEnd = spannable.getSpanEnd(urlSpan);
                    // Exclusive flags keep the span from growing over text inserted at its edges;
                    // a link covering offsets 10 to 14 stays at exactly 10 to 14.
                    ssb.setSpan(customSpan, urlStart, urlEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                //修改后的ssb添加到控件
                userPolicyTv.setText(ssb);
            }
        }
        closeBtn = findViewById(R.id.close_dialog_tv);
        // Closing counts as agreement: the listener, if one is set, is notified before dismiss.
        closeBtn.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onAgree();
            }
            dismiss();
        });
    }
}
