/*
 * Carries the two strings needed to look up case information; Lombok @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * <p> 获取案件信息 </p>
 *
 */

@ApiModel("获取案件信息")
@Data
public class GetCaseInfoRequestDTO implements Serializable {

    /**
     * Bean Validation rejects null, empty or whitespace-only values for this field and for the
     * case type below.
     */
    @ApiModelProperty("案号")
    @NotBlank(message = "案号不能为空")
    private String name;

    @ApiModelProperty("案件类型")
    @NotBlank(message = "案件类型不能为空")
    private String mediationMeetingType;

}
