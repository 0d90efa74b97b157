package com.dravivan.odr.peace.service.backend.document.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocPromiseApi;
import com.dravivan.odr.document.dto.requestdto.ObjectReqDTO;
import com.dravivan.odr.document.dto.requestdto.SavePromiseBookReqDTO;
import com.dravivan.odr.document.dto.requestdto.UserInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.MediationPromiseGetResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.SavePromiseBookRequestDTO;
import com.dravivan.odr.peace.service.backend.document.DocPromiseDubboService;
import com.dravivan.odr.peace.service.backend.user.UserDubboService;
import com.dravivan.odr.peace.service.convert.DocumentConvert;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DocPromiseDubboServiceImpl implements DocPromiseDubboService {

    @Resource
    private DocPromiseApi docPromiseApi;
    @Resource
    private UserDubboService userDubboService;

    @Override
    public void savePromiseBook(SavePromiseBookRequestDTO dto, ArrayList<MediationRoomUserInfoResDTO> list) {
        SavePromiseBookReqDTO reqDTO = DocumentConvert.convertSavePromiseBookReqDTO(dto, list);
        DubboResult result = docPromiseApi.savePromiseBook(reqDTO);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public MediationPromiseGetResDTO getMediationPromise(Long objectId, String objectType) {
        UserInfoReqDTO user = new UserInfoReqDTO(Long.valueOf(JWTContextUtil.getCurrentUserId()), userDubboService.getUserNameByJWT());
        ObjectReqDTO objDTO = new ObjectReqDTO(objectId, objectType);
        DubboResult<MediationPromiseGetResDTO> result = docPromiseApi.getMediationPromise(user, objDTO);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

}
