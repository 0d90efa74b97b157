/*
 * Forwards mediation-extension writes to a remote API after stamping them with the USED status
 * code. Both methods report the outcome through their return value: null on success and the remote
 * message on failure, so callers test for null. The regional confirmation also fills in the
 * current user's id and name from the JWT context.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.enums.StatusEnum;
import com.dravivan.odr.mastiff.service.client.MediationExtendService;
import com.dravivan.odr.referee.api.MediationExtendApi;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendRegionalConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendReqDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MediationExtendServiceImpl implements MediationExtendService {

    @Resource
    MediationExtendApi mediationExtendApi;

    @Override
    public String saveMediationExtend(MediationExtendReqDTO mediationExtendReqDTO) {
        // The status is always overwritten with the USED code as a string, whatever the caller
        // sent.
        mediationExtendReqDTO.setStatus(StatusEnum.USED.getCode().toString());
        DubboResult dubboResult = mediationExtendApi.saveMediationExtend(mediationExtendReqDTO);
        if (!dubboResult.isSuccess()) {
            return dubboResult.getMessage();
        }
        // Null signals success, and a non-null string carries the remote failure message.
        return null;
    }


    @Override
    public String mediationExtendRegionalConfirm(MediationExtendRegionalConfirmReqDTO mediationExtendConfirmReqDTO) {
        // The current user id must parse as a long, or Long.valueOf throws before the remote call
        // is made.
        mediationExtendConfirmReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        mediationExtendConfirmReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        mediationExtendConfirmReqDTO.setStatus(StatusEnum.USED.getCode().toString());
        // The confirmation goes through the region-specific API call, and its failure message is
        // returned in the same way as for saveMediationExtend.
        DubboResult dubboResult = mediationExtendApi.mediationExtendConfirmByRegion(mediationExtendConfirmReqDTO);
        if(!dubboResult.isSuccess()) {
            return dubboResult.getMessage();
        }
        return null;
    }
}
