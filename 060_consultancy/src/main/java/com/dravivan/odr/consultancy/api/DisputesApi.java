/*
 * Declares the remote dispute service contract. Callers create a dispute from a chat window,
 * either alone or together with a chosen counselor. They then look disputes up by ID, by page, as
 * counts per counselor and status, or as counts per user. Many status steps, such as waiting for
 * acceptance, a counselor joining, accepting, starting and the cloud-court end, take the same
 * DisputesChatWinReqDTO, so one request type carries the chat-window context through them. Every
 * result comes back wrapped in DubboResult, and several methods use the raw type, so their payload
 * type is not fixed here.
 */
package com.dravivan.odr.consultancy.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.consultancy.dto.requestdto.ChangeToCounselorReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeAndChooseCounselorReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeFileReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeLawCaseReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqPageListDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeRoomMemberReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesChatWinReqDTO;
import com.dravivan.odr.consultancy.dto.requestdto.DisputesUserRelationReqDTO;
import com.dravivan.odr.consultancy.dto.response.CounselorDisputesCountMapResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesChatWinResDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Valid
public interface DisputesApi {

    /**
     * description: 在对话窗口新增纠纷反馈（含纠纷文件json）
     * 
     * @param disputeReq
     * @return
     */
    DubboResult<Long> addDispute(@Valid DisputeReqDTO disputeReq);

    /**
     * description: 添加纠纷并且选择顾问
     *
     * @param disputeReq
     * @return java.lang.Long
     */
    DubboResult<Long> addDisputeAndChooseCounselor(@Valid DisputeAndChooseCounselorReqDTO disputeReq);

    /**
     * description: 根据纠纷ID查询纠纷文件JSON
     */
    DubboResult<String> queryDisputeFileJson(@Valid @NotNull(message = "纠纷ID不允许为空") Long disputeId);

    /**
     * description: 分页查询纠纷
     * 
     * @param pageListReq
     * @return
     */
    DubboResult<PageInfo<DisputesResDTO>> queryDisputeList(@Valid DisputeReqPageListDTO pageListReq);

    /**
     * 根据顾问ID和纠纷状态查询纠纷数量
     */
    DubboResult<CounselorDisputesCountMapResDTO> disputesCountByStatusAndCounselorId(List<String> ids,
            @Valid @NotBlank(message = "平台来源不允许为空") String platformSource);

    /**
     * description: 查询纠纷
     *
     * @param disputeId
     * @return
     */
    DubboResult<DisputesResDTO> queryDispute(@Valid @NotNull(message = "纠纷ID不允许为空") Long disputeId);

    /**
     * description: 添加线下案件ID
     *
     * @return java.lang.Boolean
     */
    DubboResult<Boolean> updateDisputesLawCaseId(@Valid DisputeLawCaseReqDTO lawCaseReq);

    /**
     * 选择顾问后通知纠纷服务
     */
    DubboResult chooseCounselor(@Valid DisputesUserRelationReqDTO userRelationReq);

    /**
     * 获取用户选择的顾问
     */
    DubboResult<String> getUserSelectCounselor(@Valid Long disputeId);

    /**
     * 根据咨询室ID更新纠纷状态为等待接案
     */
    DubboResult changeStatusToWaitingAccept(@Valid DisputesChatWinReqDTO chatWinReq);

    /**
     * 判断顾问是否可以接案
     */
    DubboResult<Boolean> canAcceptDispute(@Valid DisputesChatWinReqDTO chatWinReq);

    /**
     * 顾问加入聊天室后修改聊天室信息
     */
    DubboResult customerJoinRoom(@Valid DisputesChatWinReqDTO chatWinReq);

    /**
     * description: 顾问接案
     *
     * @param chatWinReq
     * @return java.lang.Boolean
     */
    DubboResult<Boolean> customerAcceptDispute(@Valid DisputesChatWinReqDTO chatWinReq);

    /**
     * 咨询师换绑
     */
    DubboResult changeToCounselor(@Valid ChangeToCounselorReqDTO changeReq);

    /**
     * description: 根据纠纷ID更新纠纷信息
     */
    DubboResult<Boolean> updateDisputesById(@Valid DisputeFileReqDTO disputeFileReq);

    /**
     * description: 纠纷结束
     */
    DubboResult endDispute(@Valid DisputeRoomMemberReqDTO roomMemberResDTO);

    /**
     * description: 获取纠纷窗口相关信息
     */
    DubboResult disputesChatWinInfo(@Valid DisputesChatWinReqDTO chatWinReq);

    /**
     * description: 获取用户纠纷统计数
     */
    DubboResult countUserDispute(@Valid @NotBlank(message = "用户ID不允许为空") String userId);

    /**
     * description: 聊天窗口红点提醒
     *
     */
    DubboResult<Boolean> showRedRemind(@Valid @NotBlank(message = "用户ID不允许为空") String userId);

    /**
     * 顾问开始服务
     */
    DubboResult<String> changeStatusToRunning(@Valid DisputesChatWinReqDTO chatWinReq);

    /**
     * description: 云法庭调用结束纠纷
     *
     * @return boolean 是否结束纠纷
     */
    DubboResult<Boolean> cloudLawEndDispute(@Valid DisputesChatWinReqDTO chatWinReq);

    /**
     * description: 云法庭也调用获取聊天窗信息
     *
     * @return 聊天窗口信息
     */
    DubboResult<DisputesChatWinResDTO> cloudLawDisputesChatWinInfo(@Valid DisputesChatWinReqDTO chatWinReq);
}
