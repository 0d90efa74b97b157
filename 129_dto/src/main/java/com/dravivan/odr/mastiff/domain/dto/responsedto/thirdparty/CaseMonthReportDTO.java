package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 月报
 */
@Data
public class CaseMonthReportDTO implements Serializable {

    /**
     * 地区
     */
    private String areaName;
    /**
     * 月份信息
     */
    private List<CaseCountItem> monthInfo;
}
