/*
 * Carries a request to send an appeal back, naming the appeal, the applying institution and an
 * optional reason. Bean validation checks only the appeal id and the reason length.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Data
@ApiModel(description = "申请退回请求参数")
public class ApplyBackRequestDTO implements Serializable {

    @ApiModelProperty(notes = "工单id",required = true,example = "1")
    @NotNull(message="诉求id不能为空")
    @Getter
    @Setter
    private Long appealId;

    /**
     * Null passes the size check, and a reason over 500 characters is rejected with the too-long
     * message.
     */
    @ApiModelProperty(notes = "详细原因",required = false,example = "xxx")
    @Size(max = 500,message = "详细原因字数过长")
    @Getter
    @Setter
    private String reasonDetail;

    @ApiModelProperty(notes = "申请机构id",required = true,example = "1")
    @Getter
    @Setter
    private Long applyOrgId;

    @ApiModelProperty(notes = "申请机构",required = true,example = "1")
    @Getter
    @Setter
    private String applyOrgName;


}
