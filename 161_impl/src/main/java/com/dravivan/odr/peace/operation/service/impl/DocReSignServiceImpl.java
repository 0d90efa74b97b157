package com.dravivan.odr.peace.operation.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocListApi;
import com.dravivan.odr.document.dto.requestdto.ReplaceDocReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocSignListResDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ReplaceDocRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DocSignInfoResponseDTO;
import com.dravivan.odr.peace.operation.common.enums.ErrorCode;
import com.dravivan.odr.peace.operation.service.DocReSignService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class DocReSignServiceImpl implements DocReSignService {

    @Resource
    private DocListApi docListApi;

    @Override
    public List<DocSignInfoResponseDTO> getUserConfirm(MediationRequestDTO requestDTO) {
        DubboResult<ArrayList<DocSignListResDTO>> result = docListApi.getDocByObject(requestDTO.getMediationId());
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        List<DocSignInfoResponseDTO> list = new ArrayList<>();
        if (result.getData() != null) {
            for (DocSignListResDTO one : result.getData()) {
                DocSignInfoResponseDTO dto = new DocSignInfoResponseDTO();
                BeanUtils.copyProperties(one, dto);
                list.add(dto);
            }
        }
        return list;
    }

    @Override
    public void replaceDocFileId(ReplaceDocRequestDTO requestDTO) {
        ReplaceDocReqDTO reqDTO = new ReplaceDocReqDTO();
        BeanUtils.copyProperties(requestDTO, reqDTO);
        DubboResult result = docListApi.replaceDocFileId(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }
}
