/*
 * Lombok-generated accessors make this a mutable request payload that carries a dispute's closure
 * details, attachments and handling status to an external platform.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "四心合一平台对接传参", description = "四心合一平台对接传参")
public class FourHeartRequestDTO {
    @ApiModelProperty(notes = "纠纷唯一标识")
    private  String caseId;

    @ApiModelProperty(notes = "要添加案件标识等信息")
    private List<String> custom;

    @ApiModelProperty(notes = "办结时间")
    private String dealTime;

    @ApiModelProperty(notes = "办结人")
    private String bjr;

    @ApiModelProperty(notes = "办结人联系方式")
    private String bjrlxfs;

    @ApiModelProperty(notes = "办结结果：调解成功SUCCESS/调解失败FAIL")
    private String bjjg;

    @ApiModelProperty(notes = "办结详情")
    private String bjxq;

    @ApiModelProperty(notes = "附件")
    private List<FourHeartFileRequestDTO> file;

    /**
     * Being a primitive int, status defaults to 0 when never set, which the annotated convention
     * reads as success, so failures must set 1 explicitly.
     */
    @ApiModelProperty(notes = "处置状态：处置成功0/处置失败1")
    private int status;

}
