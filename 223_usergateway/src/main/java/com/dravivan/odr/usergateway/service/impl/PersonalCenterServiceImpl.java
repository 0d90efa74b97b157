/*
 * Builds the personal-center views by calling remote services that return DubboResult wrappers,
 * checking each wrapper with AssertUtils, and mapping the payloads into gateway response DTOs and
 * pages. The count methods cover pending documents and videos, a user's cases across several
 * services, draft counts, and per-progress mediation counts. The mediator summary reuses
 * getMediationCountByCaseProgress with a fixed progress list. List methods translate paging
 * requests, and the mediation list also enriches each row with type codes from Redis, evaluation
 * flags, risk levels from an external service, labels and org city codes. Every returned page
 * echoes the request's paging values and takes its total from the remote page, or 0 when the page
 * is empty.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.api.SuitInfoApi;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.requestdto.DisputeReqPageListDTO;
import com.dravivan.odr.consultancy.dto.response.DisputesResDTO;
import com.dravivan.odr.consultancy.enums.DisputeQueryStatusEnum;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.api.LawCaseLabelApi;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.api.MediationCaseDraftApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.StatisticsApi;
import com.dravivan.odr.referee.api.yihuan.YiHuanPullApi;
import com.dravivan.odr.referee.dto.requestdto.DossierListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.DossierAttchmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseLabelRelResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.SjRecordResDTO;
import com.dravivan.odr.referee.dto.responsedto.VideoAndDocumentStatisticsResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.DisputeTypeApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserEvaluateDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DisputeTypeTreeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.user.api.enums.DisputeTypeEnum;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LawCaseDossierRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LawCaseDossierResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationCountByCaseProgressResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRelationCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuitInfoResponseDTO;
import com.dravivan.odr.usergateway.service.OrganizationService;
import com.dravivan.odr.usergateway.service.PersonalCenterService;
import com.dravivan.odr.usergateway.service.util.PersonalCenterUtil;
import com.dravivan.odr.usergateway.service.util.RiskLevelUtils;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service whose dependencies are all field-injected; it keeps no per-request state, so each
 * method works only on its arguments and the remote responses.
 */
@Service
public class PersonalCenterServiceImpl implements PersonalCenterService {

    private static final Logger log = LoggerFactory.getLogger(PersonalCenterServiceImpl.class);

    /**
     * Status value sent to the draft listing to get trashed drafts; getMediationListPage tests it
     * before DRAFT, so a request flagged as both trash and draft is listed as trash.
     */
    private static final String TRASH = "TRASH";

    /**
     * Status value sent to the same draft listing call when the request asks for drafts rather
     * than trash.
     */
    private static final String DRAFT = "DRAFT";
    @Resource
    private MediationInfoApi mediationInfoApi;
    @Resource
    private UserServiceApi userServiceApi;
    @Resource
    private DisputesApi disputesApi;
    @Resource
    private LawCaseDossierApi lawCaseDossierApi;
    @Resource
    private PersonalCenterUtil personalCenterUtil;
    @Resource
    private MediationCaseDraftApi mediationCaseDraftApi;
    @Resource
    private SuitInfoApi suitInfoApi;
    @Resource
    private StatisticsApi statisticsApi;
    @Resource
    private YiHuanPullApi yiHuanPullApi;
    @Resource
    private OrganizationService organizationService;
    /**
     * Untyped template used only to read the per-case "SJ_REASON_" + caseId values that decide
     * type codes in both setTypeCodes overloads.
     */
    @Resource
    private RedisTemplate redisTemplate;
    @Resource
    private LawCasePersonnelApi lawCasePersonnelApi;
    @Resource
    private LawCaseLabelApi lawCaseLabelApi;
    @Resource
    private DisputeTypeApi disputeTypeApi;

    /**
     * Endpoint passed to RiskLevelUtils.doService in dealRiskLevel.
     */
    @Value("${fraud.litigation.url}")
    private String fraudLitigationUrl;

    /**
     * Switch for the risk lookup, unboxed in dealRiskLevel; when false the risk fields on every
     * row are left unset and only a log line is written.
     */
    @Value("${fraud.litigation.enable}")
    private Boolean enable;

    /**
     * Reads the user's pending document and video counts from the statistics service. A failed
     * call raises UNEXCEPTED and a null payload raises RESULT_EMPTY, while null counts inside a
     * successful payload become 0.
     */
    @Override
    public PersonalRelationCaseNumberResponseDTO searchPersonalRelationCaseNumber(Long userId) {

        PersonalRelationCaseNumberResponseDTO response = new PersonalRelationCaseNumberResponseDTO();
        //音视频和文档结果
        DubboResult<VideoAndDocumentStatisticsResDTO> result = statisticsApi.videoAndDocumentStatistics(userId);

        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        response.setWaitConfirmDocumentNumber(result.getData().getDocumentCount());
        response.setWaitVideoNumber(result.getData().getVideoNum());
        //待处理的 设置为稳健一次 前端不需要做非空处理
        if (response.getWaitConfirmDocumentNumber() == null) {
            response.setWaitConfirmDocumentNumber(0);
        }
        if (response.getWaitVideoNumber() == null) {
            response.setWaitVideoNumber(0);
        }

        return response;
    }

