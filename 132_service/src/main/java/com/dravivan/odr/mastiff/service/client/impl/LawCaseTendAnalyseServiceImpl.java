/*
 * Serves case-trend statistics by forwarding each analysis request to the remote trend analysis
 * API and returning the payload from its result wrapper. The one exception is the mediation type
 * breakdown. It first loads the dictionary entries under the MEDIATION_TYPE parent code and builds
 * a code-to-name map. It then rewrites each returned row's name from its code to the display name
 * before returning the list.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.mastiff.service.client.LawCaseTendAnalyseService;
import com.dravivan.odr.referee.api.LawCaseTrendAnalysisApi;
import com.dravivan.odr.referee.dto.requestdto.LawCaseTendAnalyseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTendAnalyseOrgTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTendAnalyseResDTO;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.DictionaryResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
public class LawCaseTendAnalyseServiceImpl implements LawCaseTendAnalyseService {
    /**
     * Remote API that computes every chart, rate and ranking here; each method unwraps its result
     * with getData.
     */
    @Resource
    private LawCaseTrendAnalysisApi lawCaseTrendAnalysisApi;
    /**
     * Dictionary lookup, used only by mediationTypeRate to turn mediation type codes into names.
     */
    @Resource
    private DictionaryDubboService dictionaryDubboService;

    @Override
    public ArrayList<LawCaseTendAnalyseResDTO> caseTrendAnalysisBarChart(LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO) {
        return lawCaseTrendAnalysisApi.caseTrendAnalysisBarChart(lawCaseTendAnalyseReqDTO).getData();
    }

    @Override
    public String successRate(LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO) {
        return lawCaseTrendAnalysisApi.successRate(lawCaseTendAnalyseReqDTO).getData();
    }

    @Override
    public ArrayList<LawCaseTendAnalyseOrgTopResDTO> mediationTypeRate(LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO) {
        List<String> list = new ArrayList<>();
        list.add("MEDIATION_TYPE");
        DictionaryResDTO dictionaryResDTO = dictionaryDubboService.getDictionaryByParentCodes(list).getData();
        // Groups entries by code and keeps the name of the first entry in each group, so duplicate
        // codes do not throw as toMap would. For example, two entries with code A named X and Y
        // give A -> X.
        Map<String, String> dicName = dictionaryResDTO.getData().stream().collect(Collectors.groupingBy(DictionaryInfoDTO::getCode,
                Collectors.collectingAndThen(Collectors.toList(), value -> value.get(0).getName())));

        ArrayList<LawCaseTendAnalyseOrgTopResDTO> medList = lawCaseTrendAnalysisApi.mediationTypeRate(lawCaseTendAnalyseReqDTO).getData();
        // 法院调解特殊处理
        dicName.put("COURT_MEDIATION", "法院调解");
        medList.forEach(res -> {
            // 其它保持原名，其余按字典转换名称
            if (!StringUtils.equals("其它", res.getName())) {
                // A code missing from the map gives a null name, since MapUtils.getString returns
                // null for an absent key.
                res.setName(MapUtils.getString(dicName, res.getName()));
            } else {
                res.setName("其它");
            }
            res.setValue(res.getValue());
        });
        return medList;
    }

    @Override
    public ArrayList<LawCaseTendAnalyseOrgTopResDTO> disputeTypeRate(LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO) {
        return lawCaseTrendAnalysisApi.disputeTypeRate(lawCaseTendAnalyseReqDTO).getData();
    }

    @Override
    public ArrayList<LawCaseTendAnalyseOrgTopResDTO> orgTopTen(LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO) {
        return lawCaseTrendAnalysisApi.orgTopTen(lawCaseTendAnalyseReqDTO).getData();
    }

    @Override
    public ArrayList<LawCaseTendAnalyseOrgTopResDTO> orgSuccessTopTen(LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO) {
        return lawCaseTrendAnalysisApi.orgSuccessTopTen(lawCaseTendAnalyseReqDTO).getData();
    }
}
