/*
 * Fetches mediation details from the remote referee API and returns the data once the result
 * passes a non-null and success check. A failure is reported under the SOURCE_NOT_FOUND code with
 * the remote message.
 */
package com.dravivan.odr.arbitration.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.service.backend.referee.MediationInfoDubboService;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @className: MediationInfoDubboServiceImpl
 * @description: 调解信息服务
 **/
@Service
public class MediationInfoDubboServiceImpl implements MediationInfoDubboService {
    @Resource
    private MediationInfoApi mediationInfoApi;

    @Override
    public MediationInfoResDTO getMediationInfo(MediationInfoReqDTO reqDTO) {
        DubboResult<MediationInfoResDTO> result = mediationInfoApi.getMediationInfo(reqDTO);

        // A failed call is reported as SOURCE_NOT_FOUND, where the record service uses UNEXCEPTED
        // for the same kind of check.
        AssertUtils.assertTrue(
                (result != null) && result.isSuccess(),
                DubboResultCodeEnums.SOURCE_NOT_FOUND,
                result.getMessage()
        );
        // Only the wrapper is checked, not the payload, so a successful result with no data yields
        // null.
        return result.getData();
    }
}
