/*
 * Request body for asking to submit an appeal to a higher level, together with the reason and the
 * applying organisation.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
@ApiModel(description = "申请提交上级请求参数")
public class ApplySubmitHigherRequestDTO implements Serializable{
    
    @ApiModelProperty(notes = "工单id", required = true, example = "1")
    @NotNull(message = "诉求id不能为空")
    private Long appealId;

    /**
     * Bean validation requires at least one non-whitespace character and at most 500 characters.
     */
    @ApiModelProperty(notes = "上提理由", required = false, example = "xxx")
    @NotBlank(message = "上提理由不能为空")
    @Size(max=500,message="上提理由字数过长")
    private String reasonDetail;
    
    /**
     * The organisation id and name are marked required only in the API docs, and no validation
     * annotation checks them, so null passes.
     */
    @ApiModelProperty(notes = "申请机构id", required = true, example = "1")
    private Long applyOrgId;
    
    @ApiModelProperty(notes = "申请机构", required = true, example = "1")
    private String applyOrgName;
    
}
