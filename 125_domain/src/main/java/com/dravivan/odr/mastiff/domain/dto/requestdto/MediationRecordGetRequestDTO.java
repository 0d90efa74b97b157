/*
 * Identifies the mediation record to fetch by law case and meeting, both checked for null, along
 * with a document ID that may be left null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "查询调解笔录的请求参数")
public class MediationRecordGetRequestDTO implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after compatible changes to the class,
     * instead of relying on a computed default.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    @NotNull(message = "案件ID不可空")
    @ApiModelProperty(notes = "案件ID", required = true, example = "33")
    private Long lawCaseId;

    @NotNull(message = "会议ID不可空")
    @ApiModelProperty(notes = "会议ID", required = true, example = "33")
    private Long meetingId;

    @ApiModelProperty(notes = "文书ID", required = false, example = "33")
    private Long documentId;
}
