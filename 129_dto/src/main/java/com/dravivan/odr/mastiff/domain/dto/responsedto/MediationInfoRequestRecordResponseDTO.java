/*
 * Carries one request-type record of a mediation case back to API clients; Lombok @Data supplies
 * the accessors, equals, hashCode and toString, and Swagger annotations describe each field.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <pre>
 *  案件中的请求类型信息
 * </pre>
 */

@Data
@ApiModel(description = "案件中的请求类型信息")
public class MediationInfoRequestRecordResponseDTO implements Serializable {

    @ApiModelProperty(notes = "id", example = "Long")
    private Long id;

    @ApiModelProperty(notes = "请求类型编码", example = "string")
    private String requestTypeCode;

    @ApiModelProperty(notes = "请求类型描述", example = "string")
    private String requestTypeDesc;

    /**
     * Claim amount in yuan, kept as BigDecimal so money values are not rounded as a float would
     * be.
     */
    @ApiModelProperty(notes = "标的（元）", example = "float")
    private BigDecimal subject;

    @ApiModelProperty(notes = "是否主案,false:否;true:是", example = "false")
    private Boolean isMaincase;

    @ApiModelProperty(notes = "案件id", example = "long")
    private Long lawCaseId;
}
