/*
 * Fills in the current user's id and name from the JWT context and the USED status code on each
 * mediation-extension request. It then forwards the request to MediationExtendApi to save, confirm
 * or regionally confirm an extension. The request DTO is changed in place. Each method returns
 * null on success and the remote result's message on failure, so callers must treat any non-null
 * return as an error text.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.enums.StatusEnum;
import com.dravivan.odr.mastiff.service.client.MediationExtendService;
import com.dravivan.odr.referee.api.MediationExtendApi;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendReqDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendRegionalConfirmReqDTO;

@Service

public class MediationExtendServiceImpl implements MediationExtendService {
    
    @Resource
    MediationExtendApi mediationExtendApi;
    
    @Override
    public String saveMediationExtend(MediationExtendReqDTO mediationExtendReqDTO) {
        
        mediationExtendReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        mediationExtendReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        mediationExtendReqDTO.setStatus(StatusEnum.USED.getCode());
        // Only the success flag and the message of the raw DubboResult are used; any payload it
        // carries is dropped.
        DubboResult dubboResult = mediationExtendApi.saveMediationExtend(mediationExtendReqDTO);
        if (!dubboResult.isSuccess()) {
            return dubboResult.getMessage();
        }
        return null;
    }
    
    @Override
    public String mediationExtendConfirm(MediationExtendConfirmReqDTO mediationExtendConfirmReqDTO) {
        
        // The user id comes from Long.valueOf on the JWT user id, so a non-numeric id fails here,
        // before the remote call.
        mediationExtendConfirmReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        mediationExtendConfirmReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        mediationExtendConfirmReqDTO.setStatus(StatusEnum.USED.getCode());
        DubboResult dubboResult = mediationExtendApi.mediationExtendConfirm(mediationExtendConfirmReqDTO);
        if (!dubboResult.isSuccess()) {
            return dubboResult.getMessage();
        }
        return null;
    }



    @Override
    public String mediationExtendRegionalConfirm(MediationExtendRegionalConfirmReqDTO mediationExtendConfirmReqDTO) {
        // Same field filling as the plain confirm, but the request is sent to
        // mediationExtendConfirmByRegion.
        mediationExtendConfirmReqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        mediationExtendConfirmReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        mediationExtendConfirmReqDTO.setStatus(StatusEnum.USED.getCode());
        DubboResult dubboResult = mediationExtendApi.mediationExtendConfirmByRegion(mediationExtendConfirmReqDTO);
        if(!dubboResult.isSuccess()) {
            return dubboResult.getMessage();
        }
        return null;
    }
}
