/*
 * Adapts gateway requests to remote organization, statistics, user report and mediation APIs, then
 * turns their results into gateway response DTOs. Each remote call returns a DubboResult, and most
 * methods assert success and non-empty data before using it. The organization list methods share
 * one flow: build the remote request, fetch a page, wrap each row, collect the row IDs, run one
 * batched staff count call for those IDs, and rebuild a PageInfo from the remote paging values.
 * The four report methods share disputeStatisticsReqDTOParam and then build either a per-day
 * series over the requested date range or an area pivot table returned as a fastjson array. Apart
 * from the injected APIs, no mutable state is shared, and each series builder creates its own date
 * formatter.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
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
import com.dravivan.odr.user.api.common.enums.OrgNewTypeEnums;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserTypeEnums;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RecommendOrganizationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediateOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListNewRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RecommendOrganizationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediateOrganizationListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RecommendOrganizationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.UserReportResponseDTO;
import com.dravivan.odr.usergateway.service.OrganizationService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.time.DateUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 组织
 */
@Service
public class OrganizationServiceImpl implements OrganizationService {

    /**
     * Used only by the two per-day series builders, to log a date parse failure without rethrowing
     * it.
     */
    private static final Logger log = LoggerFactory.getLogger(OrganizationServiceImpl.class);

    /**
     * Remote source of list pages, organization details, the type list and the batched staff
     * counts used to fill in each page.
     */
    @Resource
    private OrganizationServiceApi organizationServiceApi;

    /**
     * Behind all four report methods; each one calls a different method here with the same request
     * built by disputeStatisticsReqDTOParam.
     */
    @Resource
    private StatementStatisticsApi statementStatisticsApi;

    /**
     * Called only by getUserReport.
     */
    @Resource
    private UserReportServiceApi userReportServiceApi;

    /**
     * Case count calls, made only by getOrganizationDetail for mediation organizations.
     */
    @Resource
    private MediationInfoApi mediationInfoApi;

    /**
     * Marker service area code: when a request's service area code equals it, the list methods
     * also send it as the other-street code, on top of whatever copyProperties already copied.
     */
    private static final String STREET_OHTER = "other";
    /**
     * 咨询
     */
    private static final String CONSULT = "consult";
    /**
     * 调解
     */
    private static final String MEDIATE = "mediate";

    /**
     * Key for the first column of each area-by-type row, holding the dispute type name; all other
     * keys in that row are area names.
     */
    private static final String DISPUTE_TYPE = "disputeType";

    private static final String ORG_NAME = "orgName";

