/*
 * Lists live-session files with a type icon, a short display name, a progress bar and a check box,
 * and routes check-box and delete taps to the adapter's child-click listener.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.FileListBean;

import java.util.List;

public class LiveFileListAdapter extends BaseQuickAdapter<FileListBean.DataBean, BaseViewHolder> {


    public LiveFileListAdapter(int layoutResId, List<FileListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileListBean.DataBean item) {

        ImageView fileImg = helper.getView(R.id.file_type_img);
        // The suffix test is case-sensitive and has no dot, so "a.PDF" or "a.pptx" fall to the
        // last branch. That branch clears the icon so recycled rows show none.
        if (item.getFileName().endsWith("pdf")) {
            fileImg.setImageResource(R.drawable.ic_pdf);
        } else if (item.getFileName().endsWith("ppt")) {
            fileImg.setImageResource(R.drawable.ic_ppt);
        } else {
            fileImg.setImageDrawable(null);
        }
        // Only the text after the last underscore is shown: "12_34_slides.pdf" shows "slides.pdf",
        // and a name without underscores is shown whole.
        String[] split = item.getFileName().split("_");

        helper.setText(R.id.file_name_tv, split[split.length - 1]);
        ProgressBar progress = helper.getView(R.id.progress_bar);
        progress.setProgress(item.getCurrentPresent());
        CheckBox checkBox = helper.getView(R.id.check_box);
        // Check state is restored from the item on every bind, so the bean, not the view, holds
        // the selection.
        checkBox.setChecked(item.isChecked());
        helper.addOnClickListener(R.id.check_box);
        helper.addOnClickListener(R.id.delete_file);

    }
}
