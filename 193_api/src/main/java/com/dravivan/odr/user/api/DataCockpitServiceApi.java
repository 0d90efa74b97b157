/*
 * Declares the data-cockpit queries: a raw DubboResult for panel figures, and three map lookups by
 * area code or parent code that return plain ArrayLists of ReportMapCommonDTO with no DubboResult
 * wrapper.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.ReportMapCommonDTO;

import java.util.ArrayList;

public interface DataCockpitServiceApi {

    /**
     * 获取数据驾驶舱框内数据
     * @return
     */
    DubboResult disputeResources();

    /**
     * 获取数据驾驶舱地图标注信息
     * @param code
     * @return
     */
    ArrayList<ReportMapCommonDTO> getDataCockpitMarks(String code);

    ArrayList<ReportMapCommonDTO> getAreaByParentCode(String code);

    ArrayList<ReportMapCommonDTO> getAreaByCode(String code);

}