    /**
     * Pages the user's consultations from the disputes service, sending the user id as a string.
     * The status enum is sent by name only when present, so a null status leaves the remote status
     * filter unset.
     */
    @Override
    public PageInfo<DisputeResponseDTO> getConsultationListPage(DisputeRequestDTO disputeRequestDTO, Long userId) {

        DisputeReqPageListDTO reqDTO = new DisputeReqPageListDTO();
        reqDTO.setPageIndex(disputeRequestDTO.getPageIndex());
        reqDTO.setPageSize(disputeRequestDTO.getPageSize());
        reqDTO.setDisputeNo(disputeRequestDTO.getDisputeNo());
        if (disputeRequestDTO.getDisputeStatus() != null) {
            reqDTO.setDisputeQueryStatus(disputeRequestDTO.getDisputeStatus().name());
        }
        reqDTO.setUserId(userId.toString());
        // The origin is fixed to the PANDA_API name for every query made here.
        reqDTO.setOrigin(PlatformEnums.PANDA_API.name());

        DubboResult<PageInfo<DisputesResDTO>> result = disputesApi.queryDisputeList(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<DisputesResDTO> pageInfo = result.getData();
        List<DisputesResDTO> disputesResDTOs = pageInfo.getList();
        List<DisputeResponseDTO> resDTOs = new ArrayList<>();
        // An empty remote page returns total 0 whatever the remote total says, and it also skips
        // the red-remind reset below.
        if (CollectionUtils.isEmpty(disputesResDTOs)) {
            return new PageInfo<>(resDTOs, 0, disputeRequestDTO.getPageIndex(), disputeRequestDTO.getPageSize());
        }
        for (DisputesResDTO disputesResDTO : disputesResDTOs) {
            DisputeResponseDTO disputeResponseDTO = new DisputeResponseDTO(disputesResDTO);
            resDTOs.add(disputeResponseDTO);
        }

        //记录读取消息的清空时间
        if (DisputeQueryStatusEnum.USER_LIST.equals(disputeRequestDTO.getDisputeStatus())) {
            // The reset runs only for the USER_LIST view and only after mapping, so a failed call
            // or an empty page never clears the reminder.
            personalCenterUtil.updatePersonRedRemind(userId, "disputes");
        }

        return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), disputeRequestDTO.getPageIndex(), disputeRequestDTO.getPageSize());
    }

    /**
     * Pages mediation cases for the user: it adjusts the dispute-type filter, converts the request
     * through personalCenterUtil, picks the trash, draft or normal listing, then enriches the
     * rows. Enrichment runs in this order: type codes, then evaluation flags for COMMON users,
     * then risk levels, labels and org city codes. Each step is applied to resDTOs, which is then
     * returned in the page.
     */
    @Override
    public PageInfo<MediationResponseDTO> getMediationListPage(MediationRequestDTO mediationRequestDTO, Long userId) {

        Integer pageIndex = mediationRequestDTO.getPageIndex();
        Integer pageSize = mediationRequestDTO.getPageSize();
        /** 首页搜索 start **/
        if (StringUtils.isBlank(mediationRequestDTO.getKeyWord()) && RoleTypeEnum.SUPER_ADMIN.name().equals(mediationRequestDTO.getRoleType())) {
            // A super admin with a blank keyword gets an empty page without any remote call; with
            // a keyword the search goes on as for any other role.
            return new PageInfo<>(new ArrayList<>(), 0, pageIndex, pageSize);
        }
        //高级检索 案件类型参数处理 此处兼容之前的纠纷类型
        String disputeType = mediationRequestDTO.getDisputeType();
        // There are two rewrites. A code that DisputeTypeEnum.isCivilDisputeOld accepts is
        // replaced by its tree node's oldCode. Any other numeric code below 8000 is swapped for a
        // list holding both the given code and its oldCode. For example, "1234", if not accepted
        // as civil-old, becomes disputeType null and disputeTypeList ["1234", oldCode]. "9001"
        // under the same condition passes through unchanged.
        boolean civilDisputeOld =
                StringUtils.isNoneBlank(disputeType) && DisputeTypeEnum.isCivilDisputeOld(disputeType);
        if (civilDisputeOld) {
            // If the lookup fails or returns nothing, the original code stays in disputeType.
            DubboResult<DisputeTypeTreeResDTO> byCode = disputeTypeApi.getByCode(new CommonIdReqDTO(Long.valueOf(disputeType)));
            if (byCode.isSuccess() && Objects.nonNull(byCode.getData())) {
                mediationRequestDTO.setDisputeType(byCode.getData().getOldCode());
            }
        } else if (StringUtils.isNumeric(disputeType) && Integer.parseInt(disputeType) < 8000) {
            // The single-code filter is cleared before the lookup, so when the lookup fails this
            // code ends up in neither disputeType nor a new disputeTypeList.
            mediationRequestDTO.setDisputeType(null);
            DubboResult<DisputeTypeTreeResDTO> byCode = disputeTypeApi.getByCode(new CommonIdReqDTO(Long.valueOf(disputeType)));
            if (byCode.isSuccess() && Objects.nonNull(byCode.getData())) {
                mediationRequestDTO.setDisputeTypeList(Lists.newArrayList(disputeType,byCode.getData().getOldCode()));
            }
        }
        // Conversion happens after the rewrites above, so the converted request carries the
        // adjusted dispute-type values.
        MediationListReqDTO reqDTO = personalCenterUtil.convertReqDTO(mediationRequestDTO, userId);
        DubboResult<PageInfo<MediationListResDTO>> result;
        //判断是否查询草稿 或者 回收站的数据
        if (mediationRequestDTO.getIsTrash() != null && mediationRequestDTO.getIsTrash()) {
            reqDTO.setStatus(TRASH);
            result = mediationInfoApi.listMediationInfoDraft(reqDTO);
        } else if (mediationRequestDTO.getIsDraft() != null && mediationRequestDTO.getIsDraft()) {
            reqDTO.setStatus(DRAFT);
            result = mediationInfoApi.listMediationInfoDraft(reqDTO);
        } else {
            log.info("======待受理，待分配入参======:{}", reqDTO);
            result = mediationInfoApi.listMediationInfo(reqDTO);
        }

        // Unlike the other list methods, a failed call here raises with the remote message instead
        // of the generic description.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        List<MediationListResDTO> mediationListResDTOs = result.getData().getList();
        List<MediationResponseDTO> resDTOs = new ArrayList<>();
        if (CollectionUtils.isEmpty(mediationListResDTOs)) {
            return new PageInfo<>(resDTOs, 0, pageIndex, pageSize);
        }
        //页面需获取是否做过评价
        List<Long> caseIds = new ArrayList<>();
        // The loop gathers three things for later passes: case ids for the evaluation and label
        // lookups, evaluation DTOs built by addPetitionAgentDTO, and one map per applicant or
        // respondent for the risk service.
        List<UserEvaluateDTO> userEvaluateDTOs = new ArrayList<>();
        List<Map<String, String>> riskLevelMap = new ArrayList<>();
        for (MediationListResDTO mediationListResDTO : mediationListResDTOs) {
            MediationResponseDTO resDTO = new MediationResponseDTO(mediationListResDTO);
            caseIds.add(resDTO.getCaseId());
            personalCenterUtil.addPetitionAgentDTO(userEvaluateDTOs, resDTO, userId);
            log.info("当前人员数据为------------------:{}", JSON.toJSONString(resDTO));
            log.info("当前案件数据为------------------:{}", JSON.toJSONString(mediationListResDTO));
            // Each party becomes a map with keys "dsrtype", "name" and "zjhm", where applicants
            // carry "yg" and respondents "bg". The id card stored under "zjhm" is the key that
            // dealRiskLevel later matches results on. A case with two applicants and one
            // respondent adds three maps.
            if (mediationListResDTO.getApplicants() != null) {
                mediationListResDTO.getApplicants().forEach(res -> {
                    Map<String, String> applMap = new HashMap<>();
                    applMap.put("dsrtype", "yg");
                    applMap.put("name", res.getName());
                    applMap.put("zjhm", res.getIdCard());
                    riskLevelMap.add(applMap);
                });
            }
            if (mediationListResDTO.getRespondents() != null) {
                mediationListResDTO.getRespondents().forEach(res -> {
                    Map<String, String> applMap = new HashMap<>();
                    applMap.put("dsrtype", "bg");
                    applMap.put("name", res.getName());
                    applMap.put("zjhm", res.getIdCard());
                    riskLevelMap.add(applMap);
                });
            }
            resDTOs.add(resDTO);
        }
        //查询阻分类型 和 是否评价
        resDTOs = setTypeCodes(resDTOs);
        // Only COMMON users get evaluation flags and the "case" red-remind reset; all other roles
        // skip these three calls.
        if (RoleTypeEnum.COMMON.name().equals(mediationRequestDTO.getRoleType())) {
            personalCenterUtil.getCaseIsEvaluate(resDTOs, caseIds, userId);
            personalCenterUtil.getPetitionAgentIsEvaluate(resDTOs, userEvaluateDTOs);
            personalCenterUtil.updatePersonRedRemind(userId, "case");
        }
        // Any failure inside the risk lookup is caught within dealRiskLevel, so the page is still
        // returned, just without risk levels.
        dealRiskLevel(riskLevelMap, resDTOs);

        //处理标签
        ArrayList<LawCaseLabelRelResDTO> labels = lawCaseLabelApi.getLawCaseLabelByCaseIdList(caseIds).getData();
        // 为每个案件设置标签
        if (!CollectionUtils.isEmpty(labels)) {
            // 按照案件id将标签分组
            Map<Long, List<LawCaseLabelRelResDTO>> groupList = labels.stream().collect(Collectors.groupingBy(LawCaseLabelRelResDTO::getLawCaseId));
            // A case with no labels gets null from MapUtils.getObject, not an empty list. When the
            // label service returns null or an empty list, no row's labels are touched.
            resDTOs.stream().forEach(res -> res.setLabels((List<LawCaseLabelRelResDTO>) MapUtils.getObject(groupList, res.getCaseId())));
        }

        personalCenterUtil.getOrgCityCode(resDTOs);

        // The total comes from the remote page, while page index and size are echoed from the
        // request.
        return new PageInfo<>(resDTOs, result.getData().getTotalRows(), pageIndex, pageSize);
    }

    /**
     * Sends all parties collected for the page to RiskLevelUtils.doService in one call and reads
     * back a map from id card to risk level. For each case it joins the non-blank levels of its
     * applicants, then of its respondents, with commas. For example, applicants mapped to "A" and
     * "B" plus a third with no entry give "A,B", and no matches give an empty string. Any
     * exception is logged, and rows not yet processed get no risk levels.
     */
    private void dealRiskLevel(List<Map<String, String>> riskLevelMap, List<MediationResponseDTO> resDTOs) {
        if (enable) {
            log.info("开始调用风险人员预警接口");
            try {
                Map<String, String> riskMap = RiskLevelUtils.doService(fraudLitigationUrl, riskLevelMap);
                log.info("调用风险人员预警接口返回:{}", riskMap);
                resDTOs.stream().forEach(res -> {
                    List<String> appRiskList = new ArrayList<>();
                    List<String> respRiskList = new ArrayList<>();
                    res.getApplicants().forEach(person -> {
                        if (org.apache.commons.lang3.StringUtils.isNotBlank(MapUtils.getString(riskMap, person.getIdCard()))) {
                            appRiskList.add(MapUtils.getString(riskMap, person.getIdCard()));
                        }
                    });
                    res.setApplicantRiskLevel(org.apache.commons.lang3.StringUtils.join(appRiskList, ","));
                    res.getRespondents().forEach(person -> {
                        if (org.apache.commons.lang3.StringUtils.isNotBlank(MapUtils.getString(riskMap, person.getIdCard()))) {
                            respRiskList.add(MapUtils.getString(riskMap, person.getIdCard()));
                        }
                    });
                    res.setRespondentRiskLevel(org.apache.commons.lang3.StringUtils.join(respRiskList, ","));
                });
            } catch (Exception e) {
                log.error("调用风险人员预警接口异常", e);
            }
        } else {
            log.info("调用风险人员预警接口开关关闭");
        }
    }

    /**
     * Pages the user's suits of the given SuitTypeEnums type and wraps each SuitListResDTO in a
     * SuitInfoResponseDTO. A failed call raises UNEXCEPTED and a null page raises RESULT_EMPTY.
     */
    @Override
    public PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(PageQuery pageQuery, Long userId, SuitTypeEnums suitTypeEnums) {
        SuitListReqDTO suitListReqDTO = new SuitListReqDTO();
        suitListReqDTO.setPageIndex(pageQuery.getPageIndex());
        suitListReqDTO.setPageSize(pageQuery.getPageSize());
        suitListReqDTO.setUserId(userId);
        suitListReqDTO.setType(suitTypeEnums);
        DubboResult<PageInfo<SuitListResDTO>> result = suitInfoApi.listSuit(suitListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<SuitListResDTO> pageInfo = result.getData();
        List<SuitListResDTO> suitListResDTOs = pageInfo.getList();
        List<SuitInfoResponseDTO> resDTOs = new ArrayList<>();
        if (CollectionUtils.isEmpty(suitListResDTOs)) {
            return new PageInfo<>(resDTOs, 0, pageQuery.getPageIndex(), pageQuery.getPageSize());
        }
        for (SuitListResDTO suitListResDTO : suitListResDTOs) {
            SuitInfoResponseDTO resDTO = new SuitInfoResponseDTO(suitListResDTO);
            resDTOs.add(resDTO);
        }
        return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), pageQuery.getPageIndex(), pageQuery.getPageSize());
    }

    /**
     * Pages the case dossiers of the organization the user manages, found through
     * personalCenterUtil.getOrgIdByManageUserId, and copies the filters and paging into
     * DossierListReqDTO.
     */
    @Override
    public PageInfo<LawCaseDossierResponseDTO> getLawCaseDossierListPage(LawCaseDossierRequestDTO lawCaseDossierRequestDTO, Long userId) {
        Long orgId = personalCenterUtil.getOrgIdByManageUserId(userId);
        DossierListReqDTO dossierListReqDTO = new DossierListReqDTO();
        dossierListReqDTO.setOrgId(orgId);
        dossierListReqDTO.setCreateUser(lawCaseDossierRequestDTO.getCreateUser());
        dossierListReqDTO.setCaseNo(lawCaseDossierRequestDTO.getCaseNo());
        if (lawCaseDossierRequestDTO.getDisputeType() != null) {
            dossierListReqDTO.setDisputeType(lawCaseDossierRequestDTO.getDisputeType());
        }
        dossierListReqDTO.setCreateStartTime(lawCaseDossierRequestDTO.getStartCreateTime());
        // The end time is stored through setCreateEntTime, the setter the remote DTO provides.
        dossierListReqDTO.setCreateEntTime(lawCaseDossierRequestDTO.getEndCreateTime());
        dossierListReqDTO.setPageIndex(lawCaseDossierRequestDTO.getPageIndex());
        dossierListReqDTO.setPageSize(lawCaseDossierRequestDTO.getPageSize());
        DubboResult<PageInfo<DossierAttchmentListResDTO>> result = lawCaseDossierApi.getDossierList(dossierListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询卷宗列表失败");
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, "调用调解服务查询卷宗列表为空");
        PageInfo<DossierAttchmentListResDTO> pageInfo = result.getData();
        List<DossierAttchmentListResDTO> dossierAttchmentListResDTOs = pageInfo.getList();
        List<LawCaseDossierResponseDTO> resDTOs = new ArrayList<>();
        if (CollectionUtils.isEmpty(dossierAttchmentListResDTOs)) {
            return new PageInfo<>(resDTOs, 0, lawCaseDossierRequestDTO.getPageIndex(), lawCaseDossierRequestDTO.getPageSize());
        }
        // Each row is copied field by field, with applicantNames mapped to applicantName and
        // caseCreateTime mapped to createTime.
        for (DossierAttchmentListResDTO dossierAttchmentListResDTO : dossierAttchmentListResDTOs) {
            LawCaseDossierResponseDTO resDTO = new LawCaseDossierResponseDTO();
            resDTO.setId(dossierAttchmentListResDTO.getId());
            resDTO.setCaseNo(dossierAttchmentListResDTO.getCaseNo());
            resDTO.setCreateUser(dossierAttchmentListResDTO.getCreateUser());
            resDTO.setDisputeType(dossierAttchmentListResDTO.getDisputeType());
            resDTO.setApplicantName(dossierAttchmentListResDTO.getApplicantNames());
            resDTO.setCreateTime(dossierAttchmentListResDTO.getCaseCreateTime());
            resDTOs.add(resDTO);
        }
        return new PageInfo<>(resDTOs, pageInfo.getTotalRows(), lawCaseDossierRequestDTO.getPageIndex(), lawCaseDossierRequestDTO.getPageSize());
    }

    /**
     * Counts the requested case progresses within a scope chosen by role. ORG_MANAGE becomes an
     * area scope when the user also holds an AREA_MANAGE role, and otherwise uses the managed org
     * id. MEDIATOR and MEDIATOR_HELP use the user's own id. For any other role neither type nor id
     * is set on the request. The result maps each progress to its count.
     */
    @Override
    public MediationCountByCaseProgressResponseDTO getMediationCountByCaseProgress(MediationCountByCaseProgressRequestDTO mediationCountByCaseProgressRequestDTO, Long userId) {
        MediationStatusCountReqDTO mediationStatusCountReqDTO = new MediationStatusCountReqDTO();
        mediationStatusCountReqDTO.setCaseProgress(mediationCountByCaseProgressRequestDTO.getCaseProgresses());

        if (RoleTypeEnum.ORG_MANAGE.equals(mediationCountByCaseProgressRequestDTO.getRoleType())) {
            //部门管理员或市/区行政部门人员获取机构id
            String roleType = mediationCountByCaseProgressRequestDTO.getRoleType().name();
            String orgAreaCode = null;
            // Only the first AREA_MANAGE role found supplies the area code, and
            // personalCenterUtil.getAreaLevelByCode derives its level.
            List<UserRoleInfoDTO> roleInfos = getRoleTypesByUserId(userId);
            for (UserRoleInfoDTO roleInfo : roleInfos) {
                if (RoleTypeEnum.AREA_MANAGE.name().equals(roleInfo.getRoleType())) {
                    roleType = RoleTypeEnum.AREA_MANAGE.name();
                    orgAreaCode = roleInfo.getAreaCode();
                    break;
                }
            }
            // roleType starts as ORG_MANAGE and changes only in the loop above, so this branch is
            // taken exactly when an area role was found.
            if (RoleTypeEnum.AREA_MANAGE.name().equals(roleType)) {
                mediationStatusCountReqDTO.setType(RoleTypeEnum.AREA_MANAGE.name());
                mediationStatusCountReqDTO.setOrgAreaCode(orgAreaCode);
                mediationStatusCountReqDTO.setOrgAreaCodeLevel(personalCenterUtil.getAreaLevelByCode(orgAreaCode));
            } else {
                Long orgId = personalCenterUtil.getOrgIdByManageUserId(userId);
                mediationStatusCountReqDTO.setType(RoleTypeEnum.ORG_MANAGE.name());
                mediationStatusCountReqDTO.setId(orgId);
            }
        } else if (RoleTypeEnum.MEDIATOR.equals(mediationCountByCaseProgressRequestDTO.getRoleType())) {
            mediationStatusCountReqDTO.setType(RoleTypeEnum.MEDIATOR.name());
            mediationStatusCountReqDTO.setId(userId);
        } else if (RoleTypeEnum.MEDIATOR_HELP.equals(mediationCountByCaseProgressRequestDTO.getRoleType())) {
            mediationStatusCountReqDTO.setType(RoleTypeEnum.MEDIATOR_HELP.name());
            mediationStatusCountReqDTO.setId(userId);
        }
        //根据案件进度查询案件
        DubboResult<ArrayList<MediationStatusCountResDTO>> result = mediationInfoApi.countMediatorLawCaseStatus(mediationStatusCountReqDTO);
        // Only success is asserted; null data is allowed and yields an empty map.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用调解服务根据案件进度查询各进度的调解数量失败");
        List<MediationStatusCountResDTO> counts = result.getData();

        Map<CaseProgressEnum, Integer> numbers = new HashMap<>();

        if (!CollectionUtils.isEmpty(counts)) {
            for (MediationStatusCountResDTO count : counts) {
                // CaseProgressEnum.valueOf throws IllegalArgumentException for a name outside the
                // enum, and a repeated progress keeps the last count. Rows (WAIT, 3) and (START,
                // 2) give {WAIT=3, START=2}.
                numbers.put(CaseProgressEnum.valueOf(count.getCaseProgress()), count.getMediationCount());
            }
        }

        return new MediationCountByCaseProgressResponseDTO(numbers);
    }

    /**
     * Gathers the user's counts from seven calls: mediation, three suit types, YiHuan, DaoJiao and
     * HuaiAn. Every call except YiHuan must succeed and carry data, or UNEXCEPTED is raised.
     * YiHuan falls back to 0 when its result is null, failed, or has null data.
     */
    @Override
    public MyEventsNumberResponseDTO getMyEventsNumber(Long userId) {
        MyEventsNumberResponseDTO myEventsNumberResponseDTO = new MyEventsNumberResponseDTO();
        //获取我的调解
        DubboResult mediationResult = mediationInfoApi.countUserCase(userId);
        AssertUtils.assertTrue(mediationResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询我的调解数量失败");
        AssertUtils.assertTrue(mediationResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询我的调解数量为空");
        //获取我的诉讼
        DubboResult suitResult = suitInfoApi.countUserSuit(userId.toString(), SuitTypeEnums.SUIT);
        AssertUtils.assertTrue(suitResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用诉讼服务查询我的诉讼数量失败");
        AssertUtils.assertTrue(suitResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, "调用诉讼服务查询我的诉讼数量为空");
        //获取我的司法确认
        DubboResult judicialResult = suitInfoApi.countUserSuit(userId.toString(), SuitTypeEnums.JUDICIAL);
        AssertUtils.assertTrue(judicialResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用诉讼服务查询我的司法确认数量失败");
        AssertUtils.assertTrue(judicialResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, "调用诉讼服务查询我的司法确认数量为空");
        //获取我的申请调解笔录
        DubboResult applyMediationResult = suitInfoApi.countUserSuit(userId.toString(), SuitTypeEnums.MEDIATION);
        AssertUtils.assertTrue(applyMediationResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用诉讼服务查询我的司法确认数量失败");
        AssertUtils.assertTrue(applyMediationResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, "调用诉讼服务查询我的司法确认数量为空");
        //获取我的移欢案件
        DubboResult<Integer> yiHuanResult = yiHuanPullApi.getCaseNumber(userId);
        Integer yiHuanCount = (yiHuanResult != null && yiHuanResult.isSuccess() && yiHuanResult.getData() != null) ? yiHuanResult.getData() : 0;
        // 获取我的道交调解数量
        DubboResult mediationDaoJiaoResult = mediationInfoApi.countUserCaseDaoJiao(userId);
        AssertUtils.assertTrue(mediationDaoJiaoResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询我的道交调解数量失败");
        AssertUtils.assertTrue(mediationDaoJiaoResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询我的道交调解数量为空");
        // 获取我的淮安调解案件数量
        DubboResult mediationHuaiAnResult = mediationInfoApi.countUserCaseHuaiAn(userId);
        AssertUtils.assertTrue(mediationHuaiAnResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询我的淮安调解数量失败");
        AssertUtils.assertTrue(mediationHuaiAnResult.getData() != null, APIResultCodeEnums.UNEXCEPTED, "调用调解服务查询我的淮安调解数量为空");

        // The untyped payloads are converted through toString and Integer.valueOf, so a payload
        // that is not an integer throws NumberFormatException.
        Integer mediationCount = Integer.valueOf(mediationResult.getData().toString());
        Integer suitCount = Integer.valueOf(suitResult.getData().toString());
        Integer judicialCount = Integer.valueOf(judicialResult.getData().toString());
        Integer applyMediationCount = Integer.valueOf(applyMediationResult.getData().toString());
        Integer mediationDaoJiaoCount = Integer.valueOf(mediationDaoJiaoResult.getData().toString());
        Integer mediationHuaiAnCount = Integer.valueOf(mediationHuaiAnResult.getData().toString());
        myEventsNumberResponseDTO.setDaoJiaoNumber(mediationDaoJiaoCount);
        myEventsNumberResponseDTO.setHuaiAnNumber(mediationHuaiAnCount);
        myEventsNumberResponseDTO.setYiHuanNumber(yiHuanCount);
        myEventsNumberResponseDTO.setMediationNumber(mediationCount);
        myEventsNumberResponseDTO.setJudicialConfirmNumber(judicialCount);
        myEventsNumberResponseDTO.setApplyMediationBookNumber(applyMediationCount);
        myEventsNumberResponseDTO.setSuitNumber(suitCount);
        // The total adds six counts and leaves out the apply-mediation count. Suit 2, judicial 1,
        // mediation 3, YiHuan 0, DaoJiao 4 and HuaiAn 1 give 11, even if the apply-mediation count
        // is 5.
        myEventsNumberResponseDTO.setTotalNumber(suitCount + judicialCount + mediationCount + yiHuanCount + mediationDaoJiaoCount + mediationHuaiAnCount);
        return myEventsNumberResponseDTO;
    }

    /**
     * Fetches the user's roles. A failure raises with the remote message and null data raises
     * RESULT_EMPTY. A null or empty role list comes back as an empty list, so callers can loop
     * without a null check.
     */
    private List<UserRoleInfoDTO> getRoleTypesByUserId(Long userId) {
        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        List<UserRoleInfoDTO> userRoleInfos = roleResult.getData().getUserRoleInfos();
        if (!CollectionUtils.isEmpty(userRoleInfos)) {
            return userRoleInfos;
        }

        return new ArrayList<>();
    }

    /**
     * Returns the creator's draft, submitted and trash counts, with each null count replaced by 0
     * on the payload before it is returned.
     */
    @Override
    public CaseNumResDTO getCaseNumByCreatorId(Long userId) {
        DubboResult<CaseNumResDTO> result = mediationCaseDraftApi.queryCaseNumByCreatorId(userId);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        CaseNumResDTO caseNumResDTO = result.getData();

        caseNumResDTO.setDraftNum(caseNumResDTO.getDraftNum() == null ? 0 : caseNumResDTO.getDraftNum());
        caseNumResDTO.setSubmitNum(caseNumResDTO.getSubmitNum() == null ? 0 : caseNumResDTO.getSubmitNum());
        caseNumResDTO.setTrashNum(caseNumResDTO.getTrashNum() == null ? 0 : caseNumResDTO.getTrashNum());

        return result.getData();
    }


    /**
     * Builds a mediator summary by calling getMediationCountByCaseProgress with role MEDIATOR and
     * five progresses, so the counts are scoped to this user's id. Waiting comes from WAIT and in
     * progress from START. Ended adds SUCCESS, FAIL and RETRACT, treating a missing entry as 0, so
     * SUCCESS 5, FAIL 2 and no RETRACT give 7.
     */
    @Override
    public MediatorCaseNumberResponseDTO getMediatorCaseNumber(Long userId) {
        MediatorCaseNumberResponseDTO response = new MediatorCaseNumberResponseDTO();

        //获取各个状态的数量和即将逾期的数量
        MediationCountByCaseProgressRequestDTO request = new MediationCountByCaseProgressRequestDTO();
        request.setRoleType(RoleTypeEnum.MEDIATOR);
        List<CaseProgressEnum> caseProgresses = new ArrayList<>();
        caseProgresses.add(CaseProgressEnum.WAIT);
        caseProgresses.add(CaseProgressEnum.START);
        caseProgresses.add(CaseProgressEnum.SUCCESS);
        caseProgresses.add(CaseProgressEnum.FAIL);
        caseProgresses.add(CaseProgressEnum.RETRACT);
        request.setCaseProgresses(caseProgresses);

        MediationCountByCaseProgressResponseDTO caseProgressResponseDTO = getMediationCountByCaseProgress(request, userId);

        Map<CaseProgressEnum, Integer> numbers = caseProgressResponseDTO.getNumbers();
        // An empty map sets all three counts to 0 explicitly.
        if (!CollectionUtils.isEmpty(numbers)) {
            Integer waitNumber = (numbers.get(CaseProgressEnum.WAIT) == null) ? 0 : numbers.get(CaseProgressEnum.WAIT);
            response.setWaitNumber(waitNumber);

            Integer endNumber = (numbers.get(CaseProgressEnum.SUCCESS) == null ? 0 : numbers.get(CaseProgressEnum.SUCCESS)) +
                    (numbers.get(CaseProgressEnum.FAIL) == null ? 0 : numbers.get(CaseProgressEnum.FAIL)) +
                    (numbers.get(CaseProgressEnum.RETRACT) == null ? 0 : numbers.get(CaseProgressEnum.RETRACT));
            response.setEndNumber(endNumber);

            Integer beingNumber = (numbers.get(CaseProgressEnum.START) == null) ? 0 : numbers.get(CaseProgressEnum.START);
            response.setBeingNumber(beingNumber);
        } else {
            response.setWaitNumber(0);
            response.setEndNumber(0);
            response.setBeingNumber(0);
        }
        // The soon-overdue count is read without checking success, so it is whatever data the
        // result holds, possibly null.
        DubboResult<Integer> mediatorCaseSoonOverdueNumber = mediationInfoApi.getMediatorCaseSoonOverdueNumber(userId);
        response.setSoonOverdue(mediatorCaseSoonOverdueNumber.getData());

        return response;
    }

    /**
     * Sets a type code on one case from its Redis reason; with no value stored, the DTO is
     * returned unchanged. Otherwise the case's organization is loaded: a reason other than "END"
     * copies the organization's type code, and "END" sets "SOURCE_GOVERN_ED". If the organization
     * is not found, the DTO stays unchanged whatever the reason.
     */
    public MediationResponseDTO setTypeCodes(MediationResponseDTO mediationResponseDTO) {

        if (null == redisTemplate.opsForValue().get("SJ_REASON_" + mediationResponseDTO.getCaseId())) {
            return mediationResponseDTO;
        }

        OrganizationDTO organizationDTO = organizationService.getOrganizationDetail(mediationResponseDTO.getOrgId());
        Object reason = redisTemplate.opsForValue().get("SJ_REASON_" + mediationResponseDTO.getCaseId());
        if (null != organizationDTO && null != reason && !"END".equals(reason)) {
            mediationResponseDTO.setTypeCode(organizationDTO.getTypeCode());
        }

        if (null != organizationDTO && null != reason && "END".equals(reason)) {
            mediationResponseDTO.setTypeCode("SOURCE_GOVERN_ED");
        }

        return mediationResponseDTO;
    }

    /**
     * List version, returned in place; null or empty input is returned as is. It fetches the
     * record map for all case ids in one call. Then, for each case with a Redis reason, it sets
     * "SOURCE_GOVERN" for a reason other than "END" and "SOURCE_GOVERN_ED" for "END". Cases
     * without a Redis value keep their type code, and no organization lookup is made.
     */
    public List<MediationResponseDTO> setTypeCodes(List<MediationResponseDTO> dtos) {
        if (null == dtos || dtos.isEmpty()) {
            return dtos;
        }

        List<Long> caseIds = new ArrayList<>();
        for (MediationResponseDTO dto : dtos) {
            caseIds.add(dto.getCaseId());
        }
        // Fetched once before the loop, so the record service is called a single time per page.
        Map<Long, SjRecordResDTO> sjMap = getSjCase(caseIds);

        for (MediationResponseDTO dto : dtos) {

            if (null == redisTemplate.opsForValue().get("SJ_REASON_" + dto.getCaseId())) {
                continue;
            }


            Object reason = redisTemplate.opsForValue().get("SJ_REASON_" + dto.getCaseId());
            if (null != reason && !"END".equals(reason)) {
                dto.setTypeCode("SOURCE_GOVERN");
                continue;
            }

            if (null != reason && "END".equals(reason) || null != sjMap.get(dto.getCaseId())) {
                dto.setTypeCode("SOURCE_GOVERN_ED");
            }

        }

        return dtos;
    }

    /**
     * Maps records by case id for the given ids. A failed call or null data gives an empty map,
     * and when two records share a case id the later one wins.
     */
    public Map<Long, SjRecordResDTO> getSjCase(List<Long> caseIds) {

        DubboResult<ArrayList<SjRecordResDTO>> sjResult = lawCasePersonnelApi.querySjRecords(caseIds);
        if (sjResult.isSuccess() && null != sjResult.getData()) {
            Map<Long, SjRecordResDTO> result = new HashMap<>();
            for (SjRecordResDTO dto : sjResult.getData()) {
                result.put(dto.getCaseId(), dto);
            }
            return result;
        }

        return new HashMap<>();
    }

}
