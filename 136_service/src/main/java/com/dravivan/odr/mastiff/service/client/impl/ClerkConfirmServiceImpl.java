/*
 * Client-facing reads of mediation transcript confirmations, plus a lookup of a user's signing id.
 * The confirmation methods convert the client request into the back-end request, call the back-end
 * confirmation service and convert its answer back. The single-record and list lookups reject a
 * null answer with RESULT_IS_NULL. The signing lookup goes straight to the user service.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmAllRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ClerkConfirmPerRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmAllResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ClerkConfirmPerResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.ClerkConfirmBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.ClerkConfirmConvert;
import com.dravivan.odr.mastiff.service.client.ClerkConfirmService;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ClerkConfirmServiceImpl implements ClerkConfirmService {

    @Resource
    private ClerkConfirmBackService clerkConfirmBackServiceImpl;

    @Resource
    private MastiffMessages mastiffMessages;

    @Resource private UserServiceApi userServiceApi;

    @Override
    public ClerkConfirmPerResponseDTO getMediationClerkConfirm(ClerkConfirmPerRequestDTO requestDTO) {

        //请求数据转换
        ClerkConfirmPerReqDTO reqDTO = ClerkConfirmConvert.convertToClerkConfirmPerReqDTO(requestDTO);

        //获取单份调解笔录确认详情
        ClerkConfirmPerResDTO resDTO = clerkConfirmBackServiceImpl.getMediationClerkConfirm(reqDTO);

        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());

        ClerkConfirmPerResponseDTO responseDTO = ClerkConfirmConvert.convertToClerkConfirmPerResponseDTO(resDTO);

        return responseDTO;
    }
    @Override
    public ClerkConfirmPerResponseDTO getMediationDownloadClerkConfirm(ClerkConfirmPerRequestDTO requestDTO) {
        // The download variant passes the back-end answer to the converter without the null
        // assertion that getMediationClerkConfirm applies.
        ClerkConfirmPerReqDTO reqDTO = ClerkConfirmConvert.convertToClerkConfirmPerReqDTO(requestDTO);
        ClerkConfirmPerResDTO resDTO = clerkConfirmBackServiceImpl.getMediationDownloadClerkConfirm(reqDTO);
        ClerkConfirmPerResponseDTO responseDTO = ClerkConfirmConvert.convertToClerkConfirmPerResponseDTO(resDTO);
        return responseDTO;
    }
    @Override
    public List<ClerkConfirmAllResponseDTO> getAllMediationClerkConfirm(ClerkConfirmAllRequestDTO requestDTO) {
        //请求数据转换
        ClerkConfirmAllReqDTO reqDTO = ClerkConfirmConvert.convertToClerkConfirmAllReqDTO(requestDTO);

        //获取调解笔录列表详情
        List<ClerkConfirmAllResDTO> resLstDTO = clerkConfirmBackServiceImpl.getAllMediationClerkConfirm(reqDTO);
        // Only a null list is rejected; an empty list goes through conversion and is returned.
        AssertUtils.assertNotNull(resLstDTO, ErrorCode.RESULT_IS_NULL, mastiffMessages.getResultIsNull());

        List<ClerkConfirmAllResponseDTO> responseDTO = ClerkConfirmConvert.convertToClerkConfirmAllResponseDTO(resLstDTO);

        return responseDTO;
    }

    @Override
    public String privySignStatus(Long currentUserId) {
        // The signing id is returned only when the lookup succeeds with data. A failed call or a
        // missing user yields null, as does a user without a signing id.
        DubboResult<CommonUserSearchResDTO> userDubbo = userServiceApi.searchCommonUser(new CommonIdReqDTO(currentUserId));
        if(userDubbo.isSuccess() && !Objects.isNull(userDubbo.getData())){
            CommonUserSearchResDTO user = userDubbo.getData();
            return user.getPrivySignId();
        }
        return null;
    }


}
