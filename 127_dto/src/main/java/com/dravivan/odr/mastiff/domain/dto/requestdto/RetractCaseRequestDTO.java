/*
 * Carries a case id, a reason type and a detail reason whose Bean Validation annotations take
 * effect only when the object is validated; messages in braces are resolved as message keys, while
 * the case id's minimum check uses a literal message.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class RetractCaseRequestDTO implements Serializable {

    private static final long serialVersionUID = -1437337314778038528L;

    @ApiModelProperty(notes = "案件id",required = true,example="166")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    @Min(value = 1, message="值非法")
    private Long caseId;

    @ApiModelProperty(notes="原因类型(调解员撤回案件需要传参)",example="BOTH_CONFIRMEND")
    @Size(max = 255, message = "{parameter.too.long}")
    @NotNull(message = "{mastiff.reasonTypeNotBlank}")
    private String reasonType;

    /**
     * The limit is 200 characters, lower than the reason type's 255, though both report the same
     * too-long message key.
     */
    @ApiModelProperty(notes="详细原因(调解员撤回案件需要传参)",example="水电费")
    @Size(max = 200, message = "{parameter.too.long}")
    @NotNull(message = "{mastiff.contentNotBlank}")
    private String detailReason;

}
