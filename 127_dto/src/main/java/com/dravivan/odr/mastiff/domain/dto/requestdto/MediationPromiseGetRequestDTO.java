/*
 * Request body for fetching a promise document for the case given by the required lawCaseId, plus
 * an optional currentCaseUserType that has no validation constraint.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok generates accessors, equals, hashCode and toString, a no-arg constructor, and a
 * constructor taking lawCaseId and then currentCaseUserType in declaration order.
 */
@Data
@EqualsAndHashCode
@ApiModel(description = "获取承诺书的请求对象")
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class MediationPromiseGetRequestDTO implements Serializable {

    private static final long serialVersionUID = 2763857461448263390L;
    /**
     * 案件ID
     */
    @ApiModelProperty(notes = "案件ID", required = true, example = "33")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private Long lawCaseId;

    private String currentCaseUserType;
}
