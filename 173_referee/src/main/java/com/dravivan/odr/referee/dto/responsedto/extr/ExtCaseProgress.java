/*
 * Serializable Lombok model of one case-progress entry. Its Swagger annotations supply the
 * description and example text that the API documentation shows for each field. It holds codes and
 * display names for both progress and status, a linked document id, a participant id string, extra
 * JSON as raw text, a time value and two sign-off indicators.
 */
package com.dravivan.odr.referee.dto.responsedto.extr;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(description = "对外接口-案件进度")
public class ExtCaseProgress implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "进度编码")
    private String caseProgress;

    @ApiModelProperty(notes = "进度名称")
    private String caseProgressName;

    @ApiModelProperty(notes = "id", example = "APPLY")
    private Long id;

    @ApiModelProperty(notes = "案件状态", example = "START_ORDER_MEDIATION_TIME")
    private String caseStatus;

    @ApiModelProperty(notes = "案件状态中文", example = "相邻关系")
    private String caseStatusName;

    @ApiModelProperty(notes = "进度内容", example = "进度内容")
    private String content;

    @ApiModelProperty(notes = "文书ID", example = "53348bbf7f3f450aad61d3dc20544f10")
    private Long documentId;

    @ApiModelProperty(notes = "与会人员ID串", example = "3333")
    private String personnels;

    /**
     * Stored as plain text, so any JSON structure is parsed and built by the callers.
     */
    @ApiModelProperty(notes = "附加JSON", example = "json")
    private String progressJson;

    @ApiModelProperty(notes = "时间", example = "1541129477000")
    private Long time;

    /**
     * confirm is a String indicator, unlike noExist, which is a boxed Boolean.
     */
    @ApiModelProperty(notes = "跟文书关联的进度是否签署完", example = "SIGN_YES")
    private String confirm;

    /**
     * Because noExist is a boxed Boolean, Lombok names its accessors getNoExist and setNoExist,
     * and an absent value is null rather than false.
     */
    @ApiModelProperty(notes = "文书是否已经作废", example = "SIGN_YES")
    private Boolean noExist;
}
