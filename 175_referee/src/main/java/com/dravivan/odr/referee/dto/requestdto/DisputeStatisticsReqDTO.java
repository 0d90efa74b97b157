/*
 * Statistics filter by region, date range and dispute type. A region can be given as one code with
 * its level or as a list of codes, alongside a cut length, and no field is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order: areaCode, areaCodeLevel,
 * areaCodeList, cutLength, startDate, endDate, disputeTypeCode. Reordering the fields changes its
 * signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DisputeStatisticsReqDTO implements Serializable {


    private static final long serialVersionUID = -5600251953659639523L;

    /**
     * 区域ID
     */
    private String areaCode;

	/**
	 * 区域Code所处层级
	 */
	private Integer areaCodeLevel;

    /**
     * 区域ID list
     */
    private List<String> areaCodeList;

    /**
     * 截取长度
     */
    private Integer cutLength;

    /**
     * 起始时间
     */
    private String startDate;

    /**
     * 结束时间
     */
    private String endDate;
    
  /**
   * 纠纷类型
   */
  private String disputeTypeCode;
}
