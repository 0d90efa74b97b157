/*
 * Builds the gateway's service-person views (mediators, counselors, judges, arbitrators and assist
 * mediators) by calling remote user, evaluation, dispute, mediation, dictionary and organization
 * APIs and merging their answers into response DTOs. A list request is first mapped to a
 * ServicePersonListReqDTO and sent through one of two private page helpers, which assert success
 * and non-null data. Each returned row is then wrapped in a response DTO and enriched by matching
 * on user id against batch results, mostly maps keyed by the user id as a string. The only shared
 * runtime state is the SERVICE_PERSON_STATUS Redis hash, which is read here and never written.
 * Write paths (add, update, role update, enable) copy request fields, forward them, and assert the
 * remote result.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.response.CounselorDisputesCountMapResDTO;
import com.dravivan.odr.referee.api.DictServiceApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.CountDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCount2ResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.OrgNewTypeEnums;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.ServicePersonStatusEnum;
import com.dravivan.odr.user.api.common.enums.UserTypeEnums;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqByMobileDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonUpdateRoleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CounselorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudgeListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediatorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MeditorDetailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonUpdateRoleRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AddPersonResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AssistMediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CounselorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.JudgeListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationCountByCaseProgressResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SearchServicePersonResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SerchServicePersonGrantAuthInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;
import com.dravivan.odr.usergateway.service.PersonalCenterService;
import com.dravivan.odr.usergateway.service.ServicePersonService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述: 服务人员相关服务
 */
@Service
public class ServicePersonServiceImpl implements ServicePersonService {

    /** 日志记录器，用于记录程序运行日志 */
    private static final Logger log = LoggerFactory.getLogger(
        ServicePersonServiceImpl.class );

    /** 用户服务API接口，用于处理用户相关操作 */
    @Resource
    private UserServiceApi userServiceApi;

    /** 用户服务第二API接口，用于处理更多用户相关操作 */
    @Resource
    private UserServiceSecondApi userServiceSecondApi;

    /** 服务人员服务接口，用于处理服务人员相关操作 */
    @Resource
    private ServicePersonService servicePersonService;

    /** 用户评价服务API接口，用于处理用户评价相关操作 */
    @Resource
    private UserEvaluateServiceApi userEvaluateServiceApi;

    /** 服务人员服务API接口，用于处理服务人员相关操作 */
    @Resource
    private ServicePersonServiceApi servicePersonServiceApi;

    /** 争议服务API接口，用于处理争议相关操作 */
    @Resource
    private DisputesApi disputesApi;

    /** 调解信息服务API接口，用于处理调解信息相关操作 */
    @Resource
    private MediationInfoApi mediationInfoApi;

    /** Redis服务，用于读取服务人员状态信息 */
    @Resource
    private RedisService redisService;

    /** 个人中心服务，用于处理个人中心相关操作 */
    @Resource
    private PersonalCenterService personalCenterService;

    /** 机构服务API接口，用于处理机构相关操作 */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /** 字典服务API接口，用于处理字典相关操作 */
    @Resource
    private DictServiceApi dictServiceApi;

    private DateTimeFormatter df = DateTimeFormatter.ofPattern( "yyyy-MM-dd" );

    /**
     * Asks the user service for a page of MEDIATOR rows in the given org, then for each row sums
     * that mediator's WAIT and START case counts, reads its status from Redis, and finally sorts
     * the page by the summed count. Each row costs one personal-center count call and one Redis
     * read, so the work grows linearly with the page size.
     */
    @Override
    public PageInfo<MediatorListResponseDTO> getMediatorListPage(
        MediatorListRequestDTO mediatorListRequestDTO, String currentUserId) {
        // 请求服务人员分页列表
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setOrgId( mediatorListRequestDTO.getOrgId() );
        servicePersonListReqDTO.setAbility(mediatorListRequestDTO.getAbility());
        servicePersonListReqDTO.setUserName( mediatorListRequestDTO.getMediatorName() );
        // The role is fixed to MEDIATOR, so this endpoint cannot list other roles even if the org
        // holds them.
        servicePersonListReqDTO.setRoleType( RoleTypeEnum.MEDIATOR.name() );
        servicePersonListReqDTO.setPageIndex( mediatorListRequestDTO.getPageIndex() );
        servicePersonListReqDTO.setPageSize( mediatorListRequestDTO.getPageSize() );
        servicePersonListReqDTO.setCurrentUserId( currentUserId );
        PageInfo<ServicePersonListResDTO> pageInfo = this.getServicePersonListPage(
            servicePersonListReqDTO );
        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();
        List<MediatorListResponseDTO> responseDTOs = new ArrayList<>();
        // The count request is built once outside the loop and shared by every iteration; only the
        // user id passed alongside it to getMediationCountByCaseProgress changes from row to row.
        MediationCountByCaseProgressRequestDTO mediationCountByCaseProgress=new MediationCountByCaseProgressRequestDTO();
        mediationCountByCaseProgress.setRoleType(RoleTypeEnum.MEDIATOR);
        List<CaseProgressEnum> caseProgressEnumList=new ArrayList<>();
        // Only the WAIT and START progresses are requested, so the summed figure counts cases that
        // are not yet finished; for example, returned numbers {WAIT=2, START=1} give a case number
        // of 3.
        caseProgressEnumList.add(CaseProgressEnum.WAIT);
        caseProgressEnumList.add(CaseProgressEnum.START);
        mediationCountByCaseProgress.setCaseProgresses(caseProgressEnumList);
        for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
            MediationCountByCaseProgressResponseDTO mediationCountByCaseProgressResponseDTO= personalCenterService.getMediationCountByCaseProgress(mediationCountByCaseProgress,servicePersonListResDTO.getUserId());
            // reduce(Integer::sum) adds every value of the returned numbers map. The total is set
            // on the upstream row before that row is wrapped in the response DTO below, and the
            // later sort reads getMediatorCaseNumber from the response DTO.
            Integer mediateCaseNum =  mediationCountByCaseProgressResponseDTO.getNumbers().values().stream().reduce(Integer::sum).get();
            servicePersonListResDTO.setMediatorCaseNumber(mediateCaseNum);

            MediatorListResponseDTO mediatorListResponseDTO = new MediatorListResponseDTO(
                servicePersonListResDTO );
            // The hash field is the user id as a string. Only a stored value exactly equal to the
            // BUSY enum name marks the mediator busy; a missing, blank or any other value shows as
            // ONLINE. The value shown is the enum's getName() display value, not the raw name
            // stored in Redis.
            String servicePersonStatus = (String) redisService.hGet( RedisKeyEnums.SERVICE_PERSON_STATUS,
                mediatorListResponseDTO.getUserId().toString() );
            if ( StringUtils.isNotBlank( servicePersonStatus )
                && ServicePersonStatusEnum.BUSY.name().equals( servicePersonStatus ) ) {
                mediatorListResponseDTO.setMediatorStatus(ServicePersonStatusEnum.BUSY.getName() );
            } else {
                mediatorListResponseDTO.setMediatorStatus(ServicePersonStatusEnum.ONLINE.getName() );
            }
            responseDTOs.add( mediatorListResponseDTO );
        }
        //按照未完成数量排序，从少到多排序
        if(responseDTOs.size()>0){
            // Sorts ascending by unfinished case count, so the least loaded mediator comes first.
            // Only the rows of the current page are reordered. Total rows, page index and page
            // size are copied unchanged from the upstream page, so ordering across pages still
            // follows the user service.
            responseDTOs.sort(Comparator.comparing(MediatorListResponseDTO::getMediatorCaseNumber));
        }


