/*
 * Request naming a dossier directory by id, its case id and a template name.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseDossierDirectoryReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Long caseId;

    private String templateName;
}
