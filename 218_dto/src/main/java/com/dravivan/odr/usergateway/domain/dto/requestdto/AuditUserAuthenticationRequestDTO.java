/*
 * An audit decision for an authentication record: the target id, an AuditTypeEnums status from the
 * user API module, and a free-text opinion.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.AuditTypeEnums;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("AuditUserAuthenticationRequestDTO")
@Data
public class AuditUserAuthenticationRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String auditOpinion;

    private AuditTypeEnums auditStatus;

    private Long id;
}
