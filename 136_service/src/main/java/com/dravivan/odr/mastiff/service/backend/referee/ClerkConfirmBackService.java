package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;

import java.util.List;

/**
 * @Description: 收结案确认
 */
public interface ClerkConfirmBackService {

    /**
     * @Description: 庭审书记员确认
     * @param clerkConfirmPerReqDTO 请求dto
     * @return com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO
     */
    ClerkConfirmPerResDTO getMediationClerkConfirm(ClerkConfirmPerReqDTO clerkConfirmPerReqDTO);

    /**
     * @Description: 调解书记员确认
     * @param clerkConfirmPerReqDTO 请求dto
     * @return com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO
     */
    ClerkConfirmPerResDTO getMediationDownloadClerkConfirm(ClerkConfirmPerReqDTO clerkConfirmPerReqDTO);

    /**
     * @Description: 获取随机之一的确认人确认信息
     * @param clerkConfirmAllReqDTO 请求dto
     * @return List<ClerkConfirmAllResDTO>
     */
    List<ClerkConfirmAllResDTO> getAllMediationClerkConfirm(ClerkConfirmAllReqDTO clerkConfirmAllReqDTO);

    /**
     * 判断签名权限
     * @param caseId
     * @param userId
     */
    DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(Long caseId, Long userId);
}
