/*
 * Holds the area, date and dispute-type parameters of a dispute statistics request; no field has a
 * validation constraint, so any field may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes the seven fields in declaration order, from areaCode to
 * disputeTypeCode.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DisputeStatisticsReqDTO implements Serializable {
    /**
     * Kept fixed so serialized instances stay readable across field changes.
     */
    private static final long serialVersionUID = -5600251953659639523L;
    
    /*
     * 区域
     */
    private String areaCode;
    
    /*
     * 行政级别
     */
    private Integer areaCodeLevel;
    
    /*
     * 行政区域
     */
    private List<String> areaCodeList;
    
    /**
     * 截取长度
     */
    private Integer cutLength;
    
    /**
     * 开始时间
     */
    private String startDate;
    
    /**
     * 结束时间
     */
    private String endDate;
    
    /**
     * 纠纷类型编码
     */
    private String disputeTypeCode;
    
    
}
