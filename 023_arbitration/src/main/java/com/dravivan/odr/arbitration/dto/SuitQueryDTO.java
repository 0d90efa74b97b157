/*
 * Search filter for suit queries that adds status, keyword, suit type and suit id to the paging
 * fields inherited from PageQuery.
 */
package com.dravivan.odr.arbitration.dto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;

@Data
public class SuitQueryDTO extends PageQuery implements Serializable {
    private String queryStatus;
    private String keyword;
    private String suitType;
    private Long suitId;
}
