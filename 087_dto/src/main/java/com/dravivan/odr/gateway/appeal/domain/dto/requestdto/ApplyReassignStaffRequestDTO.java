/*
 * Request body for asking that an appeal be reassigned to a different handling staff member, with
 * an optional free-text reason.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
@ApiModel(description = "申请重新分派处置员请求参数")
public class ApplyReassignStaffRequestDTO implements Serializable {

    private static final long serialVersionUID = 8331541517781508031L;

    @ApiModelProperty(notes = "工单id", required = true, example = "1")
    @NotNull(message = "诉求id不能为空")
    private Long appealId;

    @ApiModelProperty(notes = "详细原因", required = false, example = "身体不适")
    @Size(max=200,message="详细原因字数过长")
    private String reasonDetail;
}
