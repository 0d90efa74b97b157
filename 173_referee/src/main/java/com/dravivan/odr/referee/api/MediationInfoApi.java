/*
 * Declares the remote operations the referee module offers for mediation cases: paged and unpaged
 * case lists, case and draft details, case counts by mediator, secretary, expert, user,
 * organisation or status, progress and supervision lookups, meeting data, export data and an
 * indictment OCR call. Every method wraps its result in DubboResult except the three stat methods,
 * which return a plain List. Many operations share MediationListReqDTO as the query, so a field
 * added there reaches listing, counting, export and draft queries together. Parameters marked
 * @Valid or @NotNull carry message keys for a Bean Validation layer, and no method depends on
 * another being called first.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.responsedto.RecommendMediatorRespTDO;
import com.dravivan.odr.referee.dto.responsedto.MediationCasePersResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CaseExportDataDTO;
import com.dravivan.odr.referee.dto.CountDTO;
import com.dravivan.odr.referee.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCount2ResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountStatResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionAgentCountResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import com.dravivan.odr.referee.dto.responsedto.CaseProgressesResDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SuperviseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.requestdto.AddProgressReqDTO;
import java.util.Map;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

/**
 * <p>
 * Title:MediationInfoApi.java
 * </p>
 * <p>
 * Description: api
 * </p>
 */
@Valid
public interface MediationInfoApi {

