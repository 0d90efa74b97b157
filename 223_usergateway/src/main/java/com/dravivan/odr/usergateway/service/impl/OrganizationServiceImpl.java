/*
 * Serves organization queries at the gateway: most public methods copy the incoming gateway
 * request into a remote request DTO, call a remote API client that returns a DubboResult, and map
 * the returned DTOs into gateway response types. Remote results are checked through AssertUtils,
 * which turns a failed call or missing data into an error with an APIResultCodeEnums code instead
 * of returning it. getMediateOrganizationList, getOrganizationList and getOrganizationDetail make
 * a second batched call, getServicePersonNumber, keyed by organization id, to fill staff counts.
 * The two category-count methods reuse getOrganizationList for their page. The FeiSu list caches
 * its unfiltered total in Redis, the only state kept across calls.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.api.feisu.PullFeiSuSourceApi;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuOrgResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.referee.enums.FeiSuMediateTypeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.InviteOrgEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgListOrderByMediatorNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ZdzOrgNumDTO;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediateOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgListOrderByMediatorNumberRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListByManageRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RecommendOrganizationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediateOrganizationListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RecommendOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgDTO;
import com.dravivan.odr.usergateway.service.OrganizationService;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 描述: 机构相关接口
 *
 */
@Service
public class OrganizationServiceImpl implements OrganizationService {

    private static final Logger log = LoggerFactory.getLogger(OrganizationServiceImpl.class);

    /**
     * Client for the user-side organization service; the list, detail, count and recommendation
     * calls go through it, and getServicePersonNumber uses it to fetch staff counts per
     * organization.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private StatementStatisticsApi statementStatisticsApi;
    @Resource
    private UserReportServiceApi userReportServiceApi;
    /**
     * Queried only by getOrganizationDetail, for case counts grouped by progress state.
     */
    @Resource
    private MediationInfoApi mediationInfoApi;
    /**
     * Supplies the role lists behind getOrgDTOByUserId and getOrganizationListByManage.
     */
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * Sentinel service area code: when a request carries exactly this value, getOrganizationList
     * sends it as the other-street code instead of the service area code.
     */
    private static final String STREET_OHTER = "other";
    
    /**
     * Source of the FeiSu organization page, used only by getFeiSuOrganizationList.
     */
    @Autowired
    PullFeiSuSourceApi pullFeiSuSourceApi;

    /**
     * Holds the cached FeiSu organization total under FEI_SU_ORG_COUNT; no other method here reads
     * or writes Redis.
     */
    @Resource
    private RedisService redisService;

    /**
     * 多元调解推荐机构
     */
    @Override
    public RecommendOrganizationResponseDTO getRecommendOrganization(RecommendOrganizationRequestDTO req) {

        // The four recommendation criteria are copied one to one into the remote request; nothing
        // is validated or defaulted here.
        RecommendOrganizationReqDTO recommendOrganizationReqDTO = new RecommendOrganizationReqDTO();
        recommendOrganizationReqDTO.setDisputeAreaCode(req.getDisputeAreaCode());
        recommendOrganizationReqDTO.setDisputeAreaLevel(req.getDisputeAreaLevel());
        recommendOrganizationReqDTO.setMediateCode(req.getMediateCode());
        recommendOrganizationReqDTO.setDisputeTypeCode(req.getDisputeTypeCode());

        DubboResult<OrganizationResDTO> result = organizationServiceApi.getRecommendOrganization(recommendOrganizationReqDTO);

        // A failed remote call becomes an UNEXCEPTED error carrying the remote message, but an
        // empty result is not an error here.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());

        // When no organization is recommended the method returns null, so callers must handle that
        // case.
        if (result.getData() != null) {
            return new RecommendOrganizationResponseDTO(result.getData());
        }
        return null;
    }

