/*
 * Describes one progress step of a case for API responses; Lombok @Data supplies the accessors and
 * equality, and the Swagger annotations only document each field for the generated API docs. Both
 * the progress status and the case status come as a code plus a display name, and nothing here
 * ties each pair together.
 */
package com.dravivan.odr.arbitration.domain.dtov2;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "进度对象，抄的MediationProgressResponseDTO对象，不想搞依赖")
public class SuitProgressResDTO implements Serializable {

    @ApiModelProperty(notes = "id", example = "APPLY")
    private Long id;

    @ApiModelProperty(notes = "案件进度状态", example = "APPLY")
    private String status;

    @ApiModelProperty(notes = "案件进度状态中文", example = "提交申请")
    private String statusName;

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
     * Extra data is kept as a raw JSON string and is not parsed in this class.
     */
    @ApiModelProperty(notes = "附加JSON", example = "json")
    private String progressJson;

    @ApiModelProperty(notes = "时间", example = "1541129477000")
    private Long time;

    @ApiModelProperty(notes = "跟文书关联的进度是否签署完", example = "SIGN_YES")
    private String confirm;

    /**
     * This is a Boolean wrapper rather than a primitive, so it can be null, which is distinct from
     * false.
     */
    @ApiModelProperty(notes = "文书是否已经作废", example = "SIGN_YES")
    private Boolean noExist;
}
