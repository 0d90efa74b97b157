/*
 * Declares the remote contract for mediation rooms: creating rooms and smaller rooms, closing
 * them, querying and paging room lists, and recording start and end times. It also covers reading
 * video and voice lists, notifications, SMS sending, per-organisation statistics and re-encrypting
 * stored room data. Most methods wrap their answer in DubboResult, so callers unwrap that envelope
 * for the payload. Several return void, a List, a Map or a bare Integer, and these give no
 * envelope. Parameter constraints such as @NotNull and @Valid are declared here and apply to
 * implementations when method validation is active.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomUserMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomMeetingUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddMediationRoomUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseListRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GetMediationMeetingNumByOrgIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingRoomListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddMediationMeetingResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseDetailsResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoLeadResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingStayResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingMoreThan4HoursResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVideoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MeetingVoiceResDTO;
import com.dravivan.odr.referee.dto.responsedto.UserDto;
import com.dravivan.odr.referee.enums.SMSCodeEnum;
import com.dravivan.odr.user.api.dto.responsedto.CaseFreeDetailsResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomResponseDTO;

/**
 * <p>Title: MediationMeetingRoomApi.java</p>
 * <p>Description: 远程调解室API</p>
 */
@Valid
public interface MediationMeetingRoomApi {

	/**
	 * 创建远程调解室
	 * @param mediationMeetingRoomReqDTO
	 * @return
	 */
	public DubboResult<AddMediationMeetingResDTO> addMediationMeeting(AddMediationMeetingRoomReqDTO mediationMeetingRoomReqDTO);

	/**
	 *【调解】【顺位及互选】用户进入调解室人员列表
	 * @param mediationMeetingRoomReqDTO
	 * @return
	 */
	public DubboResult<AddMediationMeetingResDTO> addMediationMeetingMicro(AddMediationMeetingRoomMicroReqDTO mediationMeetingRoomReqDTO);

	/**
	 * 创建小会议室
	 * @param mediationRoomUserReqDTO
	 * @return
	 */
	public DubboResult<AddMediationMeetingResDTO> addMediationMeetingRoomUser(AddMediationRoomUserReqDTO mediationRoomUserReqDTO);
	
	/**
	 * 创建小会议室
	 * 【调解】【顺位及互选】设置谈话员谈话室
	 * @param mediationMeetingRoomReqDTO
	 * @return
	 */
	public DubboResult<AddMediationMeetingResDTO> addMediationMeetingRoomUserMicro(AddMediationMeetingRoomUserMicroReqDTO mediationMeetingRoomReqDTO);

	/**
	 * 关闭远程调解室
	 * @param closeMediationRoomReq
	 * @return
	 */
	public DubboResult<Integer> closeMediationMeetingRoom(CloseMediationRoomReqDTO closeMediationRoomReq);

	/**
	 * 获取远程调解室信息列表
	 * @param queryMediationRoomListReqDTO
	 * @return
	 */
	public DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> getMediationMeetingRoomList(MediationMeetingRoomListReqDTO queryMediationRoomListReqDTO);

	/**
	 * 获取远程调解室信息列表（首席）
	 * @param queryMediationRoomListReqDTO
	 * @return
	 */
	public DubboResult<ArrayList<MediationMeetingRoomUserInfoLeadResDTO>> getMediationMeetingRoomLeadList(MediationMeetingRoomListReqDTO queryMediationRoomListReqDTO);
	/**
	 * 【调解】【顺位及互选】滞留时间超过4小时
	 * @param orgCode
	 * @param userId
	 * @return
	 */
	public DubboResult<ArrayList<MeetingMoreThan4HoursResDTO>> getMeetingRoomListMoreThan4Hours(String orgCode,Long userId);

	/**
	 * 获取远程调解室信息列表分页
	 * @param queryMediationRoomListReqDTO
	 * @return
	 */
	public DubboResult<PageInfo<MediationMeetingRoomUserInfoLeadResDTO>> getMediationMeetingRoomPageInfoList(MediationMeetingRoomListReqDTO queryMediationRoomListReqDTO);

	/**
	 * 查询所有可结束的调解室（自动断开已到期的会议室）
	 * @return
	 */
	public DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> queryAllCanCloseMediationMeetingList();

