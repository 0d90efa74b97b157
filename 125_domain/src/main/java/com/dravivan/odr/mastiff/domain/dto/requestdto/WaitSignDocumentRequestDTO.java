/*
 * Carries filters for a paged query of documents awaiting confirmation, adding role, time-range,
 * date and case-id fields to those inherited from PageQuery.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, the generated equals and hashCode ignore the inherited paging fields.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(description = "待确认文书请求参数实体")
public class WaitSignDocumentRequestDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 2972000765260990951L;

    @ApiModelProperty(value="身份标识符", notes = "mediator")
    private String roleType;

    private String beginTime;

    private String endTime;

    private String upcomingDate;

    @ApiModelProperty(value="案件id")
    private Long caseId;
}
