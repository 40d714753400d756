/*
 * Binds a local document into a row with its name, modification date, size, a shortened folder
 * path and a type icon. The path is made readable by dropping the storage root and naming two
 * known chat-app download folders.
 */
package com.galdarix.rendanheyi.view.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdarix.rendanheyi.R;
import com.galdarix.rendanheyi.bean.LocalFileBean;

import java.util.List;

public class LocalFileAdapter extends BaseQuickAdapter<LocalFileBean,BaseViewHolder>{

    public LocalFileAdapter(int layoutResId, List<LocalFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalFileBean item) {
        helper.setText(R.id.file_name_tv, item.getFileName());
        helper.setText(R.id.file_date_tv, item.getModifyDate());
        helper.setText(R.id.file_size_tv, item.getFileSize());
        // Takes the file's folder, strips the SD card root, then swaps the chat folders for short
        // labels. For example, with the root "/storage/emulated/0", the file
        // "/storage/emulated/0/tencent/QQfile_recv/a.pdf" ends up as "QQ".
        helper.setText(R.id.file_path_tv, FileUtils.getDirName(item.getFilePath())
                .replace(SDCardUtils.getSDCardPathByEnvironment(),"")
                .replace("/tencent/MicroMsg/Download/","微信")
                .replace("/tencent/QQfile_recv/","QQ"));
        ImageView mIcon = helper.getView(R.id.file_type_img);
        // Only an exact "pdf" type gets the PDF icon; every other type, including null, gets the
        // PPT icon.
        if("pdf".equals(item.getFileType())){
            mIcon.setImageResource(R.drawable.ic_pdf);
        }else{
            mIcon.setImageResource(R.drawable.ic_ppt);
        }
    }
}
