/*
 * Client for an external law search service. Both public methods build a GET URL from
 * law-info.search-url plus a path and query parameters, then hand it to getData. getData fetches
 * the body as a string, parses it as JSON and converts its data field into the requested DTO.
 */
package com.dravivan.odr.panda.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.panda.dto.DataDTO;
import com.dravivan.odr.panda.dto.DataDTOX;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * 第三方法律检索接口（地址为 law-info.search-url），返回内容取其 data 部分；请求失败时返回 null
 */
@Component
public class ThirdLawSearchApi {

    private static final Logger log = LoggerFactory.getLogger(ThirdLawSearchApi.class);

    @Value("${law-info.search-url}")
    private String searchUrl;

    @Resource
    private RestTemplate restTemplate;

    /**
     * 按类型分页检索法律法规
     */
    public DataDTO listChinaLaw(String type, Integer pageIndex, Integer pageSize) {
        // For example, type a, pageIndex 1 and pageSize 10 give searchUrl +
        // /listChinaLaw?type=a&pageIndex=1&pageSize=10.
        return getData(UriComponentsBuilder.fromHttpUrl(searchUrl).path("/listChinaLaw").queryParam("type", type)
                .queryParam("pageIndex", pageIndex).queryParam("pageSize", pageSize).build().toUri().toString(), DataDTO.class);
    }

    /**
     * 按法律名称查询法律详情
     */
    public DataDTOX getLawDetail(String lawName) {
        return getData(UriComponentsBuilder.fromHttpUrl(searchUrl).path("/getLawDetail").queryParam("lawName", lawName)
                .build().toUri().toString(), DataDTOX.class);
    }

    private <T> T getData(String url, Class<T> clazz) {
        try {
            JSONObject body = JSON.parseObject(restTemplate.getForObject(url, String.class));
            // A reply without a data field also yields null, so callers cannot tell it apart from
            // a failure.
            return body == null ? null : body.getObject("data", clazz);
        } catch (Exception e) {
            log.error("third law search fail: {}", url, e);
            return null;
        }
    }
}