        return new PageInfo<>( responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(),
            pageInfo.getPageSize() );
    }

    /**
     * Takes the base detail from the personal center and then replaces its role list with the one
     * returned by a service-person search for the same user.
     */
    @Override

    public MediatorListResponseDTO getMediatorDetail(MeditorDetailRequestDTO requestDTO) {
        MediatorListResponseDTO result =  personalCenterService.getMediationDeatil(requestDTO);
        SearchServicePersonRequestDTO param = new SearchServicePersonRequestDTO();
        // Long.parseLong throws NumberFormatException when the user id string is null or not
        // numeric, so a malformed id fails here, before the search is made.
        param.setSearchUserId(Long.parseLong(requestDTO.getUserId()));
        param.setIsCount(false);
        // The org user id is null, so the search is not limited to an org user. isCount is false,
        // which asks the search not to compute case counts. Only the role list from the answer is
        // copied onto the result.
        SearchServicePersonResponseDTO searchServicePersonResponseDTO = servicePersonService.searchServicePerson( null, param );
        result.setUserRoles(searchServicePersonResponseDTO.getUserRoleRelationList());
        return result;
    }

    /**
     * Resolves the caller from the JWT context, collects every org id in which the caller holds
     * ORG_MANAGE or SUPER_ADMIN, and passes those org ids, the target user id and the requested
     * status code to updateUserRoleStatus. A caller holding neither role is rejected before any
     * update is sent.
     */
    @Override
    public void enableServicePerson( BackstageUserUpdateStatusRequestDTO requestDTO ) {
        UserRoleInfoListResDTO roleInfoResult = this.userServiceApi
            .getRoleInfoByUserId( Long.parseLong( JWTContextUtil.getCurrentUserId() ) ).getData();
        // The caller must have at least one role; a null role result or an empty role list fails
        // the assertion with UNEXCEPTED.
        AssertUtils.assertTrue( roleInfoResult != null && !CollectionUtils
            .isEmpty( roleInfoResult.getUserRoleInfos() ),
            APIResultCodeEnums.UNEXCEPTED, "找不到当前登录用户角色" );
        // For example, roles [ORG_MANAGE in org 7, MEDIATOR in org 9, SUPER_ADMIN in org 1] yield
        // [7, 1]. The org in which the caller is only a mediator is dropped.
        List<Long> orgIds = roleInfoResult.getUserRoleInfos().stream().filter(
            userRoleInfoDTO -> RoleTypeEnum.ORG_MANAGE.name().equals( userRoleInfoDTO.getRoleType() )
                || RoleTypeEnum.SUPER_ADMIN.name().equals( userRoleInfoDTO.getRoleType() ) )
            .map( UserRoleInfoDTO::getOrganizationId ).collect( Collectors.toList() );
        // A caller whose roles are all of other types, for example only MEDIATOR, ends here with
        // an empty org list and the no-permission message.
        AssertUtils.assertFalse( CollectionUtils.isEmpty( orgIds ),
            APIResultCodeEnums.UNEXCEPTED,
            "当前登录用户无权限" );
        // requestDTO.getStatus() must be non-null because getCode() is called on it directly.
        this.userServiceSecondApi
            .updateUserRoleStatus( orgIds, requestDTO.getUserId(), requestDTO.getStatus().getCode() );
    }

    /**
     * Lists CONSELOR rows, filtered by ability, counselor name and keywords but not by org. Each
     * upstream row maps one-to-one onto a response DTO, with no evaluation, dispute or status
     * lookups.
     */
    @Override
    public PageInfo<CounselorListResponseDTO> getCounselorListPage(
        CounselorListRequestDTO counselorListRequestDTO, String currentUserId) {
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setAbility( counselorListRequestDTO.getAbility() );
        servicePersonListReqDTO.setUserName( counselorListRequestDTO.getCounselorName() );
        servicePersonListReqDTO.setKeywords( counselorListRequestDTO.getKeywords() );
        servicePersonListReqDTO.setRoleType( RoleTypeEnum.CONSELOR.name() );
        servicePersonListReqDTO.setPageIndex( counselorListRequestDTO.getPageIndex() );
        servicePersonListReqDTO.setPageSize( counselorListRequestDTO.getPageSize() );
        servicePersonListReqDTO.setCurrentUserId( currentUserId );
        PageInfo<ServicePersonListResDTO> pageInfo = this.getServicePersonListPage(
            servicePersonListReqDTO );
        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();
        List<CounselorListResponseDTO> responseDTOs = new ArrayList<>();
        for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
            this.assignValueToHeadPortraitUrlAccordingToGender(servicePersonListResDTO);
            CounselorListResponseDTO counselorListResponseDTO = new CounselorListResponseDTO(
                servicePersonListResDTO);
            responseDTOs.add(counselorListResponseDTO);
        }
        return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(),
            pageInfo.getPageSize());
    }

    private void assignValueToHeadPortraitUrlAccordingToGender(ServicePersonListResDTO servicePersonListResDTO){
        if(Objects.isNull(servicePersonListResDTO)){
            return;
        }
        if(Objects.nonNull(servicePersonListResDTO.getHeadPortraitUrl())){
            return;
        }
    }
    /**
     * Lists JUDGE rows, filtered by judge name and org. Rows convert one-to-one with no extra
     * remote calls, and the page totals are passed through unchanged.
     */
    @Override
    public PageInfo<JudgeListResponseDTO> getJudgeListPage(JudgeListRequestDTO judgeListRequestDTO,
        String currentUserId) {
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setUserName(judgeListRequestDTO.getJudgeName());
        servicePersonListReqDTO.setOrgId(judgeListRequestDTO.getOrgId());
        servicePersonListReqDTO.setRoleType(RoleTypeEnum.JUDGE.name());
        servicePersonListReqDTO.setPageIndex(judgeListRequestDTO.getPageIndex());
        servicePersonListReqDTO.setPageSize(judgeListRequestDTO.getPageSize());
        servicePersonListReqDTO.setCurrentUserId(currentUserId);
        PageInfo<ServicePersonListResDTO> pageInfo =getServicePersonListPage(servicePersonListReqDTO);
        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();
        List<JudgeListResponseDTO> responseDTOs = new ArrayList<>();
        for(ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs){
            JudgeListResponseDTO judgeListResponseDTO = new JudgeListResponseDTO(servicePersonListResDTO);
            responseDTOs.add(judgeListResponseDTO);
        }
        return new PageInfo<>( responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(),
            pageInfo.getPageSize() );
    }

    /**
     * This is the general list. It copies the filters, fetches the page, and collects per-row
     * evaluation requests and ids by person type. It then makes one batch evaluation call and at
     * most one count call, and merges both results into the rows by user id. The ids must be
     * collected before the batch calls, and the count maps must be filled before the merge loop
     * reads them.
     */
    @Override
    public PageInfo<ServicePersonListResponseDTO> getServicePersonListPage(
        ServicePersonListRequestDTO servicePersonListRequestDTO, String currentUserId,String cType) {
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setOrgId( servicePersonListRequestDTO.getOrgId() );
        servicePersonListReqDTO.setUserName( servicePersonListRequestDTO.getName() );
        servicePersonListReqDTO.setQueryOrgId(servicePersonListRequestDTO.getQueryOrgIds());
        // Person type and mediate code are optional. When either is null, the matching field stays
        // unset; otherwise the enum's name is sent.
        if(servicePersonListRequestDTO.getPersonType() != null){
            servicePersonListReqDTO.setRoleType( servicePersonListRequestDTO.getPersonType().name() );
        }
        servicePersonListReqDTO.setAbility( servicePersonListRequestDTO.getAbility() );
        servicePersonListReqDTO.setUserType(servicePersonListRequestDTO.getUserType());
        if(servicePersonListRequestDTO.getMediateCode() != null){
            servicePersonListReqDTO.setMediateCode(servicePersonListRequestDTO.getMediateCode().name());
        }
        servicePersonListReqDTO.setAreaCode( servicePersonListRequestDTO.getAreaCode() );
        servicePersonListReqDTO.setPageIndex( servicePersonListRequestDTO.getPageIndex() );
        servicePersonListReqDTO.setPageSize( servicePersonListRequestDTO.getPageSize() );
        servicePersonListReqDTO.setCurrentUserId( currentUserId );
        servicePersonListReqDTO.setFatherOrgId(servicePersonListRequestDTO.getFatherOrgId());
        servicePersonListReqDTO.setAllStatus(servicePersonListRequestDTO.getAllStatus());
        servicePersonListReqDTO.setStatus(servicePersonListRequestDTO.getStatus());
        PageInfo<ServicePersonListResDTO> pageInfo = this.getServicePersonListPage(
            servicePersonListReqDTO );
        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();
        List<ServicePersonListResponseDTO> responseDTOs = new ArrayList<>();

        List<UserEvaluateGradeCountReqDTO> evaluateGradeReqDTOs = new ArrayList<>();
        List<String> counselorIds = new ArrayList<>();
        ArrayList<Long> mediatorIds = new ArrayList<>();

        for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
            ServicePersonListResponseDTO servicePersonListResponseDTO = new ServicePersonListResponseDTO(
                servicePersonListResDTO );
            UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO = new UserEvaluateGradeCountReqDTO();
            userEvaluateGradeCountReqDTO.setUserId( servicePersonListResponseDTO.getUserId() );
            // Each evaluation request carries the same role type as the list query. When there is
            // no person type, the role type on the request stays unset.
            if(servicePersonListRequestDTO.getPersonType() != null) {
                userEvaluateGradeCountReqDTO.setRoleType( servicePersonListRequestDTO.getPersonType().name() );
            }
            evaluateGradeReqDTOs.add( userEvaluateGradeCountReqDTO );

            // Ids are collected only for counselor or mediator lists. For any other type, or a
            // null type, both id lists stay empty, no dispute or mediation call is made, and the
            // dispute fields on the rows are left as the constructor set them.
            if ( RoleTypeEnum.CONSELOR.equals( servicePersonListRequestDTO.getPersonType() ) ) {
                counselorIds.add( servicePersonListResDTO.getUserId().toString() );
            } else if ( RoleTypeEnum.MEDIATOR.equals( servicePersonListRequestDTO.getPersonType() ) ) {
                mediatorIds.add( servicePersonListResDTO.getUserId() );
            }

            //微信端需要调解员状态
            if(CTypeEnums.WECHAT.name().equalsIgnoreCase(cType)&&RoleTypeEnum.MEDIATOR.equals(servicePersonListRequestDTO.getPersonType())) {
                String servicePersonStatus = (String) redisService.hGet(RedisKeyEnums.SERVICE_PERSON_STATUS, servicePersonListResDTO.getUserId().toString());
                servicePersonListResponseDTO.setServicePersonStatus(
                        StringUtils.isEmpty(servicePersonStatus) ? ServicePersonStatusEnum.ONLINE.name() : servicePersonStatus);
            }
            responseDTOs.add( servicePersonListResponseDTO );
        }

        // One batch call covers all rows; an empty page still sends a request with an empty list.
        // The call must succeed (UNEXCEPTED) and return data (RESULT_EMPTY), otherwise the
        // assertions stop the method before the merge.
        UserEvaluateGradeCountListReqDTO evaluateGradeListReqDTO = new UserEvaluateGradeCountListReqDTO();
        evaluateGradeListReqDTO.setUserEvaluateGradeCountReqDTOs( evaluateGradeReqDTOs );
        DubboResult<UserEvaluateGradeCountListResDTO> evaluateResult = this.userEvaluateServiceApi
            .getUserEvaluateGradeCountList( evaluateGradeListReqDTO );
        AssertUtils.assertTrue( evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc() );
        AssertUtils
            .assertTrue( evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc() );

        // Both maps are keyed by user id string and hold unfinished and finished counts. They stay
        // null when neither id list was filled, which makes the merge below skip the dispute
        // fields.
        Map<String, Integer> notEndMap = null;
        Map<String, Integer> endMap = null;
        // Counselor counts come from the dispute service, with the platform argument fixed to the
        // PANDA_API name; the maps returned are used as they are.
        if ( !CollectionUtils.isEmpty( counselorIds ) ) {
            DubboResult<CounselorDisputesCountMapResDTO> disputeCountResult = this.disputesApi
                .disputesCountByStatusAndCounselorId( counselorIds,
                    PlatformEnums.PANDA_API.name());
            AssertUtils.assertTrue( disputeCountResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                APIResultCodeEnums.UNEXCEPTED.desc() );
            AssertUtils
                .assertTrue( disputeCountResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                    APIResultCodeEnums.RESULT_EMPTY.desc() );
            notEndMap = disputeCountResult.getData().getNotEndMap();
            endMap = disputeCountResult.getData().getEndMap();
        }

        // Mediation counts arrive as Long maps and are copied into new Integer maps, so the merge
        // code can use one map type for both branches. Integer.valueOf on the text of a count
        // throws NumberFormatException if the count exceeds the int range.
        if ( !CollectionUtils.isEmpty( mediatorIds ) ) {
            DubboResult<MediationCount2ResDTO> mediationNumResult = this.mediationInfoApi
                .countMediatorLawCaseNum( mediatorIds );
            AssertUtils.assertTrue( mediationNumResult.isSuccess(),
                APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc() );
            AssertUtils.assertTrue( mediationNumResult.getData() != null,
                APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc() );
            notEndMap = new HashMap<>();
            for (Map.Entry<String, Long> entry : mediationNumResult.getData().getNotEndMap().entrySet()) {
                notEndMap.put( entry.getKey(), Integer.valueOf( entry.getValue().toString() ) );
            }
            endMap = new HashMap<>();
            for (Map.Entry<String, Long> entry : mediationNumResult.getData().getEndMap().entrySet()) {
                endMap.put( entry.getKey(), Integer.valueOf( entry.getValue().toString() ) );
            }
        }

        // For each row, the first grade entry whose user id equals the row's sets the star level
        // and evaluation count and then stops. Rows with no matching entry keep their defaults.
        // The scan is rows times grade entries.
        for (ServicePersonListResponseDTO servicePersonListResponseDTO : responseDTOs) {
            for (UserEvaluateGradeCountResDTO gradeCountResDTO : evaluateResult.getData()
                .getUserEvaluateGrades()) {
                if ( servicePersonListResponseDTO.getUserId().equals( gradeCountResDTO.getUserId() ) ) {
                    servicePersonListResponseDTO.setStarLevel( gradeCountResDTO.getGradeNumber() );
                    servicePersonListResponseDTO.setEvaluateNumber( gradeCountResDTO.getEvaluateNumber() );
                    break;
                }
            }

            // Dispute fields are set only when both maps are non-empty. The keys are compared with
            // userId.toString(), matching the string ids that were sent. Example: user 42 with
            // not-ended "42"→3 and ended "42"→5 gets disputeNumber 8, endDisputeNumber 5 and
            // notEndDisputeNumber 3.
            if ( !CollectionUtils.isEmpty( notEndMap ) && !CollectionUtils.isEmpty( endMap ) ) {
                for (String key : notEndMap.keySet()) {
                    if ( servicePersonListResponseDTO.getUserId().toString().equals( key ) ) {
                        servicePersonListResponseDTO
                            .setDisputeNumber( notEndMap.get( key ) + endMap.get( key ) );
                        servicePersonListResponseDTO.setEndDisputeNumber( endMap.get( key ) );
                        servicePersonListResponseDTO.setNotEndDisputeNumber( notEndMap.get( key ) );
                        break;
                    }
                }
            }
        }
        return new PageInfo<>( responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(),
            pageInfo.getPageSize() );
    }

    /**
     * Org-scoped variant. It forces the user type from the org type code, translates each row's
     * country code into a name for the current locale, and fills mediation counts for mediation
     * orgs or zeros for arbitration orgs. Unlike the general list it sends no current user id and
     * makes no evaluation call.
     */
    @Override
    public PageInfo<ServicePersonListResponseDTO> getServicePersonListByType(
        ServicePersonListRequestDTO servicePersonListRequestDTO,String cType) {
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setOrgId( servicePersonListRequestDTO.getOrgId() );
        servicePersonListReqDTO.setUserName( servicePersonListRequestDTO.getName() );
        servicePersonListReqDTO.setQueryOrgId(servicePersonListRequestDTO.getQueryOrgIds());
        if(servicePersonListRequestDTO.getPersonType() != null){
            servicePersonListReqDTO.setRoleType( servicePersonListRequestDTO.getPersonType().name() );
        }
        servicePersonListReqDTO.setAbility( servicePersonListRequestDTO.getAbility() );
        servicePersonListReqDTO.setUserType(servicePersonListRequestDTO.getUserType());
        // The country filter is forwarded only here; getServicePersonListPage does not set it.
        servicePersonListReqDTO.setCountry(servicePersonListRequestDTO.getCountry());
        if(servicePersonListRequestDTO.getMediateCode() != null){
            servicePersonListReqDTO.setMediateCode(servicePersonListRequestDTO.getMediateCode().name());
        }
        servicePersonListReqDTO.setAreaCode( servicePersonListRequestDTO.getAreaCode() );
        servicePersonListReqDTO.setPageIndex( servicePersonListRequestDTO.getPageIndex() );
        servicePersonListReqDTO.setPageSize( servicePersonListRequestDTO.getPageSize() );
        servicePersonListReqDTO.setAllStatus(servicePersonListRequestDTO.getAllStatus());
        servicePersonListReqDTO.setStatus(servicePersonListRequestDTO.getStatus());

        //机构类型
        if (OrgNewTypeEnums.MEDIATION.name().equals(servicePersonListRequestDTO.getOrgNewTypeCode())) {//调解员
            servicePersonListReqDTO.setUserType(UserTypeEnums.MEDIATOR.name());
        } else if (OrgNewTypeEnums.ARBITRATION.name().equals(servicePersonListRequestDTO.getOrgNewTypeCode())) {//仲裁员
            servicePersonListReqDTO.setUserType(UserTypeEnums.ARBITRATOR.name());
        }

        // Uses the by-org-id endpoint, whose failure messages come from UserGatewayMessages
        // instead of the enum descriptions.
        PageInfo<ServicePersonListResDTO> pageInfo = this.getServicePersonListPageByOrgId(
            servicePersonListReqDTO );
        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();
        List<ServicePersonListResponseDTO> responseDTOs = new ArrayList<>();

        ArrayList<Long> mediatorIds = new ArrayList<>();
        ArrayList<Long> arbitraorIds = new ArrayList<>();

        for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
            ServicePersonListResponseDTO servicePersonListResponseDTO = new ServicePersonListResponseDTO(
                    servicePersonListResDTO );

            //国籍code按当前语言匹配字典名称
            String lang=LocaleContextHolder.getLocale().toString();
            // The locale is read again for every row. Locale.toString gives keys such as "zh_CN"
            // or "en", and that key is what the dictionary lookup receives.
            log.info("获取语言类型："+lang);
            if(StringUtils.isNotBlank(servicePersonListResponseDTO.getCountry())){
                // One dictionary call is made per row with a non-blank country. The returned name
                // replaces the code even when the lookup returns null. A blank country is left
                // unchanged and costs no call.
                String dictNameByLang = dictServiceApi.getDictNameByLang(servicePersonListResponseDTO.getCountry(),lang);
                log.info("国籍code"+servicePersonListResponseDTO.getCountry()+"名称："+dictNameByLang);
                servicePersonListResponseDTO.setCountry(dictNameByLang);
            }
            //机构类型
            if (OrgNewTypeEnums.MEDIATION.name().equals(servicePersonListRequestDTO.getOrgNewTypeCode())) {//调解员
                // Both id lists are filled by the same org type test, so at most one of them is
                // non-empty. With any other code, or an empty page, neither is filled and the rows
                // keep their constructor values.
                mediatorIds.add(servicePersonListResponseDTO.getUserId());
            } else if (OrgNewTypeEnums.ARBITRATION.name().equals(servicePersonListRequestDTO.getOrgNewTypeCode())) {//仲裁员
                arbitraorIds.add(servicePersonListResponseDTO.getUserId());
            }

            responseDTOs.add( servicePersonListResponseDTO );
        }

            Map<String, Integer> notEndMap = null;
            Map<String, Integer> endMap = null;

            // The mediation branch makes one batch count call, converts the Long counts to Integer
            // maps as the general list does, and merges them by scanning keys for the row's user
            // id. Example: "7"→2 unfinished and "7"→4 finished gives user 7 a dispute number of 6.
            if (!CollectionUtils.isEmpty(mediatorIds)) {
                DubboResult<MediationCount2ResDTO> mediationNumResult = this.mediationInfoApi
                        .countMediatorLawCaseNum(mediatorIds);
                AssertUtils.assertTrue(mediationNumResult.isSuccess(),
                        APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.unknownAnomaly());
                AssertUtils.assertTrue(mediationNumResult.getData() != null,
                        APIResultCodeEnums.RESULT_EMPTY, UserGatewayMessages.resultIsNUll());
                notEndMap = new HashMap<>();
                for (Map.Entry<String, Long> entry : mediationNumResult.getData().getNotEndMap().entrySet()) {
                    notEndMap.put(entry.getKey(), Integer.valueOf(entry.getValue().toString()));
                }
                endMap = new HashMap<>();
                for (Map.Entry<String, Long> entry : mediationNumResult.getData().getEndMap().entrySet()) {
                    endMap.put(entry.getKey(), Integer.valueOf(entry.getValue().toString()));
                }

                for (ServicePersonListResponseDTO servicePersonListResponseDTO : responseDTOs) {
                    if (!CollectionUtils.isEmpty(notEndMap) && !CollectionUtils.isEmpty(endMap)) {
                        for (String key : notEndMap.keySet()) {
                            if (servicePersonListResponseDTO.getUserId().toString().equals(key)) {
                                servicePersonListResponseDTO
                                        .setDisputeNumber(notEndMap.get(key) + endMap.get(key));
                                servicePersonListResponseDTO.setEndDisputeNumber(endMap.get(key));
                                servicePersonListResponseDTO.setNotEndDisputeNumber(notEndMap.get(key));
                                break;
                            }
                        }
                    }
                }
            } else if (!CollectionUtils.isEmpty(arbitraorIds)) {
                // Arbitrator rows get zero ended and zero not-ended counts without any remote
                // call. disputeNumber is not set in this branch.
                for (ServicePersonListResponseDTO servicePersonListResponseDTO : responseDTOs) {
                    //仲裁员没有结束调解数量，notEndDisputeNumber（待完成）， 接口返回为0
                    servicePersonListResponseDTO.setEndDisputeNumber(0);
                    servicePersonListResponseDTO.setNotEndDisputeNumber(0);
                }
            }

        return new PageInfo<>( responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(),
            pageInfo.getPageSize() );
    }

    /**
     * function:获取服务人员分页列表
     *
     * @return PageInfo<ServicePersonListResDTO>
     */
    private PageInfo<ServicePersonListResDTO> getServicePersonListPage(
        ServicePersonListReqDTO servicePersonListReqDTO) {
        // All list endpoints except the org-scoped one go through here. Success is asserted with
        // UNEXCEPTED and non-null data with RESULT_EMPTY, so callers always receive a page object.
        // The list inside the page is not checked.
        DubboResult<PageInfo<ServicePersonListResDTO>> result = this.userServiceApi
            .getServicePersonListPage( servicePersonListReqDTO );
        AssertUtils.assertTrue( result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc() );
        AssertUtils.assertTrue( result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc() );
        return result.getData();
    }

    /**
     * function:根据机构id获取服务人员分页列表
     *
     * @return PageInfo<ServicePersonListResDTO>
     */
    private PageInfo<ServicePersonListResDTO> getServicePersonListPageByOrgId(
        ServicePersonListReqDTO servicePersonListReqDTO) {
        // Same checks as getServicePersonListPage but against the by-org-id endpoint, with
        // messages taken from UserGatewayMessages. Only getServicePersonListByType calls it.
        DubboResult<PageInfo<ServicePersonListResDTO>> result = this.userServiceApi
            .getServicePersonListPageByOrgId( servicePersonListReqDTO );
        AssertUtils.assertTrue( result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            UserGatewayMessages.unknownAnomaly());
        AssertUtils.assertTrue( result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            UserGatewayMessages.resultIsNUll());
        return result.getData();
    }

    /**
     * Copies the gateway request into the remote DTO, creates the person, asserts success with the
     * remote message under ILLEGAL_PARAMETER, and returns the new user id.
     */
    @Override
    public AddPersonResponseDTO addServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO) {
        AddServicePersonReqDTO req = new AddServicePersonReqDTO();
        // 数据拷贝
        this.setValueAddServicePersonReqDTO( req, addServicePersonRequestDTO );
        DubboResult result = this.servicePersonServiceApi.addServicePerson( req );
        // The log runs before the success check, so failed calls are logged too; null data is
        // written as the text "null".
        log.info( "addServicePerson-result" + result.getData() );
        AssertUtils.assertTrue( result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
            result.getMessage() );
        // The returned data's text is parsed as the new user id, so non-numeric data throws
        // NumberFormatException. The caller's request object is also changed, because the id is
        // written onto it.
        addServicePersonRequestDTO.setUserId( Long.parseLong( result.getData().toString() ) );

        AddPersonResponseDTO addPersonResponseDTO = new AddPersonResponseDTO();
        addPersonResponseDTO.setUserId( addServicePersonRequestDTO.getUserId() );
        return addPersonResponseDTO;
    }

    /**
     * Looks up one person, optionally scoped by the org user id, then adds completed and waiting
     * counts and narrows the role list to the requested role types.
     */
    @Override
    public SearchServicePersonResponseDTO searchServicePerson(Long orgUserId, SearchServicePersonRequestDTO param) {
        Long userId = param.getSearchUserId();
        SearchServicePersonReqDTO req = new SearchServicePersonReqDTO();
        req.setOrgUserId( orgUserId );
        req.setSearchUserId( userId );
        DubboResult<SearchServicePersonResDTO> result = this.servicePersonServiceApi
            .searchServicePerson( req );
        AssertUtils.assertTrue( result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
            result.getMessage() );
        // The counts are computed before the null-data check, so the role and count calls run even
        // when the search finds nobody. isCount false skips the role lookup, and the map then
        // holds "0" for both keys.
        Map<String, String> map = this.userCompletedAndWaitForCompletionByUserId( userId, param.getIsCount() );
        if(result.getData() == null){
            return new SearchServicePersonResponseDTO();
        }
        SearchServicePersonResDTO searchServicePersonResDTO = result.getData();
        // Narrows the role list on the same DTO object; the return value is not needed because
        // that object itself is changed.
        choiceRoleType( searchServicePersonResDTO, param.getRoleType() );
        SearchServicePersonResponseDTO searchServicePersonResponseDTO = new SearchServicePersonResponseDTO(
                searchServicePersonResDTO );
        // The keys read here must match the ones written by
        // userCompletedAndWaitForCompletionByUserId.
        searchServicePersonResponseDTO.setWaitForCompletion( map.get( "waitForCompletion" ) );
        searchServicePersonResponseDTO.setCompleted( map.get( "completed" ) );
        searchServicePersonResponseDTO.setJob( StringUtils.nullStrToEmpty(searchServicePersonResDTO.getJob()) );
        return searchServicePersonResponseDTO;
    }

    /**
     * Looks up a person by user id with no org scope, then adds a translated country name, case
     * counts by user type, and the organization name and address.
     */
    @Override
    public SearchServicePersonResponseDTO searchServicePersonByUserId( SearchServicePersonRequestDTO param) {
        //调解员ID不能为空
        if (null == param.getSearchUserId()) {
            APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, UserGatewayMessages.getUserIdCannotBeEmpty());
        }
        Long userId = param.getSearchUserId();
        SearchServicePersonReqDTO req = new SearchServicePersonReqDTO();
        req.setOrgUserId(null);
        req.setSearchUserId(userId);
        DubboResult<SearchServicePersonResDTO> result = this.servicePersonServiceApi
            .searchServicePersonByUserId( req );
        AssertUtils.assertTrue( result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
            result.getMessage() );
        if(result.getData() == null){
            return new SearchServicePersonResponseDTO();
        }
        SearchServicePersonResDTO searchServicePersonResDTO = result.getData();
        SearchServicePersonResponseDTO searchServicePersonResponseDTO = new SearchServicePersonResponseDTO(
                searchServicePersonResDTO );
        //国籍code按当前语言匹配字典名称
        String lang=LocaleContextHolder.getLocale().toString();
        // Same locale key as in the org-scoped list, used to turn the country code into a name. A
        // blank country is left unchanged and costs no call.
        log.info("获取语言类型："+lang);
        if(StringUtils.isNotBlank(searchServicePersonResponseDTO.getCountry())){
            String dictNameByLang = dictServiceApi.getDictNameByLang(searchServicePersonResponseDTO.getCountry(),lang);
            log.info("国籍code"+searchServicePersonResponseDTO.getCountry()+"名称："+dictNameByLang);
            searchServicePersonResponseDTO.setCountry(dictNameByLang);
        }

        // MEDIATOR users get real mediation counts; the helper queries them whatever isCount
        // holds. ARBITRATOR users get "0" for both. Any other user type leaves both counts unset.
        if (UserTypeEnums.MEDIATOR.name().equals(searchServicePersonResponseDTO.getUserType())) {//调解员
            Map<String, String> map = this.hnUserCompletedAndWaitForCompletionByUserId(userId, param.getIsCount());
            searchServicePersonResponseDTO.setWaitForCompletion(map.get("waitForCompletion"));
            searchServicePersonResponseDTO.setCompleted(map.get("completed"));
        } else if (UserTypeEnums.ARBITRATOR.name().equals(searchServicePersonResponseDTO.getUserType())) {//仲裁员
            searchServicePersonResponseDTO.setWaitForCompletion(String.valueOf(0));
            searchServicePersonResponseDTO.setCompleted(String.valueOf(0));
        }

        // The organization is fetched only when an org id is present. A failed call fails the
        // assertion, but null data is tolerated and simply leaves the org name and address unset.
        if (null!=searchServicePersonResponseDTO.getOrgId()) {
            DubboResult<OrganizationResDTO> organization = organizationServiceApi
                    .getOrganizationDetail(searchServicePersonResponseDTO.getOrgId());
            AssertUtils.assertTrue(organization.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                    UserGatewayMessages.unknownAnomaly());
            OrganizationResDTO organizationResDTO = null;
            if (organization.getData() != null) {
                organizationResDTO = organization.getData();
            }
            if (organizationResDTO != null) {
                searchServicePersonResponseDTO.setOrgName(organizationResDTO.getName());
                searchServicePersonResponseDTO.setOrgAdress(organizationResDTO.getDetailedAddress());
            }
        }

        return searchServicePersonResponseDTO;
    }

    /**
     * function: 选择调解员角色类型
     *
     * @param searchServicePersonResDTO
     * @param roleType
     * @return SearchServicePersonResDTO
     */
    private SearchServicePersonResDTO choiceRoleType(SearchServicePersonResDTO searchServicePersonResDTO,
                                                     String roleType) {
        // A null or empty roleType, or a missing or empty role list, returns the DTO unchanged, so
        // the caller sees every role.
        if (StringUtils.isEmpty( roleType )) {
            return searchServicePersonResDTO;
        }
        List<UserRoleInfoDTO> userRoleRelationListOld = searchServicePersonResDTO
            .getUserRoleRelationList();
        if ( userRoleRelationListOld == null || userRoleRelationListOld.size() == 0 ) {
            return searchServicePersonResDTO;
        }
        List<UserRoleInfoDTO> userRoleRelationList = new ArrayList<UserRoleInfoDTO>();
        // The split is on commas with no trimming, so "MEDIATOR, JUDGE" does not match JUDGE. The
        // output follows the requested order: "MEDIATOR,JUDGE" over roles [JUDGE, CONSELOR,
        // MEDIATOR] gives [MEDIATOR, JUDGE]. A repeated name duplicates entries, and names that
        // match nothing leave an empty list.
        String[] roleTypeList = roleType.split( "," );
        for (String string : roleTypeList) {
            for (UserRoleInfoDTO userRoleInfoDTO : userRoleRelationListOld) {
                if ( string.equals( userRoleInfoDTO.getRoleType() ) ) {
                    userRoleRelationList.add( userRoleInfoDTO );
                }
            }
        }
        searchServicePersonResDTO.setUserRoleRelationList( userRoleRelationList );
        return searchServicePersonResDTO;
    }

    /**
     * function:根据用户id获取查询调解员的调解案件数量和调解员咨询的争议数量
     *
     * @param userId
     * @return Map<String, String>
     */
    private Map<String, String> userCompletedAndWaitForCompletionByUserId(Long userId, Boolean isFlag) {
        // Both roles add into the same totals. A mediator with 4 finished and 1 unfinished cases
        // who is also a counselor with 2 finished and 3 unfinished disputes gets completed 6 and
        // waitForCompletion 4.
        Integer completed = 0;
        Integer waitForCompletion = 0;
        Boolean mediatorBol = false;
        Boolean conselorBol = false;
        // A null flag counts as true. With false, the role lookup is skipped, both role flags stay
        // false, and both results are "0".
        isFlag = isFlag == null ? true : isFlag;
        // 获取用户角色
        if ( isFlag ) {
            DubboResult<UserRoleInfoListResDTO> userRoleResult = this.userServiceApi.getRoleInfoByUserId( userId );
            AssertUtils.assertTrue( userRoleResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                userRoleResult.getMessage() );
            List<UserRoleInfoDTO> userRoleInfos = userRoleResult.getData().getUserRoleInfos();
            for (UserRoleInfoDTO userRoleInfoDTO : userRoleInfos) {
                // Roles are compared using the enum's toString(). A user listed with the same role
                // twice only sets the flag again.
                if ( RoleTypeEnum.MEDIATOR.toString().equals( userRoleInfoDTO.getRoleType() ) ) {
                    mediatorBol = true;
                }
                if ( RoleTypeEnum.CONSELOR.toString().equals( userRoleInfoDTO.getRoleType() ) ) {
                    conselorBol = true;
                }
            }
        }

        if ( mediatorBol ) {
            ArrayList<Long> userIdArray = new ArrayList<Long>();
            userIdArray.add( userId );
            DubboResult<MediationCount2ResDTO> mediationInfoResult = this.mediationInfoApi
                .countMediatorLawCaseNum( userIdArray );
            AssertUtils.assertTrue( mediationInfoResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                mediationInfoResult.getMessage() );
            AssertUtils.assertTrue( mediationInfoResult.getData() != null,
                ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getQueryMediatorMediationQuantityIsNull());
            // Count maps are keyed by the user id as a string, for example 42 becomes "42".
            // intValue narrows the Long count to an int.
            completed += mediationInfoResult.getData().getEndMap().get( userId + "" ).intValue();
            waitForCompletion += mediationInfoResult.getData().getNotEndMap().get( userId + "" )
                .intValue();
        }

        if ( conselorBol ){
            List<String> userIdList = new ArrayList<String>();
            userIdList.add( userId + "" );
            DubboResult<CounselorDisputesCountMapResDTO> disputesInfoResult = this.disputesApi
                .disputesCountByStatusAndCounselorId( userIdList, PlatformEnums.PANDA_API.name());
            AssertUtils.assertTrue( disputesInfoResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                disputesInfoResult.getMessage() );
            AssertUtils.assertTrue( disputesInfoResult.getData() != null,
                ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getTheNumberOfConsultingDisputesIsEmpty());
            // Counselor counts are Integer values and are unboxed straight into the sums.
            completed += disputesInfoResult.getData().getEndMap().get( userId + "" );
            waitForCompletion += disputesInfoResult.getData().getNotEndMap().get( userId + "" );
        }
        // The totals are returned as strings because the response setters they feed take strings.
        Map<String, String> map = new HashMap<>();
        map.put( "completed", completed + "" );
        map.put( "waitForCompletion", waitForCompletion + "" );
        return map;
    }


    /**
     * function:根据用户id获取查询调解员的调解案件数量
     *
     * @param userId
     * @return Map<String, String>
     */
    private Map<String, String> hnUserCompletedAndWaitForCompletionByUserId(Long userId, Boolean isFlag) {
        // Queries mediation counts for a one-element id list and returns them under the same two
        // keys that userCompletedAndWaitForCompletionByUserId uses. It has no role check and no
        // counselor part.
        Integer completed = 0;
        Integer waitForCompletion = 0;
        Boolean mediatorBol = true;

        if ( mediatorBol ) {
            ArrayList<Long> userIdArray = new ArrayList<Long>();
            userIdArray.add( userId );
            DubboResult<MediationCount2ResDTO> mediationInfoResult = this.mediationInfoApi
                .countMediatorLawCaseNum( userIdArray );
            AssertUtils.assertTrue( mediationInfoResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                mediationInfoResult.getMessage() );
            AssertUtils.assertTrue( mediationInfoResult.getData() != null,
                    ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getQueryMediatorMediationQuantityIsNull());
            completed += mediationInfoResult.getData().getEndMap().get( userId + "" ).intValue();
            waitForCompletion += mediationInfoResult.getData().getNotEndMap().get( userId + "" )
                .intValue();
        }

        Map<String, String> map = new HashMap<>();
        map.put( "completed", completed + "" );
        map.put( "waitForCompletion", waitForCompletion + "" );
        return map;
    }


    /**
     * Unlike addServicePerson, this requires a user id (ILLEGAL_PARAMETER) before the same field
     * copy and the remote update. The remote failure message is passed through.
     */
    @Override
    public void updateServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO) {
        AssertUtils.assertNotNull( addServicePersonRequestDTO.getUserId(),
            ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserIdCannotBeEmpty());
        AddServicePersonReqDTO req = new AddServicePersonReqDTO();
        // 数据拷贝
        this.setValueAddServicePersonReqDTO( req, addServicePersonRequestDTO );
        DubboResult result = this.servicePersonServiceApi.updateServicePerson( req );
        AssertUtils.assertTrue( result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
            result.getMessage() );
    }

    /**
     * function:数据拷贝
     *
     * @param res
     * @param param
     * @return void
     */
    private void setValueAddServicePersonReqDTO(AddServicePersonReqDTO res,
                                                AddServicePersonRequestDTO param) {
        res.setUserId( param.getUserId() );// --修改参数
        res.setMobilePhone( param.getMobilePhone() );
        res.setIdCard( param.getIdCard() );
        res.setUserName( param.getUserName() );
        res.setCardType( param.getCardType() );
        res.setHeadPortraitUrl( param.getHeadPortraitUrl() );
        res.setNation( param.getNation() );
        // Sex is sent as its text form, and null stays null.
        res.setSex(
            param.getSex() == null ? null : param.getSex().toString() );
        res.setMechanismType( param.getMechanismType() );
        res.setAbility( param.getAbility() );
        res.setServiceAreaCode( param.getServiceAreaCode() );
        res.setServiceAreaName( param.getServiceAreaName() );
        res.setBirthday( param.getBirthday() );
        res.setDistrict( param.getDistrict() );
        res.setEducation( param.getEducation() );
        res.setExperience( param.getExperience() );
        res.setJob( param.getJob() );
        res.setEmploymentTime( param.getEmploymentTime() );
        res.setWorkOrganization( param.getWorkOrganization() );
        res.setPoliticalOutlook( param.getPoliticalOutlook() );
        res.setOccupation( param.getOccupation() );
        res.setGraduateSchool( param.getGraduateSchool() );
        res.setEmail( param.getEmail() );
        res.setUserCertificates( param.getUserCertificates() );
        res.setUserRoleRelation( param.getUserRoleRelation() );
        res.setUserAddress( param.getUserAddress() );
        res.setExternalPhone( param.getExternalPhone() );
        res.setWorkYears( param.getWorkYears() );
        res.setEntryType( param.getEntryType() );
        res.setEntryWay( param.getEntryWay() );
        res.setIsFinancialSecurity( param.getIsFinancialSecurity() );
        res.setIntroduction( param.getIntroduction() );
        res.setIsShowIntroduction( param.getIsShowIntroduction() );

    }

    /**
     * Requires a user id, a successful call and non-null data, each checked with
     * ILLEGAL_PARAMETER, before wrapping the result.
     */
    @Override
    public SerchServicePersonGrantAuthInfoResponseDTO serchServicePersonGrantAuthInfo(
        Long userId) {
        AssertUtils.assertNotNull( userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserIdCannotBeEmpty());
        DubboResult<SerchServicePersonGrantAuthInfoResDTO> result = this.servicePersonServiceApi
            .serchServicePersonGrantAuthInfo( userId );
        AssertUtils.assertTrue( result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
            result.getMessage() );
        AssertUtils.assertTrue( result.getData() != null, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getCheckNoData());
        return new SerchServicePersonGrantAuthInfoResponseDTO( result.getData() );
    }

    /**
     * Finds a person by mobile phone, scoped by the org user id. No count calls are made; both
     * counts are fixed at "0".
     */
    @Override
    public SearchServicePersonResponseDTO searchServicePersonByMobile(Long orgUserId, SearchServicePersonByMobileRequestDTO param) {
        SearchServicePersonReqByMobileDTO req = new SearchServicePersonReqByMobileDTO();
        req.setOrgUserId(orgUserId);
        req.setMobilePhone(param.getMobilePhone());
        DubboResult<SearchServicePersonResDTO> result = this.servicePersonServiceApi
                .searchServicePersonByMobile( req );
        AssertUtils.assertTrue( result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                result.getMessage() );
        SearchServicePersonResponseDTO searchServicePersonResponseDTO = new SearchServicePersonResponseDTO(
                result.getData() );
        searchServicePersonResponseDTO.setWaitForCompletion("0" );
        searchServicePersonResponseDTO.setCompleted( "0" );
        return searchServicePersonResponseDTO;
    }

    /**
     * Forwards only the user id and the role relations, and asserts success using the remote
     * message.
     */
    @Override
    public void updateServicePersonRole(ServicePersonUpdateRoleRequestDTO request) {
        ServicePersonUpdateRoleReqDTO req = new ServicePersonUpdateRoleReqDTO();
        req.setUserId( request.getUserId() );
        req.setUserRoleRelation( request.getUserRoleRelation() );
        DubboResult result = this.servicePersonServiceApi.updateServicePersonRole( req );
        AssertUtils.assertTrue( result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
            result.getMessage() );
    }

    /**
     * Like getMediatorListPage but with excluded ids, no Redis status and no sort. Case numbers
     * come from one batch count call instead of one call per row.
     */
    @Override
    public PageInfo<AssistMediatorListResponseDTO> getAssistMediatorListPage(
            MediatorListRequestDTO mediatorListRequestDTO, String currentUserId) {
        // 请求服务人员分页列表
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setOrgId( mediatorListRequestDTO.getOrgId() );
        servicePersonListReqDTO.setAbility(mediatorListRequestDTO.getAbility());
        servicePersonListReqDTO.setUserName( mediatorListRequestDTO.getMediatorName() );
        servicePersonListReqDTO.setRoleType( RoleTypeEnum.MEDIATOR.name() );
        servicePersonListReqDTO.setPageIndex( mediatorListRequestDTO.getPageIndex() );
        servicePersonListReqDTO.setPageSize( mediatorListRequestDTO.getPageSize() );
        servicePersonListReqDTO.setCurrentUserId( currentUserId );
        // The excluded mediator ids are forwarded so the user service leaves them out of the page.
        servicePersonListReqDTO.setExcludeUserIds(mediatorListRequestDTO.getExcludeMediatorIds());
        PageInfo<ServicePersonListResDTO> pageInfo = this.getServicePersonListPage(
                servicePersonListReqDTO );
        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();
        List<AssistMediatorListResponseDTO> responseDTOs = new ArrayList<>();

        ArrayList<Long> mediatorIds = new ArrayList<>();

        for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
            AssistMediatorListResponseDTO assistMediatorListResponseDTO = new AssistMediatorListResponseDTO(servicePersonListResDTO);
            // Ids are collected in page order; an empty page sends an empty id list to the count
            // call.
            mediatorIds.add(assistMediatorListResponseDTO.getUserId());
            responseDTOs.add(assistMediatorListResponseDTO);
        }

        // 查询失败时案件数按0处理
        DubboResult<ArrayList<CountDTO>> countResult = mediationInfoApi.countLawCaseNumByUser(mediatorIds);
        ArrayList<CountDTO> counts = new ArrayList<>();
        // A successful call with null or empty data also falls back to the empty list, which gives
        // every row zero below.
        if (countResult.isSuccess() && !CollectionUtils.isEmpty(countResult.getData())) {
            counts = countResult.getData();
        }
        for (AssistMediatorListResponseDTO responseDTO : responseDTOs) {
            for (CountDTO count : counts) {
                // Ids are compared as strings with userId.toString(). There is no break, so if
                // several entries share an id the last one wins. Example: {id "42", num 7} sets 7
                // on user 42. The count is converted through its text, so values beyond the int
                // range throw NumberFormatException.
                if (count.getId().equals(responseDTO.getUserId().toString())) {
                    responseDTO.setCaseNumber(Integer.valueOf(count.getNum().toString()));
                }
            }
            // Rows with no count entry get 0, so case numbers are never left null in the response.
            if (responseDTO.getCaseNumber() == null) {
                responseDTO.setCaseNumber(0);
            }
        }
        return new PageInfo<>( responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(),
                pageInfo.getPageSize() );
    }
}
