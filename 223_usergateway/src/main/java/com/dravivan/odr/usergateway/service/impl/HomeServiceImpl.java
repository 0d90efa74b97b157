/*
 * Serves home-page figures and recommended mediators by calling remote user, organization and
 * mediation services, unwrapping each DubboResult and reshaping the data for the gateway.
 * getHomeDataCount and getHomeCount read the same organization count record: the first wraps it
 * whole, and the second splits it into eight labelled rows. getPCMediationResources computes four
 * totals and keeps them in Redis for two hours, so calls within that window make no remote
 * queries. getRecommendMediator fills in each recommended mediator with a detail lookup and an
 * organization lookup.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.dto.responsedto.RecommendMediatorRespTDO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecommendMediatorInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeResourceResponseDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.HomeService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class HomeServiceImpl implements HomeService {

    @Resource
    private DictionaryService dictionaryService;
    @Resource
    private RedisService redisService;
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private UserServiceApi userServiceApi;
    @Autowired
    private MediationInfoApi mediationInfoApi;

    @Autowired
    UserServiceSecondApi userServiceSecondApi;

    /**
     * The failure check runs before the empty check, so a failed remote call raises UNEXCEPTED and
     * is never reported as RESULT_EMPTY; only a successful call with no data raises RESULT_EMPTY.
     */
    @Override
    public HomeDataCountResponseDTO getHomeDataCount() {
        DubboResult<HomeDataCountResDTO> dubboResult = organizationServiceApi.getHomeDataCount();
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());

        return new HomeDataCountResponseDTO(dubboResult.getData());
    }

    /**
     * 方法作用：获取模块的资源统计数量
     *
     * @return 资源列表
     */
    @Override
    public List<HomeDataResponseDTO> getHomeCount() {
        AppNameContextHolder.getAppName();
        List<HomeDataResponseDTO> list = Lists.newArrayList();
        DubboResult<HomeDataCountResDTO> dubboResult = organizationServiceApi.getHomeDataCount();

        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        HomeDataCountResDTO data = dubboResult.getData();

        // Builds one row per resource category in a fixed order, each pairing a fixed label with
        // one count field of the record, so the list always holds eight rows; for example, the
        // last row takes getCourtNumber.
        HomeDataResponseDTO people = new HomeDataResponseDTO();
        people.setResourceName("人民调解");
        people.setResourceNumber(data.getPeopleMediationOrgNumber());
        list.add(people);

        HomeDataResponseDTO lawyer = new HomeDataResponseDTO();
        lawyer.setResourceName("律师调解");
        lawyer.setResourceNumber(data.getLawyerNumber());
        list.add(lawyer);

        HomeDataResponseDTO administration = new HomeDataResponseDTO();
        administration.setResourceName("行政调解");
        administration.setResourceNumber(data.getAdministrationMediationOrgNumber());
        list.add(administration);

        HomeDataResponseDTO administrativeReconsideration = new HomeDataResponseDTO();
        administrativeReconsideration.setResourceName("行政复议");
        administrativeReconsideration.setResourceNumber(data.getAdministrativeReconsiderationNumber());
        list.add(administrativeReconsideration);

        HomeDataResponseDTO administrativeAdjudication = new HomeDataResponseDTO();
        administrativeAdjudication.setResourceName("行政裁决");
        administrativeAdjudication.setResourceNumber(data.getAdministrativeAdjudicationNumber());
        list.add(administrativeAdjudication);

        HomeDataResponseDTO notarization = new HomeDataResponseDTO();
        notarization.setResourceName("公证");
        notarization.setResourceNumber(data.getNotarizationNumber());
        list.add(notarization);

        HomeDataResponseDTO arbitration = new HomeDataResponseDTO();
        arbitration.setResourceName("仲裁");
        arbitration.setResourceNumber(data.getArbitrationNumber());
        list.add(arbitration);

        HomeDataResponseDTO judicial = new HomeDataResponseDTO();
        judicial.setResourceName("法院调解");
        judicial.setResourceNumber(data.getCourtNumber());
        list.add(judicial);

        return list;
    }

    /**
     * Reads today's date in the JVM default time zone and returns a failed ILLEGAL_PARAMETER
     * result only within one fixed run of days of a single month and year; every other day returns
     * success.
     */
    @Override
    public APIResult getSystemOpenState() {
        Calendar cale = Calendar.getInstance();
        int year = cale.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get the usual month number used in the
        // comparison below.
        int month = cale.get(Calendar.MONTH) + 1;
        int day = cale.get(Calendar.DAY_OF_MONTH);
        if (year == 2019 && month == 10 && day < 8) {
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, "国庆期间系统禁用");
        }
        return APIResult.success();
    }

    @Override
    public HomeResourceResponseDTO getPCMediationResources() {
        ServicePersonListReqDTO dto = new ServicePersonListReqDTO();
        // A cached result is returned as is and skips every remote call below; the entry is only
        // rebuilt after it expires.
        HomeResourceResponseDTO result = (HomeResourceResponseDTO) redisService.get(RedisKeyEnums.PC_MEDIATION_RESOURCES);
        if (result != null) {
            return result;
        }
        dto.setPageIndex(1);
        // Only total row counts are used, so one page of Integer.MAX_VALUE rows is requested and
        // the count is taken from getTotalRows, not from the size of the returned list.
        dto.setPageSize(Integer.MAX_VALUE);
        dto.setRoleType("MEDIATOR");
        dto.setMediateCode("JUDICIAL_MEDIATION");
        DubboResult<PageInfo<ServicePersonListResDTO>> r = this.userServiceApi.getServicePersonListPage(dto);
        PageInfo<ServicePersonListResDTO> data = r.getData();
        int mediator = data.getTotalRows();
        OrganizationListReqDTO orgDto = new OrganizationListReqDTO();
        orgDto.setPageIndex(1);
        orgDto.setPageSize(Integer.MAX_VALUE);
        orgDto.setOrgTypeCode("TEYAO_MEDIATE_ORG");
        DubboResult<PageInfo<OrganizationResDTO>> list = this.organizationServiceApi.getOrganizationListPage(orgDto);
        PageInfo<OrganizationResDTO> listData = list.getData();
        int mediationOrgan = listData.getTotalRows();

        // One request object serves both dictionary searches, so the first search must finish
        // before its parent code is changed for the second.
        DictionaryRequestDTO dictionaryRequestDTO = new DictionaryRequestDTO();
        dictionaryRequestDTO.setParentCode("MEDIATION_TYPE");
        List<DictionaryResponseDTO> mediationTypeList = this.dictionaryService.searchDictionaryInfo(dictionaryRequestDTO);
        dictionaryRequestDTO.setParentCode("PEOPLE_MEDIATION");
        List<DictionaryResponseDTO> organTypeList = this.dictionaryService.searchDictionaryInfo(dictionaryRequestDTO);
        // Argument order is mediator count, organization count, PEOPLE_MEDIATION entry count,
        // MEDIATION_TYPE entry count; for example, 40 mediators, 6 organizations, 3 and 5
        // dictionary entries give (40, 6, 3, 5).
        result = new HomeResourceResponseDTO(mediator, mediationOrgan, organTypeList.size(), mediationTypeList.size());
        // Kept for two hours, so the counts shown can lag changes in the remote services by up to
        // that long.
        this.redisService.set(RedisKeyEnums.PC_MEDIATION_RESOURCES, result, 2L, TimeUnit.HOURS);
        return result;
    }

    /**
     * Updates the recommendation list in place and returns that same list. For each entry it
     * fetches detail by mediator id. When detail exists, it copies five display fields and then
     * looks up the organization name. An entry with no detail keeps its original fields and gets
     * no organization name. A list of n entries costs up to 2n remote calls after the first.
     */
    @Override
    public List<RecommendMediatorRespTDO> getRecommendMediator() {
        DubboResult<ArrayList<RecommendMediatorRespTDO>> data = mediationInfoApi.getRecommendMediator();
        ArrayList<RecommendMediatorRespTDO> dataData = data.getData();
        for (int i = 0; i < dataData.size(); i++) {
            String id = dataData.get(i).getMediatorId();
            DubboResult<RecommendMediatorInfoDTO> result = userServiceSecondApi.getMediatorDetailInfo(id);
            RecommendMediatorInfoDTO info = result.getData();
            if (info != null) {
                dataData.get(i).setAbility(info.getAbility());
                dataData.get(i).setRoleName(info.getRoleName());
                dataData.get(i).setMediatorName(info.getMediatorName());
                dataData.get(i).setHeadPortraitUrl(info.getHeadPortraitUrl());
                dataData.get(i).setIsGoldMediator(info.getIsGoldMediator());
                String orgId = dataData.get(i).getOrgId();
                // orgId is parsed with Long.parseLong, which throws NumberFormatException for a
                // null or non-numeric id and stops the whole loop.
                DubboResult<OrganizationResDTO> organizationDetail = organizationServiceApi.getOrganizationDetail(Long.parseLong(orgId));
                String orgName = organizationDetail.getData().getName();
                dataData.get(i).setOrgName(orgName);
            }
        }
        return dataData;

    }
}
