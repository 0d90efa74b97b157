package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.requestdto.AuditEndCaseReqDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddMediationMeetingRoomMicroReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateSuitNoRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorThreeApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReportToSuperiorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ResolveEndReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WithdrawMediationReqDTO;
import java.util.List;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationBatchReqDTO;

/**
 * <p>Title: MediationMeetingApi.java</p>
 * <p>Description: 远程开庭API</p>
 *
 */
@Valid
public interface MediationMeetingApi {

    /**
     * 调解成功
     * @param mediationSuccessFailReqDTO
     * @return
     */
    DubboResult mediationSuccess(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 调解失败
     * @param mediationSuccessFailReqDTO
     * @return
     */
    DubboResult mediationFail(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 案件改派
     * @param mediationReallocateReqDTO
     * @return
     */
    DubboResult reallocate(@Valid MediationReallocateReqDTO mediationReallocateReqDTO);

    /**
     * 案件改派之后重新指派人员 进行调解
     * @param caseId 案件id
     * @param orgId 新的机构id
     * @return
     */
    DubboResult accept(@Valid @NotNull(message = "案件ID参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") Long orgId, @Valid @NotNull(message = "传入参数为空") String roleCode);

    /**
     * 拒绝处理调解案件
     * @param caseDeclinedReqDTO
     * @return
     */
    DubboResult caseDeclined(@Valid CaseDeclinedReqDTO caseDeclinedReqDTO);

    /**
     * 申请重新分配案件的调解员
     * @param reapportionMediatorApplicationReqDTO
     * @return
     */
    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO);

    /**
     * 调解员申请转交案件
     * @param transferMediationReqDTO
     * @return
     */
    DubboResult transferMediation(@Valid TransferMediationReqDTO transferMediationReqDTO);

    /**
     * 发起会议人员列表
     *
     * 结案条件校验 本部门内 审核人是管理员
     * @param caseId 案件id
     * @param userId 用户id
     * @return 人员
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personList(@Valid @NotNull(message = "传入参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") Long userId);

    /**
     * 判断法庭内会议是否结束，更新案件状态为诉讼阶段等待审核
     *
     * @param caseId 案件id
     * @param roleCode
     * @return
     */
    DubboResult goSuit(@Valid @NotNull(message = "案件ID参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") String roleCode);

    DubboResult goSuitHz(@Valid @NotNull(message = "案件ID参数为空") Long caseId, String suintNo, String roleCodes);

    DubboResult<Long> updateSuitNo(@Valid UpdateSuitNoRequestDTO updateSuitNoRequestDTO);

    /**
     * 判断法庭内会议是否结束，更新案件状态为司法确认阶段
     * 需要调用判断案件全部小会都“审理完毕”才能结案的方法
     * @param caseId
     * @return
     */
    DubboResult goJudicialConfirm(@Valid @NotNull(message = "案件ID参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") String roleCode);

    DubboResult goJudicialConfirmHz(@Valid @NotNull(message = "案件ID参数为空") Long caseId, String suintNo, String roleCodes);

    /**
     * 查询已开始会议单双周的时间表
     *
     * @param userId        当事人id
     * @param meetingStatus
     * @return
     */
    DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(@Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "会议状态") String meetingStatus, int userType);

    /**
     * 查询已开始会议单双周的时间表
     *
     * @param userId        当事人id
     * @param meetingStatus
     * @return
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(@Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "会议状态") String meetingStatus, int userType);

    /**
     * 查询参会人列表
     *
     * @param meetingId     会议ID
     * @param userId
     * @param meetingStatus
     * @return
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(@Valid @NotNull(message = "会议ID参数为空") Long meetingId,
                                                                             @Valid @NotNull(message = "用户ID参数为空") Long userId,
                                                                             @Valid @NotNull(message = "会议状态") String meetingStatus);

    /**
     * 代理人
     *
     * @param caseId 案件id
     * @param userId 用户id
     * @return 人员
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(@Valid @NotNull(message = "传入参数为空") Long caseId, @Valid @NotNull(message = "传入参数为空") Long userId);

    /**
     * 查询参会人
     * @param meetingId
     * @return
     */
    DubboResult<ArrayList<MediationRoomUserInfoResDTO>> queryMeetingUser(String meetingId);