	/**
	 * 【接口名】调解流程及进度
	 *
	 * @param request
	 * @return
	 */
	DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO request);

	/**
	 * 【接口名】调解事件
	 *
	 * @param request
	 * @return
	 */
	DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO request,
			Boolean showMediationEvent, Boolean showMediator);

	/**
	 * 
	 * 【接口名】调解列表
	 * 1、查询调解员的待接案；
	 * 2、查询调解员的已指派调解任务；
	 * 3、查询调解任务所在组织的组织管理员所有的调解任务；
	 * 4、查询秘书的调解任务；
	 * 5、查询专家的专家指派的调解任务；
	 * 6、查询申请人的调解任务；
	 * 7、查询质证人调解任务；
	 *
	 * @param mediationListReqDTO
	 */
	DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO mediationListReqDTO);

	/**
	 * 【接口名】 获取调解员案件数量
	 *
	 * @param mediatorId
	 * @return
	 */
	DubboResult<MediationCountResDTO> countMediatorLawCaseNumNew(Long mediatorId);

	/**
	 * 【接口名】获取调解员案件数量
	 *
	 * @param mediatorId
	 * @return
	 */
	DubboResult<MediationCount2ResDTO> countMediatorLawCaseNum(
			@Valid @NotNull(message = "{user.id.cannot.be.empty}") ArrayList<Long> mediatorId);

	/**
	 * 【接口名】秘书案件数量
	 *
	 * @param secretaryId
	 * @return
	 */
	DubboResult<MediationCountResDTO> countSecretaryLawCaseNum(Long secretaryId);

	/**
	 * 【接口名】专家案件
	 *
	 * @param expertId
	 */
	DubboResult<MediationCountResDTO> countExpertCaseNum(Long expertId);

	/**
	 * 【接口名】调解案件各状态数量
	 *
	 * @param mediatorStatusCountReqDTO
	 * @return
	 */
	DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(
			@Valid MediationStatusCountReqDTO mediatorStatusCountReqDTO);

	/**
	 * Overloaded by the one-argument countUserCase further down, so a call is resolved by its
	 * argument count. Only userId is marked required here; role carries no constraint and may
	 * arrive as null.
	 */
	DubboResult<Long> countUserCase(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId,
			String role);

	/**
	 * 【接口名】 查询溯源案件列表
	 *
	 * @param request
	 * @return
	 */
	DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(
			@Valid ListPetitionAgentMediationReqDTO request);

	/**
	 * 【接口名】溯源角色案件数
	 *
	 * @param petitionAgentCountReqDTO
	 * @return
	 */
	DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO petitionAgentCountReqDTO);

	/**
	 * 
	 * 【接口名】查询大调委专职调解员的全部案件
	 *
	 * @param requestDTO
	 * @return
	 */
	DubboResult<ArrayList<BigCasePersonResponseDTO>> getCaseListsByUserIdandUserType(
			@Valid BigCasePersonRequestDTO requestDTO);

	/**
	 * 【接口名】 根据用户条件，查询用户相关案件数
	 * 
	 * @param userIds
	 */
	DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> userIds);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param mediationListReqDTO
	 * @return
	 */
	DubboResult<DisputeCountResDTO> getDisputeCount(MediationListReqDTO mediationListReqDTO);
	
	
	/**
	 * 
	 * 【方法名】查询调解员数量统计信息
	 * @param mediatorId
	 * @param statDate
	 * @return
	 */
	List<MediationCountStatResDTO> statMediationNumsByMediator(Long mediatorId, String statDate);
	
	/**
	 * 
	 * 【方法名】查询调解窗口的调解数量统计
	 * @param mediationStatusCountReqDTO
	 * @return
	 */
	List<MediationCountStatResDTO> statMediationNumsByOrgManager(MediationStatusCountReqDTO mediationStatusCountReqDTO);
	
	
	/**
	 * 
	 * 【方法名】查询当事人数量统计信息
	 * @param caseUserId
	 * @param statDate
	 * @return
	 */
	List<MediationCountStatResDTO> statMediationNumsByCaseUser(Long caseUserId, String statDate);


	/**
	 *查询导出数据
	 * 【方法名】
	 * @param mediationListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<CaseExportDataDTO>> queryExportDataList(@Valid MediationListReqDTO mediationListReqDTO);

	/**
	 * 查询导出数据
	 * 【方法名】
	 * @param caseIds
	 * @return
	 */
	DubboResult<ArrayList<CaseExportDataDTO>> queryExportDataByCaseId(List<Long> caseIds);

	/**
	 * 批量查询多个机构内部人员案件数量的接口。
	 */
	DubboResult<ArrayList<CountDTO>> countByOrgId();

	/**
	 * 批量查询多个人员的案件数量接口
	 */
	DubboResult<ArrayList<CountDTO>> countByMediatorId();

	/**
	 * Interface methods are implicitly public, so this modifier changes nothing. This method and
	 * getAllMeetingSchedule both take only a case id: this one returns the meeting ids as Longs,
	 * and the other returns one string map per entry.
	 */
	public DubboResult<ArrayList<Long>> getAllMeetingIds(Long caseId);

	DubboResult<ArrayList<CaseProgressesResDTO>> queryCaseProgressesCount(MediationListReqDTO mediationListReqDTO, Boolean isArea );

	/**
	 * 
	 * <p>方法描述：通过userId查询基本信息，包含用户的手机号，用户的邮箱信息</p>
	 * @param userId
	 * @return
	 *
	 */
	DubboResult<MediationInfoResDTO> getPersonalListInfo(Long userId);

	/**
	 * 统计各个节点的案件进展
	 * @param mediationCountReqDTO
	 * @return
	 */
	DubboResult<Integer> countMediationInfo(MediationCountReqDTO mediationCountReqDTO);

	DubboResult<Integer> countMediationInfo(@Valid MediationListReqDTO reqDTO);

	/**
	* 根据lxId和yssCodes，查询律师没结案的案件数量（多个律师）
	*/
	DubboResult<Long> countUserCaseByYss(@Valid @NotNull(message = "{referee.paramUserIdNotBlank}") Long lxId, List<String> yssCodes);

	/**
	 * 获取调解人员当前在调解结构中的文书状态把控情况--单页面查询
	 *
	 * @param mediationListReqDTO mediationListReqDTO
	 * @return 返回ArrayList调解列表，若有超过50条数据的查询请分页！每个调解列表的信息展现可在MediationListResDTO查看
	 */
	DubboResult<ArrayList<MediationListResDTO>> listMediationInfoArray(@Valid MediationListReqDTO mediationListReqDTO);

	/**
	 * 根据案件id，获取当前正常进行中的督办信息
	 *
	 * @param caseId 案件id
	 */
	DubboResult<SuperviseInfoResDTO> getSuperviseInfo(Long caseId);

	/**
	 * PC案件信息
	 */
	DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO reqDTO);

	/**
	 * 草稿
	 */
	DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO reqDTO);

	/**
	 * 草稿
	 */
	DubboResult<PageInfo<MediationListResDTO>> listMediationInfoDraft(@Valid MediationListReqDTO reqDTO);

	/**
	 * 查询申请人或被申请人有几个案件
	 */
	DubboResult<Long> countUserCase(@Valid @NotNull(message = "用户ID参数为空")Long userId);

	DubboResult<LawCaseResDTO> findById(Long caseId);

	/**
	 * Returns a raw DubboResult with no type argument, so any payload reaches the caller as Object
	 * and needs a cast.
	 */
	DubboResult saveProgress(AddProgressReqDTO addProgressReqDTO);

	/**
	 * 获取管理员 指定类型 指定状态 的案件数量
	 */
	DubboResult<Integer> getAdminCaseNumber(Long loginUserId, String alertCaseType, Integer alertCaseStatus);

	/**
	 * The signature fixes no key set for the maps, so callers and the implementation must agree on
	 * the key names. Each value is a String, so times or numbers arrive as text.
	 */
	public DubboResult<ArrayList<Map<String, String>>> getAllMeetingSchedule(Long caseId);

	/**
	 * 按案件id列表查询案件当事人
	 */
	DubboResult<ArrayList<MediationCasePersResDTO>> getMediationCasePers(ArrayList<Long> lawCaseIds);


    /**
     * 获取调解人员当前在调解结构中的文书状态把控情况
     *
     * @param mediationInfoReqDTO 详见MediationInfoReqDTO，但只需要将`user id`给管理员即可。并填好管理后台
     */
    DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getWorkbenchDocStatusList(@Valid MediationInfoReqDTO mediationInfoReqDTO, Boolean ifMediation);

	DubboResult<Integer> countMediationByOrgId(Long orgId, Boolean isType);

	/**
	 * Takes no parameters, so the caller passes no criteria through this call, and any choice of
	 * which mediators to recommend happens on the provider side.
	 */
	DubboResult<ArrayList<RecommendMediatorRespTDO>> getRecommendMediator();

	/**
	 * 起诉状OCR识别：fileUrl 为上传后的下载地址，fileMd5 为非PDF原文件的MD5
	 */
	DubboResult<MediationInfoResDTO> indictmentOcrIdentify(String fileUrl, boolean isPdf, String fileMd5);

	/**
	 * <p>
	 * 淮安用户通过案件数量
	 * </p>
	 */
	DubboResult<Long> countUserCaseHuaiAn(@Valid @NotNull(message = "用户ID参数为空") Long userId);
}
