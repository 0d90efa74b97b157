/*
 * Declares the Dubbo contract for statistics on label use. It covers usage totals per label, case
 * counts per organization and label in pages, case details per label in pages, and the same
 * details as a full list for an Excel export. Each method is a stateless call that returns a
 * DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.LabelAnalyseDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LabelAnalyseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseDetailListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseResDTO;

import java.util.ArrayList;

/**
 * The explicit public modifiers match the interface default; labelAnalyseDetail and
 * exportLabelAnalyseDetail share one request type, but the first returns a PageInfo and the second
 * a full ArrayList.
 */
public interface LabelAnalyseApi {

    /**
     * 标签使用情况统计
     * @param labelAnalyseReqDTO
     * @return
     */
    public DubboResult<ArrayList<LabelAnalyseResDTO>> labelUseAnalyse(LabelAnalyseReqDTO labelAnalyseReqDTO);

    /**
     * 按机构和标签统计案件数量
     * @param labelAnalyseReqDTO
     * @return
     */
    public DubboResult<PageInfo<LabelAnalyseListResDTO>> labelAnalyseList(LabelAnalyseReqDTO labelAnalyseReqDTO);

    /**
     * 按标签查案件详情
     * @param labelAnalyseDetailReqDTO
     * @return
     */
    public DubboResult<PageInfo<LabelAnalyseDetailListResDTO>> labelAnalyseDetail(LabelAnalyseDetailReqDTO labelAnalyseDetailReqDTO);
    /**
     * 按标签查案件详情，封装成excel数据
     * @param labelAnalyseDetailReqDTO
     * @return
     */
    public DubboResult<ArrayList<LabelAnalyseDetailListResDTO>> exportLabelAnalyseDetail(LabelAnalyseDetailReqDTO labelAnalyseDetailReqDTO);


}
