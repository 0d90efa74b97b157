/*
 * Carries one case party's confirmation state for an API response: who the user is, their type, a
 * text status and where their signature image is stored. Lombok's @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 案件相关人确认情况实体类
 */
@Data
@ApiModel(value = "案件相关人确认情况实体类", description = "案件相关人确认情况实体类")
public class CaseWholeConfirmResponseDTO implements Serializable {


    private static final long serialVersionUID = 74052775552841782L;
    @ApiModelProperty(notes = "用户id", example = "100")
    private Long userId;

    @ApiModelProperty(notes = "用户姓名", example = "张三")
    private String userName;

    /**
     * The status is a String, not a number, even though the example is "1", so callers must
     * compare it as text.
     */
    @ApiModelProperty(notes = "签名状态", example = "1")
    private String confirmStatus;

    @ApiModelProperty(notes = "用户类型名称", example = "APPLICANT")
    private String userType;

    @ApiModelProperty(notes = "签名地址", example = "XXX.png")
    private String signatureUrl;
}