    /**
     * Each report call uses its own instance of this pattern to parse the request's date strings
     * and format the per-day keys. The keys match the remote getDateTime values only when those
     * are also yyyy-MM-dd.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Copies four fields into the remote request. If the call succeeds but carries no data, the
     * method returns null rather than an empty response, so callers have to handle null.
     */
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
        // Unlike most methods here, a failure reports the remote message instead of a fixed
        // description.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                result.getMessage());
        if (result.getData() != null) {
            return new RecommendOrganizationResponseDTO(result.getData());
        }
        return null;
    }

    /**
     * Builds a filtered page of mediation organizations and fills in each row's mediator count
     * with one batched count call for the whole page.
     */
    @Override
    public PageInfo<MediateOrganizationListResponseDTO> getMediateOrganizationList(
            MediateOrganizationListRequestDTO mediateOrgListReqDTO, String currentUserId) {
        OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
        organizationListReqDTO.setOrgName(mediateOrgListReqDTO.getOrgName());
        if (mediateOrgListReqDTO.getMediateCode() != null) {
            // The remote request holds the mediate code as text, so the enum is sent by its name.
            organizationListReqDTO.setMediateCode(mediateOrgListReqDTO.getMediateCode().name());
        }
        // Dispute type codes that start with "PETITION_" are not sent as a filter, so such a
        // request lists organizations with no dispute type restriction.
        if (StringUtils.isNoneBlank(mediateOrgListReqDTO.getDisputeTypeCode())
                && !mediateOrgListReqDTO.getDisputeTypeCode().startsWith("PETITION_")) {
            organizationListReqDTO.setDisputeTypeCode(mediateOrgListReqDTO.getDisputeTypeCode());
        }
        // Only one area filter is sent. A non-blank dispute area code wins, and the service area
        // code is used only when the dispute area code is blank. For example, dispute area "X"
        // with service area "Y" sends only "X".
        if (StringUtils.isBlank(mediateOrgListReqDTO.getDisputeAreaCode())) {
            organizationListReqDTO.setServiceAreaCode(mediateOrgListReqDTO.getServiceAreaCode());
        } else {
            organizationListReqDTO.setDisputeAreaCode(mediateOrgListReqDTO.getDisputeAreaCode());
        }
        organizationListReqDTO.setExcludeOrgId(mediateOrgListReqDTO.getExcludeOrgId());
        organizationListReqDTO.setPageIndex(mediateOrgListReqDTO.getPageIndex());
        organizationListReqDTO.setPageSize(mediateOrgListReqDTO.getPageSize());
        organizationListReqDTO.setCurrentUserId(currentUserId);
        organizationListReqDTO.setOrgIds(mediateOrgListReqDTO.getOrgIds());
        organizationListReqDTO.setApplyCase(mediateOrgListReqDTO.getApplyCase());
        organizationListReqDTO.setOrderByOrgRoleType(mediateOrgListReqDTO.getOrderByOrgRoleType());
        DubboResult<PageInfo<OrganizationResDTO>> result = DubboResultBuilder.error("");
        // isSpecial decides between the special-business listing and the normal page listing. The
        // normal listing is always called with type 1.
        if (mediateOrgListReqDTO.getIsSpecial()) {
            result = organizationServiceApi.getOrganizationListBySpecialBusiness(organizationListReqDTO);
        } else {
            result = organizationServiceApi.getOrganizationListPage(organizationListReqDTO, 1);
        }
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                APIResultCodeEnums.UNEXCEPTED.desc());
        // A success with no data payload is treated as an error, not as an empty page.
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());
        PageInfo<OrganizationResDTO> pageInfo = result.getData();
        List<OrganizationResDTO> organizationResDTOs = pageInfo.getList();
        List<MediateOrganizationListResponseDTO> responseDTOs = new ArrayList<>();

        // IDs are collected in row order so that a single batched call can return counts for the
        // whole page.
        List<Long> orgIds = new ArrayList<>();
        for (OrganizationResDTO organizationResDTO : organizationResDTOs) {
            MediateOrganizationListResponseDTO responseDTO = new MediateOrganizationListResponseDTO(
                    organizationResDTO);
            orgIds.add(responseDTO.getOrgId());
            responseDTOs.add(responseDTO);
        }
        //填充人员人数
        ServicePersonNumberResDTO servicePersonNumberResDTO = getServicePersonNumber(orgIds);
        // When the count call returns no data, every row keeps its mediator count unset. An
        // organization missing from the count map gets null.
        if (servicePersonNumberResDTO != null) {
            for (MediateOrganizationListResponseDTO responseDTO : responseDTOs) {
                responseDTO.setMediatorNumber(
                        servicePersonNumberResDTO.getMediatorNumbers().get(responseDTO.getOrgId()));
            }
        }
        // Paging values come from the remote page, so the total reflects the remote query and not
        // the size of this list.
        return new PageInfo<MediateOrganizationListResponseDTO>(responseDTOs,
                pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * Generic organization page where the caller chooses the type passed to the remote page API.
     * The request is bean-copied first, and then specific fields are overwritten.
     */
    @Override
    public PageInfo<OrganizationDTO> getOrganizationList(
            OrganizationListRequestDTO organizationListRequestDTO, String currentUserId, Integer type) {
        OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
        // copyProperties copies same-named, assignable properties. mediateCode is then set from
        // the enum's name, because the gateway field is an enum and the remote field takes text.
        BeanUtils.copyProperties(organizationListRequestDTO, organizationListReqDTO);
        organizationListReqDTO.setCurrentUserId(currentUserId);
        if (organizationListRequestDTO.getMediateCode() != null) {
            organizationListReqDTO.setMediateCode(organizationListRequestDTO.getMediateCode().name());
        }
        if (STREET_OHTER.equals(organizationListRequestDTO.getServiceAreaCode())) {
            organizationListReqDTO.setOtherStreetCode(organizationListRequestDTO.getServiceAreaCode());
        }
        // The caller's current organization is left out of the results.
        organizationListReqDTO.setExcludeOrgId(organizationListRequestDTO.getCurrentOrgId());
        // isNotTest is overwritten only when the request supplies a value.
        if (organizationListRequestDTO.getIsNotTestOrg() != null) {
            organizationListReqDTO.setIsNotTest(organizationListRequestDTO.getIsNotTestOrg());
        }
        DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi
                .getOrganizationListPage(organizationListReqDTO,type);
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
            // The contact name is blanked on every row before the page leaves the gateway.
            responseDTO.setContactName(null);
            // For mediation listings, each row triggers a full getOrganizationDetail, which makes
            // several remote calls of its own. A page of 10 rows means 10 detail lookups, and a
            // failing lookup fails the whole page through that method's assertions.
            if (OrgNewTypeEnums.MEDIATION.name().equals(organizationListRequestDTO.getOrgNewTypeCode())) {
                OrganizationDTO caseNum = getOrganizationDetail(responseDTO.getOrgId());
                responseDTO.setEndMediationNumber(caseNum.getEndMediationNumber());
                responseDTO.setNotEndMediationNumber(caseNum.getNotEndMediationNumber());
            } else if (OrgNewTypeEnums.ARBITRATION.name().equals(organizationListRequestDTO.getOrgNewTypeCode())) {
                // Arbitration case counts are fixed at zero on this path.
                responseDTO.setEndArbitrateNumber(0);
                responseDTO.setNotEndArbitrateNumber(0);
            }
            orgIds.add(responseDTO.getOrgId());
            responseDTOs.add(responseDTO);
        }
        // Mediator, counselor and judge counts come from one batched call. The arbitrator count is
        // set to zero on every row, but only when that call returned data.
        ServicePersonNumberResDTO servicePersonNumberResDTO = getServicePersonNumber(orgIds);
        if (servicePersonNumberResDTO != null) {
            for (OrganizationDTO responseDTO : responseDTOs) {
                responseDTO.setMediatorNumber(
                        servicePersonNumberResDTO.getMediatorNumbers().get(responseDTO.getOrgId()));
                responseDTO.setCounselorNumber(
                        servicePersonNumberResDTO.getCounselorNumbers().get(responseDTO.getOrgId()));
                responseDTO.setJudgeNumber(servicePersonNumberResDTO.getJudgeNumbers().get(responseDTO.getOrgId()));
                responseDTO.setArbitratorNumber(0);
            }
        }
        return new PageInfo<OrganizationDTO>(responseDTOs, pageInfo.getTotalRows(),
                pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    @Override
    public PageInfo<OrganizationDTO> getOrganizationListNew(
            OrganizationListNewRequestDTO organizationListRequestDTO) {
        // Only name, page index, page size and type code are forwarded. No user, area, mediate
        // code or exclusion filter is sent on this path.
        OrganizationListReqDTO fasong = new OrganizationListReqDTO();
        fasong.setOrgName(organizationListRequestDTO.getOrgName());
        fasong.setPageIndex(organizationListRequestDTO.getPageIndex());
        fasong.setPageSize(organizationListRequestDTO.getPageSize());
        fasong.setOrgTypeCode(organizationListRequestDTO.getOrgTypeCode());
        DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi
                .getOrganizationListPageNew(fasong);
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
        ServicePersonNumberResDTO servicePersonNumberResDTO = getServicePersonNumber(orgIds);
        if (servicePersonNumberResDTO != null) {
            for (OrganizationDTO responseDTO : responseDTOs) {
                // A missing mediator count becomes 0. Counselor and judge counts stay null when
                // the organization is missing from those maps.
                responseDTO
                        .setMediatorNumber(
                                servicePersonNumberResDTO.getMediatorNumbers().get(responseDTO.getOrgId()) == null ? 0
                                        : servicePersonNumberResDTO.getMediatorNumbers().get(responseDTO.getOrgId()));

                responseDTO.setCounselorNumber(
                        servicePersonNumberResDTO.getCounselorNumbers().get(responseDTO.getOrgId()));
                responseDTO.setJudgeNumber(servicePersonNumberResDTO.getJudgeNumbers().get(responseDTO.getOrgId()));
            }
        }
        return new PageInfo<OrganizationDTO>(responseDTOs, pageInfo.getTotalRows(),
                pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * Public listing variant. It always uses page type 1, marks the request as public and passes
     * the current locale as the language. Both contact name and contact phone are cleared on each
     * row.
     */
    @Override
    public PageInfo<OrganizationDTO> getOrganizationListByType(
            OrganizationListRequestDTO organizationListRequestDTO) {
        OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
        BeanUtils.copyProperties(organizationListRequestDTO, organizationListReqDTO);

        if (organizationListRequestDTO.getMediateCode() != null) {
            organizationListReqDTO.setMediateCode(organizationListRequestDTO.getMediateCode().name());
        }
        if (STREET_OHTER.equals(organizationListRequestDTO.getServiceAreaCode())) {
            organizationListReqDTO.setOtherStreetCode(organizationListRequestDTO.getServiceAreaCode());
        }
        organizationListReqDTO.setExcludeOrgId(organizationListRequestDTO.getCurrentOrgId());
        if (organizationListRequestDTO.getIsNotTestOrg() != null) {
            organizationListReqDTO.setIsNotTest(organizationListRequestDTO.getIsNotTestOrg());
        }

        Integer type = 1;
        // Locale.toString gives language and country joined by an underscore, for example "zh_CN",
        // and that text is sent as is.
        String lang = LocaleContextHolder.getLocale().toString();
        organizationListReqDTO.setLang(lang);
        organizationListReqDTO.setIsPublic(true);
        DubboResult<PageInfo<OrganizationResDTO>> result = organizationServiceApi
                .getOrganizationListPage(organizationListReqDTO,type);
        // Failure messages here come from UserGatewayMessages rather than from the enum
        // descriptions.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                UserGatewayMessages.unknownAnomaly());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                UserGatewayMessages.resultIsNUll());
        PageInfo<OrganizationResDTO> pageInfo = result.getData();
        List<OrganizationResDTO> organizationResDTOs = pageInfo.getList();
        List<OrganizationDTO> responseDTOs = new ArrayList<>();

        List<Long> orgIds = new ArrayList<>();
        for (OrganizationResDTO organizationResDTO : organizationResDTOs) {
            OrganizationDTO responseDTO = new OrganizationDTO(organizationResDTO);
            responseDTO.setContactName(null);
            responseDTO.setContactPhone(null);
            if (OrgNewTypeEnums.MEDIATION.name().equals(organizationListRequestDTO.getOrgNewTypeCode())) {
                OrganizationDTO caseNum = getOrganizationDetail(responseDTO.getOrgId());
                responseDTO.setEndMediationNumber(caseNum.getEndMediationNumber());
                responseDTO.setNotEndMediationNumber(caseNum.getNotEndMediationNumber());
            } else if (OrgNewTypeEnums.ARBITRATION.name().equals(organizationListRequestDTO.getOrgNewTypeCode())) {
                responseDTO.setEndArbitrateNumber(0);
                responseDTO.setNotEndArbitrateNumber(0);
            }
            orgIds.add(responseDTO.getOrgId());
            responseDTOs.add(responseDTO);
        }
        //设置调解员人数
        if (OrgNewTypeEnums.MEDIATION.name().equals(organizationListRequestDTO.getOrgNewTypeCode())) {
            ServicePersonNumberResDTO serviceMediatorNumberResDTO = getMediatorNumberByOrgId(
                    orgIds, UserTypeEnums.MEDIATOR.name());
            if (serviceMediatorNumberResDTO != null) {
                for (OrganizationDTO responseDTO : responseDTOs) {
                    responseDTO.setMediatorNumber(
                            serviceMediatorNumberResDTO.getMediatorNumbers().get(responseDTO.getOrgId()));
                }
            }
            //设置仲裁员人数
        } else if (OrgNewTypeEnums.ARBITRATION.name().equals(organizationListRequestDTO.getOrgNewTypeCode())) {
            ServicePersonNumberResDTO servicetArbitratorNumberResDTO = getMediatorNumberByOrgId(orgIds,
                    UserTypeEnums.ARBITRATOR.name());
            if (servicetArbitratorNumberResDTO != null) {
                for (OrganizationDTO responseDTO : responseDTOs) {
                    // The arbitrator figure is read from getMediatorNumbers, because
                    // getMediatorNumberByOrgId returns its counts in that one map for whatever
                    // user type it was asked about.
                    responseDTO.setArbitratorNumber(
                            servicetArbitratorNumberResDTO.getMediatorNumbers().get(responseDTO.getOrgId()));
                }
            }
        }
        return new PageInfo<OrganizationDTO>(responseDTOs, pageInfo.getTotalRows(),
                pageInfo.getPageIndex(), pageInfo.getPageSize());
    }

    /**
     * Flattens the remote type list into DTOs that carry only the type name, code and number,
     * keeping the remote order.
     */
    @Override
    public ArrayList<OrganizationDTO> getOrganizationTypeList() {
        DubboResult<ArrayList<OrganizationResDTO>> result = organizationServiceApi
                .getOrganizationTypeList();
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());

        ArrayList<OrganizationDTO> datalist = new ArrayList<OrganizationDTO>();
        result.getData().forEach(e -> {
            OrganizationDTO temp = new OrganizationDTO();
            temp.setOrgTypeName(e.getTypeName());
            temp.setOrgTypeCode(e.getTypeCode());
            temp.setOrgTypeNum(e.getTypeCodeNum());
            datalist.add(temp);
        });
        return datalist;
    }

    /**
     * Loads one organization, then adds staff and case figures based on its own kind, mediation or
     * arbitration. Other kinds get neither. Contact fields are cleared on every path before
     * returning.
     */
    @Override
    public OrganizationDTO getOrganizationDetail(Long orgId) {
        DubboResult<OrganizationResDTO> result = organizationServiceApi.getOrganizationDetail(orgId);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                UserGatewayMessages.unknownAnomaly());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                UserGatewayMessages.resultIsNUll());
        OrganizationResDTO organizationResDTO = result.getData();
        OrganizationDTO organizationDTO = new OrganizationDTO(organizationResDTO);


        //设置案件查看数量
        List<Long> orgIds = new ArrayList<Long>();
        // A one-element list lets the batched count API serve a single organization.
        orgIds.add(orgId);
        if (OrgNewTypeEnums.MEDIATION.name().equals(organizationDTO.getOrgNewTypeCode())) {
            //查询调解员数量
            ServicePersonNumberResDTO servicePersonNumberResDTO = getMediatorNumberByOrgId(orgIds,
                    UserTypeEnums.MEDIATOR.name());
            if (servicePersonNumberResDTO != null) {
                organizationDTO.setMediatorNumber(
                        servicePersonNumberResDTO.getMediatorNumbers().get(orgId));
            }
            //设置查看数量
            MediationStatusCountReqDTO countReqDTO = new MediationStatusCountReqDTO();
            countReqDTO.setId(orgId);
            countReqDTO.setType(RoleTypeEnum.ORG_MANAGE.name());
            List<CaseProgressEnum> caseProgress = new ArrayList<CaseProgressEnum>();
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
                    UserGatewayMessages.unknownAnomaly());
            AssertUtils.assertTrue(countResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                    UserGatewayMessages.resultIsNUll());
            // Each returned row has a progress name and a count. SUCCESS, FAIL and RETRACT rows
            // add to the ended total, WAIT and START rows add to the other running total, and
            // APPLY rows add to neither. For example, SUCCESS 3, FAIL 1, RETRACT 2 and APPLY 4
            // give an ended total of 6.
            Integer endMediationNumber = 0;
            Integer notEndMediationNumber = 0;
            for (MediationStatusCountResDTO resDTO : countResult.getData()) {
                if (CaseProgressEnum.WAIT.name().equals(resDTO.getCaseProgress())
                        || CaseProgressEnum.START.name().equals(resDTO.getCaseProgress())) {
                    notEndMediationNumber += resDTO.getMediationCount();
                } else if (CaseProgressEnum.SUCCESS.name().equals(resDTO.getCaseProgress())
                        || CaseProgressEnum.FAIL.name().equals(resDTO.getCaseProgress())
                        || CaseProgressEnum.RETRACT.name().equals(resDTO.getCaseProgress())) {
                    endMediationNumber += resDTO.getMediationCount();
                }
            }
            organizationDTO.setEndMediationNumber(endMediationNumber);
            // The not-ended figure stored on the DTO comes from countMediationByOrgId with false,
            // not from the loop above.
            DubboResult<Integer> notEndDubboResult = mediationInfoApi.countMediationByOrgId(orgId, false);
            organizationDTO.setNotEndMediationNumber(notEndDubboResult.getData());
            //设置仲裁员数量和仲裁的结案和未结案
        } else if (OrgNewTypeEnums.ARBITRATION.name().equals(organizationDTO.getOrgNewTypeCode())) {
            // The ARBITRATOR user type is counted here, and both arbitration case counts are fixed
            // at zero.
            ServicePersonNumberResDTO servicePersonNumberResDTO = getMediatorNumberByOrgId(orgIds,
                    UserTypeEnums.ARBITRATOR.name());
            if (servicePersonNumberResDTO != null) {
                organizationDTO.setArbitratorNumber(
                        servicePersonNumberResDTO.getMediatorNumbers().get(orgId));
            }
            organizationDTO.setNotEndArbitrateNumber(0);
            organizationDTO.setEndArbitrateNumber(0);
        }
        // Runs on every path, so detail responses from this method never include contact name or
        // phone.
        organizationDTO.setContactName(null);
        organizationDTO.setContactPhone(null);
        return organizationDTO;
    }

    /**
     * Batched count of users of the given type per organization. A failed call is asserted with
     * UNEXCEPTED, and a success with no data gives null, which each caller checks before reading
     * the map.
     */
    private ServicePersonNumberResDTO getMediatorNumberByOrgId(List<Long> orgIds, String name) {
        DubboResult<ServicePersonNumberResDTO> servicePersonNumberResult = organizationServiceApi
                .getMediatorNumberByOrgId(orgIds, name);
        AssertUtils.assertTrue(servicePersonNumberResult.isSuccess(),
                APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.unknownAnomaly());
        if (servicePersonNumberResult.isSuccess()) {
            if (servicePersonNumberResult.getData() != null) {
                return servicePersonNumberResult.getData();
            }
        }
        return null;
    }

    /**
     * Batched mediator, counselor and judge count maps keyed by organization ID. It returns null
     * when the call succeeds with no data, and the three list methods that use it check for that.
     */
    public ServicePersonNumberResDTO getServicePersonNumber(List<Long> orgIds) {
        DubboResult<ServicePersonNumberResDTO> servicePersonNumberResult = organizationServiceApi
                .getServicePersonNumber(orgIds);
        AssertUtils.assertTrue(servicePersonNumberResult.isSuccess(),
                APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        if (servicePersonNumberResult.isSuccess()) {
            if (servicePersonNumberResult.getData() != null) {
                return servicePersonNumberResult.getData();
            }
        }
        return null;
    }

    /**
     * 用户个人统计
     *
     * @param userReportRequestDTO 参数
     * @param userId               用户ID
     * @return 个人统计结果
     */
    @Override
    public UserReportResponseDTO getUserReport(UserReportRequestDTO userReportRequestDTO,
                                               Long userId) {
        UserReportReqDTO userReportReqDTO = new UserReportReqDTO();
        userReportReqDTO.setUserId(userId);
        userReportReqDTO.setStartDate(userReportRequestDTO.getStartDate());
        userReportReqDTO.setEndDate(userReportRequestDTO.getEndDate());
        userReportReqDTO.setAreaCode(userReportRequestDTO.getAreaCode());
        // Area code and date range are passed through unchanged, and the boolean argument is fixed
        // to true for every call made here.
        DubboResult<UserReportResDTO> result = userReportServiceApi.getUserReport(userReportReqDTO,true);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
                result.getMessage());
        AssertUtils.assertTrue(result.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());
        // Both the failed-call case and the empty-data case are asserted before the data is
        // wrapped.
        return new UserReportResponseDTO(result.getData());
    }

    @Override
    public Integer getOrgNums() {
        // The remote data is passed through directly, and the result's success flag is not
        // consulted.
        DubboResult<Integer> result = organizationServiceApi.getOrgNums();
        return result.getData();
    }

    /**
     * Pivot table with one row per organization. The first column is the orgName key, followed by
     * one column per dispute area name in list order. The column named like the overall area acts
     * as a summary and ends with its own value plus the sum of the other area columns.
     */
    private JSONArray getAreaMediateCaseStatistics(DisputeStatisticsResDTO disputeStatisticsResDTO) {
        //结果集
        List<Map<String, Object>> areaList = new ArrayList<>();
        //调解中心数量遍历
        for (StatisticsOrgAreaResDTO orgAreaResDTO : disputeStatisticsResDTO.getOrgAreaStatisticsList()) {
            Map<String, Object> areaMap = new LinkedHashMap<>();
            areaMap.put("orgName", orgAreaResDTO.getOrgName());
            //合计
            int totalNumber = 0;
            //获取地区名称判断对应地区的调解中心下的案件数量
            for (DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
                //判断是否是中心所在地区域
                if (orgAreaResDTO.getOrgAreaCode().equals(disputeAreaDTO.getAreaCode())) {
                    areaMap.put(disputeAreaDTO.getAreaName(), orgAreaResDTO.getNum());
                } else {
                    areaMap.put(disputeAreaDTO.getAreaName(), 0);
                }
                //计算合计的和，排除合计本身
                if (!disputeAreaDTO.getAreaName().equals(disputeStatisticsResDTO.getAreaName())) {
                    totalNumber += (int) areaMap.get(disputeAreaDTO.getAreaName());
                }
            }
            // Example: areas City, A and B in that order, where City is the overall area name. An
            // organization in A with num 5 gives City 0, A 5, B 0 and a total of 5, so City
            // becomes 0 + 5 = 5. An organization located in City with num 4 ends with City 4.
            areaMap.put(disputeStatisticsResDTO.getAreaName(),
                    (int) areaMap.get(disputeStatisticsResDTO.getAreaName()) + totalNumber);
            areaList.add(areaMap);
        }
        // JSONArray.toJSON turns the list of LinkedHashMaps into an array of JSON objects, and the
        // key order follows insertion order.
        return (JSONArray) JSONArray.toJSON(areaList);
    }

    /**
     * Pivot table of dispute types by area, built in two passes. The first pass gathers counts
     * keyed by resolved area name. The second pass reorders the columns to match the area list,
     * fills gaps with 0 and adds the summary total.
     */
    private JSONArray getAreaDisputeTypeStatistics(DisputeStatisticsResDTO disputeStatisticsResDTO) {
        //结果集
        List<Map<String, Object>> areaList = new ArrayList<>();
        //纠纷类型数量遍历
        for (DictionaryInfoResDTO dictionaryInfoResDTO : disputeStatisticsResDTO.getDisputeTypeList()) {
            Map<String, Object> areaMap = new LinkedHashMap<>();
            areaMap.put(DISPUTE_TYPE, dictionaryInfoResDTO.getName());
            // For each type, every type-area row is scanned. A row with a matching type writes its
            // count under its area name. A row with a different type only reserves 0 through
            // putIfAbsent, so a real count already written for that area is not replaced.
            for (StatisticsDisputeTypeAreaResDTO areaResDTO : disputeStatisticsResDTO
                    .getDisputeTypeAreaStatisticsList()) {
                //获取地区名称
                String areaName = getDisputeAreaNameByCode(disputeStatisticsResDTO.getDisputeAreaList(),
                        areaResDTO.getOrgAreaCode());
                //判断纠纷类型是否一致
                if (dictionaryInfoResDTO.getName().equals(areaResDTO.getDisputeTypeName())) {
                    areaMap.put(areaName, areaResDTO.getNum());
                } else {
                    // Example for type Debt: rows (A, Debt, 3) and then (A, Labour, 2). The first
                    // row puts A=3, and the second row's putIfAbsent leaves A at 3.
                    areaMap.putIfAbsent(areaName, 0);
                }
            }
            areaList.add(areaMap);
        }
        //进行数据填充
        List<Map<String, Object>> addAreaList = new ArrayList<>();
        for (Map<String, Object> map : areaList) {
            Map<String, Object> areaMap = new LinkedHashMap<>();
            areaMap.put(DISPUTE_TYPE, map.get(DISPUTE_TYPE));
            //合计
            int totalNumber = 0;
            for (DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
                //存在数量则进行填充，不存在则进行数据补差，0
                if (map.get(disputeAreaDTO.getAreaName()) == null) {
                    areaMap.put(disputeAreaDTO.getAreaName(), 0);
                } else {
                    areaMap.put(disputeAreaDTO.getAreaName(), map.get(disputeAreaDTO.getAreaName()));
                }
                //计算合计的和，排除合计本身
                if (!disputeAreaDTO.getAreaName().equals(disputeStatisticsResDTO.getAreaName())) {
                    totalNumber += (int) areaMap.get(disputeAreaDTO.getAreaName());
                }
            }
            // Same summary rule as the organization table: the overall area's column gets its own
            // value plus the sum of all other area columns.
            areaMap.put(disputeStatisticsResDTO.getAreaName(),
                    (int) areaMap.get(disputeStatisticsResDTO.getAreaName()) + totalNumber);
            addAreaList.add(areaMap);
        }
        return (JSONArray) JSONArray.toJSON(addAreaList);
    }

    /**
     * Linear search where the first area with an equal code wins. areaCode must be non-null,
     * because equals is called on it.
     */
    private String getDisputeAreaNameByCode(List<DisputeAreaDTO> disputeAreaList, String areaCode) {
        for (DisputeAreaDTO disputeAreaDTO : disputeAreaList) {
            if (areaCode.equals(disputeAreaDTO.getAreaCode())) {
                return disputeAreaDTO.getAreaName();
            }
        }
        return "";
    }

    /**
     * Report with three totals and a per-day case count series over the requested range. The
     * business type series is explicitly cleared.
     */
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

        // allNum becomes the dispute total, the dispute count becomes the consult total and the
        // law case count becomes the mediate total.
        resDTO.setAreaName(disputeStatisticsResDTO.getAreaName());
        resDTO.setDisputeTotalNumber(disputeStatisticsResDTO.getAllNum());
        resDTO.setConsultTotalNumber(disputeStatisticsResDTO.getDisputeCount());
        resDTO.setMediateTotalNumber(disputeStatisticsResDTO.getLawCaseCount());
        //按日期统计案件数量
        resDTO = getDisputeTypeStatistics(resDTO, disputeStatisticsResDTO,
                disputeReportRequestDTO.getStartDate(), disputeReportRequestDTO.getEndDate());
        // Clearing the business type series leaves only the per-day case counts in this report.
        resDTO.setBusinessTypeStatistics(null);
        return resDTO;
    }

    /**
     * Uses the list-style statistics call and returns only the per-day mediate and consult split.
     * No totals are set on this response.
     */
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

        //业务类型统计处理
        resDTO = getBusinessTypeStatistics(resDTO, disputeStatisticsResDTO,
                disputeReportRequestDTO.getStartDate(), disputeReportRequestDTO.getEndDate());

        return resDTO;
    }

    /**
     * Returns only the area-by-dispute-type table.
     */
    @Override
    public DisputeReportResponseDTO areaDisputeTypeStatistics(
            DisputeReportRequestDTO disputeReportRequestDTO,
            Long userId) {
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
        //各地区纠纷类型统计
        resDTO.setAreaDisputeTypeStatistics(getAreaDisputeTypeStatistics(disputeStatisticsResDTO));
        return resDTO;
    }

    /**
     * Returns only the organization-by-area table.
     */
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
        //调解中心各地区案件数量统计
        resDTO.setAreaMediateCaseStatistics(getAreaMediateCaseStatistics(disputeStatisticsResDTO));
        return resDTO;
    }

    /**
     * Shared by all four report methods. Only the dispute area code and the start and end date
     * strings are forwarded, and the dates stay as text.
     */
    private DisputeStatisticsReqDTO disputeStatisticsReqDTOParam(
            DisputeReportRequestDTO disputeReportRequestDTO) {
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = new DisputeStatisticsReqDTO();
        disputeStatisticsReqDTO.setAreaCode(disputeReportRequestDTO.getDisputeAreaCode());
        disputeStatisticsReqDTO.setStartDate(disputeReportRequestDTO.getStartDate());
        disputeStatisticsReqDTO.setEndDate(disputeReportRequestDTO.getEndDate());

        return disputeStatisticsReqDTO;
    }

    /**
     * Makes one entry per calendar day from start to end inclusive. Each entry is a single-key map
     * from the date string to a map holding mediate and consult counts. Law case rows fill
     * mediate, dispute rows fill consult, and days with no row stay at 0.
     */
    private DisputeReportResponseDTO getBusinessTypeStatistics(
            DisputeReportResponseDTO disputeReportResponseDTO,
            DisputeStatisticsResDTO disputeStatisticsResDTO, String startDateString,
            String endDateString) {
        List<Map<String, Object>> businessTypeStatistics = new ArrayList<Map<String, Object>>();
        List<StatisticsCountDateResDTO> lawCaseStatisticsList = disputeStatisticsResDTO
                .getLawCaseStatisticsList();
        List<StatisticsCountDateResDTO> disputeStatisticsList = disputeStatisticsResDTO
                .getDisputeStatisticsList();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date startDate = sdf.parse(startDateString);
            Date endDate = sdf.parse(endDateString);
            // Whole days between the two parsed dates, truncated by integer division. Dates three
            // days apart give day = 3, so the loop makes four entries with both ends included. An
            // end date before the start gives a negative day and no entries.
            int day = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24)); //相隔天数
            for (int i = 0; i <= day; i++) {
                // DateUtils.addDays returns a new Date, so startDate stays fixed and each step
                // adds i days to the same base.
                String currentDateString = sdf.format(DateUtils.addDays(startDate, i));

                // HashMap does not guarantee an order, so the mediate and consult keys may appear
                // in either order.
                Map<String, Integer> businessTypeMap = new HashMap<String, Integer>();
                businessTypeMap.put(MEDIATE, 0);
                businessTypeMap.put(CONSULT, 0);

                if (!CollectionUtils.isEmpty(lawCaseStatisticsList)) {
                    for (StatisticsCountDateResDTO lawCaseStatisticsListObj : lawCaseStatisticsList) {

                        // Matching is by exact string, and the break keeps only the first row for
                        // a date. A later row with the same date is ignored.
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
                Map<String, Object> businessTypeStatisticsMap = new LinkedHashMap<String, Object>();
                businessTypeStatisticsMap.put(currentDateString, businessTypeMap);
                businessTypeStatistics.add(businessTypeStatisticsMap);
            }

        } catch (ParseException e) {
            log.error("OrganizationServiceImpl----->getBusinessTypeStatistics执行异常");
        }
        disputeReportResponseDTO.setBusinessTypeStatistics(businessTypeStatistics);
        return disputeReportResponseDTO;
    }

    /**
     * Same day-by-day walk as the business type series, but only law case counts are used. Each
     * entry maps a date string directly to one number.
     */
    private DisputeReportResponseDTO getDisputeTypeStatistics(
            DisputeReportResponseDTO disputeReportResponseDTO,
            DisputeStatisticsResDTO disputeStatisticsResDTO, String startDateString,
            String endDateString) {
        List<Map<String, Object>> businessTypeStatistics = new ArrayList<Map<String, Object>>();

        List<StatisticsCountDateResDTO> lawCaseStatisticsList = disputeStatisticsResDTO
                .getLawCaseStatisticsList();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date startDate = sdf.parse(startDateString);
            Date endDate = sdf.parse(endDateString);
            int day = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24)); //相隔天数
            for (int i = 0; i <= day; i++) {
                String currentDateString = sdf.format(DateUtils.addDays(startDate, i));
                Map<String, Object> businessTypeStatisticsMap = new LinkedHashMap<String, Object>();

                // Seeding each day with 0 means a day with no row appears as zero instead of being
                // left out.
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
            // A parse failure is logged in the same way, and the empty list is still set on the
            // response.
            log.error("OrganizationServiceImpl----->getDisputeTypeStatistics执行异常");
        }
        // The series is stored as the response's dispute count statistics.
        disputeReportResponseDTO.setDisputeCountStatistics(businessTypeStatistics);
        return disputeReportResponseDTO;
    }

    @Override
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoList(
            SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO) {
        // Passes the remote request object through and returns the remote data without checking
        // the success flag.
        DubboResult<ArrayList<OrgInfoSingleResDTO>> result = organizationServiceApi
                .getOrgSingleInfoList(selOrgInfoSingleReqDTO);
        return result.getData();
    }

    @Override
    public ArrayList<OrgInfoSingleResDTO> getOrgSingleInfoByUserId(String userId) {
        // Same pass-through as the list lookup, keyed by the user ID string.
        DubboResult<ArrayList<OrgInfoSingleResDTO>> result = organizationServiceApi
                .getOrgSingleInfoByUserId(userId);
        return result.getData();
    }
}
