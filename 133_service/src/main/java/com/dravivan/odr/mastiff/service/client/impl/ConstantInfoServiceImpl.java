/*
 * Looks up a dispute type's detail through the remote constant API, giving null when the remote
 * call reports failure.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.service.client.ConstantInfoService;
import com.dravivan.odr.referee.api.ConstantInfoApi;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeDetailResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ConstantInfoServiceImpl implements ConstantInfoService {

    @Resource
    private ConstantInfoApi constantInfoApi;

    @Override
    public DisputeTypeDetailResDTO getDisputeTypeDetail(String type) {
        DubboResult<DisputeTypeDetailResDTO> dubboResult = constantInfoApi.getDisputeTypeDetail(type);
        // A failed call and a successful call with no data both reach the caller as null.
        if (!dubboResult.isSuccess()) {
            return null;
        }
        return dubboResult.getData();
    }
}
