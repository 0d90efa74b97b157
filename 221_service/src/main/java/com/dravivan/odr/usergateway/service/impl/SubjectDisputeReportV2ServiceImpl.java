/*
 * Builds the filter options and dispute-source histograms for the dispute report.
 * queryTagLabelList assembles three filter groups: dispute type from the DISPUTE_TYPE dictionary,
 * status from CaseProgressTag, and source from CaseOriginEnum. areaDisputeSourceHistogram converts
 * the gateway request through SubjectDisputeReportUtil and fetches per-area, per-origin counts
 * from the remote statistics API. It then renders the counts in one of two layouts, chosen by the
 * caller's org role type. The first layout has one series per origin with areas on the x-axis. The
 * second, used for SECOND_ROLE_ORG, has a single series of totals with origins on the x-axis.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsDisputeSourceAreaResDTO;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.usergateway.common.enums.CaseProgressTag;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SubjectDisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.TagLabelDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HistogramReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HistogramReportResponseDTO.HistogramSeriesResponse;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.SubjectDisputeReportV2Service;
import com.dravivan.odr.usergateway.service.util.SubjectDisputeReportUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SubjectDisputeReportV2ServiceImpl implements SubjectDisputeReportV2Service {

    @Resource
    private DictionaryService      dictionaryService;

    @Resource
    private SubjectDisputeReportUtil subjectDisputeReportUtil;

    @Resource
    private StatementStatisticsApi statementStatisticsApi;

    @Override
    public List<TagLabelDTO> queryTagLabelList() {
        // Groups are returned in the fixed order type, status, source, matching the order they are
        // added at the end.
        List<TagLabelDTO> list = new ArrayList<>();

        TagLabelDTO typeItem = new TagLabelDTO("纠纷类型", "TYPE");
        TagLabelDTO statusItem = new TagLabelDTO("纠纷状态", "STATUS");
        TagLabelDTO sourceItem = new TagLabelDTO("纠纷来源", "SOURCE");
        DictionaryRequestDTO dictQuery = new DictionaryRequestDTO();
        dictQuery.setParentCode("DISPUTE_TYPE");
        // Each dictionary entry under DISPUTE_TYPE becomes a child whose label is the entry name
        // and whose value is its code.
        List<DictionaryResponseDTO> dictList = dictionaryService.searchDictionaryInfo(dictQuery);
        for (DictionaryResponseDTO dictItem : dictList) {
            TagLabelDTO dictItemLabel = new TagLabelDTO(dictItem.getName(), dictItem.getCode());
            typeItem.getChildren().add(dictItemLabel);
        }

        String[] statusList = CaseProgressTag.getProgressTagList();
        for (String item : statusList) {
            // Status tags use the same string as both label and value.
            TagLabelDTO statusItemLabel = new TagLabelDTO(item, item);
            statusItem.getChildren().add(statusItemLabel);
        }

        for (CaseOriginEnum originItem : CaseOriginEnum.values()) {
            // Source children use the enum's display name as label and its constant name as value.
            // The constant name is what caseOriginCodeList is matched against in both histogram
            // views.
            TagLabelDTO originItemLabel = new TagLabelDTO(originItem.getName(), originItem.name());
            sourceItem.getChildren().add(originItemLabel);
        }

        list.add(typeItem);
        list.add(statusItem);
        list.add(sourceItem);
        return list;
    }

    @Override
    public HistogramReportResponseDTO areaDisputeSourceHistogram(SubjectDisputeReportRequestDTO requestDTO) {
        // Both views read the wrapped request, not the original, for areaCode, areaCodes and
        // caseOriginCodeList.
        DisputeStatisticsReqDTO disputeStatisticsReqDTO = subjectDisputeReportUtil
                .wrapDisputeStatisticsReq(requestDTO);
        DubboResult<ArrayList<StatisticsDisputeSourceAreaResDTO>> dataResult = statementStatisticsApi
                .disputeSourceAreaStatisticsList(disputeStatisticsReqDTO);
        // Any unsuccessful statistics call aborts with UNEXCEPTED. Both views then iterate
        // dataList without a null check.
        AssertUtils.assertTrue(dataResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "查询来源统计失败");
        List<StatisticsDisputeSourceAreaResDTO> dataList = dataResult.getData();

        HistogramReportResponseDTO responseDTO = new HistogramReportResponseDTO();
        // An empty role type, or any role type other than SECOND_ROLE_ORG, selects the per-area
        // view.
        if (StringUtils.isEmpty(requestDTO.getOrgRoleType())
                || !OrgRoleTypeEnum.SECOND_ROLE_ORG.name()
                .equals(requestDTO.getOrgRoleType())) {
            maxLeaderSourceView(responseDTO, dataList, disputeStatisticsReqDTO);
        } else {
            secondLeaderSourceView(responseDTO, dataList, disputeStatisticsReqDTO);
        }

        return responseDTO;
    }

    private void maxLeaderSourceView(HistogramReportResponseDTO responseDTO, List<StatisticsDisputeSourceAreaResDTO> dataList, DisputeStatisticsReqDTO disputeStatisticsReqDTO) {
        // Areas are looked up by the single areaCode and, when areaCodes is set, narrowed by
        // filterAreaCode2. The resulting list order fixes both the x-axis order and the position
        // of every value in each series.
        List<AreasInfoDTO> areasInfoDTOs = subjectDisputeReportUtil
                .getAreaInfos(disputeStatisticsReqDTO.getAreaCode());
        List<AreasInfoDTO> findAreaList = null;
        if (!CollectionUtils.isEmpty(disputeStatisticsReqDTO.getAreaCodes())) {
            findAreaList = subjectDisputeReportUtil
                    .filterAreaCode2(disputeStatisticsReqDTO.getAreaCodes(), areasInfoDTOs);
        } else {
            findAreaList = areasInfoDTOs;
        }
        responseDTO.setXAxis(
                findAreaList.stream().map(AreasInfoDTO::getName).collect(Collectors.toList()));

        // Keys join the area code and origin code with a colon, e.g. area 310 and origin X give
        // "310:X". A later record with the same key overwrites the earlier one instead of adding
        // to it.
        Map<String, StatisticsDisputeSourceAreaResDTO> areaCodeWithDataMap = new HashMap<>();
        for (StatisticsDisputeSourceAreaResDTO itemData : dataList) {
            String key = itemData.getOrgAreaCode() + ":" + itemData.getCaseOriginCode();
            areaCodeWithDataMap.put(key, itemData);
        }
        List<HistogramSeriesResponse> seriesResponseList = new ArrayList<>();
        // Emits one series per selected origin, in CaseOriginEnum declaration order. A null or
        // empty origin filter selects every origin.
        for (CaseOriginEnum origin : CaseOriginEnum.values()) {
            if (CollectionUtils.isEmpty(disputeStatisticsReqDTO.getCaseOriginCodeList())
                    || disputeStatisticsReqDTO.getCaseOriginCodeList().contains(origin.name())) {
                HistogramSeriesResponse seriesResponse = new HistogramSeriesResponse();
                seriesResponse.setName(origin.getName());
                seriesResponse.setData(new ArrayList<>());
                for (AreasInfoDTO area : findAreaList) {
                    String key = area.getCode() + ":" + origin.name();
                    // Areas with no matching record get 0, so every series holds exactly one value
                    // per x-axis label.
                    seriesResponse.getData().add(areaCodeWithDataMap.get(key) == null ? 0
                            : areaCodeWithDataMap.get(key).getNum());
                }
                seriesResponseList.add(seriesResponse);
            }
        }

        responseDTO.setSeries(seriesResponseList);
    }

    private void secondLeaderSourceView(HistogramReportResponseDTO responseDTO, List<StatisticsDisputeSourceAreaResDTO> dataList, DisputeStatisticsReqDTO disputeStatisticsReqDTO) {
        // Without areaCodes this view returns early, leaving xAxis and series unset on the
        // response.
        if (CollectionUtils.isEmpty(disputeStatisticsReqDTO.getAreaCodes())){
            return;
        }
        Map<String, List<StatisticsDisputeSourceAreaResDTO>> areaCodeWithDataListMap = new HashMap<>();
        for (StatisticsDisputeSourceAreaResDTO itemData : dataList) {
            // Records outside the requested areas are skipped, and the rest are grouped into lists
            // keyed by origin code.
            if (!disputeStatisticsReqDTO.getAreaCodes().contains(itemData.getOrgAreaCode())){
                continue;
            }
            List<StatisticsDisputeSourceAreaResDTO> itemList = areaCodeWithDataListMap
                    .get(itemData.getCaseOriginCode());
            if (CollectionUtils.isEmpty(itemList)) {
                itemList = new ArrayList<>();
                areaCodeWithDataListMap.put(itemData.getCaseOriginCode(), itemList);
            }
            itemList.add(itemData);
        }

        responseDTO.setXAxis(new ArrayList<>());
        responseDTO.setSeries(new ArrayList<>());

        // A single series holds one total per origin. Labels and values are appended together, so
        // data index i always belongs to x-axis label i.
        HistogramSeriesResponse histogramSeriesResponse = new HistogramSeriesResponse();
        histogramSeriesResponse.setName("数量");
        histogramSeriesResponse.setData(new ArrayList<>());
        responseDTO.getSeries().add(histogramSeriesResponse);

        for (CaseOriginEnum origin : CaseOriginEnum.values()) {
            if (CollectionUtils.isEmpty(disputeStatisticsReqDTO.getCaseOriginCodeList())
                    || disputeStatisticsReqDTO.getCaseOriginCodeList().contains(origin.name())) {
                responseDTO.getXAxis().add(origin.getName());

                if (!CollectionUtils.isEmpty(areaCodeWithDataListMap.get(origin.name()))) {
                    // Sums num over all kept areas for this origin, e.g. counts 3 and 5 in two
                    // areas give 8. Origins with no records contribute 0.
                    responseDTO.getSeries().get(0).getData().add(areaCodeWithDataListMap.get(origin.name()).stream()
                            .mapToInt(StatisticsDisputeSourceAreaResDTO::getNum).sum());
                } else {
                    responseDTO.getSeries().get(0).getData().add(0);
                }
            }
        }
    }
}
