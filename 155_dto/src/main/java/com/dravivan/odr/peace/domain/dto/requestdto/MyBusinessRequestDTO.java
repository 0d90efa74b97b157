/*
 * Paged query filtered by caseStatus, keyWord, userId and a time range.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class MyBusinessRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseStatus;

    /**
     * Time bounds are plain Strings, so no format is parsed or checked at binding, unlike the Date
     * fields in HoldCourtAllDurationRequestDTO.
     */
    private String endTime;

    private String keyWord;

    private Integer pageIndex;

    private Integer pageSize;

    private String startTime;

    private Long userId;

}
