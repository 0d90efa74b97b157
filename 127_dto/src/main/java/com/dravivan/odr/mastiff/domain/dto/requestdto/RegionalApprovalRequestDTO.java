package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 描述：区域管理员审批案件人|代理人必须要传递的参数
 * </p>
 */
@Data
@ApiModel(description = "区域管理员审批案件人|代理人")
@AllArgsConstructor
@NoArgsConstructor
public class RegionalApprovalRequestDTO {

    /**
     * 案件ID
     */
    @ApiModelProperty(value = "案件ID", position = 0)
    @NotNull(message = "{case.id.cannot.be.empty}")
    private Long lawCaseId;

    /**
     * 身份证号码（案件人|代理人）
     */
    @ApiModelProperty(value = "身份证号码（案件人|代理人）", position = 1)
    private String idCard;

    /**
     * 审批表id
     */
    @ApiModelProperty(value = "审批表id", position = 1)
    @NotNull(message = "{approval.form.id.is.not.allowed.to.be.empty}")
    private Long auditId;

    /**
     * 案件人主键ID|代理人主键ID
     */
    @ApiModelProperty(value = "案件人主键ID|代理人主键ID", position = 2)
    private Long id;

    /**
     * 审批意见：true=同意|false=不同意
     */
    @ApiModelProperty(value = "审批意见：true=同意|false=不同意", position = 3)
    @NotNull(message = "{approval.comments.are.not.allowed.to.be.empty}")
    private Boolean isAgree;

    /**
     * 修改类型：NEW|UPDATE|DELETE
     */
    @ApiModelProperty(value = "修改类型：NEW|UPDATE|DELETE", position = 4)
    @NotBlank(message = "{modification.type.is.not.allowed.to.be.empty}")
    private String modifyType;

}
