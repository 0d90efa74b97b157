package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDealCardsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OnlineFilingInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.OnlineFilingInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import com.dravivan.odr.referee.dto.responsedto.CaseChatRoomResDTO;
import java.util.Set;
import com.dravivan.odr.referee.dto.requestdto.SaveLoseWarnReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SaveCaseTypeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TrialDisciplineReqDTO;
import com.dravivan.odr.referee.dto.OperateCaseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;

@Valid
public interface MediationCaseApi {
	
	/**
	 * <p>Description: 根据案件ID查询指定案件信息</p>
	 * @param caseId 案件ID
	 * @return
	 */
	DubboResult<CaseResDTO> getMediationCaseInfoById(Long caseId);

	/**
	 * <p>Description: 新增调解案件</p>
	 * @param mediationCaseReqDTO
	 * @return
	 */
	DubboResult<Long> insertMediationCase(@Valid MediationCaseReqDTO mediationCaseReqDTO);
	
	/**
	 * <p> Title: updateMediationCase</p>
	 * <p> Description: 更新调解案件</p>
	 * @param mediationCaseReqDTO
	 * @return
	 */
	DubboResult<Long> updateMediationCase(@Valid MediationCaseReqDTO mediationCaseReqDTO);
	
	/**
	 * 
	 * <p>Description: 法院交换案件导入案件信息</p>
	 * @param caseReqDTOList 案件请求信息列表
	 * @return
	 */
	DubboResult<ArrayList<MediationImportCaseResDTO>> insertMediationImportCaseList(List<MediationImportCaseReqDTO> caseReqDTOList);
	
	/**
	 * 更新案件详情信息
	 * @param caseReqDTO 前端传参
	 * @return result
	 */
	DubboResult editCaseDisputeInfo(EditCaseDisputeReqDTO caseReqDTO);

	/**
	 * <p>
	 * Description: 保存or修改案件当事人
	 * </p>
	 * 
	 * @param mediationCaseUserReqDTO 案件用户请求参数
	 * @return 操作结果
	 */
	DubboResult<SaveCaseUserResDTO> saveOrEditCaseUser(@Valid MediationCaseUserReqDTO mediationCaseUserReqDTO);
	
	/**
	 * 
	 * <p>Description: 删除案件人员</p>
	 * @param deleteCasePersonnelReqDTO
	 * @return
	 */
	DubboResult deleteCasePersonnel(@Valid DeleteCasePersonnelReqDTO deleteCasePersonnelReqDTO);
	
	/**
	 * 取消案件[案件正常流转到结案状态]
	 * 
	 * @param cancelCaseReqDTO 取消请求
	 * @return 结果
	 */
	DubboResult<Integer> cancelLawCase(CancelCaseReqDTO cancelCaseReqDTO);
	
	/**
	 * <p>Description: 获取案件资料</p>
	 * @param caseNo 案件编号
	 * @return
	 */
	DubboResult getCaseMaterial(@Valid Long caseNo);
	
	/**
	 * <p>Description: 根据案件ID获取调解案件基础信息</p>
	 * @param caseId 案件ID
	 * @return
	 */
	DubboResult<MediationCaseBaseDTO> getMediation(Long caseId);
	
	/**
	 * <p>Description: 坐席直接删除案件</p>
	 * @param caseIdReqDTO 案件id请求的参数
	 * @param operatorReqDTO 操作用户的请求的参数
	 * @return
	 */
	DubboResult deleteCase(@Valid CaseIdReqDTO caseIdReqDTO,@Valid OperatorReqDTO operatorReqDTO);
	
	/**
	 * Description: 坐席接调即放逐案件到垃圾箱
	 * 
	 * @param caseIdReqDTO     案件id请求的参数
	 * @param operatorReqDTO   操作用户的请求的参数
	 * @return
	 */
	DubboResult trashCase(@Valid CaseIdReqDTO caseIdReqDTO, @Valid OperatorReqDTO operatorReqDTO);
	
	/**
	 * Description: 将案件引用案号和调解统一案号关联起来
	 * 
	 * @param citeCaseId        案件ID
	 * @param citeCaseOrgSeq    案号
	 * @return
	 */
	DubboResult updateCaseCiteCaseFilingSeq(Long citeCaseId, String citeCaseOrgSeq);
	
	/**
	 * <p>Description: 线上立案</p>
	 * @param onlineFilingInfoReqDTO
	 * @return
	 */
	DubboResult<OnlineFilingInfoResDTO> getOnlineFilingInfo(OnlineFilingInfoReqDTO onlineFilingInfoReqDTO);
	
	/**
	 * 
	 * <p>Description: 根据citeCaseId查询调解信息</p>
	 * @param citeCaseId
	 * @return  MediationCaseBaseDTO 案件的基础信息
	 */
	DubboResult<MediationCaseBaseDTO> getMediationByCiteCaseId(String citeCaseId);

	/**
	 * Description: 删除附件
	 * @param fileId 
	 * @return
	 */

	DubboResult deleteLawAttachment(Long fileId);
	 /**
	  * <p>Description: 推送转换</p>
	  * @param caseId
	  * @param mediateType
	  * @param mediateTypeName
	  * @return
	  */
 	DubboResult syncMediateType(Long caseId, String mediateType, String mediateTypeName);

 	/**
 	 * This variant of getMediationByCiteCaseId also takes caseNo. Both are plain Strings with no
 	 * constraints, so either may arrive null.
 	 */
 	DubboResult<MediationCaseBaseDTO> getHuaiAnMediationByCiteCaseId(String citeCaseId, String caseNo);
 	
