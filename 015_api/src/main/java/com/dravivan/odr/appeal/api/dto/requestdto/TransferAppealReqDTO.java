/*
 * Request body for transferring an appeal to another organization. Its constraints apply only when
 * validation is triggered, for example with @Valid. Lombok adds the accessors and both a no-arg
 * and an all-args constructor.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 转办诉求--请求参数
 */
@ApiModel(description = "转办诉求请求参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TransferAppealReqDTO implements Serializable {

    @ApiModelProperty(notes = "诉求id", example = "1")
    private Long appealId;

    @ApiModelProperty(notes = "转办类型", example = "SUIT")
    @NotBlank(message = "转办类型不能为空")
    private String transferType;

    @ApiModelProperty(notes = "转办原由", example = "案件调解失败，建议走诉讼程序")
    @NotBlank(message = "转办原由不能为空")
    private String reason;

    @ApiModelProperty(notes = "转入机构id", example = "2")
    @NotNull(message = "转入机构不能为空")
    private Long toOrgId;

    @ApiModelProperty(notes = "转入机构名称", example = "宿迁市社会治理服务中心")
    private String toOrgName;

    @ApiModelProperty(notes = "转入机构类型", example = "APPEAL_SERVICE_CENTER")
    private String toOrgType;

    @ApiModelProperty(notes = "转入机构区域", example = "321300000000")
    private String toOrgAreaCode;

    @ApiModelProperty(notes = "转入机构等级", example = "2")
    private Integer toOrgLevel;

    /**
     * hidden removes this field and userName from the generated docs, not from the class.
     */
    @ApiModelProperty(notes = "处理人id", hidden = true, example = "1")
    private Long userId;

    @ApiModelProperty(notes = "处理人名称", hidden = true, example = "赵xx")
    private String userName;

}
