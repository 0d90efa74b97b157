/*
 * Paged list query for one user, filtered by a keyword, a list of case statuses and a list of
 * organisation ids; pageIndex and pageSize are boxed and may be null.
 */
package com.dravivan.odr.referee.dto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class JudicialListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String keyWord;

    private List<String> lawCaseStatus;

    private List<Long> orgIds;

    private Integer pageIndex;

    private Integer pageSize;

    private Long userId;

}
