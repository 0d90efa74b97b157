/*
 * Carries one employee code, which Bean Validation rejects when null, empty or whitespace-only.
 */
package com.dravivan.odr.user.api.dto.requestdto.zwding;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class EmployeeReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @NotBlank(message = "employeeCode 不能为空")
    private String employeeCode;

}
