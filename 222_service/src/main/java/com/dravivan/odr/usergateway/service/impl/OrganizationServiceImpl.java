/*
 * Serves organization, user-report and dispute-statistics requests by turning them into request
 * DTOs for remote user and referee service APIs. Each DubboResult is checked with
 * AssertUtils.assertTrue, mostly against success and non-null data. The organization list and
 * detail methods first map the remote rows to gateway DTOs. They then make a second batch call
 * through getServicePersonNumber, keyed by organization id, to fill in staff counts. The
 * statistics methods share disputeStatisticsReqDTOParam to build their request, then reshape the
 * returned lists into per-day or per-area maps, and the area tables are converted to fastjson
 * arrays. The shared sdf field supplies only a date pattern; each date method builds its own
 * formatter from it.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.dto.DisputeAreaDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DictionaryInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsCountDateResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsDisputeTypeAreaResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserReportServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CourtSubordinateResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediateOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RecommendOrganizationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediateOrganizationListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RecommendOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserReportResponseDTO;
import com.dravivan.odr.usergateway.service.OrganizationService;
import com.dravivan.odr.usergateway.service.util.OrganizationUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * Spring service bean. The suppressed unchecked and rawtypes warnings come from the raw
 * DubboResult and List casts in getOrganizationByUserId.
 */
@Service
@SuppressWarnings({ "unchecked", "rawtypes" })
public class OrganizationServiceImpl implements OrganizationService {

    private static final Logger log = LoggerFactory.getLogger(OrganizationServiceImpl.class);

    // Remote API behind the organization lists and detail, staff counts, single-info lookups and
    // the court/subordinate hierarchy.
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private StatementStatisticsApi statementStatisticsApi;

    @Resource
    private UserReportServiceApi userReportServiceApi;

    @Resource
    private MediationInfoApi mediationInfoApi;

    @Resource
    private OrganizationUtil organizationUtil;

    @Resource
    private UserGatewayMessages userGatewayMessages;

    // Read from the test.org.exclude property and passed only to listCourtAndSubordinate and
    // calculateSubordinates; getOrganizationList uses the request's own excludeTestOrg flag
    // instead.
    @Value("${test.org.exclude}")
    private Boolean isExcludeTestOrg;

    // Service area code that getOrganizationList sends as otherStreetCode instead of
    // serviceAreaCode.
    private static final String STREET_OHTER = "other";

    // Inner key holding the per-day dispute count in getBusinessTypeStatistics.
    private static final String CONSULT = "consult";

    // Inner key holding the per-day law-case count in getBusinessTypeStatistics.
    private static final String MEDIATE = "mediate";

    // First-column key of each row in the area/dispute-type table, holding the dispute type name.
    private static final String DISPUTE_TYPE = "disputeType";

    // First-column key of each row in the area mediation table, holding the organization name.
    private static final String ORG_NAME = "orgName";
    
    // Only its pattern is read, through toPattern. The date methods create a local
    // SimpleDateFormat on each call, so no formatter instance is shared between calls on this
    // singleton bean.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    // Copies area code, area level, mediate code and dispute type code into the remote request. A
    // failed call is asserted with the remote's own message. A successful call with no data
    // returns null rather than failing with RESULT_EMPTY.
    @Override
    public RecommendOrganizationResponseDTO getRecommendOrganization(
        RecommendOrganizationRequestDTO req) {

        RecommendOrganizationReqDTO recommendOrganizationReqDTO = new RecommendOrganizationReqDTO();
        recommendOrganizationReqDTO.setDisputeAreaCode(req.getDisputeAreaCode());
        recommendOrganizationReqDTO.setDisputeAreaLevel(req.getDisputeAreaLevel());
        recommendOrganizationReqDTO.setMediateCode(req.getMediateCode());
        recommendOrganizationReqDTO.setDisputeTypeCode(req.getDisputeTypeCode());

        DubboResult<OrganizationResDTO> result = organizationServiceApi
            .getRecommendOrganization(recommendOrganizationReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            result.getMessage());
        if (result.getData() != null) {
            return new RecommendOrganizationResponseDTO(result.getData());
        }
        return null;
    }

