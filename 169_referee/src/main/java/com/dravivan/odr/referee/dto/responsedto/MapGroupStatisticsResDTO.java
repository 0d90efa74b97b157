/*
 * Holds one area's case count next to the citywide mediation total and its share; every value is a
 * string.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MapGroupStatisticsResDTO implements Serializable {

    //区域编号
    private String areaCode;

    //案件量
    private String caseCount;

    //全市调解总量
    private String total;

    //占比
    private String ratio;
}
