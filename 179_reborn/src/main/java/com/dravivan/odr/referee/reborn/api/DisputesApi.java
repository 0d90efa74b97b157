/*
 * Remote contract for disputes: adding and querying them, counting them per counselor and status,
 * recording the user's chosen counselor, moving a dispute into waiting-accept, accepted and
 * running states, switching counselor, and ending it, with separate end and chat-window calls for
 * the multi-channel mediation center. Many calls share DisputesChatWinReqDTO, so one request shape
 * drives status changes, acceptance checks and chat-window info. Some methods return typed results
 * while others leave the DubboResult payload undeclared.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.ChangeToCounselorReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DisputeFileReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DisputeLawCaseReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DisputeReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DisputeReqPageListDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DisputeRoomMemberReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DisputesChatWinReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DisputesUserRelationReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.CounselorDisputesCountMapResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.DisputesChatWinResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.DisputesResDTO;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 纠纷信息表 服务类
 * </p>
 *
 */
@Valid
public interface DisputesApi {
	// 新增纠纷信息表
	DubboResult<Long> addDispute(@Valid DisputeReqDTO dubboDubboResultRefereeReqDTO);

	DubboResult<String> queryDisputeFileJson(@Valid @NotNull(message = "纠纷ID不允许为空") Long disputeId);

	/**
	 * Pages through disputes with PageInfo; unlike queryDispute, the filters come from a request
	 * object.
	 */
	DubboResult<PageInfo<DisputesResDTO>> queryDisputeList(@Valid DisputeReqPageListDTO dubboDubboResultRefereeReqDTO);

	/**
	 * 通过状态和调解员id获取所有案件的数量
	 * @param status 状态
	 * @param counselorIdFromTitanic
	 * @return
	 */
	DubboResult<CounselorDisputesCountMapResDTO> disputesCountByStatusAndCounselorId(List<String> status, @Valid @NotBlank(message = "平台来源不允许为空") String counselorIdFromTitanic);

	/**
	 * Returns one dispute as DisputesResDTO, the same row type queryDisputeList pages over.
	 */
	DubboResult<DisputesResDTO> queryDispute(@Valid @NotNull(message = "纠纷ID不允许为空") Long disputeId);
	// 更新纠纷表中的案件id
	DubboResult<Boolean> updateDisputesLawCaseId(@Valid DisputeLawCaseReqDTO disputeCaseReqDTO);

	//新增用户选择调解员
	DubboResult chooseCounselor(@Valid DisputesUserRelationReqDTO reqDTO);

    //获取用户选择的调解员
    DubboResult<String> getUserSelectCounselor(@Valid Long userId);

    //选择调解员接听 变更纠纷状态为待接受
	DubboResult changeStatusToWaitingAccept(@Valid DisputesChatWinReqDTO reqDTO);

	/**
	 * 判断是否可以接受纠纷
	 * @param reqDTO
	 * @return
	 */
	DubboResult<Boolean> canAcceptDispute(@Valid DisputesChatWinReqDTO reqDTO);

	// 调解员接受纠纷
	DubboResult customerJoinRoom(@Valid DisputesChatWinReqDTO reqDTO);

	/**
	 * Returns a Boolean, while customerJoinRoom, which takes the same request type, returns an
	 * untyped result; canAcceptDispute accepts that same request too.
	 */
	DubboResult<Boolean> customerAcceptDispute(@Valid DisputesChatWinReqDTO reqDTO);

	/**
	 * Takes its own ChangeToCounselorReqDTO rather than the shared chat-window request.
	 */
	DubboResult changeToCounselor(@Valid ChangeToCounselorReqDTO reqDTO);

	/**
	 * Updates a dispute from a file request and reports the outcome as a Boolean.
	 */
	DubboResult<Boolean> updateDisputesById(@Valid DisputeFileReqDTO disputeFileReqDTO);


    /**
     * Ends a dispute from a room-member request; cloudLawEndDispute is the Boolean-returning
     * variant that takes DisputesChatWinReqDTO instead.
     */
    DubboResult endDispute(@Valid DisputeRoomMemberReqDTO reqDTO);

	/**
	 * Untyped result, whereas cloudLawDisputesChatWinInfo returns DisputesChatWinResDTO for the
	 * same request type.
	 */
	DubboResult disputesChatWinInfo(@Valid DisputesChatWinReqDTO reqDTO);

	//判断用户发起多个纠纷
	DubboResult countUserDispute(@Valid @NotBlank(message = "用户ID不允许为空") String userId);

	//判断是否显示红点
	DubboResult<Boolean> showRedRemind(@Valid @NotBlank(message = "用户ID不允许为空") String userId);


	/**
	 * 	变更纠纷状态为进行中
	 * @param reqDTO
	 * @return
	 */
    DubboResult<String> changeStatusToRunning(@Valid DisputesChatWinReqDTO reqDTO);

	//结束多渠道调解中心纠纷
	DubboResult<Boolean> cloudLawEndDispute(@Valid DisputesChatWinReqDTO reqDTO);

	//多渠道调解中心纠纷变更成立中信息
	DubboResult<DisputesChatWinResDTO> cloudLawDisputesChatWinInfo(@Valid DisputesChatWinReqDTO reqDTO);
}