    // Lists one page of mediation organizations, then adds each organization's mediator count from
    // a second batch call.
    @Override
    public PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(
        MediateOrganizationListRequestDTO mediateOrganizationListRequestDTO, String currentUserId) {
        OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
        organizationListReqDTO.setCurrentUserId(currentUserId);

        // OrganizationUtil fills the remaining filter and paging fields from the gateway request;
        // the current user id is already set at this point.
        organizationUtil.convertMediateOrgListRequest(mediateOrganizationListRequestDTO,
            organizationListReqDTO);

        DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi
            .getMediateOrganizationListPage(organizationListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<OrganizationResDTO> pageInfo = (PageInfo<OrganizationResDTO>) result.getData();

        List<OrganizationResDTO> organizationResDTOs = pageInfo.getList();
        List<MediateOrganizationListResponseDTO> responseDTOs = new ArrayList<>();
        List<Long> orgIds = new ArrayList<>();

        // Builds the response rows and the id list in the same pass, so orgIds holds exactly one
        // id per row, in page order.
        for (OrganizationResDTO organizationResDTO : organizationResDTOs) {
            MediateOrganizationListResponseDTO responseDTO = new MediateOrganizationListResponseDTO(
                organizationResDTO);
            orgIds.add(responseDTO.getOrgId());
            responseDTOs.add(responseDTO);
        }

        // A single staff-count call covers the whole page. For an empty page the id list is empty
        // and the loop below has no rows to fill.
        ServicePersonNumberResDTO servicePersonNumberResDTO = this.getServicePersonNumber(orgIds);

        if (servicePersonNumberResDTO != null) {
            for (MediateOrganizationListResponseDTO responseDTO : responseDTOs) {
                // Only mediator counts are set here. An organization with no key in the map gets
                // null, not 0.
                responseDTO.setMediatorNumber(servicePersonNumberResDTO.getMediatorNumbers()
                    .get(responseDTO.getOrgId()));
            }
        }

        // Rebuilds the page around the converted rows and keeps the remote total, index and size,
        // so paging stays consistent for the caller.
        return new PageInfo<MediateOrganizationListResponseDTO>(responseDTOs,
            pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    // Lists one page of organizations with the given filters. Each row is then enriched with
    // mediator, counselor and judge counts taken from one batch staff-count call.
    @Override
    public PageInfo<OrganizationDTO> getOrganizationList(OrganizationListRequestDTO dto,
        String currentUserId) {
        OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();

        organizationListReqDTO.setCourtCode(dto.getCourtCode());
        organizationListReqDTO.setOrgName(dto.getOrgName());

        // Enum filters are sent by their constant name; a null filter is left unset on the remote
        // request.
        if (dto.getMediateCode() != null) {
            organizationListReqDTO.setMediateCode(dto.getMediateCode().name());
        }

        if (dto.getSpecializationCode() != null) {
            organizationListReqDTO.setSpecializationCode(dto.getSpecializationCode().name());
        }
        // Only the literal value in STREET_OHTER is routed to otherStreetCode; every other value,
        // null included, goes to serviceAreaCode.
        if (STREET_OHTER.equals(dto.getServiceAreaCode())) {
            organizationListReqDTO.setOtherStreetCode(dto.getServiceAreaCode());
        } else {
            organizationListReqDTO.setServiceAreaCode(dto.getServiceAreaCode());
        }
        // ObjectUtils.isEmpty treats both null and an empty string as empty, so a blank
        // specialization name is not sent.
        if (!ObjectUtils.isEmpty(dto.getSpecializationName())) {
            organizationListReqDTO.setSpecializationName(dto.getSpecializationName());
        }
        organizationListReqDTO.setPageIndex(dto.getPageIndex());
        organizationListReqDTO.setPageSize(dto.getPageSize());
        organizationListReqDTO.setCurrentUserId(currentUserId);
        // A missing excludeTestOrg flag is sent as false.
        organizationListReqDTO.setExcludeTestOrg(null == dto.getExcludeTestOrg() ? false : dto.getExcludeTestOrg());

        DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi
            .getOrganizationListPage(organizationListReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());

        PageInfo<OrganizationResDTO> pageInfo = result.getData();

        List<OrganizationResDTO> organizationResDTOs = pageInfo.getList();
        List<OrganizationDTO> responseDTOs = new ArrayList<>();
        List<Long> orgIds = new ArrayList<>();

        for (OrganizationResDTO organizationResDTO : organizationResDTOs) {
            OrganizationDTO responseDTO = new OrganizationDTO(organizationResDTO);
            orgIds.add(responseDTO.getOrgId());
            responseDTOs.add(responseDTO);
        }

        ServicePersonNumberResDTO servicePersonNumberResDTO = this.getServicePersonNumber(orgIds);

        if (servicePersonNumberResDTO != null) {
            for (OrganizationDTO responseDTO : responseDTOs) {
                // Each of the three counts is looked up by organization id; any organization
                // missing from a count map gets null for that count.
                responseDTO.setMediatorNumber(servicePersonNumberResDTO.getMediatorNumbers()
                    .get(responseDTO.getOrgId()));
                responseDTO.setCounselorNumber(servicePersonNumberResDTO.getCounselorNumbers()
                    .get(responseDTO.getOrgId()));
                responseDTO.setJudgeNumber(servicePersonNumberResDTO.getJudgeNumbers()
                    .get(responseDTO.getOrgId()));
            }
        }

        return new PageInfo<OrganizationDTO>(responseDTOs, pageInfo.getTotalRows(),
            pageInfo.getPageIndex(), pageInfo.getPageSize());

    }

    // Builds one organization's detail from three remote calls: the organization record, its staff
    // counts, and its mediation case counts by progress.
    @Override
    public OrganizationDTO getOrganizationDetail(CommonIdReqDTO commonIdReqDTO) {
        Long orgId = commonIdReqDTO.getId();
        DubboResult<OrganizationResDTO> result = organizationServiceApi
            .getOrganizationDetail(orgId);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());

        OrganizationResDTO organizationResDTO = result.getData();
        OrganizationDTO organizationDTO = new OrganizationDTO(organizationResDTO);

        // Wraps the single id in a list so the batch staff-count helper can be reused.
        List<Long> orgIds = new ArrayList<Long>();
        orgIds.add(orgId);
        ServicePersonNumberResDTO servicePersonNumberResDTO = this.getServicePersonNumber(orgIds);

        if (servicePersonNumberResDTO != null) {
            organizationDTO
                .setMediatorNumber(servicePersonNumberResDTO.getMediatorNumbers().get(orgId));
            organizationDTO
                .setCounselorNumber(servicePersonNumberResDTO.getCounselorNumbers().get(orgId));
            organizationDTO.setJudgeNumber(servicePersonNumberResDTO.getJudgeNumbers().get(orgId));
        }
        // 查询机构调解案件数量
        MediationStatusCountReqDTO countReqDTO = new MediationStatusCountReqDTO();
        countReqDTO.setId(orgId);
        // The count request is made for the ORG_MANAGE role type with the organization's id.
        countReqDTO.setType(RoleTypeEnum.ORG_MANAGE.name());
        // All six progress values are requested. The loop below splits them into open cases
        // (APPLY, WAIT, START) and ended cases (SUCCESS, FAIL, RETRACT).
        List<CaseProgressEnum> caseProgress = new ArrayList<>();
        caseProgress.add(CaseProgressEnum.APPLY);
        caseProgress.add(CaseProgressEnum.WAIT);
        caseProgress.add(CaseProgressEnum.START);
        caseProgress.add(CaseProgressEnum.FAIL);
        caseProgress.add(CaseProgressEnum.SUCCESS);
        caseProgress.add(CaseProgressEnum.RETRACT);
        countReqDTO.setCaseProgress(caseProgress);
        DubboResult<ArrayList<MediationStatusCountResDTO>> countResult = mediationInfoApi
            .countMediatorLawCaseStatus(countReqDTO);
        AssertUtils.assertTrue(countResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(countResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());
        Integer endMediationNumber = 0;
        Integer notEndMediationNumber = 0;
        // Sums each returned row into one of two totals by its progress name. For example, rows
        // APPLY 2, START 3, SUCCESS 5 and RETRACT 1 give notEndMediationNumber 5 and
        // endMediationNumber 6. A progress name outside both groups is ignored.
        for (MediationStatusCountResDTO resDTO : countResult.getData()) {
            if (CaseProgressEnum.APPLY.name().equals(resDTO.getCaseProgress())
                || CaseProgressEnum.WAIT.name().equals(resDTO.getCaseProgress())
                || CaseProgressEnum.START.name().equals(resDTO.getCaseProgress())) {
                notEndMediationNumber = notEndMediationNumber + resDTO.getMediationCount();
            } else if (CaseProgressEnum.SUCCESS.name().equals(resDTO.getCaseProgress())
                || CaseProgressEnum.FAIL.name().equals(resDTO.getCaseProgress())
                || CaseProgressEnum.RETRACT.name().equals(resDTO.getCaseProgress())) {
                endMediationNumber = endMediationNumber + resDTO.getMediationCount();
            }
        }
        organizationDTO.setEndMediationNumber(endMediationNumber);
        organizationDTO.setNotEndMediationNumber(notEndMediationNumber);

        return organizationDTO;
    }

    /**
     * @Description: 获取机构的人员数量
     */
    private ServicePersonNumberResDTO getServicePersonNumber(List<Long> orgIds) {
        DubboResult<ServicePersonNumberResDTO> servicePersonNumberResult = organizationServiceApi
            .getServicePersonNumber(orgIds);

        AssertUtils.assertTrue(servicePersonNumberResult.isSuccess(),
            APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());

        // The success test repeats the assertion above, so in practice only a null data value
        // leads to the null return.
        if (servicePersonNumberResult.isSuccess() && servicePersonNumberResult.getData() != null) {
            return servicePersonNumberResult.getData();
        }

        return null;
    }

    // Passes the user id, date range and area code to the remote report call, together with a
    // fixed true flag, and wraps the asserted non-null data in the gateway response DTO.
    @Override
    public UserReportResponseDTO getUserReport(UserReportRequestDTO userReportRequestDTO,
        Long userId) {
        UserReportReqDTO userReportReqDTO = new UserReportReqDTO();
        userReportReqDTO.setUserId(userId);
        userReportReqDTO.setStartDate(userReportRequestDTO.getStartDate());
        userReportReqDTO.setEndDate(userReportRequestDTO.getEndDate());
        userReportReqDTO.setAreaCode(userReportRequestDTO.getAreaCode());
        DubboResult<UserReportResDTO> result = userReportServiceApi.getUserReport(userReportReqDTO,
            true);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());

        UserReportResponseDTO userReportResponseDTO = new UserReportResponseDTO(result.getData());

        return userReportResponseDTO;
    }

    // 地区调解案件数量统计
    private JSONArray getAreaMediateCaseStatistics(DisputeStatisticsResDTO disputeStatisticsResDTO) {
        // Builds one row per organization entry: orgName first, then one column per dispute area
        // in list order. The column whose area code matches the organization's area gets its
        // count; every other column gets 0. The column named like the report's own area then also
        // receives the sum of all other columns. The (int) cast needs that column, so
        // disputeAreaList must contain an entry named like the report area.
        List<Map<String, Object>> areaList = new ArrayList<>();
        int totalNumber;
        for (StatisticsOrgAreaResDTO orgAreaResDTO : disputeStatisticsResDTO
            .getOrgAreaStatisticsList()) {
            Map<String, Object> areaMap = new LinkedHashMap<>();
            areaMap.put(ORG_NAME, orgAreaResDTO.getOrgName());
            // The total restarts at zero for every organization row.
            totalNumber = 0;
            for (DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
                if (orgAreaResDTO.getOrgAreaCode().equals(disputeAreaDTO.getAreaCode())) {
                    areaMap.put(disputeAreaDTO.getAreaName(), orgAreaResDTO.getNum());
                } else {
                    areaMap.put(disputeAreaDTO.getAreaName(), 0);
                }
                // The report area's own column is left out of the total so it is not added to
                // itself. For example, areas [City, A, B] with report area City and an
                // organization in A with count 4 give City 0, A 4, B 0, and then City becomes 0 +
                // 4 = 4.
                if (!disputeAreaDTO.getAreaName().equals(disputeStatisticsResDTO.getAreaName())) {
                    totalNumber += (int) areaMap.get(disputeAreaDTO.getAreaName());
                }
            }
            areaMap.put(disputeStatisticsResDTO.getAreaName(),
                (int) areaMap.get(disputeStatisticsResDTO.getAreaName()) + totalNumber);
            areaList.add(areaMap);
        }
        return (JSONArray) JSONArray.toJSON(areaList);
    }

    // 按地区、纠纷类型分布统计
    private JSONArray getAreaDisputeTypeStatistics(DisputeStatisticsResDTO disputeStatisticsResDTO) {
        // First pass: for each dispute type, builds a map from area name to count, with the
        // dispute type name under DISPUTE_TYPE.
        List<Map<String, Object>> areaList = new ArrayList<>();
        for (DictionaryInfoResDTO dictionaryInfoResDTO : disputeStatisticsResDTO
            .getDisputeTypeList()) {
            Map<String, Object> areaMap = new LinkedHashMap<>();
            areaMap.put(DISPUTE_TYPE, dictionaryInfoResDTO.getName());
            for (StatisticsDisputeTypeAreaResDTO areaResDTO : disputeStatisticsResDTO
                .getDisputeTypeAreaStatisticsList()) {
                // The row's area code is turned into a display name. A code with no match gets the
                // fallback name, which is not among the disputeAreaList names, so the second pass
                // never reads that count.
                String areaName = getDisputeAreaNameByCode(
                    disputeStatisticsResDTO.getDisputeAreaList(), areaResDTO.getOrgAreaCode());
                // Every row is read. Rows whose type name matches write their count for their area,
                // and rows with other type names write 0 only where the area has no value yet.
                if (dictionaryInfoResDTO.getName().equals(areaResDTO.getDisputeTypeName())) {
                    areaMap.put(areaName, areaResDTO.getNum());
                } else {
                    areaMap.putIfAbsent(areaName, 0);
                }
            }
            areaList.add(areaMap);
        }
        // Second pass: rewrites each row so it has every area in disputeAreaList order, with 0 for
        // missing areas. As in getAreaMediateCaseStatistics, the sum of the non-report areas is
        // added into the report area's column. For example, a type with A 3 and B 2 and no entry
        // for report area City ends with City 0 + 5 = 5.
        List<Map<String, Object>> addAreaList = new ArrayList<>();
        int totalNumber;
        for (Map<String, Object> map : areaList) {
            Map<String, Object> areaMap = new LinkedHashMap<>();
            areaMap.put(DISPUTE_TYPE, map.get(DISPUTE_TYPE));
            totalNumber = 0;
            for (DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
                if (map.get(disputeAreaDTO.getAreaName()) == null) {
                    areaMap.put(disputeAreaDTO.getAreaName(), 0);
                } else {
                    areaMap.put(disputeAreaDTO.getAreaName(), map.get(disputeAreaDTO.getAreaName()));
                }
                if (!disputeAreaDTO.getAreaName().equals(disputeStatisticsResDTO.getAreaName())) {
                    totalNumber += (int) areaMap.get(disputeAreaDTO.getAreaName());
                }
            }
            areaMap.put(disputeStatisticsResDTO.getAreaName(),
                (int) areaMap.get(disputeStatisticsResDTO.getAreaName()) + totalNumber);
            addAreaList.add(areaMap);
        }
        return (JSONArray) JSONArray.toJSON(addAreaList);
    }

    // Linear search by area code; with duplicate codes the first entry in list order wins.
    private String getDisputeAreaNameByCode(List<DisputeAreaDTO> disputeAreaList, String areaCode) {
        for (DisputeAreaDTO disputeAreaDTO : disputeAreaList) {
            if (areaCode.equals(disputeAreaDTO.getAreaCode())) {
                return disputeAreaDTO.getAreaName();
            }
        }
        return "";
    }

    // Fills the dispute, consult and mediate totals, then a per-day law-case series covering every
    // day from the start date to the end date.
    @Override
    public DisputeReportResponseDTO caseTypeStatistics(
        DisputeReportRequestDTO disputeReportRequestDTO, Long userId) {
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = disputeStatisticsReqDTOParam(
            disputeReportRequestDTO);
        DubboResult<DisputeStatisticsResDTO> result = statementStatisticsApi
            .disputeCountAndLawCaseCount(disputeStatisticsReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());
        DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();
        DisputeReportResponseDTO resDTO = new DisputeReportResponseDTO();
        resDTO.setAreaName(disputeStatisticsResDTO.getAreaName());
        // Mapping: allNum becomes the dispute total, disputeCount the consult total, and
        // lawCaseCount the mediate total.
        resDTO.setDisputeTotalNumber(disputeStatisticsResDTO.getAllNum());
        resDTO.setConsultTotalNumber(disputeStatisticsResDTO.getDisputeCount());
        resDTO.setMediateTotalNumber(disputeStatisticsResDTO.getLawCaseCount());
        resDTO = getDisputeTypeStatistics(resDTO, disputeStatisticsResDTO,
            disputeReportRequestDTO.getStartDate(), disputeReportRequestDTO.getEndDate());
        // Explicitly cleared, so this response carries only the dispute-count series; the
        // consult/mediate daily series is built only by businessTypeStatistics.
        resDTO.setBusinessTypeStatistics(null);
        return resDTO;
    }

    // Uses the list variant of the remote statistics call and returns only the per-day
    // mediate/consult series built by getBusinessTypeStatistics.
    @Override
    public DisputeReportResponseDTO businessTypeStatistics(
        DisputeReportRequestDTO disputeReportRequestDTO, Long userId) {
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = disputeStatisticsReqDTOParam(
            disputeReportRequestDTO);
        DubboResult<DisputeStatisticsResDTO> result = statementStatisticsApi
            .disputeListAndLawCaseList(disputeStatisticsReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());
        DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();
        DisputeReportResponseDTO resDTO = new DisputeReportResponseDTO();
        resDTO = getBusinessTypeStatistics(resDTO, disputeStatisticsResDTO,
            disputeReportRequestDTO.getStartDate(), disputeReportRequestDTO.getEndDate());

        return resDTO;
    }

    // Returns only the area by dispute type table built by getAreaDisputeTypeStatistics.
    @Override
    public DisputeReportResponseDTO areaDisputeTypeStatistics(
        DisputeReportRequestDTO disputeReportRequestDTO, Long userId) {
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = disputeStatisticsReqDTOParam(
            disputeReportRequestDTO);
        DubboResult<DisputeStatisticsResDTO> result = statementStatisticsApi
            .disputeTypeAreaStatisticsList(disputeStatisticsReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());
        DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();
        DisputeReportResponseDTO resDTO = new DisputeReportResponseDTO();
        resDTO.setAreaDisputeTypeStatistics(getAreaDisputeTypeStatistics(disputeStatisticsResDTO));
        return resDTO;
    }

    // Returns only the per-organization area table built by getAreaMediateCaseStatistics.
    @Override
    public DisputeReportResponseDTO areaMediateCaseNumberStatistics(
        DisputeReportRequestDTO disputeReportRequestDTO, Long userId) {
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = disputeStatisticsReqDTOParam(
            disputeReportRequestDTO);
        DubboResult<DisputeStatisticsResDTO> result = statementStatisticsApi
            .orgAreaStatisticsList(disputeStatisticsReqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
            APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
            APIResultCodeEnums.RESULT_EMPTY.desc());
        DisputeStatisticsResDTO disputeStatisticsResDTO = result.getData();
        DisputeReportResponseDTO resDTO = new DisputeReportResponseDTO();
        resDTO.setAreaMediateCaseStatistics(getAreaMediateCaseStatistics(disputeStatisticsResDTO));
        return resDTO;
    }

    // Shared by the four statistics methods. It copies the area code and the two date strings
    // unchanged; the daily-series helpers later parse those same strings with the yyyy-MM-dd
    // pattern.
    private DisputeStatisticsReqDTO disputeStatisticsReqDTOParam(
        DisputeReportRequestDTO disputeReportRequestDTO) {
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = new DisputeStatisticsReqDTO();
        disputeStatisticsReqDTO.setAreaCode(disputeReportRequestDTO.getDisputeAreaCode());
        disputeStatisticsReqDTO.setStartDate(disputeReportRequestDTO.getStartDate());
        disputeStatisticsReqDTO.setEndDate(disputeReportRequestDTO.getEndDate());
        return disputeStatisticsReqDTO;
    }

    // Produces one entry per calendar day from start to end inclusive. Each entry is a single-key
    // map from the date string to {mediate: n, consult: m}. Days without a matching row keep 0,
    // and for each date only the first matching row is used because of the break.
    private DisputeReportResponseDTO getBusinessTypeStatistics(
        DisputeReportResponseDTO disputeReportResponseDTO,
        DisputeStatisticsResDTO disputeStatisticsResDTO, String startDateString,
        String endDateString) {
        List<Map<String, Object>> businessTypeStatistics = new ArrayList<>();
        List<StatisticsCountDateResDTO> lawCaseStatisticsList = disputeStatisticsResDTO
            .getLawCaseStatisticsList();
        List<StatisticsCountDateResDTO> disputeStatisticsList = disputeStatisticsResDTO
            .getDisputeStatisticsList();
        // A new formatter per call, built from the shared pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(this.sdf.toPattern());
        try {
			//根据截止日期处理日期
			Date startDate = sdf.parse(startDateString);
			Date endDate = sdf.parse(endDateString);
			// Whole days between the two dates, using integer division of the millisecond
			// difference. Dates three days apart give day 3, and the inclusive loop then yields
			// four entries. If end is before start, day is negative and the list stays empty.
			int day = (int) ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));
			for (int i = 0; i <= day; i++) {
			    // Dates are matched by exact string equality with getDateTime, so the remote rows
			    // must use the same yyyy-MM-dd form.
			    String currentDateString = sdf.format(DateUtils.addDays(startDate, i));
			    Map<String, Integer> businessTypeMap = new HashMap<>();
			    businessTypeMap.put(MEDIATE, 0);
			    businessTypeMap.put(CONSULT, 0);
			    if (!CollectionUtils.isEmpty(lawCaseStatisticsList)) {
			        for (StatisticsCountDateResDTO lawCaseStatisticsListObj : lawCaseStatisticsList) {
			            if (lawCaseStatisticsListObj.getDateTime().equals(currentDateString)) {
			                businessTypeMap.put(MEDIATE, lawCaseStatisticsListObj.getNum());
			                break;
			            }
			        }
			    }
			    if (!CollectionUtils.isEmpty(disputeStatisticsList)) {
			        for (StatisticsCountDateResDTO disputeStatisticsListObj : disputeStatisticsList) {
			            if (disputeStatisticsListObj.getDateTime().equals(currentDateString)) {
			                businessTypeMap.put(CONSULT, disputeStatisticsListObj.getNum());
			                break;
			            }
			        }
			    }
			    Map<String, Object> businessTypeStatisticsMap = new LinkedHashMap<>();
			    businessTypeStatisticsMap.put(currentDateString, businessTypeMap);
			    businessTypeStatistics.add(businessTypeStatisticsMap);
			}
		} catch (ParseException e) {
			// Only the two parse calls before the loop can throw here, so on bad input the error
			// is logged and the response gets an empty list instead of an error.
			log.error("OrganizationServiceImpl----->getBusinessTypeStatistics执行异常");
		}
        disputeReportResponseDTO.setBusinessTypeStatistics(businessTypeStatistics);
        return disputeReportResponseDTO;
    }

