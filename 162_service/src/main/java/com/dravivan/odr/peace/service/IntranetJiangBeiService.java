/*
 * Declares two intranet operations: a yes-or-no check on a court code plus case number, and a
 * litigant-info lookup that returns a list of response DTOs.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.IntranetCommonRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntranetGetLitigantInfoResponseDTO;

import java.util.List;

public interface IntranetJiangBeiService {

    /**
     * 判断是否是江北
     */
    boolean ifJangBeiByCaseCode(String courtCode, String caseNumber);

    List<IntranetGetLitigantInfoResponseDTO> getLitigantInfo(
            IntranetCommonRequestDTO intranetCommonRequestDTO);

}
