/*
 * Declares two lookups keyed by plain strings: one by case code returning room and user ids, and
 * one by room id returning litigant info.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.responsedto.JiangBeiGetLitigantInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.JiangBeiGetRoomAndUserIdsResponseDTO;

public interface JiangBeiIntranetService {

    /**
     * Litigant info for one room id.
     */
    JiangBeiGetLitigantInfoResponseDTO getLitigantInfo(String roomId);

    JiangBeiGetRoomAndUserIdsResponseDTO getCourtRoomIdsAndUserIds(
            String caseCode);
}
