/*
 * Extends the mediation case request with extra string fields for an imported case; equals and
 * hashCode ignore the inherited fields because callSuper is false.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class MediationImportCaseRequestDTO extends MediationCaseRequestDTO {

    private String originalCaseNo;

    private String registrant;

    private String registrantTime;

    private String processingOrgName;

    private String categoryDirectory;

    private String templateEnum;

    private String originalFileName;

}
