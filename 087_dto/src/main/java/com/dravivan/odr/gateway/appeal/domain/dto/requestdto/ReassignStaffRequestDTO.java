/*
 * Request body for reassigning an appeal's handling staff member. The appeal id is required, the
 * reason category binds to a ReallocateEnum constant, and the free-text detail is capped at 200
 * characters, although a null detail still passes @Size.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.dravivan.odr.appeal.api.enums.ReallocateEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * <description>
 *  重新分派处置员请求参数
 * </description>
 */
@Data
@ApiModel(description = "重新分派处置员请求参数")
public class ReassignStaffRequestDTO implements Serializable {


    /**
     * A fixed serial version keeps serialized instances compatible across recompiles.
     */
    private static final long serialVersionUID = 8331541517781508031L;

    @NotNull(message = "诉求id不能为空")
    @ApiModelProperty(notes = "工单id", required = true, example = "1")
    private Long appealId;

    /**
     * 原因分类
     */
    @ApiModelProperty(notes = "原因分类", required = true, example = "FEEL_MEAN")
    private ReallocateEnum reasonCode;

    /**
     * 详细原因
     */
    @Size(max = 200, message = "详细原因字数过长")
    @ApiModelProperty(notes = "详细原因", required = false, example = "身体不适")
    private String reasonDetail;

}
