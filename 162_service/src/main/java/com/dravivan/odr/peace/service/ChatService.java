/*
 * Declares the chat and evidence operations for a mediation case: one-to-one and all-message
 * lists, entering the mediation room, introducing evidence, revoking a message, and checking and
 * editing evidence reading permissions. oneToOneMessageList, listAllMessage and inductionEvidence
 * all declare PageInfo<MessageResponseDTO> as their result, so the three share one page shape.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.basic.chat.api.dto.request.RevokeMsgDto;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.ChatMsgRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CheckFileDataPermissionRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.EditEvidencePermissionRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.EvidencePermissionRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.InductionEvidenceRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.IntoMediationRoomUserRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.EvidenceProviderResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.EvidenceReviewPermissionResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntoRoomMediationResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MessageResponseDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * revokeMsg reports its outcome as an int code rather than by throwing, using the values 0, 1 and
 * 2 listed in its comment, so callers must branch on that number. evidenceReviewPermissions and
 * evidenceProviders take the same EvidencePermissionRequestDTO and declare concrete ArrayList
 * results, so implementations must build ArrayList instances rather than any other List.
 */
public interface ChatService {

    /**
     * 获取一对一聊天消息
     *
     * @param chatMsgRequestDTO 聊天消息入参
     * @return 聊天消息列表
     */
    PageInfo<MessageResponseDTO> oneToOneMessageList(@Valid ChatMsgRequestDTO chatMsgRequestDTO);

    /**
     * 获取所有聊天消息
     *
     * @param chatMsgRequestDTO 聊天消息入参
     * @return 聊天消息列表
     */
    PageInfo<MessageResponseDTO> listAllMessage(@Valid ChatMsgRequestDTO chatMsgRequestDTO);

    /**
     * 调解员进入调解室
     *
     * @param intoMediationRoomUserRequestDTO 入参
     * @return 返回是否第一个进入调解室的人和展示的聊天窗口
     */
    IntoRoomMediationResponseDTO intoMediationRoom(@Valid IntoMediationRoomUserRequestDTO intoMediationRoomUserRequestDTO);


    /**
     * 引入证据
     *
     * @param inductionEvidenceRequestDTO 入参
     * @return null
     */
    PageInfo<MessageResponseDTO> inductionEvidence(@Valid InductionEvidenceRequestDTO inductionEvidenceRequestDTO);

    /**
     * 撤回消息
     *
     * @param revokeMsgDto 撤回消息入参
     * @return 0 成功  1 已发送超过2分钟，无法撤回  2 撤回失败
     */
    int revokeMsg(RevokeMsgDto revokeMsgDto);

    /**
     * 校验文件今天是否有权限查看
     *
     * @param checkFileDataPermissionRequestDTO 校验文件今天是否有权限查看入参
     * @return
     */
    Boolean checkDataPermission(@Valid CheckFileDataPermissionRequestDTO checkFileDataPermissionRequestDTO);

    /**
     * 获取案件-恢复阅卷权限页面展示
     *
     * @param dto
     * @return
     */
    ArrayList<EvidenceReviewPermissionResDTO> evidenceReviewPermissions(@Valid EvidencePermissionRequestDTO dto);

    /**
     * 获取所有的 案件的证据提供方
     *
     * @param dto
     * @return
     */
    ArrayList<EvidenceProviderResDTO> evidenceProviders(@Valid EvidencePermissionRequestDTO dto);

    /**
     * 编辑案件证据/聊天对象 阅卷权限
     *
     * @param dto
     * @return
     */
    Boolean editEvidencePermission(@Valid EditEvidencePermissionRequestDTO dto);


}
