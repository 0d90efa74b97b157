package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingInviteReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseMeetingSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawAttachmentUpFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.InviteWatchResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 会议管理(视频)API
 *
 */

@Valid
public interface CaseMeetingApi {

	/**
	 * 视频会议保存
	 *
	 * @param dto
	 * @return
	 */
	DubboResult caseMeetingSave(@Valid CaseMeetingSaveReqDTO dto);

	/**
	 * 获取视频会议
	 *
	 * @param reqDto
	 * @return
	 */
	DubboResult<ArrayList<CaseMeetingVideoResDTO>> getVideo(@Valid CaseMeetingIdReqDTO reqDto, String userId);

	/**
	 * 查看短信邀请
	 *
	 * @param dto
	 * @return
	 */
	DubboResult sendViewSms(@Valid CaseMeetingInviteReqDTO dto);

	/**
	 * 保存上传文件
	 *
	 * @param dto
	 * @return
	 */
	DubboResult saveUpFile(@Valid LawAttachmentUpFileReqDTO dto);

	/**
	 * 调解员查询当前的会议列表
	 *
	 * @param userId 用户id
	 * @return 视频会议Id和案件号
	 */
	DubboResult<ArrayList<CaseMeetingListResDTO>> queryCaseMeetingList(Long userId);

	/**
	 * 修改会议开始时间
	 *
	 * @param meetingId 会议Id
	 * @return 是否成功
	 */
	DubboResult<Boolean> updateMeetingStartTime(@Valid @NotNull(message = "传入参数为空") Long meetingId);

	/**
	 * 修改会议结束时间
	 *
	 * @param dto 修改时需要的参数
	 * @return 是否成功
	 */
	DubboResult updateMeetingEndTime(UpdateTimeReqDTO dto);

	/**
	 * 邀请旁听请求
	 *
	 * @param meetingId 会议Id
	 * @param userId    用户Id
	 * @param mobile    用户手机号
	 * @return 请求限制
	 */
	DubboResult<InviteWatchResDTO> inviteWatching(String meetingId, String userId, String mobile);

	/**
	 * 调解失败定时任务
	 *
	 * @param dto
	 * @return
	 */
	DubboResult mediationFailTask(@Valid MediationSuccessFailReqDTO dto);

}
