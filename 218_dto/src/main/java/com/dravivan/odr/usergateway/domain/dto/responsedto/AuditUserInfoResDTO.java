/*
 * Response summarising one user for audit lists: caseNumber count, organisation name, phone, sex,
 * user id and name, all nullable.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("AuditUserInfoResDTO")
@Data
public class AuditUserInfoResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer caseNumber;

    private String orgName;
    private String phone;
    private String sex;
    private Long userId;
    private String userName;
}