    // Same day-by-day walk as getBusinessTypeStatistics, but each entry maps the date string
    // directly to that day's law-case count, defaulting to 0.
    private DisputeReportResponseDTO getDisputeTypeStatistics(
        DisputeReportResponseDTO disputeReportResponseDTO,
        DisputeStatisticsResDTO disputeStatisticsResDTO, String startDateString,
        String endDateString) {
        List<Map<String, Object>> businessTypeStatistics = new ArrayList<>();
        List<StatisticsCountDateResDTO> lawCaseStatisticsList = disputeStatisticsResDTO
            .getLawCaseStatisticsList();
        SimpleDateFormat sdf = new SimpleDateFormat(this.sdf.toPattern());
        try {
			//根据截止日期处理日期
			Date startDate = sdf.parse(startDateString);
			Date endDate = sdf.parse(endDateString);
			// Same inclusive day count as in getBusinessTypeStatistics.
			int day = (int) ((endDate.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000));
			for (int i = 0; i <= day; i++) {
			    String currentDateString = sdf.format(DateUtils.addDays(startDate, i));
			    Map<String, Object> businessTypeStatisticsMap = new LinkedHashMap<>();
			    businessTypeStatisticsMap.put(currentDateString, 0);
			    if (!CollectionUtils.isEmpty(lawCaseStatisticsList)) {
			        for (StatisticsCountDateResDTO lawCaseStatisticsListObj : lawCaseStatisticsList) {
			            if (lawCaseStatisticsListObj.getDateTime().equals(currentDateString)) {
			                businessTypeStatisticsMap.put(currentDateString,
			                        lawCaseStatisticsListObj.getNum());
			                break;
			            }
			        }
			    }
			    businessTypeStatistics.add(businessTypeStatisticsMap);
			}
		} catch (ParseException e) {
			log.error("OrganizationServiceImpl----->getDisputeTypeStatistics执行异常");
		}
        
        // Stored as the dispute-count series. The local list name is shared with the other helper,
        // but here it holds only law-case counts.
        disputeReportResponseDTO.setDisputeCountStatistics(businessTypeStatistics);
        return disputeReportResponseDTO;
    }

