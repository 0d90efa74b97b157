/*
 * Carries the filters for a dispute statistics request: one area code with its level, a list of
 * area codes, a cut length, a start and end date as strings, and a dispute type code.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DisputeStatisticsReqDTO implements Serializable {
    private static final long serialVersionUID = -5600251953659639523L;
    //地区code
    private String areaCode;
    //地区code等级
    private Integer areaCodeLevel;
    //地区code 集合
    private List<String> areaCodeList;
    //需要截取的长度
    private Integer cutLength;
    //开始日期
    private String startDate;
    //结束日期
    private String endDate;
    //争议类型
    private String disputeTypeCode;

    /**
     * The explicit constructor below stops a default one being added, so this empty one is what
     * lets callers build an instance and fill it through the setters.
     */
    public DisputeStatisticsReqDTO() {
    }

    public DisputeStatisticsReqDTO(String areaCode, Integer areaCodeLevel, List<String> areaCodeList, Integer cutLength, String startDate, String endDate,String disputeTypeCode) {
        this.areaCode = areaCode;
        this.areaCodeLevel = areaCodeLevel;
        this.areaCodeList = areaCodeList;
        this.cutLength = cutLength;
        this.startDate = startDate;
        this.endDate = endDate;
        this.disputeTypeCode=disputeTypeCode;
    }
}
