/*
 * Serializable audit decision on one record: its Long id, the auditing user, an outcome from the
 * fully qualified AuditTypeEnums and an opinion text.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuditUserAuthenticationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String auditUser;

    private com.dravivan.odr.user.api.common.enums.AuditTypeEnums auditStatus;

    private String auditOpinion;
}
