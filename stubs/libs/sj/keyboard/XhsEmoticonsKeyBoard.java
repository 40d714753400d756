// Stand-in for XhsEmoticonsKeyboard (sj.keyboard.XhsEmoticonsKeyBoard), which no registry serves.
// A chat input keyboard used as a screen's root layout: the layout's own children fill the space
// above, and at the bottom sits an input bar (emoji toggle, EmoticonsEditText, "+" apps toggle,
// send button) over a panel. The emoji toggle swaps the soft keyboard for the emoticon panel, a
// ViewPager over the PageSetAdapter given to setAdapter (with page dots for sets that show an
// indicator); the apps toggle swaps it for the view given to addFuncView. Tapping either toggle
// again, or the text field, brings the soft keyboard back; reset() closes both the soft keyboard
// and the panel.
package sj.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import sj.keyboard.adpater.EmoticonsAdapter;
import sj.keyboard.adpater.PageSetAdapter;
import sj.keyboard.data.EmoticonPageSetEntity;
import sj.keyboard.data.PageSetEntity;
import sj.keyboard.utils.EmoticonsKeyboardUtils;
import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class XhsEmoticonsKeyBoard extends LinearLayout {
    private static final int FUNC_TYPE_EMOTION = -1;
    private static final int FUNC_TYPE_APPS = -2;

    private final LinearLayout bar;
    private final TextView btnFace;
    private final EmoticonsEditText etChat;
    private final TextView btnMultimedia;
    private final Button btnSend;
    private final FuncLayout lyKvml;
    private final ViewPager emoticonsPager;
    private final LinearLayout indicator;
    private PageSetAdapter pageSetAdapter;
    private boolean building = true;

    public XhsEmoticonsKeyBoard(Context context) {
        this(context, null);
    }

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        bar = new LinearLayout(context);
        bar.setOrientation(VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);

        // The input row holds only the emoji toggle, the text field, the "+" toggle and the send
        // button. The library's XhsEmoticonsKeyBoard also has a voice toggle there, which swaps
        // the text field for a hold-to-talk button.
        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(6);
        inputRow.setPadding(pad, pad, pad, pad);

        btnFace = toggleButton(context, "\u263A");
        inputRow.addView(btnFace, new LayoutParams(dp(36), dp(36)));

        etChat = new EmoticonsEditText(context);
        etChat.setMaxLines(4);
        etChat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        etChat.setPadding(dp(8), dp(6), dp(8), dp(6));
        GradientDrawable etBg = new GradientDrawable();
        etBg.setColor(Color.WHITE);
        etBg.setCornerRadius(dp(4));
        etBg.setStroke(1, 0xFFDDDDDD);
        etChat.setBackground(etBg);
        LayoutParams etLp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        etLp.leftMargin = pad;
        etLp.rightMargin = pad;
        inputRow.addView(etChat, etLp);

        btnMultimedia = toggleButton(context, "+");
        inputRow.addView(btnMultimedia, new LayoutParams(dp(36), dp(36)));

        btnSend = new Button(context);
        btnSend.setText("\u53D1\u9001");
        btnSend.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnSend.setAllCaps(false);
        btnSend.setMinWidth(0);
        btnSend.setMinimumWidth(0);
        LayoutParams sendLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(36));
        sendLp.leftMargin = pad;
        inputRow.addView(btnSend, sendLp);
        bar.addView(inputRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Here the panel gets a fixed height: four emoticon rows plus 32 dp, which setAdapter
        // later resets from the tallest set. The library instead gives the panel the measured
        // height of the soft keyboard, so the panel takes the same space as the keyboard it
        // replaces.
        lyKvml = new FuncLayout(context);
        bar.addView(lyKvml, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dp(4 * EmoticonsAdapter.ITEM_HEIGHT_DP + 32)));

        // This panel holds only the pager and the page dots. The library also shows a toolbar of
        // page-set icons under the pager for jumping between sets, so here sets can be reached
        // only by paging through them.
        LinearLayout emoticonPanel = new LinearLayout(context);
        emoticonPanel.setOrientation(VERTICAL);
        emoticonsPager = new ViewPager(context);
        emoticonPanel.addView(emoticonsPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        indicator = new LinearLayout(context);
        indicator.setOrientation(HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        emoticonPanel.addView(indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(16)));
        lyKvml.addFuncView(FUNC_TYPE_EMOTION, emoticonPanel);
        emoticonsPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });

        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        building = false;

        btnFace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFuncView(FUNC_TYPE_EMOTION);
            }
        });
        btnMultimedia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFuncView(FUNC_TYPE_APPS);
            }
        });
        etChat.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // Typing goes back to the soft keyboard.
                    lyKvml.hideAllFuncView();
                    etChat.setFocusable(true);
                    etChat.setFocusableInTouchMode(true);
                }
                return false;
            }
        });
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    /** Sets the view the "+" toggle shows in the panel. */
    public void addFuncView(View view) {
        lyKvml.addFuncView(FUNC_TYPE_APPS, view);
    }

    /** Sets the pages of the emoticon panel. */
    public void setAdapter(PageSetAdapter pageSetAdapter) {
        this.pageSetAdapter = pageSetAdapter;
        emoticonsPager.setAdapter(pageSetAdapter);
        if (pageSetAdapter != null && !pageSetAdapter.getPageSetEntityList().isEmpty()) {
            PageSetEntity<?> first = pageSetAdapter.getPageSetEntityList().get(0);
            if (first.getIconUri() != 0) {
                btnFace.setText(null);
                btnFace.setBackgroundResource(first.getIconUri());
            }
            int maxLine = 0;
            for (PageSetEntity<?> set : pageSetAdapter.getPageSetEntityList()) {
                if (set instanceof EmoticonPageSetEntity) {
                    maxLine = Math.max(maxLine, ((EmoticonPageSetEntity<?>) set).getLine());
                }
            }
            if (maxLine > 0) {
                lyKvml.getLayoutParams().height = dp(maxLine * EmoticonsAdapter.ITEM_HEIGHT_DP + 32);
                lyKvml.requestLayout();
            }
        }
        updateIndicator();
    }

    /** Closes the soft keyboard and the emoticon/apps panel. */
    public void reset() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(etChat);
        lyKvml.hideAllFuncView();
    }

    /** Hides (true) or shows the "+" apps toggle. */
    public void setAppIconGone(boolean isGone) {
        btnMultimedia.setVisibility(isGone ? GONE : VISIBLE);
    }

    private void toggleFuncView(int key) {
        if (lyKvml.isShowing(key)) {
            lyKvml.hideAllFuncView();
            EmoticonsKeyboardUtils.openSoftKeyboard(etChat);
        } else {
            EmoticonsKeyboardUtils.closeSoftKeyboard(etChat);
            lyKvml.showFuncView(key);
        }
    }

    private void updateIndicator() {
        indicator.removeAllViews();
        if (pageSetAdapter == null) {
            return;
        }
        int position = emoticonsPager.getCurrentItem();
        PageSetEntity<?> set = pageSetAdapter.getPageSetAt(position);
        if (set == null || !set.isShowIndicator() || set.getPageCount() < 2) {
            return;
        }
        int current = position - pageSetAdapter.getPageSetStartPosition(set);
        int size = dp(6);
        for (int i = 0; i < set.getPageCount(); i++) {
            View dot = new View(getContext());
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == current ? 0xFF888888 : 0xFFCCCCCC);
            dot.setBackground(d);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            indicator.addView(dot, lp);
        }
    }

    /**
     * The layout's own children go above the input bar; one that asks for match_parent height
     * takes the space the bar leaves.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (!building && child != bar && indexOfChild(bar) >= 0) {
            int barIndex = indexOfChild(bar);
            if (index < 0 || index > barIndex) {
                index = barIndex;
            }
            if (params instanceof LayoutParams && params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                params.height = 0;
                ((LayoutParams) params).weight = 1f;
            }
        }
        super.addView(child, index, params);
    }

    private TextView toggleButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        button.setTextColor(0xFF666666);
        return button;
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
