/*
 * Shared helpers for the dispute-topic report endpoints. wrapDisputeStatisticsReq turns a report
 * request into a statistics request, calling getAreaInfos for the area level and getDisableOrgIds
 * for the organizations to exclude. The two filter methods narrow area lists to a selection, and
 * getSeriesData and getAreaDisputeMap line statistics up against the area list to build chart
 * series. getRatio and formatDoubleValue format numbers with one decimal and drop a trailing ".0".
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.DisputeAreaDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DictionaryInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsDisputeTypeAreaResDTO;
import com.dravivan.odr.user.api.AreaServiceApi;
import com.dravivan.odr.user.api.BackstageOrganizationServiceApi;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SubjectDisputeReportRequestDTO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 纠纷专题分析报表公用方法
 */
@Component
public class SubjectDisputeReportUtil {

    /**
     * 未传区域时默认的区域编码
     */
    private static final String DEFAULT_AREA_CODE = "441900000000";

    @Resource
    private AreaServiceApi areaServiceApi;
    @Resource
    private BackstageOrganizationServiceApi backstageOrganizationServiceApi;

    /**
     * 报表请求参数转为统计请求参数
     */
    public DisputeStatisticsReqDTO wrapDisputeStatisticsReq(SubjectDisputeReportRequestDTO requestDTO) {
        DisputeStatisticsReqDTO reqDTO = new DisputeStatisticsReqDTO();
        reqDTO.setDisputeTypeCode(requestDTO.getDisputeTypeCode());
        // A blank area code falls back to DEFAULT_AREA_CODE, so the request always carries an
        // area.
        reqDTO.setAreaCode(StringUtils.isNotBlank(requestDTO.getDisputeAreaCode()) ? requestDTO.getDisputeAreaCode() : DEFAULT_AREA_CODE);
        // Specific area codes are passed only when some are selected and DEFAULT_AREA_CODE is not
        // among them; a selection that includes the default leaves areaCodes unset.
        if (!CollectionUtils.isEmpty(requestDTO.getDisputeAreaCodes()) && !requestDTO.getDisputeAreaCodes().contains(DEFAULT_AREA_CODE)) {
            reqDTO.setAreaCodes(requestDTO.getDisputeAreaCodes());
        }
        List<AreasInfoDTO> areasInfoDTOs = getAreaInfos(reqDTO.getAreaCode());
        if (!CollectionUtils.isEmpty(areasInfoDTOs)) {
            // The level is read from the first returned entry; when there are no entries, the
            // level stays unset.
            reqDTO.setAreaCodeLevel(areasInfoDTOs.get(0).getLevel());
        }
        reqDTO.setStartDate(requestDTO.getStartDate());
        reqDTO.setEndDate(requestDTO.getEndDate());
        reqDTO.setCaseOriginCodeList(requestDTO.getCaseOriginCodeList());
        reqDTO.setDisputeTypeCodeList(requestDTO.getDisputeTypeCodeList());
        reqDTO.setDisableOrgIds(getDisableOrgIds());
        return reqDTO;
    }

