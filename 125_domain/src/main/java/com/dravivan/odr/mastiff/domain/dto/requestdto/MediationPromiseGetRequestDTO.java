/*
 * Request body with a required case ID and an optional user-type string, with Lombok-generated
 * accessors, equality and both constructors.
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

/**
 * 获取承诺书的请求对象
 */
@EqualsAndHashCode(callSuper = false)
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "获取承诺书的请求对象")
public class MediationPromiseGetRequestDTO implements Serializable {

    private static final long serialVersionUID = 2763857461448263390L;

    @ApiModelProperty(notes = "案件ID", required = true, example = "33")
    @NotNull(message = "案件ID不可空")
    private Long lawCaseId;

    /**
     * Has no constraint, so it may be null or empty.
     */
    private String currentCaseUserType;

}
