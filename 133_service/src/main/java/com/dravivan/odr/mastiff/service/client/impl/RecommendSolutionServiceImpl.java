/*
 * Fetches a case's recommended mediation solution from the referee extension API and picks the
 * content variant for the current request locale. It parses that JSON content into response DTOs
 * and expands non-type-1 entries into JSON arrays. Two detail getters share one remote method,
 * passing 1 for case details and 2 for law details, and both return null on a failed call.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.service.client.RecommendSolutionService;
import com.dravivan.odr.referee.api.MediationInfoExtendApi;
import com.dravivan.odr.referee.dto.RecommendSolutionDTO;
import com.dravivan.odr.referee.dto.requestdto.RecommendSolutionRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.RecommendSolutionResponseDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Service;

@Service
public class RecommendSolutionServiceImpl implements RecommendSolutionService {

  private static final Logger log = LoggerFactory
      .getLogger(RecommendSolutionServiceImpl.class);

  @Resource
  private MediationInfoExtendApi mediationInfoExtendApi;

  @Override
  public ArrayList<RecommendSolutionResponseDTO> getRecommendSolution(RecommendSolutionRequestDTO dto) {
    DubboResult<RecommendSolutionDTO> recommendSolution = mediationInfoExtendApi
        .getRecommendSolution(dto);
    // A fresh DTO is the fallback so that a failed remote call still leaves an object to read
    // content from, rather than a null reference.
    RecommendSolutionDTO data = new RecommendSolutionDTO();
    if (recommendSolution.isSuccess()) {
      data = recommendSolution.getData();
    }
    String locale = LocaleContextHolder.getLocale().toString();
    log.info("推荐方案当前语言环境==" + locale);
    // Matches the locale's toString form, e.g. en_US picks enContent and zh_TW picks twContent;
    // any other locale, including zh_CN, falls back to newContent.
    if ("en_US".equalsIgnoreCase(locale)) {//英文
      data.setContent(data.getEnContent());
    } else if ("zh_TW".equalsIgnoreCase(locale)) {//繁体
      data.setContent(data.getTwContent());
    } else {//简体
      data.setContent(data.getNewContent());
    }
    String content = data.getContent();
    // With missing or empty content, the method returns an empty list instead of attempting to
    // parse it.
    if (null == content || StringUtils.isEmpty(content)) {
      return new ArrayList<>();
    }
    log.info("获取当前语言环境内容==" + content);
    JSONObject resultObj = JSONObject.parseObject(content);
    // The content must be a JSON object whose "data" member holds an array; each element becomes
    // one RecommendSolutionResponseDTO.
    ArrayList<RecommendSolutionResponseDTO> list =JSONObject.parseObject(resultObj.get("data").toString(),new TypeReference<ArrayList<RecommendSolutionResponseDTO>>() {});
    list.forEach(e -> {
      // Entries of type 1 keep their plain content, while every other type has its content parsed
      // as a JSON array into list.
      if(1 != e.getType()){
        String content1 = e.getContent();
        JSONArray jsonArray = JSONArray.parseArray(content1);
        e.setList(jsonArray);
      }
   });
    return list;
  }

    @Override
    public String getCaseDetail(String caseId) {
        DubboResult<String> detail = mediationInfoExtendApi.getDetail(caseId,1);
        if (detail.isSuccess()){
            return detail.getData();
        }
        return null;
    }

    @Override
    public String getLawDetail(String lawId) {
        DubboResult<String> detail = mediationInfoExtendApi.getDetail(lawId,2);
        if (detail.isSuccess()){
            return detail.getData();
        }
        return null;
    }
}