 	/**
 	 * Keyed by the String caseNo, unlike most methods here, which take a Long caseId.
 	 */
 	DubboResult updateDocumentUrl(String caseNo, String documentUrl);
 	
 	/**
 	 * Uses the same caseNo keying as updateDocumentUrl, here for the video URL.
 	 */
 	DubboResult updateVideoUrl(String caseNo, String videoUrl);
 	
	/**
	 * <p>
	 * Description: 放心调退回，恢复短信开关，更新案件轨迹
	 * </p>
	 * 
	 * @param caseId 案件ID
	 * @param reason 放心调退回原因
	 * @return
	 */
    DubboResult updateSmsOffAndFlag(Long caseId, Integer reason);
    
    /**
     * getMaterialId and updateMaterialId both key on caseNo. The value written by updateMaterialId
     * arrives in the parameter named status.
     */
    DubboResult getMaterialId(String caseNo);
    DubboResult updateMaterialId(String caseNo, String status);
    
    /**
     * Takes the response type LawProgressResDTO as input, so a field change in that DTO changes
     * this request as well.
     */
    DubboResult insertProgress(LawProgressResDTO lawProgressResDTO);
    /**
     * Returns a bare String rather than a DubboResult, so no result code comes with it. Failure
     * shows only as an exception or in the returned value.
     */
    String getMaterialIdByMaterialCase(String caseNo);

	/**
	 * 
	 * <p>方法描述：根据身份证号码查询案件</p>
	 * @return
	 *
	 */
	DubboResult<ArrayList<CaseChatRoomResDTO>> getChatRoomCaseList(Long userId, Set<Long> selectRoomIds);

	/**
	 *  案件登记
	 */
	DubboResult<Long> insertMediationCaseHz(@Valid MediationCaseReqDTO mediationReqDTO);

	/**
	 * 更新视频ID
	 */
	DubboResult updateVideoId(@Valid Long caseId, Long videoId);

	/**
	 * Raw DubboResult, so callers receive no typed payload. The request type is shared with
	 * saveIssueFeedback, so field or constraint changes to it affect both methods.
	 */
	DubboResult saveLoseWarn(@Valid SaveLoseWarnReqDTO saveLoseWarnReqDTO);

	/**
	 * Feedback goes through the same DTO as the lose warning, so both pass the same cascaded
	 * constraints; a constraint meant for only one of them still applies to both.
	 */
	DubboResult saveIssueFeedback(@Valid SaveLoseWarnReqDTO saveLoseWarnReqDTO);

	DubboResult saveCaseType(@Valid SaveCaseTypeReqDTO saveCaseTypeReqDTO);

	/**
	 * 根据id获取调解案件基本信息
	 *
	 * @param caseId 案件id
	 * @return
	 */
	DubboResult<MediationCaseBaseDTO> getMediationCaseBaseInfoById(Long caseId);

	/**
	 * 保存或更新庭审纪律
	 */
	DubboResult<Integer> insertOrUpdateDiscipline(TrialDisciplineReqDTO reqDTO);

	/**
	 * 查询庭审纪律
	 */
	DubboResult<TrialDisciplineReqDTO> searchDiscipline();

	/**
	 * 删除案件
	 */
	DubboResult deleteCase(OperateCaseDTO operateCaseDTO);

	/**
	 * 案件移入回收站
	 */
	DubboResult trashCase(OperateCaseDTO operateCaseDTO);

	/**
	 * 新增数字信访案件
	 */
	DubboResult<Long> insertSzxfCase(MediationCaseReqDTO reqDTO);

	/**
	 * 同步保存案件当事人（诉求当事人变更时），originUserId 为修改前的用户id，新增时为空
	 */
	DubboResult syncSaveMediationCasePerson(MediationCaseUserReqDTO reqDTO, Long originUserId);

	/**
	 * 同步删除案件当事人（诉求当事人删除时）
	 */
	DubboResult syncDeleteCasePerson(DeleteCasePersonnelReqDTO reqDTO);


	/**
	 * 废除案件
	 *
	 * @param caseId
	 */
	DubboResult<Integer> abolishCase(Long caseId);


	/**
	 * 用于批量保存调解案件代理人
	 *
	 * @param mediationCaseAgentReqDTOList 案件信息
	 * @return
	 */
	DubboResult batchSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> mediationCaseAgentReqDTOList);


	/**
	 * 批量删除代理人
	 *
	 * @param personnelDTO 批量删除代理人信息
	 */
	DubboResult deleteCaseAgent(DeleteCasePersonnelReqDTO personnelDTO);


	/***
	 * 保存案件 多个代理人
	 *
	 * @param mediationCaseReqDTO
	 *            案件信息
	 * @return
	 */
	DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO mediationCaseReqDTO);

	
	/**
	* @Description  当事人点击一次，次数减一
	*/
	DubboResult<Integer> setMedClickTime(MedClickTimeReqDTO reqDTO);

	
	/**
	* @Description //TODO (修改用户信息)
	*/
	DubboResult<Integer> updateComplexity(ComplexityInfoReqDTO req);

	
	/**
	* @Description //TODO (更新当事人已读未读) 1：已读，0：未读
	*/
	DubboResult<Integer> updatePartyRead(PartyReadReqDTO reqDTO);

	DubboResult<Integer> deleteCase(Long caseId);

	/**
	* @Description 更新案件处置卡片
	*/
	DubboResult<Integer> updateCaseDealCards(CaseDealCardsReqDTO reqDTO);
}
