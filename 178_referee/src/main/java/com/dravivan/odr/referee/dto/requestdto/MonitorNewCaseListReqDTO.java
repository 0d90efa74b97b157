/*
 * Carries the filters for the case-supervision list query: case type, status, arbitrator id, clerk
 * id and keyword, on top of the PageQuery superclass. Lombok generates the accessors and both
 * constructors, and the all-args constructor takes only the five fields declared here, in
 * declaration order.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "案件监管-案件列表查询请求参数")
public class MonitorNewCaseListReqDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = -1L;

    @ApiModelProperty(value = "案件类型", example = "MEDIATION_MEETING")
    private String mediationMeetingType;
    /**
     * 案件状态	String	否	案件状态（END、INIT、RUNNING）
     */
    @ApiModelProperty(value = "案件状态", example = "END、INIT、RUNNING")
    private String mediationStatus;

    @ApiModelProperty(value = "仲裁员id")
    private Long mediatorId;

    @ApiModelProperty(value = "书记员id")
    private Long clerkId;

    @ApiModelProperty(value = "关键字")
    private String keyword;
}