	/**
	 * 查询用户当前所有正在会议中的调解室
	 * @param userId
	 * @return
	 */
	public DubboResult<MediationMeetingRoomUserInfoResDTO> getMediationRoomUserInfoList(Long userId);

	/**
	 * 查询用户当前所有正在会议中的调解室
	 * @param userId
	 * @return
	 */
	public DubboResult<ArrayList<MediationMeetingStayResDTO>> userMeetingStayList(Long userId);

	/**
	 *  创建远程调调解室
	 * @param mediationMeetingRoomReqDTO
	 * @return
	 */
	DubboResult<AddMediationMeetingResDTO> addMediationRoomMeeting(AddMediationRoomMeetingReqDTO mediationMeetingRoomReqDTO);

	/**
	 * 创建小会议室
	 * @param mediationRoomUserReqDTO
	 * @return
	 */
	public DubboResult<AddMediationMeetingResDTO> addMediationRoomMeetingUser(AddMediationRoomMeetingUserReqDTO mediationRoomUserReqDTO);

	/**
	 * 获取会议视频列表
	 * @param meetingId
	 * @return
	 */
	DubboResult<ArrayList<MeetingVideoResDTO>> getVideoList(@Valid @NotNull(message = "会议id不能为空") Long meetingId);

	/**
	 * 获取会议语音列表
	 * @param meetingId
	 * @return
	 */
	DubboResult<ArrayList<MeetingVoiceResDTO>> getVoiceList(@Valid @NotNull(message = "会议id不能为空") Long meetingId);

	/**
	 * 根据meetingId查询该调解室的案由代码
	 * @param meetingId
	 * @return
	 */
	public DubboResult<String> getCauseCode(@Valid @NotNull(message = "会议id不能为空") Long meetingId);

    /**
     * 更新调解室开始时间
     * @param roomId
     * @return
     */
	public DubboResult<Boolean> updateMediationMeetingStartTime(@Valid @NotNull(message = "房间id不能为空") String roomId);

	/**
	 * 更新调解室结束时间
	 * @param roomId
	 * @return
	 */
	public DubboResult<Boolean> updateMediationMeetingEndTime(@Valid @NotNull(message = "房间id不能为空") String roomId);

	/**
	 * 获取调解室参与人员数量
	 *
	 * @param roomId
	 * @return
	 */
	public DubboResult<Integer> queryMediationUserList(@Valid @NotNull(message = "调解室id不能为空") Long roomId);


	/**
	 * Only the id is constrained: when method validation is active, a null meetingId is rejected
	 * with the annotation's message before the implementation runs, and the Boolean answer comes
	 * back inside DubboResult.
	 */
	public DubboResult<Boolean> checkMeetingCloseFlag(@Valid @NotNull(message = "会议id不能为空") Long meetingId);

	DubboResult<Integer> getMediationMeetingNumByOrgId(@Valid GetMediationMeetingNumByOrgIdReqDTO requestDto);

	/**
	 * 查询会议室列表
	 * @param caseListRoomReqDTO
	 * @return
	 */
	DubboResult<ArrayList<CaseRoomInfoResDTO>> listRoom(CaseListRoomReqDTO caseListRoomReqDTO);

	/**
	 * 查询会议室列表(分页)
	 * @param caseListRoomReqDTO
	 * @return
	 */
	DubboResult<PageInfo<CaseRoomInfoResDTO>> pageInfoRoom(CaseListRoomReqDTO caseListRoomReqDTO);
	
	/**
	 * 读取通知
	 * @param userId
	 * @param notificationId
	 * @return
	 */
	DubboResult<String> readNotification(Long userId, String notificationId);

	/**
	 * 在一个小时内未更新的数据，再次自动关闭
	 * @param type
	 * @param roomId
	 */
	List<CaseRoomInfoResDTO> queryType(String type,String roomId);

	/**
	 * 关闭所有调解室
	 * @param closeMediationRoomReq
	 */
	void updateCsaeStatus(CloseMediationRoomReqDTO closeMediationRoomReq);

	/**
	 * 发送短信
	 * @param phone 手机号
	 * @param templateParams 模板入参
	 * @param smsCode 对应 enumCode
	 * @param templateId 短信id
	 */
	void sendSms(String[] phone, String[] templateParams, SMSCodeEnum smsCode,String templateId);

