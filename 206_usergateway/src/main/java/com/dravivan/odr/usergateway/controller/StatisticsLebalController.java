/*
 * Serves chart data for case statistics and an advanced case search. Both chart endpoints read
 * labelled case counts from LawCaseDossierApi, check that the call succeeded before using its
 * payload, and tag each entry with the unit 件. The distribution chart also asks
 * StationInfoServiceApi for the stations named in those counts. It relabels each count with its
 * station's type, sums the counts per type and emits one entry per StationTypeEnum description.
 * The search endpoint may fill two organisation id lists on the request, then hands the request to
 * CasesService.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.LawCaseDossierApi;
import com.dravivan.odr.referee.api.LawCaseLabelApi;
import com.dravivan.odr.referee.dto.requestdto.CaseReqDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.StationInfoServiceApi;
import com.dravivan.odr.user.api.common.enums.CaseLabelTypeEnum;
import com.dravivan.odr.user.api.common.enums.StationTypeEnum;
import com.dravivan.odr.user.api.dto.StationTreeDTO;
import com.dravivan.odr.user.api.dto.responsedto.ChartsDataDTO;
import com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationListDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.service.CasesService;
import com.dravivan.odr.usergateway.service.util.PersonalCenterUtil;

import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/userGateway/statisticsLebal")
public class StatisticsLebalController {
    private static final Logger log = LoggerFactory.getLogger(StatisticsLebalController.class);

    @Resource
    private PersonalCenterUtil personalCenterUtil;
    /**
     * Resolves station names from the counts to station records that carry a type; only the
     * distribution chart uses it.
     */
    @Resource
    private StationInfoServiceApi stationInfoServiceApi;
    /**
     * Source of the label-based case counts that both chart endpoints turn into ChartsResponseDTO
     * payloads.
     */
    @Resource
    private LawCaseDossierApi lawCaseDossierApi;
    @Resource
    private CasesService casesService;
    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private LawCaseLabelApi lawCaseLabelApi;



    /**
     * 获取案件类型分析
     */
    @PostMapping("/caseTypeAnalysis")
    @ApiOperation(value = "案件类型分析", notes = "案件类型分析")

    public APIResult getcaseTypeAnalysis() {
        String type = CaseLabelTypeEnum.LABEL_CASE_TYPE.name();
        // Counts are grouped by the case-type label, so each entry's name is a case type; the two
        // trailing arguments are null here, as in the distribution chart.
        DubboResult<ChartsResponseDTO> caseTypeLabelResult=lawCaseDossierApi.getCaseTypeList(type,null,null);

        // Must hold before getData() is read below; the payload of a failed call is never used.
        AssertUtils.assertTrue(caseTypeLabelResult.isSuccess(),DubboResultCodeEnums.INTERNAL_ERROR,"按日期统计咨询数量失败");
        List<ChartsDataDTO> list=caseTypeLabelResult.getData().getChartsData();
        ChartsResponseDTO chartsResponseDTO=new ChartsResponseDTO();
        List<String> chartsName=new ArrayList<>();
        // An empty or null list gives an empty chart with an empty name list rather than an error;
        // otherwise names and data entries line up one to one in the same order.
        if(!CollectionUtils.isEmpty(list)){
            list.forEach(e->{
                chartsName.add(e.getName());
                e.setUnit("件");
                chartsResponseDTO.getChartsData().add(e);
            });
        }
        chartsResponseDTO.setChartsName(chartsName);
        return APIResult.success(chartsResponseDTO);
    }

    /**
     * 调解案件分布
     */
    @PostMapping("/tjCaseDistribution")
    @ApiOperation(value = "调解案件分布", notes = "调解案件分布")

    public APIResult getTjCaseDistribution() {

        String type = CaseLabelTypeEnum.LABEL_STATION.name();
        // Here counts are grouped by station label, so each entry's name is a station name and its
        // value is a count held as a string.
        DubboResult<ChartsResponseDTO> caseTypeLabels=lawCaseDossierApi.getCaseTypeList(type,null,null);
        AssertUtils.assertTrue(caseTypeLabels.isSuccess(),DubboResultCodeEnums.INTERNAL_ERROR,"获取调解案件分布失败");
       List<ChartsDataDTO> list=caseTypeLabels.getData().getChartsData();
        List<String> names=new ArrayList<>();
        if(!CollectionUtils.isEmpty(list)){
            list.forEach(e->{
                names.add(e.getName());
                // Copies the string count into a numeric field because the summing step reads
                // getValueCpoy; a value that is not an integer string makes Integer.valueOf throw
                // NumberFormatException.
                e.setValueCpoy(Integer.valueOf(e.getValue()));


            });
        }

        ChartsResponseDTO chartsResponseDTO=new ChartsResponseDTO();

        List<String> chartsName=new ArrayList<>();

        // Category names come from the enum in declaration order, not from the data, so every
        // station type appears in the chart even when it has no cases.
        for (StationTypeEnum typeEnum:StationTypeEnum.values()){
            chartsName.add(typeEnum.desc());
        }
        chartsResponseDTO.setChartsName(chartsName);
        DubboResult<StationListDTO> result=stationInfoServiceApi.getStationList(names);
        AssertUtils.assertTrue(result.isSuccess(),DubboResultCodeEnums.INTERNAL_ERROR,"获取站点列表失败");

        // With no matching stations no count can be mapped to a type, so each type is reported as
        // 0 and the fetched counts are dropped.
        if (CollectionUtils.isEmpty(result.getData().getGroupList())) {

            chartsName.forEach(e->{
                ChartsDataDTO chartsDataDTO1=new ChartsDataDTO();
                chartsDataDTO1.setValue("0");
                chartsDataDTO1.setName(e);
                chartsDataDTO1.setUnit("件");
                chartsResponseDTO.setChartsName(chartsName);
                chartsResponseDTO.getChartsData().add(chartsDataDTO1);
            });
            return APIResult.success(chartsResponseDTO);
        }
        List<StationTreeDTO> stationInfoList=result.getData().getGroupList();

        // replace station names with their station type so counts can be grouped by type
        stationInfoList.forEach(f->{
            list.forEach(h->{
                // Exact, case-sensitive match of a station name against a chart entry name; an
                // entry that matches no station keeps its station name and is left out of the
                // output unless that name equals a type description.
                if(f.getOrgName().equals(h.getName())){
                    // The stored type must equal a StationTypeEnum description for the count to
                    // reach a category, since the output loop looks up totals by description.
                    h.setName(f.getOrgType());

                }
            });
        });
        // Entries are summed per name after the renaming. For example, two stations of type X with
        // counts 3 and 4 give one entry X = 7. The output follows the order of chartsName, with "0"
        // for a station type that has no data.
        Map<String, Integer> collect = list.stream()
                .collect(Collectors.groupingBy(ChartsDataDTO::getName, Collectors.summingInt(ChartsDataDTO::getValueCpoy)));
        Iterator<String> it = chartsName.iterator();
        while (it.hasNext()) {
            String name = it.next();
            ChartsDataDTO chartsDataDTO=new ChartsDataDTO();
            chartsDataDTO.setValue(collect.getOrDefault(name, 0).toString());
            chartsDataDTO.setName(name);
            chartsDataDTO.setUnit("件");
            chartsResponseDTO.getChartsData().add(chartsDataDTO);
        }
        return APIResult.success(chartsResponseDTO);
    }

    @PostMapping("/highSearch")
    @ApiOperation(value = "高级检索", notes = "高级检索")
    public PageInfo<MediationResponseDTO> highSearch(@RequestBody CaseReqDTO caseReqDTO) {
        // The organisation id lists are fetched only when a mediation type filter is given;
        // otherwise the request goes to the search unchanged.
        if (!CollectionUtils.isEmpty(caseReqDTO.getMediationType())) {
            caseReqDTO.setZdzOrgIds(organizationServiceApi.getZdzOrgIds().getData());
            caseReqDTO.setSyzlOrgIds(organizationServiceApi.getSyzlOrgIds().getData());
        }
        PageInfo<MediationResponseDTO> mediationResponseDTOPageInfo = casesService.highSearch(caseReqDTO);

        // The page is returned as is, not wrapped in APIResult like the chart endpoints.
        return  mediationResponseDTOPageInfo;
    }



}
