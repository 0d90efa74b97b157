/*
 * Request for audit information, carrying an audit id, an appeal id and an audit type, with
 * Lombok-generated accessors and constructors.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import com.dravivan.odr.appeal.api.enums.AuditTypeEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GetAuditInfoReqDTO implements Serializable {

    private Long auditId;

    private Long appealId;

    private AuditTypeEnum auditType;

}
