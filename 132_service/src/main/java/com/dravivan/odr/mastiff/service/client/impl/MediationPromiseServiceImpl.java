/*
 * Returns mediation promise records by converting the client request with MediationPromiseConvert,
 * fetching the list from the back-end service, rejecting a null list with RESULT_IS_NULL, and
 * converting each entry back to a client response DTO.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationPromiseGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationPromiseGetResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationPromiseBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationPromiseConvert;
import com.dravivan.odr.mastiff.service.client.MediationPromiseService;
import com.dravivan.odr.referee.dto.requestdto.MediationPromiseGetReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPromiseGetResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MediationPromiseServiceImpl implements MediationPromiseService{

    /**
     * Back-end service queried for the promise list.
     */
    @Resource
    MediationPromiseBackService mediationPromiseBackServiceImpl;

    @Override
    public ArrayList<MediationPromiseGetResponseDTO> viewMediationPromise(MediationPromiseGetRequestDTO requestDTO) {
        MediationPromiseGetReqDTO reqDTO =  MediationPromiseConvert.convertToMediationPromiseGetReqDTO(requestDTO);
        ArrayList<MediationPromiseGetResDTO> resDTO = mediationPromiseBackServiceImpl.viewMediationPromise(reqDTO);
        // Only null is rejected; an empty list passes through to the converter.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return MediationPromiseConvert.convertToMediationPromiseGetResponseDTO(resDTO);
    }

}
