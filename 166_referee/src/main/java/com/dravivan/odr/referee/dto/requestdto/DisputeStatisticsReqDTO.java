/*
 * Carries the filters for a dispute statistics request: one area code or a list of them, a cut
 * length for codes, a start and end date held as strings, and a dispute type code.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DisputeStatisticsReqDTO implements Serializable {
    private static final long serialVersionUID = -5600251953659639523L;
    /**
     * 区域id
     */
    private String areaCode;
    /**
     * 区域Code集合
     */
    private List<String> areaCodeList;
    /**
     * 可截取code的长度
     **/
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
     * 争议类型code
     */
    private String disputeTypeCode;
}
