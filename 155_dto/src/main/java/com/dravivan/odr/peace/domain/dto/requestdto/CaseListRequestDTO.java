/*
 * Paged case-list filter: source and trial status as integers, case status and name as strings,
 * plus a user id and page index and size.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class CaseListRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer caseSource;

    private String caseStatus;

    private String name;

    private Integer pageIndex;

    private Integer pageSize;

    private Integer trialStatus;

    private Long userId;

}
