/*
 * Carries a keyword, a Long orgId and the paging values pageIndex and pageSize.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class StatisticsOrgUserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String keyWord;

    private Long orgId;

    private Integer pageIndex;

    private Integer pageSize;
}