    /**
     * 直播更新视频信息
     * @param dto
     * @return
     */
    DubboResult<String> updateMeetingOrderTime(AddMediationMeetingRoomMicroReqDTO dto);

    /**
     * 新增会议
     *   直播
     * @param addMediationMeetingRoomMicroReqDTO
     * @return
     */
    DubboResult<String> updateMeetingCreateUser(AddMediationMeetingRoomMicroReqDTO addMediationMeetingRoomMicroReqDTO);
    
    /**
     * 新增会议
     *   直播
     * @param req
     * @return
     */
    DubboResult<String> updateMeetingUser(MediationMeetingUserInfoReqDTO req);
    
    /**
     * 新增会议
     *   直播
     * @param meetingId
     * @param userId
     * @param expandAttribute
     * @return
     */
    DubboResult<String> updateMeetingUserExpandAttribute(Long meetingId,Long userId,String expandAttribute);

    /**
     * 有无手机均可更新用户信息
     * @param req
     * @return
     */
    DubboResult<String> updateNoPhoneMeetingUser(MediationMeetingUserInfoReqDTO req);
    
    /**
     * 【判决生效】【第一人】远程开庭预约时间
     * @param dto
     * @return
     */
    DubboResult<String> updateMeetingOrderTimeCauseName(AddMediationMeetingRoomMicroReqDTO dto);
    /**
	 * 获取云法庭会议用户身份证id
	 * @param meetingId
	 * @param caseId
	 * @return
	 */
	DubboResult<String> getMeetingUserType(Long meetingId,Long caseId);

    /**
     * 【接口名】专家指派
     *
     * @param mediatorApplicationReqDTO
     */
    DubboResult<Integer> assignExpert(@Valid ReapportionMediatorApplicationReqDTO mediatorApplicationReqDTO);

    /**
     * PC 端 指定调解员
     */
    DubboResult assignOrg(@Valid AssignOrgReqDTO dto);

    /**
     * PC起诉阶段 状态为已调解、司法确认申请阶段、转调解成功 走诉
     */
    DubboResult mediationSuspend(@Valid MediationSuspendReqDTO mediationSuspendReqDTO);

     /**
      * 【接口名】 三调申请重新指派专家 
      * 
      * @param mediatorApplicationReqDTO
      * @return
      */
    DubboResult<Integer> assignThreeExpert(ReapportionMediatorThreeApplicationReqDTO mediatorApplicationReqDTO);

    /**
     * 办结审核结束，更新案件审批流
     */
    DubboResult auditEndCase(AuditEndCaseReqDTO reqDTO);


    /**
     * 移动笔录--调解员笔录列表-重新分配
     *
     * @param reMediatorReqDTO 请求参数
     * @return
     */
    DubboResult reMediatorApplication2(@Valid ReapportionMediatorApplicationReqDTO reMediatorReqDTO);


	/**
	 * 上报上级调解室
	 * @param requestDTO
	 * @return
	 */
	public DubboResult reportToSuperior(@Valid ReportToSuperiorReqDTO requestDTO);


	/**
	 * 视频调解时当事人结束咨询
	 * @param requestDTO
	 * @return
	 */
	public DubboResult resolveEnd(@Valid ResolveEndReqDTO requestDTO);

	
	/**
	 * 
	 * <p>方法描述：撤销移交</p>
	 * @param reqDTO WithdrawMediationReqDTO
	 * @return
	 *
	 */
	DubboResult withdrawMediation(@Valid WithdrawMediationReqDTO reqDTO);

	DubboResult accept(@Valid @NotNull(message = "{case.id.cannot.be.empty}") List<Long> caseIds,
			@Valid @NotNull(message = "{common.parameter.is.null}") Long userId,
			@Valid @NotNull(message = "{common.parameter.is.null}") String userType);

    /**
     * 批量 申请重新指定调解员
     */
    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationBatchReqDTO reapportionMediatorApplicationBatchReqDTO);

	/**
	 * 中止重分配
	 */
	DubboResult reassignment(@Valid MediationSuspendReqDTO mediationSuspendReqDTO);

	/**
	 * 赋案号
	 */
	DubboResult<Integer> updateCaseNoAfterMeditor(Long caseId,String caseNo);

	/**
	 * 调解结束 其他情形
	 */
	DubboResult mediationEndOther(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);
}