    /**
     * 查询所有的调解组织（分页）
     */
    @Override
    public PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(MediateOrganizationListRequestDTO mediateOrganizationListRequestDTO, String currentUserId) {

        // Builds the remote paging query from the gateway request; the mediate code enum travels
        // as its name string.
        OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
        organizationListReqDTO.setOrgName(mediateOrganizationListRequestDTO.getOrgName());
        if (mediateOrganizationListRequestDTO.getMediateCode() != null) {
            organizationListReqDTO.setMediateCode(mediateOrganizationListRequestDTO.getMediateCode().name());
        }
        // Dispute type codes starting with PETITION_ are not forwarded, so a code such as
        // PETITION_X lists organizations with no dispute-type filter, the same as a blank code.
        if (StringUtils.isNoneBlank(mediateOrganizationListRequestDTO.getDisputeTypeCode()) && !(mediateOrganizationListRequestDTO.getDisputeTypeCode().startsWith("PETITION_"))) {
            organizationListReqDTO.setDisputeTypeCode(mediateOrganizationListRequestDTO.getDisputeTypeCode());
        }
        organizationListReqDTO.setInviteOrg(mediateOrganizationListRequestDTO.getInviteOrg());
        organizationListReqDTO.setDisputeAreaCode(mediateOrganizationListRequestDTO.getDisputeAreaCode());
        organizationListReqDTO.setExcludeOrgId(mediateOrganizationListRequestDTO.getExcludeOrgId());
        organizationListReqDTO.setPageIndex(mediateOrganizationListRequestDTO.getPageIndex());
        organizationListReqDTO.setPageSize(mediateOrganizationListRequestDTO.getPageSize());
        organizationListReqDTO.setCurrentUserId(currentUserId);
        organizationListReqDTO.setOrgIds(mediateOrganizationListRequestDTO.getOrgIds());
        organizationListReqDTO.setOrgTypeCode(mediateOrganizationListRequestDTO.getTypeCode());
        organizationListReqDTO.setGradeLevel(mediateOrganizationListRequestDTO.getGradeLevel());
        organizationListReqDTO.setTypeCodeList(mediateOrganizationListRequestDTO.getTypeCodeList());

        DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi.getMediateOrganizationListPage(organizationListReqDTO);

        // Both a failed call and a missing page raise an error, so the code below can rely on a
        // page object and iterate its list directly.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());

        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<OrganizationResDTO> pageInfo = result.getData();
        List<OrganizationResDTO> organizationResDTOs = pageInfo.getList();

        List<MediateOrganizationListResponseDTO> responseDTOs = new ArrayList<>();
        // Organization ids are gathered in page order so the staff-count lookup is one batched
        // remote call for the whole page rather than one per row.
        List<Long> orgIds = new ArrayList<>();
        for (OrganizationResDTO organizationResDTO : organizationResDTOs) {
            MediateOrganizationListResponseDTO responseDTO = new MediateOrganizationListResponseDTO(organizationResDTO);
            orgIds.add(responseDTO.getOrgId());
            responseDTOs.add(responseDTO);
        }

        ServicePersonNumberResDTO servicePersonNumberResDTO = this.getServicePersonNumber(orgIds, currentUserId);

        if (servicePersonNumberResDTO != null) {
            for (MediateOrganizationListResponseDTO responseDTO : responseDTOs) {
                // Unlike getOrganizationList, an organization missing from the mediator map keeps
                // a null mediator number here instead of 0, and counselor and judge numbers are
                // not filled in.
                responseDTO.setMediatorNumber(servicePersonNumberResDTO.getMediatorNumbers().get(responseDTO.getOrgId()));
            }
        }

        // Total rows, page index and page size come from the remote page, so the result mirrors it
        // with only the element type changed.
        return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    @Override
    public List<UserRoleInfoDTO> getOrgDTOByUserId(Long userId) {
        // Returns the user's role entries, each linking the user to an organization. The blank
        // test runs on the list's string form, so an empty list ("[]") is still returned; null
        // comes back when the call reports failure, and callers such as checkIdParam test the size
        // themselves.
        DubboResult<UserRoleInfoListResDTO> listResult = userServiceApi.getOrgDTOByUserId(userId);
        if (listResult.isSuccess()) {
            if (!StringUtils.isBlank(listResult.getData().getUserRoleInfos().toString())) {
                return listResult.getData().getUserRoleInfos();
            }
        }
        return null;
    }

    @Override
    public void checkIdParam(Long orgId, Long userId, List<String> roleList) {
        // Either of the two admin roles skips the check entirely, as does a null orgId, so those
        // callers may act on any organization.
        if (!roleList.contains("SUPER_ADMIN") && !roleList.contains("NAN_JIN_HAI_SHI_ADMIN")) {
            if (orgId != null) {
                // For other roles the user must be linked to at least one organization and orgId
                // must be among those links; either failure raises ILLEGAL_PARAMETER. Example:
                // links to organizations 5 and 9 allow orgId 9 and reject orgId 7.
                List<UserRoleInfoDTO> orgDTOByUserId = this.getOrgDTOByUserId(userId);
                AssertUtils.assertTrue(orgDTOByUserId != null && orgDTOByUserId.size() > 0
                        , APIResultCodeEnums.ILLEGAL_PARAMETER, "当前登录人未关联任何机构");
                List<Long> orgIdList = orgDTOByUserId.stream().map(UserRoleInfoDTO::getOrganizationId).collect(Collectors.toList());
                AssertUtils.assertTrue(orgIdList.contains(orgId), APIResultCodeEnums.ILLEGAL_PARAMETER, "当前登录人不存在此机构id");
            }
        }
    }

    /**
     * 查询机构(分页)
     */
    @Override
    public PageInfo<OrganizationDTO> getOrganizationList(OrganizationListRequestDTO organizationListRequestDTO, String currentUserId) {
        // Same query shape as getMediateOrganizationList, but the area, type and mediate code are
        // translated differently before the remote call.
        OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
        organizationListReqDTO.setOrgName(organizationListRequestDTO.getOrgName());
        if (organizationListRequestDTO.getMediateCode() != null) {
            organizationListReqDTO.setMediateCode(organizationListRequestDTO.getMediateCode().name());
        }
        // The "other" value is routed to a separate field, so it is never sent as a real service
        // area code.
        if (STREET_OHTER.equals(organizationListRequestDTO.getServiceAreaCode())) {
            organizationListReqDTO.setOtherStreetCode(organizationListRequestDTO.getServiceAreaCode());
        } else {
            organizationListReqDTO.setServiceAreaCode(organizationListRequestDTO.getServiceAreaCode());
        }
        // typeCode is a comma-separated list: "A,B" becomes ["A", "B"], and a null typeCode sends
        // no type filter.
        organizationListReqDTO.setTypeCodeList(organizationListRequestDTO.getTypeCode() == null ? null : Arrays.asList(organizationListRequestDTO.getTypeCode().split(",")));
        // SOURCE_GOVERN as a mediate code is sent as a filter on organization type: the mediate
        // code copied above is cleared and the type code SOURCE_GOVERN goes out instead. This must
        // run after that copy, or the copy would overwrite the cleared value.
        if (null != organizationListRequestDTO.getMediateCode() && MediationTypeEnum.SOURCE_GOVERN.name().equals(organizationListRequestDTO.getMediateCode().name())) {
            organizationListReqDTO.setMediateCode(null);
            organizationListReqDTO.setOrgTypeCode(OrganizationTypeEnum.SOURCE_GOVERN.name());
        }
        organizationListReqDTO.setPageIndex(organizationListRequestDTO.getPageIndex());
        organizationListReqDTO.setPageSize(organizationListRequestDTO.getPageSize());
        organizationListReqDTO.setCurrentUserId(currentUserId);
        // The invite-organization enum is sent by name, or null when absent.
        organizationListReqDTO.setInviteOrg(organizationListRequestDTO.getInviteOrg() != null ? organizationListRequestDTO.getInviteOrg().name() : null);
        DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi.getOrganizationListPage(organizationListReqDTO);

        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());

        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<OrganizationResDTO> pageInfo = result.getData();
        List<OrganizationResDTO> organizationResDTOs = pageInfo.getList();

        List<OrganizationDTO> responseDTOs = new ArrayList<>();
        List<Long> orgIds = new ArrayList<>();
        for (OrganizationResDTO organizationResDTO : organizationResDTOs) {
            OrganizationDTO responseDTO = new OrganizationDTO(organizationResDTO);
            orgIds.add(responseDTO.getOrgId());
            responseDTOs.add(responseDTO);
        }

        ServicePersonNumberResDTO servicePersonNumberResDTO = this.getServicePersonNumber(orgIds, currentUserId);

        if (servicePersonNumberResDTO != null) {
            for (OrganizationDTO responseDTO : responseDTOs) {
                // Missing map entries default to 0 for all three counts, so every row gets numeric
                // values whenever the count lookup returned data; if it returned none, the counts
                // stay unset.
                Integer mediatorNumber = servicePersonNumberResDTO.getMediatorNumbers().get(responseDTO.getOrgId());
                responseDTO.setMediatorNumber(mediatorNumber == null ? 0 : mediatorNumber);

                Integer counselorNumber = servicePersonNumberResDTO.getCounselorNumbers().get(responseDTO.getOrgId());
                responseDTO.setCounselorNumber(counselorNumber == null ? 0 : counselorNumber);

                Integer judgeNumber = servicePersonNumberResDTO.getJudgeNumbers().get(responseDTO.getOrgId());
                responseDTO.setJudgeNumber(judgeNumber == null ? 0 : judgeNumber);
            }
        }

        return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    @Override
    public List<OrganizationDTO> getOrgListOrderByMediatorNumber(OrgListOrderByMediatorNumberRequestDTO requestDTO, String currentUserId) {
        List<OrganizationDTO> organizationDTOs = new ArrayList<>();
        // Rows keep the order the remote service returns; no sorting by mediator count happens in
        // this method.
        DubboResult<ArrayList<OrgListOrderByMediatorNumberResDTO>> result = organizationServiceApi.getOrgListOrderByMediatorNumber(requestDTO.getDisputeTypeCode(), currentUserId);

        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());

        ArrayList<OrgListOrderByMediatorNumberResDTO> organizationResDTOs = result.getData();
        // A null or empty remote list gives an empty result, not an error.
        if (!CollectionUtils.isEmpty(organizationResDTOs)) {
            for (OrgListOrderByMediatorNumberResDTO res : organizationResDTOs) {
                // Only id, name and mediator count are copied; the other OrganizationDTO fields
                // stay unset.
                OrganizationDTO organizationDTO = new OrganizationDTO();
                organizationDTO.setOrgId(res.getId());
                organizationDTO.setOrgName(res.getName());
                organizationDTO.setMediatorNumber(res.getMediatorNumber());
                organizationDTOs.add(organizationDTO);
            }
        }
        return organizationDTOs;
    }

