/*
 * Carries the case id, document id and user type used to look up one person's confirmation of a
 * document. Lombok's @Data generates the accessors, and Bean Validation rejects the request if
 * either id is null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "查询个人文书确认情况请求参数")
@Data
public class ClerkConfirmPerRequestDTO implements Serializable {

    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * The braces make the validator resolve the message by key from a message bundle instead of
     * showing the text literally.
     */
    @ApiModelProperty(notes = "案件ID", required = true, example = "848")
    @NotNull(message = "{case.number.cannot.be.empty}")
    private Long lawCaseId;

    @ApiModelProperty(notes = "文书ID", required = true, example = "3826")
    @NotNull(message = "{document.number.cannot.be.empty}")
    private Long docmentId;

    /**
     * A plain string rather than an enum, so validation accepts any value here, including null.
     */
    @ApiModelProperty(notes = "用户类型：申请人，申请人代理人，被申请人，被申请人代理人，调解员", required = true, example = "APPLICANT")
    private String userType;
}
