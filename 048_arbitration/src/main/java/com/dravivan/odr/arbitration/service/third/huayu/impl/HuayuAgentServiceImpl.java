/*
 * Calls the Huayu agent endpoints over HTTP and turns their JSON replies into agent DTOs, ids or
 * pages. Each public method appends a configured endpoint path to the shared base URL, fills any
 * {caseid} or {id} placeholders, and sends the request with the case service's headers plus the
 * encry value. Replies are parsed with fastjson and asserted on, so a failed reply ends in an
 * assertion failure; IOExceptions from the HTTP helper are logged and rethrown as
 * APIBusinessException with the UNEXCEPTED code.
 */
package com.dravivan.odr.arbitration.service.third.huayu.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.common.utils.JavaFileUtil;
import com.dravivan.odr.arbitration.common.utils.MyHttpClientUtils;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuAgentDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuCommonIdDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuDeleteAgentRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuGetAgentRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuPageRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto.HuayuPageResponseDTO;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuAgentService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuCaseService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class HuayuAgentServiceImpl implements HuayuAgentService {

    private static final Logger log = LoggerFactory.getLogger(HuayuAgentServiceImpl.class);

    /**
     * Base URL for every endpoint; genearteURL puts each path straight after it.
     */
    @Value("${huayu.url}")
    private String huayuUrl;

    /**
     * Sent as the encry header on every call from this class, on top of the case service's
     * headers.
     */
    @Value("${huayu.agent.encry}")
    private String encry;

    @Value("${huayu.agent.api.add}")
    private String addApiUrl;

    @Value("${huayu.agent.api.update}")
    private String updateApiUrl;

    /**
     * Expected to hold an {id} placeholder; if it is absent, replace leaves the URL unchanged and
     * the id never reaches the request.
     */
    @Value("${huayu.agent.api.delete}")
    private String deleteApiUrl;

    /**
     * Type and value are appended after a '?', so this path is used without a query part of its
     * own.
     */
    @Value("${huayu.agent.api.deleteByTypeAndValue}")
    private String deleteByTypeAndValueApiUrl;

    @Value("${huayu.agent.api.get}")
    private String getApiUrl;

    @Value("${huayu.agent.api.list}")
    private String listApiUrl;

    private static final String API_FAILED = "huayu agent api failed";

    @Resource
    private HuayuCaseService huayuCaseService;

    /**
     * Puts encry into the map returned by the case service itself, not into a copy, so that map
     * must accept put calls.
     */
    private Map<String, String> getHuayuHeader() {
        Map<String, String> header = huayuCaseService.getHuayuHeader();
        header.put("encry", this.encry);
        return header;
    }

    /**
     * Plain concatenation with no separator: base "B" and path "/agent/add" give "B/agent/add",
     * while a path without its leading slash would run into the base.
     */
    private String genearteURL(String apiUrl) {
        StringBuilder url = new StringBuilder();
        url.append(this.huayuUrl);
        url.append(apiUrl);
        return url.toString();
    }

    /**
     * Builds a form-style body: fastjson turns the DTO into a JSON object, and its text follows
     * "data=" as is.
     */
    private <T> String generatePostDataJson(T t) {
        JSONObject json = (JSONObject) JSONObject.toJSON(t);
        return "data=" + json.toJSONString();
    }

    /**
     * A missing result field counts as success, since not every endpoint returns it; only an
     * explicit false fails the assertion. The parsed object is returned so callers can read
     * further fields such as attorney or page.
     */
    private JSONObject checkResult(String result) {
        JSONObject res = JSONObject.parseObject(result);
        // 接口未统一处理 不一定有该字段
        boolean success = true;
        if (res.getBoolean("result") != null) {
            success = res.getBoolean("result");
        }
        AssertUtils.assertTrue(success, APIResultCodeEnums.UNEXCEPTED,
                API_FAILED);
        return res;
    }

    /**
     * The reply must carry a non-blank id; that id is written back into the caller's DTO as well
     * as returned.
     */
    @Override
    public String addAgent(HuayuAgentDTO huayuAgentDTO) {
        String url = genearteURL(this.addApiUrl);
        String dataJson = generatePostDataJson(huayuAgentDTO);
        try {
            log.info(url.toString());
            String result = MyHttpClientUtils
                    .sendHttpPost2(url.toString(), dataJson, getHuayuHeader());
            log.info("\n{}\n \nurl: {} \nparam {} \nresult {}", JavaFileUtil.getMethodName(), url,
                    dataJson, result);

            // Read as an id holder rather than through checkResult, so a missing or blank id fails
            // even when no result flag is present.
            HuayuCommonIdDTO resDTO = JSONObject.parseObject(result, HuayuCommonIdDTO.class);

            AssertUtils.assertTrue(resDTO != null && StringUtils.hasText(resDTO.getId()),
                    APIResultCodeEnums.UNEXCEPTED, API_FAILED);

            huayuAgentDTO.setId(resDTO.getId());
            return resDTO.getId();
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }

    /**
     * Success means the reply parsed and did not carry result=false.
     */
    @Override
    public void updateAgent(HuayuAgentDTO huayuAgentDTO) {
        String url = genearteURL(this.updateApiUrl);
        String dataJson = generatePostDataJson(huayuAgentDTO);
        try {
            log.info(url.toString());
            String result = MyHttpClientUtils
                    .sendHttpPost2(url.toString(), dataJson, getHuayuHeader());
            log.info("\n{}\n \nurl: {} \nparam {} \nresult {}", JavaFileUtil.getMethodName(), url,
                    dataJson, result);

            // 接口未统一处理 不一定有返回值
            checkResult(result);
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }

    @Override
    public void deleteAgent(HuayuCommonIdDTO huayuCommonIdDTO) {
        String url = genearteURL(this.deleteApiUrl);
        // A null id would make String.replace throw.
        url = url.replace("{id}", huayuCommonIdDTO.getId());
        try {
            log.info(url.toString());

            // Sent as HTTP DELETE with no body.
            String result = MyHttpClientUtils.sendHttpDelete(url.toString(), getHuayuHeader());
            log.info("\n{}\n \nurl: {} \nresult {}", JavaFileUtil.getMethodName(), url, result);

            checkResult(result);
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }

    @Override
    public HuayuAgentDTO getAgent(HuayuGetAgentRequestDTO huayuGetAgentRequestDTO) {
        String url = genearteURL(this.getApiUrl);
        // Fills {caseid} and then {id}; neither value is URL-encoded here.
        url = url.replace("{caseid}", huayuGetAgentRequestDTO.getCaseid())
                .replace("{id}", huayuGetAgentRequestDTO.getId());
        try {
            log.info(url.toString());

            String result = MyHttpClientUtils.sendHttpGet(url.toString(), getHuayuHeader());
            log.info("\n{}\n \nurl: {} \nresult {}", JavaFileUtil.getMethodName(), url, result);
            JSONObject resDTO = checkResult(result);
            String attorney = resDTO.getString("attorney");
            HuayuAgentDTO ct = JSONObject.parseObject(attorney, HuayuAgentDTO.class);
            // The returned agent's id must equal the requested one, else the assertion fails with
            // 代理人id不一致; a reply without attorney leaves ct null.
            AssertUtils.assertTrue(ct.getId().equals(huayuGetAgentRequestDTO.getId()),
                    APIResultCodeEnums.UNEXCEPTED, "代理人id不一致");
            return ct;
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }

    @Override
    public PageInfo<HuayuAgentDTO> listAgent(
            HuayuPageRequestDTO<HuayuCommonIdDTO> huayuPageRequestDTO) {
        String url = genearteURL(this.listApiUrl);
        // The page query is appended after substitution, because + applies to the result of
        // replace.
        url = url.replace("{caseid}", huayuPageRequestDTO.getT().getId())
                + huayuPageRequestDTO.urlEncodePageQuery();
        try {
            log.info(url.toString());

            String result = MyHttpClientUtils.sendHttpGet(url.toString(), getHuayuHeader());
            log.info("\n{}\n \nurl: {} \nresult {}", JavaFileUtil.getMethodName(), url, result);

            JSONObject resDTO = checkResult(result);
            // The agent array sits under attorney and the paging data under page.
            String attorney = resDTO.getString("attorney");
            String page = resDTO.getString("page");

            List<HuayuAgentDTO> list = JSONObject.parseObject(attorney,
                    new TypeReference<List<HuayuAgentDTO>>() {
                    });
            HuayuPageResponseDTO pageInfo = JSONObject.parseObject(page,
                    HuayuPageResponseDTO.class);

            // Arguments are the list, the reply's totall, the request's page number and the
            // reply's pageSize; e.g. page 2, totall 25, pageSize 10 give (list, 25, 2, 10).
            return new PageInfo<HuayuAgentDTO>(list, pageInfo.getTotall(),
                    huayuPageRequestDTO.getPage().intValue(), pageInfo.getPageSize());
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }

    @Override
    public void deleteAgentByTypeAndValue(HuayuDeleteAgentRequestDTO huayuDeleteAgentRequestDTO) {
        String url = genearteURL(this.deleteByTypeAndValueApiUrl);
        // Form-encoded in UTF-8, e.g. type "a b" and value "1" give ?type=a+b&value=1.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("type", huayuDeleteAgentRequestDTO.getType()));
        params.add(new BasicNameValuePair("value", huayuDeleteAgentRequestDTO.getValue()));
        url += "?" + URLEncodedUtils.format(params, StandardCharsets.UTF_8);
        try {
            log.info(url.toString());

            String result = MyHttpClientUtils.sendHttpDelete(url.toString(), getHuayuHeader());
            log.info("\n{}\n \nurl: {} \nresult {}", JavaFileUtil.getMethodName(), url, result);

            // Unlike checkResult, this fails when result is missing, because getBooleanValue reads
            // an absent field as false; a reply that parses to null also fails.
            JSONObject resDTO = JSONObject.parseObject(result);

            AssertUtils.assertTrue(resDTO != null && resDTO.getBooleanValue("result"),
                    APIResultCodeEnums.UNEXCEPTED, API_FAILED);

        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }

}
