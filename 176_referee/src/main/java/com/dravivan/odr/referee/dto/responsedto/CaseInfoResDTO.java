/*
 * Serializable result that bundles a case's details, personnel and attachments with its status;
 * Lombok @Data generates getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CaseInfoResDTO implements Serializable {
    private LawCaseInfoDTO caseInfo;
    private List<LawCasePersonnelDTO> personnelList;
    private List<LawAttachmentDTO> attachmentList;
    private CaseStatusEnum caseStatus;
    /**
     * Uses the same MediationSuccessEnum that syncToHngs accepts, next to the free-text
     * detailRason.
     */
    private MediationSuccessEnum reasonType;
    private String detailRason;
}
