package com.dravivan.odr.consultancy.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.consultancy.dto.requestdto.ChangeToCounselorReqDTO;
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

/**
 * 纠纷接口
 */
@Valid
public interface DisputesApi {
	
	/**
	 * 新增纠纷
	 * @param disputeReqDTO
	 * @return
	 */
	DubboResult<Long> addDispute(@Valid DisputeReqDTO disputeReqDTO);

	/**
	 * 查询纠纷文件
	 * @param disputeId
	 * @return
	 */
	DubboResult<String> queryDisputeFileJson(
			@Valid @NotNull(message = "{consultancy.disputeIdNotBlank}") Long disputeId);
	
	/**
	 * 查询纠纷相关列表信息
	 * @param disputeReqPageListDTO
	 * @return
	 */
	DubboResult<PageInfo<DisputesResDTO>> queryDisputeList(
			@Valid DisputeReqPageListDTO disputeReqPageListDTO);
	
	/**
	 * 按状态统计服务人员的纠纷数量
	 */
	DubboResult<CounselorDisputesCountMapResDTO> disputesCountByStatusAndCounselorId(List<String> statusList, String counselorId);
	
	/**
	 * 查询纠纷信息
	 * @param disputeId
	 * @return
	 */
	DubboResult<DisputesResDTO> queryDispute(
			@Valid @NotNull(message = "{consultancy.disputeIdNotBlank}") Long disputeId);
	
	/**
	 * 更新纠纷的lawCaseId
	 * @param disputeLawCaseReqDTO
	 * @return
	 */
	DubboResult<Boolean> updateDisputesLawCaseId(@Valid DisputeLawCaseReqDTO disputeLawCaseReqDTO);

	/**
	 * 选择咨询人员
	 * @param disputesUserRelationReqDTO
	 * @return
	 */
	DubboResult chooseCounselor(
			@Valid DisputesUserRelationReqDTO disputesUserRelationReqDTO);

	/**
	 * 查询纠纷选中的咨询人员
	 * @param disputeId
	 * @return
	 */
	DubboResult<String> getUserSelectCounselor(@Valid Long disputeId);
	
	/**
	 * 修改纠纷状态为待接受
	 * @param disputesChatWinReqDTO
	 * @return
	 */
	DubboResult changeStatusToWaitingAccept(@Valid DisputesChatWinReqDTO disputesChatWinReqDTO);

	/**
	 * 判断是否可以接受纠纷
	 * @param disputesChatWinReqDTO
	 * @return
	 */
	DubboResult<Boolean> canAcceptDispute(@Valid DisputesChatWinReqDTO disputesChatWinReqDTO);

	/**
	 * 用户加入纠纷的IM房间
	 * @param disputesChatWinReqDTO
	 * @return
	 */
	DubboResult customerJoinRoom(@Valid DisputesChatWinReqDTO disputesChatWinReqDTO);

	/**
	 * 用户端接受纠纷
	 * @param disputesChatWinReqDTO
	 * @return
	 */
	DubboResult<Boolean> customerAcceptDispute(@Valid DisputesChatWinReqDTO disputesChatWinReqDTO);

	/**
	 * 变更为人工咨询
	 * @param changeToCounselorReqDTO
	 * @return
	 */
	DubboResult changeToCounselor(@Valid ChangeToCounselorReqDTO changeToCounselorReqDTO);

	/**
	 * 更新纠纷文件内容

	 * @param disputeFileReqDTO
	 * @return
	 */
	DubboResult<Boolean> updateDisputesById(@Valid DisputeFileReqDTO disputeFileReqDTO);
	
	/**
	 * 纠纷终结
	 * @param disputeRoomMemberReqDTO
	 * @return
	 */
	DubboResult endDispute(@Valid DisputeRoomMemberReqDTO disputeRoomMemberReqDTO);
	
	/**
	 * 查询与纠纷相关的房间列表和房间成员列表
	 * @param disputesChatWinReqDTO
	 * @return
	 */
	DubboResult disputesChatWinInfo(@Valid DisputesChatWinReqDTO disputesChatWinReqDTO);
	
	/**
	 * 通过用户id统计自己的纠纷
	 * @param userId
	 * @return
	 */
	DubboResult countUserDispute(@Valid @NotBlank(message = "{consultancy.userIdNotBlank}") String userId);
	
	/**
	 * 根据用户标识，判断是否显示红点提醒
	 *
	 * @param userId
	 * @return
	 */
	DubboResult<Boolean> showRedRemind(@Valid @NotBlank(message = "{consultancy.userIdNotBlank}") String userId);

	/**
	 * 只改状态
	 *
	 * @param disputesChatWinReqDTO 标识,状态,
	 */
	DubboResult<String> changeStatusToRunning(@Valid DisputesChatWinReqDTO disputesChatWinReqDTO);

	/**
	 * 云法庭终结纠纷
	 * @param disputesChatWinReqDTO
	 */
	DubboResult<Boolean> cloudLawEndDispute(@Valid DisputesChatWinReqDTO disputesChatWinReqDTO);

	/**
	 * 云法庭 查询纠纷聊天窗口信息
	 * @param disputesChatWinReqDTO
	 * @return
	 */
	DubboResult<DisputesChatWinResDTO> cloudLawDisputesChatWinInfo(@Valid DisputesChatWinReqDTO disputesChatWinReqDTO);

}
