/*
 * Wraps history entries for a sectioned list: one constructor builds a header row with a title,
 * the other an item row.
 */
package com.galdarix.rendanheyi.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HistorySectionBean extends SectionEntity<HistoryListBean.HistroyBean> {

    /**
     * @param isHeader  是否是分类
     * @param header    分类标题
     */
    public HistorySectionBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HistorySectionBean(HistoryListBean.HistroyBean histroyBean) {
        super(histroyBean);
    }
}
