package com.dravivan.odr.peace.service.backend.document.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocUndisputedFactApi;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveUndisputedFactReqDTO;
import com.dravivan.odr.document.dto.responsedto.UndisputedFactResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.peace.service.backend.document.DocUndisputedFactDubboService;
import com.dravivan.odr.peace.service.backend.referee.MediationRoomDubboService;
import com.dravivan.odr.peace.service.convert.DocumentConvert;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DocUndisputedFactDubboServiceImpl implements DocUndisputedFactDubboService {

    @Resource
    private DocUndisputedFactApi docUndisputedFactApi;
    @Resource
    private MediationRoomDubboService mediationRoomDubboService;

    @Override
    public ProtocolBookResponseDTO getUndisputedFactByMediator(Long objId) {
        DubboResult<UndisputedFactResDTO> result = docUndisputedFactApi.getUndisputedFactByMediator(objId);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        UndisputedFactResDTO resDTO = result.getData();
        return DocumentConvert.convertUndisputedFactResDTO(resDTO);
    }

    @Override
    public ProtocolBookResponseDTO getUndisputedFactByUser(Long objId) {
        DubboResult<UndisputedFactResDTO> result = docUndisputedFactApi.getUndisputedFactByUser(objId);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        UndisputedFactResDTO resDTO = result.getData();
        return DocumentConvert.convertUndisputedFactResDTO(resDTO);
    }

    @Override
    public Long saveUndisputedFact(SaveProtocolBookRequestDTO dto) {
        SaveUndisputedFactReqDTO reqDTO = DocumentConvert.convertSaveUndisputedFactReqDTO(dto);
        MediationRoomPersonResDTO mediator = mediationRoomDubboService.getMediationRoomMediator(dto.getMediationRoomId());
        DocPersonReqDTO proPerson = DocumentConvert.getDocPersonReqDTO(mediator);
        reqDTO.getUndisputedFactPersonList().add(proPerson);
        DubboResult<Long> result = docUndisputedFactApi.saveUndisputedFact(reqDTO);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

}
