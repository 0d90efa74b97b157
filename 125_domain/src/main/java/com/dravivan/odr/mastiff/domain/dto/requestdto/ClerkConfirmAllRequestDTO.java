/*
 * Request body for querying how each party has confirmed a document in a case; Bean Validation
 * requires the case and document ids, and userType is optional.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "查询文书的各方确认情况请求参数")
public class ClerkConfirmAllRequestDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "案件ID", required = true,example = "848")
    @NotNull(message = "案件号不可为空")
    private Long lawCaseId;

    @ApiModelProperty(notes = "文书ID", required = true,example = "53348bbf7f3f450aad61d3dc20544f10")
    @NotNull(message = "文书号不可为空")
    private Long docmentId;
    
    /**
     * A free-form String with no constraint annotation, so null or any value passes validation.
     */
    @ApiModelProperty(notes = "用户类型：申请人，申请人代理人，被申请人，被申请人代理人，调解员",required = false, example = "APPLICANT")
    private String userType;
}
