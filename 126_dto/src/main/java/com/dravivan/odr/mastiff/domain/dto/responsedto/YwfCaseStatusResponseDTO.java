/*
 * Serializable, Swagger-documented holder of four case-status values; Lombok generates accessors,
 * equals/hashCode, toString and both constructors, all-args taking fields in declaration order.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 域外法对接返回案件状态信息
 */
@Data
@ApiModel(description = "域外法对接返回案件状态信息")
@NoArgsConstructor
@AllArgsConstructor
public class YwfCaseStatusResponseDTO implements Serializable
{
    /**
     * Fixed so serialized instances stay readable after recompiling; changing it makes older
     * serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -4401871983426631955L;

    /**
     * 案结时间
     */
    private String endTime;

    /**
     * 结案类型
     */
    private String closeCaseType;

    /**
     * 是否提起诉讼
     */
    private Boolean hasOppugn;

    /**
     * 案件进度
     */
    private String caseProgress;
}
