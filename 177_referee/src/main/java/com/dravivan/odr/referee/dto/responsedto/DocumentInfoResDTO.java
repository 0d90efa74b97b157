/*
 * Describes one hearing document linked to a case, file, meeting and case user, with Swagger
 * annotations documenting each field. Lombok adds a no-argument constructor and an all-argument
 * constructor taking the six fields in declaration order, lawCaseId first and id last.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 审理文书响应DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocumentInfoResDTO implements Serializable {
    /**
     * A fixed UID keeps serialized instances readable while the field set stays the same.
     */
    private static final long serialVersionUID = -3980501328090013532L;
    /** 案件id */
    @ApiModelProperty(value = "案件id", position = 0)
    private Long lawCaseId;

    /** 文书id */
    @ApiModelProperty(value = "文书id", position = 1)
    private String fileId;

    /** 文书类型 */
    @ApiModelProperty(value = "文书类型", position = 3)
    private String documentType;

    /** 会议id */
    @ApiModelProperty(value = "会议id", position = 4)
    private Long meetingId;

    /** 案件人员id */
    @ApiModelProperty(value = "案件人员id", position = 5)
    private Long caseUserId;

    /** 文档主键id */
    @ApiModelProperty(value = "文档主键id", position = 6)
    private Long id;
}
