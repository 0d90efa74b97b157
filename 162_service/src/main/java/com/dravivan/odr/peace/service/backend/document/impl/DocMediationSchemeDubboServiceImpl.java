package com.dravivan.odr.peace.service.backend.document.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocMediationSchemeApi;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveMediationSchemeReqDTO;
import com.dravivan.odr.document.dto.responsedto.MediationSchemeResDTO;
import com.dravivan.odr.document.dto.responsedto.MediatorMediationSchemeResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.peace.service.backend.document.DocMediationSchemeDubboService;
import com.dravivan.odr.peace.service.backend.referee.MediationRoomDubboService;
import com.dravivan.odr.peace.service.convert.DocumentConvert;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DocMediationSchemeDubboServiceImpl implements DocMediationSchemeDubboService {

    @Resource
    private DocMediationSchemeApi docMediationSchemeApi;
    @Resource
    private MediationRoomDubboService mediationRoomDubboService;

    @Override
    public MediatorMediationSchemeResDTO getMediationSchemeByMediator(Long mediationRoomId) {
        DubboResult<MediatorMediationSchemeResDTO> result = docMediationSchemeApi.getMediationSchemeByMediator(mediationRoomId);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public ProtocolBookResponseDTO getMediationSchemeByUser(Long mediationRoomId) {
        DubboResult<MediationSchemeResDTO> result = docMediationSchemeApi.getMediationSchemeByUser(mediationRoomId);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        MediationSchemeResDTO resDTO = result.getData();
        return DocumentConvert.convertMediationSchemeResDTO(resDTO);
    }

    @Override
    public Long saveMediationScheme(SaveProtocolBookRequestDTO dto) {
        SaveMediationSchemeReqDTO reqDTO = DocumentConvert.convertSaveMediationSchemeReqDTO(dto);
        MediationRoomPersonResDTO mediator = mediationRoomDubboService.getMediationRoomMediator(dto.getMediationRoomId());
        DocPersonReqDTO proPerson = DocumentConvert.getDocPersonReqDTO(mediator);
        reqDTO.getMediationSchemePersonList().add(proPerson);
        DubboResult<Long> result = docMediationSchemeApi.saveMediationScheme(reqDTO);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

}