    @Override
    public OrganizationDTO getOrganizationDetail(Long orgId) {

        DubboResult<OrganizationResDTO> result = organizationServiceApi.getOrganizationDetail(orgId);

        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());

        // A missing organization raises RESULT_EMPTY before any counts are fetched.
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        OrganizationResDTO organizationResDTO = result.getData();

        OrganizationDTO organizationDTO = new OrganizationDTO(organizationResDTO);
        List<Long> orgIds = new ArrayList<>();
        orgIds.add(orgId);
        // Staff counts are looked up for this single id; here missing map entries leave the counts
        // null instead of defaulting to 0.
        ServicePersonNumberResDTO servicePersonNumberResDTO = this.getServicePersonNumber(orgIds, null);
        if (servicePersonNumberResDTO != null) {
            organizationDTO.setMediatorNumber(servicePersonNumberResDTO.getMediatorNumbers().get(orgId));
            organizationDTO.setCounselorNumber(servicePersonNumberResDTO.getCounselorNumbers().get(orgId));
            organizationDTO.setJudgeNumber(servicePersonNumberResDTO.getJudgeNumbers().get(orgId));
        }

        // Case counts are requested from the organization-manager viewpoint for six case progress
        // states, and the mediation service answers with rows of state and count.
        MediationStatusCountReqDTO countReqDTO = new MediationStatusCountReqDTO();
        countReqDTO.setId(orgId);
        countReqDTO.setType(RoleTypeEnum.ORG_MANAGE.name());
        List<CaseProgressEnum> caseProgress = new ArrayList<>();
        caseProgress.add(CaseProgressEnum.APPLY);
        caseProgress.add(CaseProgressEnum.WAIT);
        caseProgress.add(CaseProgressEnum.START);
        caseProgress.add(CaseProgressEnum.FAIL);
        caseProgress.add(CaseProgressEnum.SUCCESS);
        caseProgress.add(CaseProgressEnum.RETRACT);
        countReqDTO.setCaseProgress(caseProgress);
        DubboResult<ArrayList<MediationStatusCountResDTO>> countResult = mediationInfoApi.countMediatorLawCaseStatus(countReqDTO);
        AssertUtils.assertTrue(countResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(countResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        // States are folded into two totals: APPLY, WAIT and START count as not ended, SUCCESS,
        // FAIL and RETRACT as ended, and any other state is ignored. Example: rows APPLY 2, START
        // 3, SUCCESS 4, RETRACT 1 give not ended 5 and ended 5.
        Integer endMediationNumber = 0;
        Integer notEndMediationNumber = 0;
        for (MediationStatusCountResDTO resDTO : countResult.getData()) {
            if (CaseProgressEnum.APPLY.name().equals(resDTO.getCaseProgress()) || CaseProgressEnum.WAIT.name().equals(resDTO.getCaseProgress()) || CaseProgressEnum.START.name().equals(resDTO.getCaseProgress())) {
                notEndMediationNumber += resDTO.getMediationCount();
            } else if (CaseProgressEnum.SUCCESS.name().equals(resDTO.getCaseProgress()) || CaseProgressEnum.FAIL.name().equals(resDTO.getCaseProgress()) || CaseProgressEnum.RETRACT.name().equals(resDTO.getCaseProgress())) {
                endMediationNumber += resDTO.getMediationCount();
            }
        }
        organizationDTO.setEndMediationNumber(endMediationNumber);
        organizationDTO.setNotEndMediationNumber(notEndMediationNumber);

        return organizationDTO;
    }

    /**
     * Batched staff-count lookup shared by the list and detail methods. A failed call raises
     * UNEXCEPTED; a successful call with no data returns null, which each caller takes as leaving
     * the counts unset.
     */
    private ServicePersonNumberResDTO getServicePersonNumber(List<Long> orgIds, String currentUserId) {
        DubboResult<ServicePersonNumberResDTO> servicePersonNumberResult = organizationServiceApi.getServicePersonNumber(orgIds);
        AssertUtils.assertTrue(servicePersonNumberResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        if (servicePersonNumberResult.isSuccess() && servicePersonNumberResult.getData() != null) {
            return servicePersonNumberResult.getData();
        }
        return null;
    }

    @Override
    public PageInfo<OrganizationDTO> getOrganizationListByManage(OrganizationListByManageRequestDTO requestDTO, Long userId) {

        List<OrganizationDTO> responseDTOs = new ArrayList<>();

        // The caller's roles decide the scope; the role lookup must succeed and return data,
        // otherwise an error is raised.
        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        List<UserRoleInfoDTO> userRoleInfos = roleResult.getData().getUserRoleInfos();
        List<Long> orgIds = new ArrayList<>();
        String areaCode = null;
        // ORG_MANAGE roles add their organization ids, while an AREA_MANAGE role sets the area
        // code; with several area roles the last one read wins. Other role types are ignored.
        if (!CollectionUtils.isEmpty(userRoleInfos)) {
            for (UserRoleInfoDTO userRoleInfoDTO : userRoleInfos) {
                if (RoleTypeEnum.ORG_MANAGE.name().equals(userRoleInfoDTO.getRoleType())) {
                    orgIds.add(userRoleInfoDTO.getOrganizationId());
                } else if (RoleTypeEnum.AREA_MANAGE.name().equals(userRoleInfoDTO.getRoleType())) {
                    areaCode = userRoleInfoDTO.getAreaCode();
                }
            }
        }

        // With neither scope, the else branch returns an empty page with total 0 and the caller's
        // paging values, without any organization query.
        if (orgIds.size() > 0 || StringUtils.isNotBlank(areaCode)) {
            OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
            organizationListReqDTO.setPageIndex(requestDTO.getPageIndex());
            organizationListReqDTO.setPageSize(requestDTO.getPageSize());
            organizationListReqDTO.setOrgName(requestDTO.getOrgName());
            organizationListReqDTO.setCurrentUserId(userId.toString());
            // An area scope takes precedence: when an area code is present the collected
            // organization ids are not sent. Example: roles ORG_MANAGE for org 4 and AREA_MANAGE
            // for area A query by area A only.
            if (StringUtils.isNotBlank(areaCode)) {
                organizationListReqDTO.setServiceAreaCode(areaCode);
            } else {
                organizationListReqDTO.setOrgIds(orgIds);
            }
            DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi.getOrganizationListPage(organizationListReqDTO);

            AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());

            AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

            PageInfo<OrganizationResDTO> pageInfo = result.getData();
            List<OrganizationResDTO> organizationResDTOs = pageInfo.getList();

            // Rows are mapped without staff counts, since this method does not call
            // getServicePersonNumber.
            for (OrganizationResDTO organizationResDTO : organizationResDTOs) {
                OrganizationDTO responseDTO = new OrganizationDTO(organizationResDTO);
                responseDTOs.add(responseDTO);
            }
            return new PageInfo<>(responseDTOs, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
        }else {
            return new PageInfo<>(responseDTOs, 0, requestDTO.getPageIndex(), requestDTO.getPageSize());
        }
    }

    @Override
    public UserReportResponseDTO getUserReport(UserReportRequestDTO userReportRequestDTO, Long userId) {
        UserReportReqDTO userReportReqDTO = new UserReportReqDTO();
        userReportReqDTO.setUserId(userId);
        userReportReqDTO.setStartDate(userReportRequestDTO.getStartDate());
        userReportReqDTO.setEndDate(userReportRequestDTO.getEndDate());
        userReportReqDTO.setAreaCode(userReportRequestDTO.getAreaCode());
        // A missing cache flag defaults to true, so true is passed to the report service unless
        // the caller explicitly sends false.
        Boolean isFromCache = userReportRequestDTO.getIsFromCache() == null ? true : userReportRequestDTO.getIsFromCache();

        DubboResult<UserReportResDTO> result = userReportServiceApi.getUserReport(userReportReqDTO,isFromCache);
        // A failed call reports the remote message, and a missing report raises RESULT_EMPTY.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        UserReportResponseDTO userReportResponseDTO = new UserReportResponseDTO(result.getData());

        return userReportResponseDTO;
    }

    @Override
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO) {
        // This and the next two lookups hand the remote data straight back, without the success
        // and empty checks the other methods make.
        DubboResult<ArrayList<OrgInfoSingleResDTO>> result
                = organizationServiceApi.getOrgSingleInfoList(selOrgInfoSingleReqDTO);
        return result.getData();
    }

    @Override
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfo(SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO) {
        DubboResult<ArrayList<OrgInfoSingleResDTO>> result
                = organizationServiceApi.getOrgSingleInfo(selOrgInfoSingleReqDTO);
        return result.getData();
    }

    @Override
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoByUserId(String userId) {
        DubboResult<ArrayList<OrgInfoSingleResDTO>> result
                = organizationServiceApi.getOrgSingleInfoByUserId(userId);
        return result.getData();
    }

	/**
	 * 飞速机构列表
	 */
	@Override
	public PageInfo<OrganizationDTO> getFeiSuOrganizationList(OrganizationListRequestDTO orgReqdto) {
        Integer pageIndex = orgReqdto.getPageIndex();
        Integer pageSize = orgReqdto.getPageSize();
        String serviceAreaCode = orgReqdto.getServiceAreaCode();
        MediationTypeEnum mediateCodeEnum = orgReqdto.getMediateCode();
        // 不带mediateCode时，机构总数优先取缓存
        if (null == mediateCodeEnum && StringUtils.isBlank(serviceAreaCode) && StringUtils.isBlank(orgReqdto.getOrgName())) {
            // The cache is read only for a request with no mediate code, area or name; a hit
            // returns a page whose list is null and whose total is the cached count, whatever page
            // index and size were asked for.
            Integer feiSuOrgCount = (Integer) redisService.get(UserGatewayRedisKeyEnums.FEI_SU_ORG_COUNT);
            if (feiSuOrgCount != null) {
                return new PageInfo<>(null, feiSuOrgCount, pageIndex, pageSize);
            }
        }
        // The mediate code name is converted to the FeiSu service's own type code before the
        // request is built.
        String mediateCode = mediateCodeEnum == null ? null : mediateCodeEnum.name();
        String orgName = orgReqdto.getOrgName();
		DubboResult<ArrayList<FeiSuOrgResponseDTO>> fs = pullFeiSuSourceApi.gainOrgInfo(new FeiSuOrgReqDTO(pageIndex,
				pageSize, serviceAreaCode, FeiSuMediateTypeEnum.transferToFeiSuEnum(mediateCode), orgName));
		AssertUtils.assertTrue(fs.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(fs.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		ArrayList<FeiSuOrgResponseDTO> data = fs.getData();
        // The overall total is read from the first row's totals field; an empty page leaves it at
        // 0.
        Integer totals = 0;
        if(data.size()>0) {
            totals= data.get(0).getTotals();
        }
        List<OrganizationDTO> responseDTOs = new ArrayList<>();
        // Each FeiSu row is mapped field by field: streetCode becomes the address code, and the
        // FeiSu ended and not-ended case counts fill the same fields getOrganizationDetail
        // computes from case states.
        data.forEach(e -> {
          OrganizationDTO dto = new OrganizationDTO();
          dto.setOrgId(e.getId());
          dto.setMediatorNumber(e.getMediatorNum());
          dto.setOrgName(e.getOrgName());
          dto.setOrgType(e.getOrgType());
          dto.setMediateName(e.getMediateType());
          dto.setAddress(e.getAddress());
          dto.setAddressCode(e.getStreetCode());
          dto.setContactName(e.getContactName());
          dto.setContactPhone(e.getContactPhone());
          dto.setEndMediationNumber(e.getEndCaseNum());
          dto.setNotEndMediationNumber(e.getNotEndCaseNum());

          responseDTOs.add(dto);
        });
        if (null == mediateCodeEnum && StringUtils.isBlank(serviceAreaCode) && StringUtils.isBlank(orgName)) {
            // The total is cached for 60 minutes, and only for requests without a mediateCode,
            // area code or org name, which matches the read at the top of this method.
            redisService.set(UserGatewayRedisKeyEnums.FEI_SU_ORG_COUNT, totals, 60L, TimeUnit.MINUTES);
        }
        // On a cache miss the full page is returned with the freshly read total; a zero total from
        // an empty unfiltered page is cached as well.
        return new PageInfo<>(responseDTOs, totals, pageIndex, pageSize);

	}

    @Override
    public ZdzOrgDTO getZdzOrganizationList(OrganizationListRequestDTO organizationListRequestDTO, String currentUserId) {
        // Counts per invite-organization category are fetched first with the same name and area
        // filters as the list; a failed or empty count call stops the method before the list is
        // queried.
        DubboResult<ArrayList<ZdzOrgNumDTO>> orgResult = organizationServiceApi.getZdzOrgNum(organizationListRequestDTO.getOrgName(), organizationListRequestDTO.getServiceAreaCode());
        AssertUtils.assertTrue(orgResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(orgResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        // The organization page comes from getOrganizationList, so its filter translation and
        // staff-count filling apply unchanged.
        PageInfo<OrganizationDTO> pageInfo1 = this.getOrganizationList(organizationListRequestDTO, currentUserId);
        // The fully qualified name is the gateway's own ZdzOrgNumDTO, distinct from the imported
        // remote ZdzOrgNumDTO with the same simple name.
        List<com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO> zdzOrgNumDTOS = new ArrayList<>();
        int totalOrg = 0;
        // Used only as a set of the categories the remote rows contain; every value stored is
        // null.
        Map<String, Object> inviteOrg = new HashMap<>();
        for (ZdzOrgNumDTO zdzOrgNumDTO : orgResult.getData()) {
            com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO zdzOrgNumDTO1 = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO();
            zdzOrgNumDTO1.setInviteOrg(zdzOrgNumDTO.getInviteOrg());
            zdzOrgNumDTO1.setNum(zdzOrgNumDTO.getNum());
            zdzOrgNumDTOS.add(zdzOrgNumDTO1);
            inviteOrg.put(zdzOrgNumDTO.getInviteOrg(), null);
            // The ALL total sums every returned row, so a category listed twice is counted twice.
            totalOrg += zdzOrgNumDTO.getNum();
        }

        // Each InviteOrgEnum constant missing from the remote rows gets a zero row, so the result
        // covers all categories. Example: rows PEOPLE_COURT 3 and VILLAGE_MEDIATE_ORG 5 keep those
        // two, add 0 for each other constant, then ALL 8 last.
        for (InviteOrgEnum inviteOrgEnum : InviteOrgEnum.values()) {
            if (!inviteOrg.keySet().contains(inviteOrgEnum.name())) {
                com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO zdzOrgNumDTO1 = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO();
                zdzOrgNumDTO1.setNum(0);
                zdzOrgNumDTO1.setInviteOrg(inviteOrgEnum.name());
                zdzOrgNumDTOS.add(zdzOrgNumDTO1);
            }
        }

        com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO zdzOrgNumDTO1 = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO();
        zdzOrgNumDTO1.setInviteOrg("ALL");
        zdzOrgNumDTO1.setNum(totalOrg);
        zdzOrgNumDTOS.add(zdzOrgNumDTO1);
        ZdzOrgDTO zdzOrgDTO = new ZdzOrgDTO();
        zdzOrgDTO.setOrganizationDTOList(pageInfo1);
        zdzOrgDTO.setZdzOrgNumDTOList(zdzOrgNumDTOS);
        return zdzOrgDTO;
    }

    @Override
    public ZdzOrgDTO getSYZLorgList(OrganizationListRequestDTO organizationListRequestDTO, String currentUserId) {
        // Same flow as getZdzOrganizationList, but the counts come from the SYZL count call and an
        // extra basic-governance total is produced.
        DubboResult<ArrayList<ZdzOrgNumDTO>> orgResult = organizationServiceApi.getSYZLOrgNum(organizationListRequestDTO.getOrgName(), organizationListRequestDTO.getServiceAreaCode());
        AssertUtils.assertTrue(orgResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(orgResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<OrganizationDTO> pageInfo1 = this.getOrganizationList(organizationListRequestDTO, currentUserId);
        List<com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO> zdzOrgNumDTOS = new ArrayList<>();
        int totalOrg = 0;
        int basicTotal = 0;
        Map<String, Object> inviteOrg = new HashMap<>();
        for (ZdzOrgNumDTO zdzOrgNumDTO : orgResult.getData()) {
            com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO zdzOrgNumDTO1 = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO();
            zdzOrgNumDTO1.setInviteOrg(zdzOrgNumDTO.getInviteOrg());
            zdzOrgNumDTO1.setNum(zdzOrgNumDTO.getNum());
            zdzOrgNumDTOS.add(zdzOrgNumDTO1);
            //除法院外其他机构归为基层治理单位
            if(!InviteOrgEnum.PEOPLE_COURT.name().equals(zdzOrgNumDTO.getInviteOrg())){
                // A row with a null category also counts toward this total, since only an exact
                // PEOPLE_COURT match is left out.
                basicTotal += zdzOrgNumDTO.getNum();
            }
            inviteOrg.put(zdzOrgNumDTO.getInviteOrg(), null);
            totalOrg += zdzOrgNumDTO.getNum();
        }

        // Only these four categories are padded with zero rows here, unlike the full enum used in
        // getZdzOrganizationList.
        InviteOrgEnum[] arr = {InviteOrgEnum.PEOPLE_COURT,InviteOrgEnum.VILLAGE_MEDIATE_ORG,InviteOrgEnum.COMMUNITY_MEDIATE_ORG,InviteOrgEnum.GRID_MEDIATE_ORG};
        for (InviteOrgEnum inviteOrgEnum : arr) {
            if (!inviteOrg.keySet().contains(inviteOrgEnum.name())) {
                com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO zdzOrgNumDTO1 = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO();
                zdzOrgNumDTO1.setNum(0);
                zdzOrgNumDTO1.setInviteOrg(inviteOrgEnum.name());
                zdzOrgNumDTOS.add(zdzOrgNumDTO1);
            }
        }

        // Rows end in this order: remote rows, zero-padded rows, ALL, then BASIC_GOVERN_UNIT.
        // Example: PEOPLE_COURT 3, VILLAGE_MEDIATE_ORG 5 and GRID_MEDIATE_ORG 2 add
        // COMMUNITY_MEDIATE_ORG 0, then ALL 10 and BASIC_GOVERN_UNIT 7.
        com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO zdzOrgNumDTO1 = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO();
        zdzOrgNumDTO1.setInviteOrg("ALL");
        zdzOrgNumDTO1.setNum(totalOrg);
        zdzOrgNumDTOS.add(zdzOrgNumDTO1);
        //基层治理单位
        com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO basicOrgNum = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzOrgNumDTO();
        basicOrgNum.setInviteOrg(InviteOrgEnum.BASIC_GOVERN_UNIT.name());
        basicOrgNum.setNum(basicTotal);
        zdzOrgNumDTOS.add(basicOrgNum);

        ZdzOrgDTO zdzOrgDTO = new ZdzOrgDTO();
        zdzOrgDTO.setOrganizationDTOList(pageInfo1);
        zdzOrgDTO.setZdzOrgNumDTOList(zdzOrgNumDTOS);
        return zdzOrgDTO;
    }
}
