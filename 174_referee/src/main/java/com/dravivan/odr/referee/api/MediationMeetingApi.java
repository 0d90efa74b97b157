package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationBatchReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * reMediatorApplication is overloaded for a single and a batch request, so a bare null argument is
 * ambiguous and will not compile without a cast. userType is a Long in personList and
 * personListAgent but a String in goSuit, goJudicialConfirm and goApplyMediation. accept takes
 * orgType as a String although its doc lists numeric codes 1 to 3. caseType in the meeting-time
 * queries is a primitive int, so it can never be null.
 */
@Valid
public interface MediationMeetingApi {
	
	//================  调解会议旗下会议信息  ==================
    /**
     * 调解成功
     *
     * @param mediationSuccessFailReqDTO
     * @return
     */
    DubboResult mediationSuccess(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * <p>
     * Description: 调解失败
     * </p>
     * 
     * @param mediationSuccessFailReqDTO
     * @return
     */
    DubboResult mediationFail(@Valid MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    /**
     * 重新分配调解员
     * 
     * @param mediationReallocateReqDTO
     * @return
     */
    DubboResult reallocate(@Valid MediationReallocateReqDTO mediationReallocateReqDTO);

    /**
     * 接收用户 1调解组织 2 人民法院 3 人民调解委员会
     * 
     * @param caseId 案件ID
     * @param userId 用户ID
     * @param orgType 组织类型
     * @return
     */
    DubboResult accept(
    		@Valid @NotNull(message = "案件ID参数为空") Long caseId,
    		@Valid @NotNull(message = "传入参数为空") Long userId,
    		@Valid @NotNull(message = "传入参数为空") String orgType
    		);

    /**
     * 坐席拒绝案件
     *
     * @param caseDeclinedReqDTO
     * @return
     */
    DubboResult caseDeclined(@Valid CaseDeclinedReqDTO caseDeclinedReqDTO);

    /**
     * 申请重新指定调解员
     *
     * @param reapportionMediatorApplicationReqDTO
     * @return
     */
    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO);

    /**
     * 批量 申请重新指定调解员
     *
     * @param reapportionMediatorApplicationBatchReqDTO
     * @return
     */
    DubboResult reMediatorApplication(@Valid ReapportionMediatorApplicationBatchReqDTO reapportionMediatorApplicationBatchReqDTO);

    /**
     * 转移调解
     *
     * @param transferMediationReqDTO
     * @return
     */
    DubboResult transferMediation(@Valid TransferMediationReqDTO transferMediationReqDTO);

    /**
     * 查看当前人员
     *
     * @param caseId 案件ID
     * @param userType 用户类型
     * @return
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personList(
    		@Valid @NotNull(message = "传入参数为空") Long caseId, 
    		@Valid @NotNull(message = "传入参数为空") Long userType);

    /**
     * 移交立案
     *
     * @param caseId 案件ID
     * @param userType 用户类型
     * @param remark 备注
     * @return
     */
    DubboResult goSuit(
    		@Valid @NotNull(message = "案件ID参数为空") Long caseId,
    		@Valid @NotNull(message = "传入参数为空") String userType, 
    		String remark);

    /**
     * Description: 移交司法确认
     * 
     * @param caseId 案件ID
     * @param userType 用户类型
     * @param remark 备注
     * @return
     */
    DubboResult goJudicialConfirm(
    		@Valid @NotNull(message = "案件ID参数为空") Long caseId, 
    		@Valid @NotNull(message = "传入参数为空") String userType, 
    		String remark);
    
    /**
     * Description: 申请调解
     * 
     * @param caseId 案件ID
     * @param userType 用户类型
     * @param remark 备注
     * @return
     */
    DubboResult goApplyMediation(
    		@Valid @NotNull(message = "案件ID参数为空") Long caseId, 
    		@Valid @NotNull(message = "传入参数为空") String userType, 
    		String remark);

    /**
     * <p>
     * Description: 查询会议时间
     * </p>
     * 
     * @param userId 用户ID
     * @param meetingStatus 会议状态 1:未完成的调解,2:已完成的调解
     * @param caseType 案件类型
     * @return
     */
    DubboResult<CaseMeetingPersonnelResDTO> queryMeetingTime(@Valid @NotNull(message = "用户ID参数为空") Long userId, 
    		@Valid @NotNull(message = "会议状态") String meetingStatus, 
    		int caseType);

    /**
     * <p>
     * Description:查询会议时间
     * </p>
     * 
     * @param userId 用户ID
     * @param meetingStatus 会议状态 1:未完成的调解,2:已完成的调解
     * @param caseType 案件类型
     * @return
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingTimeList(@Valid @NotNull(message = "用户ID参数为空") Long userId,
    		@Valid @NotNull(message = "会议状态") String meetingStatus, 
    		int caseType);

    /**
     * <p>
     * Description: 查询参会人员
     * </p>
     * 
     * @param meetingId 会议ID
     * @param userId 用户ID
     * @param roleType 角色类型
     * @return
     */
    DubboResult<ArrayList<CaseMeetingPersonnelResDTO>> queryMeetingPersonnel(
    		@Valid @NotNull(message = "会议ID参数为空") Long meetingId, 
    		@Valid @NotNull(message = "用户ID参数为空") Long userId,
    		@Valid @NotNull(message = "会议状态") String roleType);

    /**
     * 查看当前人员(代理端)
     * 
     * @param caseId 案件ID
     * @param userType 用户类型
     * @return
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> personListAgent(
    		@Valid @NotNull(message = "传入参数为空") Long caseId, 
    		@Valid @NotNull(message = "传入参数为空") Long userType);

    /**
     * <p>
     * Description: 进入起诉监督渠道进度和记录
     * </p>
     *
     * @param judicialConfirmationId 司法确认ID
     * @param caseNo 案号
     * @param operatorId 操作ID
     * @param operatorName 操作名称
     * @param operatorType 操作类型
     * @param remark 备注
     * @return
     */
    public DubboResult insertSuitProgress(Long judicialConfirmationId,String caseNo,Long operatorId,String operatorName,String operatorType,String remark);

    /**
     * Returns a bare List<Long> instead of a DubboResult, so there is no result code, and failure
     * reaches the caller only as an exception. The public modifier is implicit for interface
     * methods and changes nothing.
     */
    public List<Long> getCaseIds(MediationListReqDTO mediationListReqDTO);
}
