package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CountDTO;
import com.dravivan.odr.referee.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionAgentCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.RecommendMediatorRespTDO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 纠纷调解接口
 *
 */
@Valid
public interface MediationInfoApi {

	/**
	 * 处理进展
	 */
	DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO mediationProgressReqDTO);

	/**
	 * 获取纠纷详情
	 */
	DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO mediationInfoReqDTO, Boolean showProgress,Boolean showParty);

	/**
	 * 获取纠纷列表(调解员，内网)
	 */
	DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO mediationListReqDto);

	/**
	 * 获取纠纷列表
	 */
	DubboResult<PageInfo<MediationListResDTO>> getDisputeListPage(MediationListReqDTO mediationListReqDto);
	
	/**
	 * 获取纠纷列表
	 */
	public DubboResult<PageInfo<MediationListResDTO>> getCaseListByPermission(MediationListReqDTO mediationListReqDto);

	/**
	 * 获取纠纷列表(当事人，外网)
	 */
	DubboResult<ArrayList<MediationListResDTO>> getAllCaseListByPermission(MediationListReqDTO mediationListReqDto);

	/**
	 * 获取纠纷列表(当事人，外网) 草稿箱
	 */
	DubboResult<PageInfo<MediationListResDTO>> listMediationInfoDraft(@Valid MediationListReqDTO mediationListReqDto);

	/**
	 * 调解员纠纷数量统计
	 */
	DubboResult<MediationCountResDTO> countMediatorLawCaseNum(@Valid @NotNull(message = "用户ID参数为空") ArrayList<Long> userIds);

	/**
	 * 调解员纠纷数量统计（按状态）
	 */
	DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO reqDTO);


	/**
	 * 案件数量统计
	 */
	DubboResult<ArrayList<MediationListCountResDTO>> countMediatorCaseNum(@Valid @NotNull(message = "用户ID参数为空") List<Long> userIds);
	/**
	 * <p>
	 * 用户通过案件数量
	 * </p>
	 */
	DubboResult<Long> countUserCase(@Valid @NotNull(message = "用户ID参数为空") Long userId);

	/**
	 * <p>
	 * 道交用户通过案件数量
	 * </p>
	 */
	DubboResult<Long> countUserCaseDaoJiao(@Valid @NotNull(message = "用户ID参数为空") Long userId);

	/**
	 * <p>
	 * 淮安用户通过案件数量
	 * </p>
	 */
	DubboResult<Long> countUserCaseHuaiAn(@Valid @NotNull(message = "用户ID参数为空") Long userId);

	/**
	 * 申请信访代理时案件调解进度列表
	 *
	 * @return 案件信息
	 */
	DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(@Valid ListPetitionAgentMediationReqDTO reqdto);

	/**
	 * 申请信访代理时案件调解进度列表（按状态）
	 *
	 * @return 案件信息
	 */
	DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO reqDTO);

	/**
	 * 获取案件详情(草稿)
	 */
	DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO mediationInfoReqDTO);

	/**
	 * 统计调解员、调解单位调解案件数
	 */
	DubboResult<ArrayList<CountDTO>> countByMediatorId();

	/**
	 * 统计调解员、调解单位调解案件数
	 */
	DubboResult<ArrayList<CountDTO>> countByOrgId();
	
	/**
	 * 统计调解员即将超期的案件数
	 */
	DubboResult<Integer> getMediatorCaseSoonOverdueNumber(Long mediatorId);
	
	/**
	 * 统计后台纠纷列表数量
	 */
	DubboResult<Integer> getAdminCaseNumber(Long userId, String mediateType, Integer type);

	/**
	 * 起诉状OCR识别
	 */
	DubboResult<MediationInfoResDTO> indictmentOcrIdentify(String corg, boolean isPdf, String avatarUrl);

	/**
	 * 查询案件是否已推送
	 */
	DubboResult<Integer> getIsPushCase(Long caseId);

	/**
	 * 按参数内容推荐调解员
	 */
	DubboResult<ArrayList<RecommendMediatorRespTDO>> getRecommendMediator(String param);

	/**
     * 获取统计案件数
     */
    DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> userIds);
}