    // Returns the remote data directly, without checking isSuccess or null data.
    @Override
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(
        SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO) {
        DubboResult<ArrayList<OrgInfoSingleResDTO>> result = organizationServiceApi
            .getOrgSingleInfoList(selOrgInfoSingleReqDTO);
        return result.getData();
    }

    // Returns the remote data directly, without checking isSuccess or null data.
    @Override
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoByUserId(String userId) {
        DubboResult<ArrayList<OrgInfoSingleResDTO>> result = organizationServiceApi
            .getOrgSingleInfoByUserId(userId);
        return result.getData();
    }

    // Chooses the organization ids by level. An empty level uses the organizations linked to the
    // user, "4" uses every organization at grade level 4, and any other level leaves the list
    // empty. Each id is then fetched with its own getOrganization call, and the result is wrapped
    // in APIResult.success.
    @Override
    public APIResult getOrganizationByUserId(String userId, String level) {

        List<Long> orgIdList = new ArrayList<Long>();

        if (StringUtils.isEmpty(level)) {
            // Long.valueOf throws NumberFormatException when userId is not a decimal number.
            DubboResult organizationByUserId = this.organizationServiceApi.getOrganizationByUserId(Long.valueOf(userId));
            orgIdList = (List<Long>) organizationByUserId.getData();
        }else if("4".equals(level)) {
            List<Long> courtOrgIds = this.organizationServiceApi.getOrgIdByGradeLevel(4);
            orgIdList.addAll(courtOrgIds);
        }

        List<OrganizationResDTO> list = new ArrayList<OrganizationResDTO>();
        // One remote call per id. Whatever data each call returns is added as-is, so a null entry
        // stays in the list.
        orgIdList.forEach((id) -> {
            OrganizationResDTO org = (OrganizationResDTO) this.organizationServiceApi
                .getOrganization(id).getData();
            list.add(org);
        });
        return APIResult.success(list);
    }

