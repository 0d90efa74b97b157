/*
 * Paging request for filing statistics: PageQuery supplies the paging fields and this class adds
 * date range, day, case number, type and a list. callSuper = false leaves PageQuery's fields out
 * of equals and hashCode, so requests differing only by page compare equal.
 */
package com.dravivan.odr.arbitration.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.arbitration.dto.responsedto.SuitReportResDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 立案统计请求参数
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class SuitReportReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String startTime;

    private String endTime;

    private String dayTime;

    private String caseNo;

    private String type;

    /**
     * 调解案件列表
     */
    private List<SuitReportResDTO> list;
}
