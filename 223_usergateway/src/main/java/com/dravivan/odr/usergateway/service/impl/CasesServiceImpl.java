/*
 * Runs a paged case search restricted to the organizations returned by the station service, then
 * enriches each returned case for the gateway response. The org list is fetched first and its ids
 * are written onto the caller's request before the case statistics service is queried. A failed
 * call or a null page is raised through AssertUtils, and an empty case list returns an empty page
 * at once. Otherwise each case is wrapped in a response DTO, labels are fetched for all case ids
 * in one batch call and attached per case, and organization city codes are filled in before the
 * page is returned.
 */
package com.dravivan.odr.usergateway.service.impl;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.CaseStaticsApi;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.api.LawCaseLabelApi;
import com.dravivan.odr.referee.dto.requestdto.CaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseLabelRelResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.StationInfoServiceApi;
import com.dravivan.odr.user.api.dto.StationInfoDTO;
import com.dravivan.odr.user.api.dto.USRelationDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.service.CasesService;
import com.dravivan.odr.usergateway.service.util.PersonalCenterUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 调解案件查询
 */
@Service
public class CasesServiceImpl implements CasesService {

    private static final Logger log = LoggerFactory.getLogger(CasesServiceImpl.class);

    @Resource private PersonalCenterUtil personalCenterUtil;

    @Resource private StationInfoServiceApi stationInfoServiceApi;

    @Resource private LawCaseDossierApi lawCaseDossierApi;

    @Resource private CaseStaticsApi caseStaticsApi;

    @Resource private OrganizationServiceApi organizationServiceApi;

    @Resource private LawCaseLabelApi lawCaseLabelApi;

    /**
     * 案件搜索
     *
     * @param caseReqDTO
     * @return
     */
    @Override
    public PageInfo<MediationResponseDTO> highSearch(CaseReqDTO caseReqDTO) {
        // One page of size 10000 is requested so the organization list comes back in a single
        // call; organizations past the first 10000 do not reach the filter.
        StationInfoDTO stationInfoDTO = new StationInfoDTO();
        stationInfoDTO.setPageIndex(1);
        stationInfoDTO.setPageSize(10000);
        DubboResult<PageInfo<USRelationDTO>> orgData = stationInfoServiceApi.getOrgList(stationInfoDTO);
        PageInfo<USRelationDTO> data = orgData.getData();
        List<USRelationDTO> orglist = data.getList();
        List<Long> orgIds = new ArrayList<>();
        // When the org list is empty, setOrgIds is not called, so the request keeps whatever
        // orgIds the caller already set. Each orgId is parsed with Long.valueOf, so "12" becomes
        // 12L and a non-numeric id throws NumberFormatException.
        if (!CollectionUtils.isEmpty(orglist)) {
            orgIds =
                    orglist
                    .stream()
                    .map(usRelationDTO -> Long.valueOf(usRelationDTO.getOrgId()))
                    .collect(Collectors.toList());
            caseReqDTO.setOrgIds(orgIds);
        }

        DubboResult<PageInfo<MediationListResDTO>> result = caseStaticsApi.getCases(caseReqDTO);

        // Both checks throw before any mapping. The first passes on the remote message, and the
        // second uses the RESULT_EMPTY description.
        AssertUtils.assertTrue(
                result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
        AssertUtils.assertTrue(
                result.getData() != null,
                APIResultCodeEnums.RESULT_EMPTY,
                APIResultCodeEnums.RESULT_EMPTY.desc());
        List<MediationListResDTO> mediationListResDTOs = result.getData().getList();
        List<MediationResponseDTO> resDTOs = new ArrayList<>();
        // An empty case list gives total 0 with the caller's page index and size, and skips the
        // label and city-code calls.
        if (org.springframework.util.CollectionUtils.isEmpty(mediationListResDTOs)) {
            return new PageInfo<>(
                    resDTOs,
                    0,
                    caseReqDTO.getPageIndex(),
                    caseReqDTO.getPageSize());
        }
        List<Long> caseIds = new ArrayList<>();
        List<Long> dossierIds = new ArrayList<>();
        List<Map<String, String>> riskLevelMap = new ArrayList<>();
        // Cases are converted in the order the remote page returns them, so resDTOs keeps that
        // order. Their ids are collected for the single batch label lookup below.
        for (MediationListResDTO mediationListResDTO : mediationListResDTOs) {
            MediationResponseDTO resDTO = new MediationResponseDTO(mediationListResDTO);
            caseIds.add(resDTO.getCaseId());
            log.info("当然人员数据为------------------:{}", JSON.toJSONString(resDTO));
            mediationListResDTO
                    .getApplicants()
                    .forEach(
                            res -> {
                                Map<String, String> applMap = new HashMap<>();
                                applMap.put("dsrtype", "yg");
                                applMap.put("name", res.getName());
                                applMap.put("zjhm", res.getIdCard());
                                riskLevelMap.add(applMap);
                            });
            mediationListResDTO
                    .getRespondents()
                    .forEach(
                            res -> {
                                Map<String, String> applMap = new HashMap<>();
                                applMap.put("dsrtype", "bg");
                                applMap.put("name", res.getName());
                                applMap.put("zjhm", res.getIdCard());
                                riskLevelMap.add(applMap);
                            });
            resDTOs.add(resDTO);
        }

        // 查询标签
        ArrayList<LawCaseLabelRelResDTO> labels = lawCaseLabelApi.getLawCaseLabelByCaseIdList(caseIds).getData();
        // Labels are grouped by case id so each response receives only its own labels. For
        // example, labels on cases 5, 5 and 7 group to {5:[a,b], 7:[c]}. A case with no labels,
        // such as 9, gets null from MapUtils.getObject rather than an empty list. When no labels
        // come back at all, every response keeps its labels unset.
        if (!org.springframework.util.CollectionUtils.isEmpty(labels)) {
            Map<Long, List<LawCaseLabelRelResDTO>> groupList =
                    labels.stream()
                            .collect(Collectors.groupingBy(LawCaseLabelRelResDTO::getLawCaseId));
            resDTOs.stream()
                    .forEach(
                            res ->
                                    res.setLabels(
                                            (List<LawCaseLabelRelResDTO>)
                                                    MapUtils.getObject(groupList, res.getCaseId())));
        }

        // 设置组织城市编码
        personalCenterUtil.getOrgCityCode(resDTOs);

        // Total, page index and size come from the remote page rather than from resDTOs, so the
        // total counts all matching cases, not only this page. The city-code call above returns
        // nothing that is used, so its effect on the result can only come through changes to the
        // resDTOs it was given.
        return new PageInfo<>(
                resDTOs,
                result.getData().getTotalRows(),
                result.getData().getPageIndex(),
                result.getData().getPageSize());
    }
}
