/*
 * Requests the confirmation status of each party for one document in a case, optionally narrowed
 * to a single user type. Both ids are required when validated.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 *
 * 用户对文书的确认情况
 *
 */
@Data
@ApiModel(description = "查询文书的各方确认情况请求参数")
public class ClerkConfirmAllRequestDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    @NotNull(message = "{case.number.cannot.be.empty}")
    @ApiModelProperty(notes = "案件ID", required = true,example = "848")
    private Long lawCaseId;

    @NotNull(message = "{document.number.cannot.be.empty}")
    @ApiModelProperty(notes = "文书ID", required = true,example = "53348bbf7f3f450aad61d3dc20544f10")
    private Long docmentId;

    /**
     * Plain String with no constraint, so null is allowed and any text passes validation.
     */
    @ApiModelProperty(notes = "用户类型：申请人，申请人代理人，被申请人，被申请人代理人，调解员"
            , required = false,example = "APPLICANT")
    private String userType;
}