    // Loads the organizations under parentId, fetches their subordinate counts in one batch call,
    // and returns copies with subordinates defaulting to 0.
    @Override
    public List<OrganizationResponseDTO> listCourtAndSubordinate(Long parentId) {
        List<OrganizationResponseDTO> organizationResponseDTOS = new ArrayList<>();
        List<OrganizationResDTO> organizationResDTOS = organizationServiceApi.listCourtAndSubordinate(parentId,
                isExcludeTestOrg);

        // A null or empty child list returns the empty result at once, so the subordinate call is
        // made only when there are ids.
        if (CollectionUtils.isEmpty(organizationResDTOS)) {
            return organizationResponseDTOS;
        }
        List<Long> orgIds = organizationResDTOS.stream().map(OrganizationResDTO::getId).collect(Collectors.toList());
        Map<Long, Integer> subordinateMap = new HashMap<>();
        List<CourtSubordinateResDTO> courtSubordinateResDTOS = organizationServiceApi.calculateSubordinates(orgIds,
                isExcludeTestOrg);
        // Builds a map from parent id to subordinate count. Null entries are skipped, and for a
        // repeated parent id the later entry overwrites the earlier one.
        for (CourtSubordinateResDTO courtSubordinateResDTO : courtSubordinateResDTOS) {
            if (Objects.isNull(courtSubordinateResDTO)) {
                continue;
            }
            subordinateMap.put(courtSubordinateResDTO.getParentId(), courtSubordinateResDTO.getSubordinates());
        }

        organizationResDTOS.forEach((item) ->  {
            OrganizationResponseDTO organizationResponseDTO = new OrganizationResponseDTO();
            // Spring BeanUtils copies the properties whose names and types match on both classes;
            // subordinates is set separately below.
            BeanUtils.copyProperties(item, organizationResponseDTO);
            organizationResponseDTO.setSubordinates(0);
            // Organizations with no entry in the map keep the default of 0.
            if (!CollectionUtils.isEmpty(subordinateMap) && subordinateMap.containsKey(item.getId())) {
                organizationResponseDTO.setSubordinates(subordinateMap.get(item.getId()));
            }
            organizationResponseDTOS.add(organizationResponseDTO);
        });
        return organizationResponseDTOS;
    }
}
