/*
 * Case dossier list row: id, case number, creator, dispute type, applicant name and creation time
 * as a java.util.Date.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import java.util.Date;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("LawCaseDossierResponseDTO")
@Data
public class LawCaseDossierResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String caseNo;

    private String createUser;

    private String disputeType;

    private String applicantName;

    private Date createTime;
}
