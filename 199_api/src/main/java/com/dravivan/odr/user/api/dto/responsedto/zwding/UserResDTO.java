/*
 * Serializable employee record holding name, code, account id and position as strings; Lombok's
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto.zwding;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserResDTO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    private String            employeeName;
    private String            employeeCode;
    private String            accountId;
    private String            govEmpPosJob;
    
}
