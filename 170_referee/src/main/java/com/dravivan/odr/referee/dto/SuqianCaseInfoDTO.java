/*
 * Bundles one case's base record, its related personnel, its mediation documents and its transfer
 * history so callers can pass them as one object.
 */
package com.dravivan.odr.referee.dto;

import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTransferHistoryResDTO;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates public accessors, equals, hashCode and toString for these package-private
 * fields.
 */
@Data
public class SuqianCaseInfoDTO {

    /**
     * 案件基础信息
     */
    MediationCaseBaseDTO caseBaseResDTO;

    /**
     * 案件关联人员信息
     */
    List<MediationCasePersonnelDTO> personnelList;

    /**
     * 调解书
     */
    List<CaseMaterialResDTO> mediatorDocuments;

    /**
     * 案件流转历史
     */
    LawCaseTransferHistoryResDTO lawCaseTransferHistoryResDTO;
}
