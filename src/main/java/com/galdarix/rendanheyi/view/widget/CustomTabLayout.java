/*
 * Tab item with an icon and a title, configured from XML attributes. init inflates
 * layout_custom_tab, reads the selected and unselected colours and icons, the title and the
 * initial state, then applies that state. setSelected and setUnSelected swap the icon and the text
 * colour. They also move the title: top margin 0 when selected, 4 dp otherwise. The one-argument
 * constructor skips init, so its icon and text views stay null and either setter would then throw.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.galdarix.rendanheyi.R;

public class CustomTabLayout extends LinearLayout {

    private int mSelectedColor;
    private Drawable mSelectedIcon;
    private int mUnSelectedColor;
    private Drawable mUnSelectedIcon;
    /**
     * The tab's own selection flag. isSelected() returns this flag rather than the View's selected
     * state. The no-argument setters never call View.setSelected(boolean), so drawable state lists
     * are not switched by them.
     */
    private boolean isSelected;
    private String mTabTitle;
    private ImageView mTabIcon;
    private TextView mTabTv;

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_custom_tab, this, true);
        mTabIcon = view.findViewById(R.id.tab_icon);
        mTabTv = view.findViewById(R.id.tab_tv);

        // Missing attributes fall back to blue and black text. Missing icons and title read as
        // null. The TypedArray must be recycled after reading, as done below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);
        mSelectedColor = typedArray.getColor(R.styleable.CustomTabLayout_titleSelectedColor, Color.BLUE);
        mUnSelectedColor = typedArray.getColor(R.styleable.CustomTabLayout_titleUnSelectedColor, Color.BLACK);
        mSelectedIcon = typedArray.getDrawable(R.styleable.CustomTabLayout_iconSelected);
        mUnSelectedIcon = typedArray.getDrawable(R.styleable.CustomTabLayout_iconUnSelected);
        mTabTitle = typedArray.getString(R.styleable.CustomTabLayout_title);
        isSelected = typedArray.getBoolean(R.styleable.CustomTabLayout_isSelected, false);
        typedArray.recycle();
        mTabTv.setText(mTabTitle);
        // Applies the XML initial state, so the icon, colour and margin are consistent from the
        // first draw.
        if (isSelected) {
            setSelected();
        } else {
            setUnSelected();
        }
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected() {
        isSelected = true;
        mTabIcon.setImageDrawable(mSelectedIcon);
        // The cast requires the title's parent in layout_custom_tab to be a LinearLayout.
        // Otherwise it throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) mTabTv.getLayoutParams();
        layoutParams.topMargin = 0;
        mTabTv.setLayoutParams(layoutParams);
        mTabTv.setTextColor(mSelectedColor);
    }

    public void setUnSelected() {
        isSelected = false;
        mTabIcon.setImageDrawable(mSelectedIcon);
        LayoutParams layoutParams = (LayoutParams)mTabTv.getLayoutParams();
        // At density 3 this is a 12 px top margin.
        layoutParams.topMargin = SizeUtils.dp2px(4);
        mTabTv.setLayoutParams(layoutParams);
        mTabIcon.setImageDrawable(mUnSelectedIcon);
        mTabTv.setTextColor(mUnSelectedColor);
    }
}