	/**
	 * 根据会议id 获取会议信息
	 * @param meetingId
	 * @return
	 */
	DubboResult<MediationMeetingRoomUserInfoResDTO> getMeetingInfoById(Long meetingId);

	/**
	 * Takes a list of organisation ids, two String arguments and an Integer type, and returns one
	 * Integer in DubboResult; the three methods below have exactly this parameter shape, so one
	 * set of arguments can be passed to all four.
	 */
	DubboResult<Integer> getAllUserNum(List<Long> orgIds, String format, String format2, Integer type);

	/**
	 * Same parameter list and result type as the method above; only the name differs, so which
	 * count is produced rests wholly on the implementation.
	 */
	DubboResult<Integer> getAllTrailCaseNum(List<Long> orgIds, String format, String format2, Integer type);

	/**
	 * Shares the four-argument shape; the two String arguments sit side by side, so swapping them
	 * still compiles and gives no error at the call.
	 */
	DubboResult<Integer> getAllCaseCourtNum(List<Long> orgIds, String format, String format2, Integer type);

	/**
	 * Last of the four same-shaped counters; its Integer result comes in the same DubboResult
	 * envelope as the other three.
	 */
	DubboResult<Integer> getAllCaseTime(List<Long> orgIds, String format, String format2, Integer type);

	/**
	 * Drops the trailing Integer type argument that the four methods above take, so it cannot be
	 * called with their argument list unchanged.
	 */
	DubboResult<Integer> getAllCourt(List<Long> orgIds, String format, String format2);

	/**
	 * Takes a single orgId instead of a list and returns a bare Map with Long keys and values,
	 * with no DubboResult envelope to report failure.
	 */
	Map<Long, Long> getPersonCaseNumByOrgId(Long orgId, String format, String format2);

	/**
	 * Same single-organisation, bare-Map form as the method above; a caller gets the map directly
	 * rather than unwrapping a result.
	 */
	Map<Long, Long> getPersonTrailNumByOrgId(Long orgId, String format, String format2);

	/**
	 * Third bare-Map method on one orgId and two Strings; its argument order matches the two above
	 * it.
	 */
	Map<Long, Long> getPersonCaseTime(Long orgId, String format, String format2);


	/**
	 * Paged variant, with pageNo and pageSize after the filters. Here keyWord comes before orgId,
	 * while the two unpaged methods below put orgId first. Because keyWord is a String and orgId a
	 * Long, a swapped call fails to compile, but startTime and format are both Strings and can be
	 * swapped unnoticed.
	 */
	DubboResult<ArrayList<CaseFreeDetailsResDTO>> getCaseFreeDetailsResDTO(String startTime, String format, String keyWord, Long orgId, Integer pageNo, Integer pageSize, Integer type);

	/**
	 * Unpaged form of the method above, returning a bare ArrayList with no envelope; its five
	 * arguments run startTime, format, orgId, keyWord, type.
	 */
	ArrayList<CaseFreeDetailsResDTO> getCaseFreeDetailsResDTONoPage(String startTime, String format, Long orgId, String keyWord,Integer type);


	/**
	 * Takes the same five arguments in the same order as the method above and returns a bare
	 * Integer rather than the list.
	 */
	Integer getCaseFreeDetailsResDTONoPageCount(String startTime, String format, Long orgId, String keyWord,Integer type);

	/**
	 * Looks up by caseId alone and wraps the single detail object in DubboResult.
	 */
	DubboResult<CaseDetailsResDTO> getCaseDetailsResDTO(Long caseId);


	/**
	 * Also keyed by caseId only; like the other list results here it declares the concrete
	 * ArrayList type inside the envelope.
	 */
	DubboResult<ArrayList<UserDto>> getUserDetailsResDTO(Long caseId);

    /**
     * 删除悬浮窗提醒
     *
     * @param userIds
     */
	void closePopUupReminder(List<Long> userIds);

	/**
	 * 查询全部调解室信息（用于加密存量数据）
	 */
	DubboResult<ArrayList<MediationMeetingRoomResponseDTO>> getAllMediationMeetingRoomForEncrypt();

	/**
	 * 更新调解室加密信息
	 */
	DubboResult updEncryptForMrr(String id, String encName, String encOrgName, String encCauseName, String iv, String mac);
}
