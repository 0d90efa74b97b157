/*
 * Get and add calls for InnerTest user ids and org ids, all taking InnerTestIdsRequestDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.InnerTestIdsRequestDTO;

public interface InnerTestService {

    /**
     * Both getters return ids as a single String.
     */
    String getInnerTestUserId(InnerTestIdsRequestDTO innerTestIdsRequestDTO);

    void addInnerTestUserId(InnerTestIdsRequestDTO innerTestIdsRequestDTO);

    String getInnerTestOrgId(InnerTestIdsRequestDTO innerTestIdsRequestDTO);

    void addInnerTestOrgId(InnerTestIdsRequestDTO innerTestIdsRequestDTO);
}
