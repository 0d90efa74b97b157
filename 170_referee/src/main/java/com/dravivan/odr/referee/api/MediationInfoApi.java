/*
 * Declares the read side for mediation cases: single-case details, paged lists and draft-box lists
 * returned as PageInfo, and many counters grouped by mediator, user, organisation, status or
 * petition agent. getMediationInfo takes needDetail and needUser flags so callers can skip loading
 * dispute and cause data or party data. countMediationInfoList takes several list filters together
 * and answers with a list of Integer counts. Parameters declared @NotNull carry the message a
 * validating caller reports, for example on a null user id. Some counters take no arguments, so
 * any scoping for them is decided by the implementation.
 */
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
 * 调解信息
 *
 */
@Valid
public interface MediationInfoApi {

    /**
     * <p>
     * Description: 查询调解流程图
     * </p>
     *
     * @param mediationProgressReq 调解信息id
     * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO>>
     */
    DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO mediationProgressReq);

    /**
     * <p>
     * Description: 查询调解案件详情
     * </p>
     *
     * @param mediationInfoReq 调解信息id
     * @param needDetail       是否加载 纠纷信息和案由
     * @param needUser         是否加载 当事人信息
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO>
     */
    DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO mediationInfoReq, Boolean needDetail, Boolean needUser);

    /**
     * <p>
     * Description: 查询调解案件列表
     * </p>
     *
     * @param mediationListReq 调解信息id
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.framework.page.PageInfo<com.dravivan.odr.referee.dto.responsedto.MediationListResDTO>>
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO mediationListReq);

    /**
     * <p>
     * Description: 查询案件状态的数量
     * </p>
     *
     * @param mediationListReq 调解信息id
     * @return com.dravivan.framework.domain.DubboResult<java.util.ArrayList<java.lang.Integer>>
     */
    DubboResult<ArrayList<Integer>> countMediationInfoList(@Valid List<MediationListReqDTO> mediationListReq);

    /**
     * <p>
     * Description: 查询草稿箱的案件
     * </p>
     *
     * @param listDraftReq 调解信息id
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.framework.page.PageInfo<com.dravivan.odr.referee.dto.responsedto.MediationListResDTO>>
     */
    DubboResult<PageInfo<MediationListResDTO>> listMediationInfoDraft(@Valid MediationListReqDTO listDraftReq);

    /**
     * <p>
     * Description: 根据调解员id，查询案件总数
     * </p>
     *
     * @param mediatorId 调解员id
     * @return com.dravivan.framework.domain.DubboResult<com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO>
     */
    DubboResult<MediationCountResDTO> countMediatorLawCaseNum(@Valid @NotNull(message = "用户ID参数为空") ArrayList<Long> mediatorId, ArrayList<Long> userOrgIds);

    /**
     * 查询调解员进行中正常+超时的个数
     */
    DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO pageReq);

    /**
     * 查询调解员调解队列案件数
     */
    DubboResult<ArrayList<MediationListCountResDTO>> countMediatorCaseNum(@Valid @NotNull(message = "用户ID参数为空") List<Long> userIds);

    /**
     * 查询用户诉源易完结的调解案件数(目前用于查询消费者下完结的案件数量)
     */
    DubboResult<Long> countUserCase(@Valid @NotNull(message = "用户ID参数为空") Long userId);

    /**
     * 查询用户诉源易完结的的到诉的调解案件数(目前用于查询消费者下完结的案件数量)
     */
    DubboResult<Long> countUserCaseDaoJiao(@Valid @NotNull(message = "用户ID参数为空") Long userId);

    /**
     * 查询用户诉源易完结的的调解案件数(目前用于查询消费者下完结的案件数量)
     */
    DubboResult<Long> countUserCaseHuaiAn(@Valid @NotNull(message = "用户ID参数为空") Long userId);

    /**
     * 查询访问代理的调解案件列表
     */
    DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(@Valid ListPetitionAgentMediationReqDTO reqDTO);

    /**
     * 查询访问代理的调解案件数
     */
    DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO reqDTO);

    /**
     * 查询草稿箱
     */
    DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO mediationInfoReqDTO);

    /**
     * Takes no arguments, so no filter can be passed from the caller. Whatever scope the counts
     * cover is chosen inside the implementation, and each entry comes back as a CountDTO.
     */
    DubboResult<ArrayList<CountDTO>> countByMediatorId();

    /**
     * Like countByMediatorId, this takes no arguments. The caller cannot narrow the counts, and
     * each grouped count comes back as a CountDTO.
     */
    DubboResult<ArrayList<CountDTO>> countByOrgId();

    DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> userIds);

    /**
     * 获取调解员会即将逾期的案件数量
     */
    DubboResult<Integer> getMediatorCaseSoonOverdueNumber(Long mediatorId);

    /**
     * 获取管理员 指定类型 指定状态 的案件数量
     */
    DubboResult<Integer> getAdminCaseNumber(Long loginUserId, String alertCaseType, Integer alertCaseStatus);

    /**
     * 获取起诉状信息
     */
    DubboResult<MediationInfoResDTO> indictmentOcrIdentify(String fileUrl, boolean checkReviewPerson, String type);

    /**
     * Returns an Integer rather than a Boolean. Callers must compare the payload against the codes
     * the implementation returns, not treat it as a plain flag.
     */
    DubboResult<Integer> getIsPushCase(Long lawCaseId);

    /**
     * Takes no input, so the recommendation cannot depend on any caller-supplied case or user. The
     * result is a list of RecommendMediatorRespTDO entries.
     */
    DubboResult<ArrayList<RecommendMediatorRespTDO>> getRecommendMediator();

    /**
     * Both time bounds are Strings, so their format is fixed by the implementation. Only case ids
     * come back, so callers who need details must load each case separately, for example through
     * getMediationInfo.
     */
    DubboResult<ArrayList<Long>> getLawCaseIdsByCreateTimeAndOrgs(String createTimeStart,String createTimeEnd,List<Long> orgIds);
}
