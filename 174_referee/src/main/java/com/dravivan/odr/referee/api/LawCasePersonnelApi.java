package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserIdListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.SjRecordResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface LawCasePersonnelApi {

	/**
	 * <p>
	 * Description: 获取当事人列表(不区分角色)
	 * </p>
	 * 
	 * @param caseId 案件ID
	 * @return
	 */
	DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message = "传入参数为空")Long caseId);
	
	/**
	 * <p>Description: 获取当前参调人员</p>
	 * @param casePersonReqDTO 调解人员服务参数
	 * @return
	 */
	DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonList(@Valid CasePersonReqDTO casePersonReqDTO);
	
	/**
	 * <p>
	 * Description: 检查用户是否有权限上传文件
	 * </p>
	 * 
	 * @param userId 用户ID
	 * @param caseId 案件ID
	 * @param fileName 文件名称
	 * @return
	 */
	DubboResult checkUpload(@Valid  @NotNull(message = "用户ID参数为空") Long userId,@Valid @NotNull(message = "案件ID参数为空")Long caseId,String fileName);

	/**
	 * <p>
	 * Description: 检查用户是否有权限删除
	 * </p>
	 * 
	 * @param delFileReqDTO 文件权限删除参数
	 * @return
	 */
	DubboResult checkDel(@Valid DelFileReqDTO delFileReqDTO);

	/**
	 * <p>
	 * Description: 检查用户是否有权限下载
	 * </p>
	 * 
	 * @param attachmentListReqDTO 附件列表请求参数
	 * @return
	 */
	DubboResult checkDownload(@Valid AttachmentListReqDTO attachmentListReqDTO);

	/**
	 * <p>
	 * Description: 批量删除案件某一类人员
	 * </p>
	 * 
	 * @param userIdListReqDTO 用户ID列表请求参数
	 * @return
	 */
	DubboResult deleteByCaseUserType(@Valid UserIdListReqDTO userIdListReqDTO);

	/**
	 * <p>
	 * Description: 邀请调解员协助调解
	 * </p>
	 * 
	 * @param userIdListReqDTO 用户ID列表请求体
	 * @param operatorReqDTO 操作人请求体
	 * @return
	 */
	DubboResult inviteMediatorHelp(@Valid UserIdListReqDTO userIdListReqDTO, OperatorReqDTO operatorReqDTO);
	
	/**
	 * Description: 获取申请调解人员信息
	 * 
	 * @param userId 用户ID
	 * @param userType 用户类型
	 * @return
	 */
	DubboResult getApplicant(@Valid Long userId, @Valid String userType);

	/**
	 * Description: 查询案件当事人信息
	 * 
	 * @param caseId 案件ID
	 * @param roleType 角色类型
	 * @param userType 用户类型
	 * @return
	 */
	DubboResult getLawCasePersonnel(@Valid Long caseId, @Valid String roleType, @Valid String userType);

	/**
	 * Description: 调解中心指派调解员，查询案件申请调解人员和上次流转人员
	 * 
	 * @param userId 当前用户ID
	 * @param personType 服务接口对象角色分类
	 * @param userType 用户类型
	 * @return
	 */
	DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonByCreateUser(Long userId, String personType,
			String userType);

	/**
	 * Description: 放心调评价窗口查询调解人员列表
	 * 
	 * @param userId 用户ID（调解组织用户ID）
	 * @param currentTimestamp 当前时间
	 * @return
	 */
	DubboResult<ArrayList<LawCasePersonResDTO>> queryCasePersonList(Long userId, Boolean currentTimestamp);

	/**
	 * Description: 保存放心调记录
	 * 
	 * @param caseId 案件ID
	 * @param userId 用户ID
	 * @param caseNo 案件编号
	 * @param operatorId 操作人ID
	 * @param operatorName 操作人名称
	 * @param remark 备注
	 * @return
	 */
	DubboResult saveSjRecord(Long caseId, Long userId, String caseNo, Long operatorId, String operatorName,
			String remark);

	/**
	 * Description: 查询放心调记录
	 * 
	 * @param userIdList 用户ID列表
	 * @return
	 */
	DubboResult<ArrayList<SjRecordResDTO>> querySjRecords(List<Long> userIdList);

	/**
	 * Description: 移除放心调评价记录
	 * 
	 * @param id
	 * @return void
	 */
	void removeSjRecord(Long id);

	/**
	 * Returns an untyped DubboResult and declares no constraint on casePerson. Callers must know
	 * the payload type, and a null argument is not rejected by validation.
	 */
	DubboResult getLawCasePersonList(String casePerson);

	/**
	 * Returns ArrayList<String> directly rather than a DubboResult, so there is no result code for
	 * failures. A caller gets either the list or an exception.
	 */
	ArrayList<String> getPromotionMediatorList(Long caseId);
}
