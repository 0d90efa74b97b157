/*
 * Carries a new system repair ticket. The issue type, description and initiator phone must be
 * non-blank, while the creator name and id are optional. Lombok supplies accessors, equality, text
 * form and both constructors, and the Swagger annotations describe and order the fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 提交系统报修单 请求dto 
 * </p>
 */

@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "提交系统报修单")
public class SystemRepairSaveRequestDTO implements Serializable {


    private static final long serialVersionUID = 7953667234695091646L;

    @NotBlank(message = "{issue.type.cannot.be.blank}")
    @ApiModelProperty(value = "问题分类", example = "SYSTEM_ISSUE(\"系统BUG\")", position = 0)
    private String issueType;

    @NotBlank(message = "{issue.description.cannot.be.blank}")
    @ApiModelProperty(value = "问题描述", example = "问题描述", position = 1)
    private String issueDesc;

    @NotBlank(message = "{initiator.phone.cannot.be.blank}")
    @ApiModelProperty(value = "发起人联系电话", example = "13000000000", position = 2)
    private String initiatorPhone;

    @ApiModelProperty(value = "创建人", example = "zhangsan", position = 3)
    private String createUser;

    /**
     * Unlike createUser, this field is hidden from the generated API model.
     */
    @ApiModelProperty(value = "创建者id", example = "202134", hidden = true, position = 4)
    private Long initiatorId;

}
