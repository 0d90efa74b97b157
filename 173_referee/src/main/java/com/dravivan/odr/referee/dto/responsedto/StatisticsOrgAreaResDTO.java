/*
 * Serializable row holding one case count grouped by organization and its area code. The all-args
 * constructor takes num, orgName, orgId and orgAreaCode in field order.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 根据地区/机构统计案件信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StatisticsOrgAreaResDTO implements Serializable {

    /**
     * The UID is pinned so that serialized rows stay compatible.
     */
    private static final long serialVersionUID = 2495665627084464159L;

    /**
     * 案件数量
     */
    private Integer num;
    /**
     * 组织名
     */
    private String orgName;
    /**
     * 组织ID
     */
    private String orgId;
    /**
     * 机构地区
     */
    private String orgAreaCode;


}
