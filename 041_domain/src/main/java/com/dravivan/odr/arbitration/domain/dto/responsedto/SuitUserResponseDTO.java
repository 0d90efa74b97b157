/*
 * Response type for parties and agents; it declares no fields of its own.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("当事人和代理人")
public class SuitUserResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
