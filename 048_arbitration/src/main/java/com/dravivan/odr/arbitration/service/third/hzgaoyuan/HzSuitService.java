/*
 * Defines two ways to update a local suit by its Long id, either from third-party id, status and
 * audit strings or from a HzThirdCaseDto.
 */
package com.dravivan.odr.arbitration.service.third.hzgaoyuan;

import com.dravivan.odr.arbitration.domain.third.hz.dto.HzThirdCaseDto;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;

public interface HzSuitService {

    void syncUpdateSuit(SuitStatusEnum suitStatus,String thirdSuitId,Long suitId, String thirdSuitStatus, String thirdAuditResult);

    void syncUpdateSuitThird(Long suitId, HzThirdCaseDto hzThirdCase, SuitStatusEnum suitStatus);
}
