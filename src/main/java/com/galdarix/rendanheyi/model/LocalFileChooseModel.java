/*
 * Implements the local-file contract without reading any files: getLocalFile returns null, so
 * callers must cope with a null list.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.LocalFileBean;
import com.galdarix.rendanheyi.contract.LocalFileChooseContract;

import java.util.List;

public class LocalFileChooseModel extends BaseModel implements LocalFileChooseContract.Model {
    @Override
    public List<LocalFileBean> getLocalFile() {

        return null;
    }
}
