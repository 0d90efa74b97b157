/*
 * Request recording a failed dossier audit: the failure reason, an id, and the acting user's id
 * and name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class DossierAuditFailReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String failReason;

    private Long id;

    private Long userId;

    private String userName;

}
