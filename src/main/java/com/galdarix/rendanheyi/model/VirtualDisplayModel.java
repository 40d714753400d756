/*
 * Queries virtual display data from CommonService with a map of string parameters. The map's keys
 * and values are forwarded without being checked or copied here.
 */
package com.galdarix.rendanheyi.model;

import com.galdarix.rendanheyi.api.CommonService;
import com.galdarix.rendanheyi.base.BaseModel;
import com.galdarix.rendanheyi.bean.VirtualDispalyBean;
import com.galdarix.rendanheyi.contract.VirtualDisplayContract;

import io.reactivex.Flowable;

import java.util.Map;

public class VirtualDisplayModel extends BaseModel implements VirtualDisplayContract.Model {
    @Override
    public Flowable<VirtualDispalyBean> getVirtualDispaly(Map<String, String> map) {
        return mRetrofitManager.getRetrofitService(CommonService.class)
                .getVirtualDisplay(map);

    }
}