    /**
     * 查询区域及其下级区域
     */
    @SuppressWarnings("unchecked")
    public List<AreasInfoDTO> getAreaInfos(String areaCode) {
        DubboResult<AreasResDTO> areaResult = areaServiceApi.getLowerLevelAreasInfo(areaCode, true);
        // A failed call and an empty payload fail with different codes: UNEXCEPTED for a failed
        // call, RESULT_EMPTY for an empty payload.
        AssertUtils.assertTrue(areaResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(areaResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        return areaResult.getData().getData();
    }

    /**
     * 禁用的机构ID
     */
    public List<Long> getDisableOrgIds() {
        DubboResult<ArrayList<Long>> result = backstageOrganizationServiceApi.findDisableOrganization();
        // Unlike getAreaInfos, this method tolerates any failure and returns an empty list, so no
        // organizations are excluded.
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return new ArrayList<>();
        }
        return result.getData();
    }

    /**
     * 只保留选中的区域，未选时全部保留
     */
    public List<DisputeAreaDTO> filterAreaCode(List<String> areaCodes, List<DisputeAreaDTO> disputeAreaList) {
        // An empty or null selection returns the input list itself, not a copy; otherwise a new
        // list is built in the original order.
        if (CollectionUtils.isEmpty(areaCodes) || disputeAreaList == null) {
            return disputeAreaList;
        }
        return disputeAreaList.stream().filter(area -> areaCodes.contains(area.getAreaCode())).collect(Collectors.toList());
    }

    /**
     * 只保留选中的区域，未选时全部保留
     */
    public List<AreasInfoDTO> filterAreaCode2(List<String> areaCodes, List<AreasInfoDTO> areasInfoDTOs) {
        if (CollectionUtils.isEmpty(areaCodes) || areasInfoDTOs == null) {
            return areasInfoDTOs;
        }
        return areasInfoDTOs.stream().filter(area -> areaCodes.contains(area.getCode())).collect(Collectors.toList());
    }

    /**
     * 某纠纷类型在各区域的数量，顺序同区域列表
     */
    public List<Integer> getSeriesData(DisputeStatisticsResDTO disputeStatisticsResDTO, String disputeTypeCode) {
        List<Integer> data = new ArrayList<>();
        for (DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
            // Areas without a matching statistic get 0, so the result has one entry per area, in
            // area order: for areas A and B where only B has 5 of this type, the result is [0, 5].
            Integer num = 0;
            for (StatisticsDisputeTypeAreaResDTO areaResDTO : disputeStatisticsResDTO.getDisputeTypeAreaStatisticsList()) {
                if (disputeTypeCode.equals(areaResDTO.getDisputeTypeCode()) && disputeAreaDTO.getAreaCode().equals(areaResDTO.getOrgAreaCode())) {
                    num = areaResDTO.getNum();
                    break;
                }
            }
            data.add(num);
        }
        return data;
    }

    /**
     * Fills areaMap with each area's count for the dictionary entry's dispute type, keyed by area
     * name and matched on type name and area code; areas with no match get 0. Areas that share a
     * name overwrite each other's entry, and the same map that was passed in is returned.
     */
    public Map<String, Object> getAreaDisputeMap(Map<String, Object> areaMap,
        DictionaryInfoResDTO dictionaryInfoResDTO, DisputeStatisticsResDTO disputeStatisticsResDTO) {
        for (DisputeAreaDTO disputeAreaDTO : disputeStatisticsResDTO.getDisputeAreaList()) {
            String areaName = disputeAreaDTO.getAreaName();
            areaMap.put(areaName, 0);
            for (StatisticsDisputeTypeAreaResDTO areaResDTO : disputeStatisticsResDTO.getDisputeTypeAreaStatisticsList()) {
                if (!dictionaryInfoResDTO.getName().equals(areaResDTO.getDisputeTypeName()) || !disputeAreaDTO
                    .getAreaCode().equals(areaResDTO.getOrgAreaCode())) {
                    continue;
                }
                areaMap.put(areaName, areaResDTO.getNum());
                break;
            }
        }
        return areaMap;
    }

    public String getRatio(int number, int totalNumber) {
        if (totalNumber == 0) {
            return "0";
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        // Example: 1 of 3 gives 33.333…, formatted as "33.3"; 1 of 2 gives "50.0", trimmed to
        // "50". DecimalFormat rounds half-even by default.
        String value = decimalFormat.format((number * 100.0) / totalNumber);
        if (value.endsWith(".0")) {
            value = value.substring(0, value.length() - 2);
        }
        return value;
    }

    public String formatDoubleValue(Double number) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        // Example: 2.0 becomes "2", 3.04 becomes "3", and 2.46 becomes "2.5".
        String value = decimalFormat.format(number);
        if (value.endsWith(".0")) {
            value = value.substring(0, value.length() - 2);
        }
        return value;
    }
}
