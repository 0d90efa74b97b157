/*
 * Builds the gateway's list pages and detail views of service persons such as mediators, assistant
 * mediators, counselors and judges, and forwards add, update and role-change requests. Each list
 * method turns a gateway request into a ServicePersonListReqDTO and fetches a page from
 * userServiceApi. It then enriches each row from other services: busy or online status from a
 * Redis hash, case counts from the mediation and disputes APIs, and star ratings from the
 * evaluation API. Every list result is rebuilt as a new PageInfo that keeps the fetched total,
 * index and size, so only the row type changes. The two Zdz/SYZL methods reuse the general list
 * method and add per-invite-org head counts with synthetic totals.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.api.DisputesApi;
import com.dravivan.odr.consultancy.dto.response.CounselorDisputesCountMapResDTO;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.CountDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListCountResDTO;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.InviteOrgEnum;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.ServicePersonStatusEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqByMobileDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonUpdateRoleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ZdzUserNumDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AddServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CounselorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.JudgeListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediatorListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchServicePersonRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonUpdateRoleRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AssistMediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CounselorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.JudgeListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SearchServicePersonResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SerchServicePersonGrantAuthInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserResDTO;
import com.dravivan.odr.usergateway.service.ServicePersonService;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class ServicePersonServiceImpl implements ServicePersonService {

    /**
     * Serves page queries, staff-by-organization queries, a user's role list and the common-user
     * lookup that supplies the signing id.
     */
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Gives star grade and evaluation counts, either in one batch for a list page or for a single
     * user in the detail view.
     */
    @Resource
    private UserEvaluateServiceApi userEvaluateServiceApi;

    /**
     * Handles adding, updating, searching and role changes of service persons, and returns the
     * per-invite-org head counts.
     */
    @Resource
    private ServicePersonServiceApi servicePersonServiceApi;

    /**
     * Returns counselors' dispute counts as end and not-end maps keyed by the user id as a string.
     */
    @Resource
    private DisputesApi disputesApi;

    /**
     * Returns mediators' case counts, either as lists per user or as end and not-end maps keyed by
     * the user id as a string.
     */
    @Resource
    private MediationInfoApi mediationInfoApi;
    /**
     * This class only reads from it, through hGet on the SERVICE_PERSON_STATUS hash with the user
     * id string as the field.
     */
    @Resource
    private RedisService redisService;

    /**
     * Lists mediators, adds a busy or online label from Redis to each row, and adds success and
     * total case counts through getCount.
     */
    @Override
    public PageInfo<MediatorListResponseDTO> getMediatorListPage(MediatorListRequestDTO mediatorListRequestDTO, String currentUserId) {
        ServicePersonListReqDTO servicePersonListReqDTO = convertDTO(mediatorListRequestDTO, currentUserId);

        PageInfo<ServicePersonListResDTO> pageInfo;
        // With the flag set, the lookup matches the exact orgId through getStaffListByOrgId;
        // otherwise it does the fuzzy area and organization search.
        if (mediatorListRequestDTO.isQueryByOrgId()) {
            // 根据机构id精确查询
            pageInfo = getStaffListByOrgId(servicePersonListReqDTO);
        } else {
            // 默认地区机构模糊查找
            pageInfo = getServicePersonListPage(servicePersonListReqDTO);
        }

        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();

        List<MediatorListResponseDTO> responseDTOs = new ArrayList<>();

        for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
            MediatorListResponseDTO mediatorListResponseDTO = new MediatorListResponseDTO(servicePersonListResDTO);
            // The status is looked up for each row, one Redis round trip per mediator on the page.
            String servicePersonStatus = (String) redisService.hGet(UserGatewayRedisKeyEnums.SERVICE_PERSON_STATUS, mediatorListResponseDTO.getUserId().toString());
            // Only a stored value equal to BUSY's name gives the BUSY label; a missing, blank or
            // other value such as "OFFLINE" shows ONLINE. This sets the enum's display name,
            // unlike the WeChat branch further down, which stores the raw name.
            if (StringUtils.isNotBlank(servicePersonStatus) && ServicePersonStatusEnum.BUSY.name().equals(servicePersonStatus)) {
                mediatorListResponseDTO.setMediatorStatus(ServicePersonStatusEnum.BUSY.getName());
            } else {
                mediatorListResponseDTO.setMediatorStatus(ServicePersonStatusEnum.ONLINE.getName());
            }
            responseDTOs.add(mediatorListResponseDTO);
        }
        // The ids are taken from the fetched rows, so they follow the same order as responseDTOs.
        List<Long> mediationIds = servicePersonListResDTOs.stream().map(ServicePersonListResDTO::getUserId).collect(Collectors
                .toList());
        // An empty page skips the remote count call, and the rows are returned without counts.
        if (mediationIds.size() > 0) {
            getCount(responseDTOs, mediationIds);
        }

        // The total, index and size come from the fetched page, so paging still matches even
        // though the row objects are replaced.
        return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    @Override
    public PageInfo<AssistMediatorListResponseDTO> getAssistMediatorListPage(MediatorListRequestDTO mediatorListRequestDTO, String currentUserId) {
        ServicePersonListReqDTO servicePersonListReqDTO = convertDTO(mediatorListRequestDTO, currentUserId);
        // 排除主调解员
        servicePersonListReqDTO.setExcludeUserIds(mediatorListRequestDTO.getExcludeMediatorIds());
        servicePersonListReqDTO.setListType(RoleTypeEnum.MEDIATOR_HELP.name());

        PageInfo<ServicePersonListResDTO> pageInfo = getServicePersonListPage(servicePersonListReqDTO);
        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();

        List<AssistMediatorListResponseDTO> responseDTOs = new ArrayList<>();
        ArrayList<Long> mediatorIds = new ArrayList<>();
        for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
            AssistMediatorListResponseDTO assistMediatorListResponseDTO = new AssistMediatorListResponseDTO(servicePersonListResDTO);
            // 获取调解员
            mediatorIds.add(assistMediatorListResponseDTO.getUserId());
            responseDTOs.add(assistMediatorListResponseDTO);
        }

        // 协助调解员的案件数
        DubboResult<ArrayList<CountDTO>> countResult = mediationInfoApi.countLawCaseNumByUser(mediatorIds);
        // It starts as an empty list, so a failed or empty count result leaves every row at zero
        // instead of failing the request.
        ArrayList<CountDTO> counts = new ArrayList<>();
        if (countResult.isSuccess() && !CollectionUtils.isEmpty(countResult.getData())) {
            counts = countResult.getData();
        }
        for (AssistMediatorListResponseDTO responseDTO : responseDTOs) {
            // CountDTO ids are strings and are matched against the user id's text. If a user has
            // more than one matching entry, the last one wins.
            for (CountDTO count : counts) {
                if (count.getId().equals(responseDTO.getUserId().toString())) {
                    // The count is converted through its string form, so a value outside the
                    // Integer range would throw NumberFormatException.
                    responseDTO.setCaseNumber(new Integer(count.getNum().toString()));
                }
            }
            // Rows with no matching count get 0, so caseNumber is never null in the result.
            if (responseDTO.getCaseNumber() == null) {
                responseDTO.setCaseNumber(0);
            }
        }

        return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * Common mapping for both mediator lists. The role type is always MEDIATOR and mediatorName
     * becomes userName. Exclusions and list type are left for the caller to set.
     */
    private ServicePersonListReqDTO convertDTO(MediatorListRequestDTO mediatorListRequestDTO, String currentUserId) {
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setOrgId(mediatorListRequestDTO.getOrgId());
        servicePersonListReqDTO.setAbility(mediatorListRequestDTO.getAbility());
        servicePersonListReqDTO.setUserName(mediatorListRequestDTO.getMediatorName());
        servicePersonListReqDTO.setRoleType(RoleTypeEnum.MEDIATOR.name());
        servicePersonListReqDTO.setPageIndex(mediatorListRequestDTO.getPageIndex());
        servicePersonListReqDTO.setPageSize(mediatorListRequestDTO.getPageSize());
        servicePersonListReqDTO.setCurrentUserId(currentUserId);
        return servicePersonListReqDTO;
    }

    /**
     * Copies success and total case counts onto matching rows. If the call is not successful,
     * every row keeps the counts its constructor gave it.
     */
    private void getCount(List<MediatorListResponseDTO> responseDTOs, List<Long> mediationIds) {
        DubboResult dubboResult = mediationInfoApi.countMediatorCaseNum(mediationIds);
        if (dubboResult.isSuccess()) {
            ArrayList<MediationListCountResDTO> caseCount = (ArrayList<MediationListCountResDTO>) dubboResult.getData();
            responseDTOs.forEach(s -> {
                ArrayList<MediationListCountResDTO> temp;
                // Each row filters the whole count list, so the cost is rows times counts. The
                // filter compares the Long user ids with equals.
                temp = (ArrayList<MediationListCountResDTO>) caseCount.stream().filter(countResDTO -> countResDTO.getUserId().equals(s
                        .getUserId())).collect(Collectors
                        .toList());
                // Only the first match is used. A row with no match keeps its existing values.
                if (temp.size() > 0) {
                    s.setSuccessNum(temp.get(0).getSuccessNum());
                    s.setMediationTotal(temp.get(0).getMediationTotal());
                }
            });
        }
    }

    @Override
    public PageInfo<CounselorListResponseDTO> getCounselorListPage(CounselorListRequestDTO counselorListRequestDTO, String currentUserId) {
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setAbility(counselorListRequestDTO.getAbility());
        servicePersonListReqDTO.setUserName(counselorListRequestDTO.getCounselorName());
        servicePersonListReqDTO.setKeywords(counselorListRequestDTO.getKeywords());
        // CONSELOR is the enum constant's own spelling and must match what the user service
        // expects.
        servicePersonListReqDTO.setRoleType(RoleTypeEnum.CONSELOR.name());
        servicePersonListReqDTO.setPageIndex(counselorListRequestDTO.getPageIndex());
        servicePersonListReqDTO.setPageSize(counselorListRequestDTO.getPageSize());
        servicePersonListReqDTO.setCurrentUserId(currentUserId);

        PageInfo<ServicePersonListResDTO> pageInfo = getServicePersonListPage(servicePersonListReqDTO);
        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();

        List<CounselorListResponseDTO> responseDTOs = new ArrayList<>();
        for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
            CounselorListResponseDTO counselorListResponseDTO = new CounselorListResponseDTO(servicePersonListResDTO);
            responseDTOs.add(counselorListResponseDTO);
        }

        return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    @Override
    public PageInfo<JudgeListResponseDTO> getJudgeListPage(JudgeListRequestDTO judgeListRequestDTO, String currentUserId) {
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setUserName(judgeListRequestDTO.getJudgeName());
        servicePersonListReqDTO.setOrgId(judgeListRequestDTO.getOrgId());
        servicePersonListReqDTO.setRoleType(RoleTypeEnum.JUDGE.name());
        servicePersonListReqDTO.setPageIndex(judgeListRequestDTO.getPageIndex());
        servicePersonListReqDTO.setPageSize(judgeListRequestDTO.getPageSize());
        servicePersonListReqDTO.setCurrentUserId(currentUserId);

        PageInfo<ServicePersonListResDTO> pageInfo = getServicePersonListPage(servicePersonListReqDTO);
        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();

        List<JudgeListResponseDTO> responseDTOs = new ArrayList<>();
        for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
            JudgeListResponseDTO judgeListResponseDTO = new JudgeListResponseDTO(servicePersonListResDTO);
            responseDTOs.add(judgeListResponseDTO);
        }

        return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    @Override
    public PageInfo<ServicePersonListResponseDTO> getServicePersonListPage(ServicePersonListRequestDTO servicePersonListRequestDTO,
                                                                           String currentUserId, String cType) {
        ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
        servicePersonListReqDTO.setUserName(servicePersonListRequestDTO.getName());
        servicePersonListReqDTO.setOrgId(servicePersonListRequestDTO.getOrgId());
        servicePersonListReqDTO.setRoleType(servicePersonListRequestDTO.getPersonType().name());
        servicePersonListReqDTO.setAbility(servicePersonListRequestDTO.getAbility());
        servicePersonListReqDTO.setTypeCode(servicePersonListRequestDTO.getTypeCode());
        // mediateCode and inviteOrg are optional enums. They are sent as names only when set and
        // otherwise stay unset.
        if (servicePersonListRequestDTO.getMediateCode() != null) {
            servicePersonListReqDTO.setMediateCode(servicePersonListRequestDTO.getMediateCode().name());
        }
        servicePersonListReqDTO.setAreaCode(servicePersonListRequestDTO.getAreaCode());
        servicePersonListReqDTO.setPageIndex(servicePersonListRequestDTO.getPageIndex());
        servicePersonListReqDTO.setPageSize(servicePersonListRequestDTO.getPageSize());
        servicePersonListReqDTO.setCurrentUserId(currentUserId);
        servicePersonListReqDTO.setRoleCode(servicePersonListRequestDTO.getRoleCode());
        if (null != servicePersonListRequestDTO.getInviteOrg()) {
            servicePersonListReqDTO.setInviteOrg(servicePersonListRequestDTO.getInviteOrg().name());
        }

        PageInfo<ServicePersonListResDTO> pageInfo = getServicePersonListPage(servicePersonListReqDTO);
        List<ServicePersonListResDTO> servicePersonListResDTOs = pageInfo.getList();

        List<ServicePersonListResponseDTO> responseDTOs = new ArrayList<>();
        // A rating request is built for each row, tagged with the requested person type, so the
        // ratings are fetched in one batch.
        List<UserEvaluateGradeCountReqDTO> evaluateGradeReqDTOs = new ArrayList<>();
        List<String> counselorIds = new ArrayList<>();
        ArrayList<Long> mediatorIds = new ArrayList<>();
        for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
            ServicePersonListResponseDTO servicePersonListResponseDTO = new ServicePersonListResponseDTO(servicePersonListResDTO);

            UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO = new UserEvaluateGradeCountReqDTO();
            userEvaluateGradeCountReqDTO.setUserId(servicePersonListResponseDTO.getUserId());
            userEvaluateGradeCountReqDTO.setRoleType(servicePersonListRequestDTO.getPersonType().name());
            evaluateGradeReqDTOs.add(userEvaluateGradeCountReqDTO);

            // Every row has the same person type, so at most one of counselorIds and mediatorIds
            // gets filled. Other types fill neither, and those rows get no case counts.
            if (RoleTypeEnum.CONSELOR.equals(servicePersonListRequestDTO.getPersonType())) {
                counselorIds.add(servicePersonListResDTO.getUserId().toString());
            } else if (RoleTypeEnum.MEDIATOR.equals(servicePersonListRequestDTO.getPersonType())) {
                mediatorIds.add(servicePersonListResDTO.getUserId());
            }

            // The status is read only for mediators when cType equals WECHAT, ignoring case. An
            // empty value becomes ONLINE's enum name, and any other stored value is passed on as
            // stored.
            if (CTypeEnums.WECHAT.name().equalsIgnoreCase(cType) && RoleTypeEnum.MEDIATOR.name().equals(servicePersonListRequestDTO.getPersonType().name())) {
                String servicePersonStatus = (String) redisService.hGet(UserGatewayRedisKeyEnums.SERVICE_PERSON_STATUS, servicePersonListResDTO.getUserId().toString());
                servicePersonListResponseDTO.setServicePersonStatus(StringUtils.isEmpty(servicePersonStatus) ? ServicePersonStatusEnum.ONLINE.name() : servicePersonStatus);
            }

            responseDTOs.add(servicePersonListResponseDTO);
        }

        UserEvaluateGradeCountListReqDTO evaluateGradeListReqDTO = new UserEvaluateGradeCountListReqDTO();
        evaluateGradeListReqDTO.setUserEvaluateGradeCountReqDTOs(evaluateGradeReqDTOs);
        // 获取星级评价信息
        DubboResult<UserEvaluateGradeCountListResDTO> evaluateResult = userEvaluateServiceApi.getUserEvaluateGradeCountList(evaluateGradeListReqDTO);
        // The batch rating call is always made, even for an empty page, and must succeed with
        // non-null data.
        AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        // Both maps stay null unless the counselor or mediator branch below fills them. The fill
        // loop checks for that.
        Map<String, Integer> notEndMap = null;
        Map<String, Integer> endMap = null;

        // 获取案件信息
        if (!CollectionUtils.isEmpty(counselorIds)) { // 如果是咨询师
            // The platform is always sent as PANDA_API's name for the dispute counts.
            DubboResult<CounselorDisputesCountMapResDTO> disputeCountResult = disputesApi.disputesCountByStatusAndCounselorId(counselorIds, PlatformEnums.PANDA_API.name());
            AssertUtils.assertTrue(disputeCountResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
            AssertUtils.assertTrue(disputeCountResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY
                    .desc());
            notEndMap = disputeCountResult.getData().getNotEndMap();
            endMap = disputeCountResult.getData().getEndMap();
        }
        if (!CollectionUtils.isEmpty(mediatorIds)) { // 如果是调解员
            DubboResult<MediationCountResDTO> mediationNumResult = mediationInfoApi.countMediatorLawCaseNum(mediatorIds);
            AssertUtils.assertTrue(mediationNumResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
            AssertUtils.assertTrue(mediationNumResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY
                    .desc());
            // Mediation counts come back as Long. They are copied into Integer maps through their
            // string form, so both branches give the same map type.
            notEndMap = new HashMap<>();
            for (Map.Entry<String, Long> entry : mediationNumResult.getData().getNotEndMap().entrySet()) {
                notEndMap.put(entry.getKey(), new Integer(entry.getValue().toString()));
            }
            endMap = new HashMap<>();
            for (Map.Entry<String, Long> entry : mediationNumResult.getData().getEndMap().entrySet()) {
                endMap.put(entry.getKey(), new Integer(entry.getValue().toString()));
            }
        }

        // Read once here from the context holder and then used for every row's star-level default.
        String appName = AppNameContextHolder.getAppName();


        for (ServicePersonListResponseDTO servicePersonListResponseDTO : responseDTOs) {
            // 填充星级评价信息
            for (UserEvaluateGradeCountResDTO gradeCountResDTO : evaluateResult.getData().getUserEvaluateGrades()) {
                if (servicePersonListResponseDTO.getUserId().equals(gradeCountResDTO.getUserId())) {
                    servicePersonListResponseDTO.setStarLevel(gradeCountResDTO.getGradeNumber());
                    servicePersonListResponseDTO.setEvaluateNumber(gradeCountResDTO.getEvaluateNumber());
                    break;
                }
            }

            // Only when the app name matches ZHENGZHOUODR, ignoring case, does an unrated person
            // get a default star level of 3.
            if (servicePersonListResponseDTO.getStarLevel() == null && AppNameEnums.ZHENGZHOUODR.name().equalsIgnoreCase(appName)) {
                servicePersonListResponseDTO.setStarLevel(3);
            }

            // 填充案件信息
            if (!CollectionUtils.isEmpty(notEndMap) && !CollectionUtils.isEmpty(endMap)) {
                for (String key : notEndMap.keySet()) {
                    if (servicePersonListResponseDTO.getUserId().toString().equals(key)) {
                        servicePersonListResponseDTO.setDisputeNumber(notEndMap.get(key) + endMap.get(key));
                        servicePersonListResponseDTO.setEndDisputeNumber(endMap.get(key));
                        servicePersonListResponseDTO.setNotEndDisputeNumber(notEndMap.get(key));
                        break;
                    }
                }
            }
        }

        return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * 描述：查询服务人员列表
     */
    private PageInfo<ServicePersonListResDTO> getServicePersonListPage(ServicePersonListReqDTO servicePersonListReqDTO) {
        DubboResult<PageInfo<ServicePersonListResDTO>> result = userServiceApi.getServicePersonListPage(servicePersonListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<ServicePersonListResDTO> pageInfo = result.getData();
        return pageInfo;
    }

    /**
     * 描述：根据机构id和角色查询机构部门下所有员工
     */
    private PageInfo<ServicePersonListResDTO> getStaffListByOrgId(ServicePersonListReqDTO servicePersonListReqDTO) {
        DubboResult<PageInfo<ServicePersonListResDTO>> result = userServiceApi.getStaffListByOrgId(servicePersonListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        return result.getData();
    }

    /**
     * 添加服务人员
     */
    @Override
    public void addServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO) {
        AddServicePersonReqDTO req = new AddServicePersonReqDTO();
        setValueAddServicePersonReqDTO(req, addServicePersonRequestDTO);
        DubboResult result = servicePersonServiceApi.addServicePerson(req);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    /**
     * 查询服务人员信息
     */
    @Override
    public SearchServicePersonResponseDTO searchServicePerson(Long orgUserId, SearchServicePersonRequestDTO param) {
        Long userId = param.getSearchUserId();
        SearchServicePersonReqDTO req = new SearchServicePersonReqDTO();
        req.setOrgUserId(orgUserId);
        req.setSearchUserId(userId);

        DubboResult<SearchServicePersonResDTO> result = servicePersonServiceApi.searchServicePerson(req);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        //查询已完成/待完成
        Map<String, String> map = userCompletedAndWaitForCompletionByUserId(userId, param.getIsCount());

        // When no person is found, an empty DTO is returned with no counts, rating or signing id.
        if (result.getData() == null) {
            return new SearchServicePersonResponseDTO();
        }
        SearchServicePersonResDTO searchServicePersonResDTO = result.getData();
        // 修改角色，根据角色类型给角色权限
        choiceRoleType(searchServicePersonResDTO, param.getRoleType());

        SearchServicePersonResponseDTO searchServicePersonResponseDTO = new SearchServicePersonResponseDTO(searchServicePersonResDTO);

        //已完成/待完成
        searchServicePersonResponseDTO.setWaitForCompletion(map.get("waitForCompletion"));
        searchServicePersonResponseDTO.setCompleted(map.get("completed"));

        UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO = new UserEvaluateGradeCountReqDTO();
        userEvaluateGradeCountReqDTO.setUserId(userId);
        DubboResult<UserEvaluateGradeCountResDTO> evaluateGradeResult = userEvaluateServiceApi.getUserEvaluateGradeCount(userEvaluateGradeCountReqDTO);
        AssertUtils.assertTrue(evaluateGradeResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, evaluateGradeResult.getMessage());
        AssertUtils.assertTrue(evaluateGradeResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY
                .desc());
        searchServicePersonResponseDTO.setEvaluateNumber(evaluateGradeResult.getData().getEvaluateNumber());
        searchServicePersonResponseDTO.setStarLevel(evaluateGradeResult.getData().getGradeNumber());

        String appName = AppNameContextHolder.getAppName();

        // The same ZHENGZHOUODR default of 3 stars as in the list view, used when the grade is
        // null.
        if (searchServicePersonResponseDTO.getStarLevel() == null && AppNameEnums.ZHENGZHOUODR.name().equalsIgnoreCase(appName)) {
            searchServicePersonResponseDTO.setStarLevel(3);
        }

        CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
        commonIdReqDTO.setId(userId);
        // The signing id comes from a separate common-user lookup. Its success flag is not checked
        // here.
        CommonUserSearchResDTO data = userServiceApi.searchCommonUser(commonIdReqDTO).getData();

        searchServicePersonResponseDTO.setPrivySignId(data.getPrivySignId());
        return searchServicePersonResponseDTO;
    }

    /**
     * 传入的roleTypeList字符串是多个角色类型逗号分隔开的，选择其中的角色权限
     *
     * @param searchServicePersonResDTO
     * @param roleType                  角色类型
     * @return
     */
    private SearchServicePersonResDTO choiceRoleType(SearchServicePersonResDTO searchServicePersonResDTO, String roleType) {
        // An empty role type or an empty role list leaves the DTO unchanged.
        if (StringUtils.isEmpty(roleType)) {
            return searchServicePersonResDTO;
        }
        List<UserRoleInfoDTO> userRoleRelationListOld = searchServicePersonResDTO.getUserRoleRelationList();
        if (userRoleRelationListOld == null || userRoleRelationListOld.size() == 0) {
            return searchServicePersonResDTO;
        }

        List<UserRoleInfoDTO> userRoleRelationList = new ArrayList<>();
        String[] roleTypeList = roleType.split(",");
        for (String string : roleTypeList) {
            for (UserRoleInfoDTO userRoleInfoDTO : userRoleRelationListOld) {
                if (string.equals(userRoleInfoDTO.getRoleType())) {
                    userRoleRelationList.add(userRoleInfoDTO);
                }
            }
        }

        searchServicePersonResDTO.setUserRoleRelationList(userRoleRelationList);
        return searchServicePersonResDTO;
    }

    /**
     * 案件数量已完成和未完成
     *
     * @param userId  用户ID
     * @param isCount 是否进行计数
     * @return
     */
    private Map<String, String> userCompletedAndWaitForCompletionByUserId(Long userId, Boolean isCount) {
        Integer completed = 0;
        Integer waitForCompletion = 0;
        Boolean mediatorBol = false;
        Boolean conselorBol = false;

        // Null means count. When it is false, no remote calls are made and both values stay "0".
        isCount = isCount == null ? true : isCount;
        if (isCount) {
            DubboResult<UserRoleInfoListResDTO> userRoleResult = userServiceApi.getRoleInfoByUserId(userId);
            AssertUtils.assertTrue(userRoleResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, userRoleResult.getMessage());
            List<UserRoleInfoDTO> userRoleInfos = userRoleResult.getData().getUserRoleInfos();
            for (UserRoleInfoDTO userRoleInfoDTO : userRoleInfos) {
                // Role types are compared with the enum's toString() result. A role that is
                // neither type adds nothing.
                if (RoleTypeEnum.MEDIATOR.toString().equals(userRoleInfoDTO.getRoleType())) {
                    mediatorBol = true;
                }
                if (RoleTypeEnum.CONSELOR.toString().equals(userRoleInfoDTO.getRoleType())) {
                    conselorBol = true;
                }
            }
        }

        //角色如果是调解员
        if (mediatorBol) {
            // The batch count API is called with a one-element list, and the user's entry is read
            // back by the id string.
            ArrayList<Long> userIdArray = new ArrayList<Long>();
            userIdArray.add(userId);
            DubboResult<MediationCountResDTO> mediationInfoResult = mediationInfoApi.countMediatorLawCaseNum(userIdArray);
            AssertUtils.assertTrue(mediationInfoResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, mediationInfoResult.getMessage());
            AssertUtils.assertTrue(mediationInfoResult.getData() != null, ErrorCode.ILLEGAL_PARAMETER, "查询调解员调解数量为null");
            //已完成
            completed += mediationInfoResult.getData().getEndMap().get(userId + "").intValue();
            //待完成
            waitForCompletion += mediationInfoResult.getData().getNotEndMap().get(userId + "").intValue();
        }
        //角色如果是咨询师
        if (conselorBol) {
            // The disputes API takes string ids, so the id is turned into a string both in the
            // request and for reading the map.
            List<String> userIdList = new ArrayList<>();
            userIdList.add(userId + "");
            DubboResult<CounselorDisputesCountMapResDTO> disputesInfoResult = disputesApi.disputesCountByStatusAndCounselorId(userIdList, PlatformEnums.PANDA_API.name());
            AssertUtils.assertTrue(disputesInfoResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, disputesInfoResult.getMessage());
            AssertUtils.assertTrue(disputesInfoResult.getData() != null, ErrorCode.ILLEGAL_PARAMETER, "查询咨询师纠纷数量为空");
            //已完成
            completed += (int) disputesInfoResult.getData().getEndMap().get(userId + "");
            //待完成
            waitForCompletion += (int) disputesInfoResult.getData().getNotEndMap().get(userId + "");
        }
        Map<String, String> map = new HashMap<>();
        map.put("completed", completed + "");
        map.put("waitForCompletion", waitForCompletion + "");
        return map;
    }

    @Override
    public void updateServicePerson(AddServicePersonRequestDTO addServicePersonRequestDTO) {
        AssertUtils.assertNotNull(addServicePersonRequestDTO.getUserId(), ErrorCode.ILLEGAL_PARAMETER, "用户id不能为空");
        AddServicePersonReqDTO req = new AddServicePersonReqDTO();
        setValueAddServicePersonReqDTO(req, addServicePersonRequestDTO);
        DubboResult result = servicePersonServiceApi.updateServicePerson(req);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    /**
     * Field-by-field copy shared by add and update. A new request field must be added here for
     * either call to send it. A null sex stays null; otherwise it is sent as its toString().
     */
    private void setValueAddServicePersonReqDTO(AddServicePersonReqDTO res, AddServicePersonRequestDTO param) {
        res.setUserId(param.getUserId());
        res.setMobilePhone(param.getMobilePhone());
        res.setIdCard(param.getIdCard());
        res.setUserName(param.getUserName());
        res.setHeadPortraitUrl(param.getHeadPortraitUrl());
        res.setNation(param.getNation());
        res.setSex(param.getSex() == null ? null : param.getSex().toString());
        res.setMechanismType(param.getMechanismType());
        res.setAbility(param.getAbility());
        res.setServiceAreaCode(param.getServiceAreaCode());
        res.setServiceAreaName(param.getServiceAreaName());
        res.setBirthday(param.getBirthday());
        res.setDistrict(param.getDistrict());
        res.setEducation(param.getEducation());
        res.setExperience(param.getExperience());
        res.setJob(param.getJob());
        res.setEmploymentTime(param.getEmploymentTime());
        res.setWorkOrganization(param.getWorkOrganization());
        res.setPoliticalOutlook(param.getPoliticalOutlook());
        res.setOccupation(param.getOccupation());
        res.setGraduateSchool(param.getGraduateSchool());
        res.setEmail(param.getEmail());
        res.setUserCertificates(param.getUserCertificates());
        res.setUserRoleRelation(param.getUserRoleRelation());
        res.setUserAddress(param.getUserAddress());
    }

    /**
     * 查找服务人员授权信息以及角色信息
     *
     * @param userId
     * @return SerchServicePersonGrantAuthInfoResponseDTO
     */
    @Override
    public SerchServicePersonGrantAuthInfoResponseDTO serchServicePersonGrantAuthInfo(Long userId) {
        AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户id不能为空");
        //获取与服务人员角色
        DubboResult<SerchServicePersonGrantAuthInfoResDTO> result = servicePersonServiceApi.serchServicePersonGrantAuthInfo(userId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, ErrorCode.ILLEGAL_PARAMETER, "没有数据");
        return new SerchServicePersonGrantAuthInfoResponseDTO(result.getData());
    }

    @Override
    public SearchServicePersonResponseDTO searchServicePersonByMobile(Long orgUserId, SearchServicePersonByMobileRequestDTO param) {
        SearchServicePersonReqByMobileDTO req = new SearchServicePersonReqByMobileDTO();
        req.setOrgUserId(orgUserId);
        req.setMobilePhone(param.getMobilePhone());
        DubboResult<SearchServicePersonResDTO> result = servicePersonServiceApi.searchServicePersonByMobile(req);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        SearchServicePersonResponseDTO searchServicePersonResponseDTO = new SearchServicePersonResponseDTO(result.getData());
        searchServicePersonResponseDTO.setWaitForCompletion("0");
        searchServicePersonResponseDTO.setCompleted("0");
        return searchServicePersonResponseDTO;
    }

    /**
     * 修改服务人员的角色
     *
     * @param servicePersonUpdateRoleRequestDTO
     */
    @Override
    public void updateServicePersonRole(ServicePersonUpdateRoleRequestDTO servicePersonUpdateRoleRequestDTO) {
        ServicePersonUpdateRoleReqDTO req = new ServicePersonUpdateRoleReqDTO();
        req.setUserId(servicePersonUpdateRoleRequestDTO.getUserId());
        req.setUserRoleRelation(servicePersonUpdateRoleRequestDTO.getUserRoleRelation());
        DubboResult result = servicePersonServiceApi.updateServicePersonRole(req);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public ZdzUserResDTO getSYZLServicePersonListPage(ServicePersonListRequestDTO servicePersonListRequestDTO, String currentUserId, String cType) {
        servicePersonListRequestDTO.setTypeCode(OrganizationTypeEnum.SOURCE_GOVERN.name());
        PageInfo<ServicePersonListResponseDTO> personList = this.getServicePersonListPage(servicePersonListRequestDTO, currentUserId, cType);
        // The count query uses only area, ability, name and person type, so the counts ignore
        // organization and paging.
        DubboResult<ArrayList<ZdzUserNumDTO>> userResult = servicePersonServiceApi
                .getSYZLUserNumDto(servicePersonListRequestDTO.getAreaCode(), servicePersonListRequestDTO.getAbility(), servicePersonListRequestDTO.getName(), servicePersonListRequestDTO.getPersonType().name());
        List<com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO> userNumDTOS = new ArrayList<>();
        int totalUser = 0;
        int basicUserTotal = 0;
        // Used only as a set of the invite orgs that came back, so missing ones can be padded with
        // zero.
        Map<String, Object> inviteOrg = new HashMap<>();

        for (ZdzUserNumDTO zdzUserNumDTO : userResult.getData()) {
            com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
            userNumDTO.setInviteOrg(zdzUserNumDTO.getInviteOrg());
            userNumDTO.setNum(zdzUserNumDTO.getNum());
            userNumDTOS.add(userNumDTO);
            // The basic total counts every invite org except PEOPLE_COURT. ALL counts every one of
            // them.
            if (!zdzUserNumDTO.getInviteOrg().equals(InviteOrgEnum.PEOPLE_COURT.name())) {
                basicUserTotal += zdzUserNumDTO.getNum();
            }
            inviteOrg.put(zdzUserNumDTO.getInviteOrg(), null);

            totalUser += zdzUserNumDTO.getNum();
        }

        // Only these four invite orgs are padded with a zero entry when missing. Other orgs absent
        // from the result stay absent.
        InviteOrgEnum[] arr = new InviteOrgEnum[]{InviteOrgEnum.PEOPLE_COURT, InviteOrgEnum.VILLAGE_MEDIATE_ORG, InviteOrgEnum.COMMUNITY_MEDIATE_ORG, InviteOrgEnum.GRID_MEDIATE_ORG};
        for (InviteOrgEnum inviteOrgEnum : arr) {
            if (!inviteOrg.keySet().contains(inviteOrgEnum.name())) {
                com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
                userNumDTO.setNum(0);
                userNumDTO.setInviteOrg(inviteOrgEnum.name());
                userNumDTOS.add(userNumDTO);
            }
        }

        // Appended after the padded entries. For example, PEOPLE_COURT 4 and VILLAGE 6 give
        // COMMUNITY 0, GRID 0, ALL 10 and BASIC_GOVERN_UNIT 6.
        com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
        userNumDTO.setNum(totalUser);
        userNumDTO.setInviteOrg("ALL");
        userNumDTOS.add(userNumDTO);

        com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO basicUserNum = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
        basicUserNum.setInviteOrg(InviteOrgEnum.BASIC_GOVERN_UNIT.name());
        basicUserNum.setNum(basicUserTotal);
        userNumDTOS.add(basicUserNum);

        ZdzUserResDTO zdzUserResDTO = new ZdzUserResDTO();
        zdzUserResDTO.setUsers(personList);
        zdzUserResDTO.setZdzUserNumDTOS(userNumDTOS);

        return zdzUserResDTO;
    }

    @Override
    public ZdzUserResDTO getZdzServicePersonListPage(ServicePersonListRequestDTO servicePersonListRequestDTO, String currentUserId, String cType) {
        servicePersonListRequestDTO.setTypeCode(OrganizationTypeEnum.ZDZ_TEYAO_MEDIATE_ORG.name());

        PageInfo<ServicePersonListResponseDTO> personList = this.getServicePersonListPage(servicePersonListRequestDTO, currentUserId, cType);
        DubboResult<ArrayList<ZdzUserNumDTO>> userResult = servicePersonServiceApi
                .getZdzUserNumDto(servicePersonListRequestDTO.getAreaCode(), servicePersonListRequestDTO.getAbility(), servicePersonListRequestDTO.getName(), servicePersonListRequestDTO.getPersonType().name());
        List<com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO> userNumDTOS = new ArrayList<>();
        int totalUser = 0;
        Map<String, Object> inviteOrg = new HashMap<>();
        for (ZdzUserNumDTO zdzUserNumDTO : userResult.getData()) {
            com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
            userNumDTO.setInviteOrg(zdzUserNumDTO.getInviteOrg());
            userNumDTO.setNum(zdzUserNumDTO.getNum());
            userNumDTOS.add(userNumDTO);
            inviteOrg.put(zdzUserNumDTO.getInviteOrg(), null);
            totalUser += zdzUserNumDTO.getNum();

        }
        // Here every InviteOrgEnum constant is padded with zero when it is missing from the
        // result, not just a fixed four.
        for (InviteOrgEnum inviteOrgEnum : InviteOrgEnum.values()) {
            if (!inviteOrg.keySet().contains(inviteOrgEnum.name())) {
                com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
                userNumDTO.setNum(0);
                userNumDTO.setInviteOrg(inviteOrgEnum.name());
                userNumDTOS.add(userNumDTO);
            }
        }

        // ALL is the sum of the returned counts. Padded zero entries add nothing to it.
        com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
        userNumDTO.setNum(totalUser);
        userNumDTO.setInviteOrg("ALL");
        userNumDTOS.add(userNumDTO);

        ZdzUserResDTO zdzUserResDTO = new ZdzUserResDTO();
        zdzUserResDTO.setUsers(personList);
        zdzUserResDTO.setZdzUserNumDTOS(userNumDTOS);

        return zdzUserResDTO;

    }
}
