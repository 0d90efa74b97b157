/*
 * Wraps a remote REST API for child-table records of a given type, offering add, update, delete,
 * get and paged list calls. Each call builds its URL by appending a configured path to the base
 * URL and substituting {type}, and {id} where the path uses it. It sends the request with the case
 * service's headers plus this class's encry value, logs the URL and reply, and then validates the
 * JSON reply. A rejected reply becomes an APIBusinessException through AssertUtils, and an
 * IOException is rethrown the same way, except in getChildTable, which returns null.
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
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuChildTableDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuCommonIdDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuPageRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto.HuayuPageResponseDTO;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuCaseService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuChildTableService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class HuayuChildTableServiceImpl implements HuayuChildTableService {

    private static final Logger log = LoggerFactory.getLogger(HuayuChildTableServiceImpl.class);


    /**
     * Base URL; genearteURL appends each endpoint path to it with no separator, so any slash
     * between them must come from one of the two property values.
     */
    @Value("${huayu.url}")
    private String huayuUrl;

    /**
     * Sent as the encry header on every request from this class; it is put into the map after the
     * shared headers, so it replaces any encry entry already there.
     */
    @Value("${huayu.childTable.encry}")
    private String encry;
    /**
     * Endpoint path templates: every method substitutes {type}, and delete and get also substitute
     * {id}, so each property should contain the placeholders its method fills.
     */
    @Value("${huayu.childTable.api.add}")
    private String addApiUrl;
    @Value("${huayu.childTable.api.update}")
    private String updateApiUrl;
    @Value("${huayu.childTable.api.delete}")
    private String deleteApiUrl;
    @Value("${huayu.childTable.api.get}")
    private String getApiUrl;
    @Value("${huayu.childTable.api.list}")
    private String listApiUrl;

    private static final String API_FAILED = "huayu childtable api failed";

    @Resource
    private HuayuCaseService huayuCaseService;

    /**
     * Built again for each request, so every call carries the shared headers with this class's
     * encry value added.
     */
    private Map<String, String> getHuayuHeader() {
        Map<String, String> header = huayuCaseService.getHuayuHeader();
        header.put("encry", encry);
        return header;
    }

    /**
     * Plain concatenation, e.g. base "…/api/" and path "childtable/{type}" give
     * "…/api/childtable/{type}"; the placeholders are left for the caller to replace.
     */
    private String genearteURL(String apiUrl) {
        StringBuilder url = new StringBuilder();
        url.append(huayuUrl);
        url.append(apiUrl);
        return url.toString();
    }

    /**
     * The DTO is sent form-style as a single data= parameter holding the JSON text; the cast
     * expects the object to serialise to a JSON object rather than an array or scalar.
     */
    private <T> String generatePostDataJson(T t) {
        JSONObject json = (JSONObject) JSONObject.toJSON(t);
        return "data=" + json.toJSONString();
    }

    /**
     * A reply counts as failed only when it carries a result field equal to false, and a missing
     * result field counts as success; e.g. {"result":false} throws APIBusinessException with code
     * UNEXCEPTED, while {"childtable":{…}} passes and the parsed object is returned for the caller
     * to read.
     */
    private JSONObject checkResult(String result) {
        JSONObject res = JSONObject.parseObject(result);
        boolean success = true;
        if (res.getBoolean("result") != null) {
            success = res.getBoolean("result");
        }

        // 处理结果
        AssertUtils.assertTrue(success, APIResultCodeEnums.UNEXCEPTED, API_FAILED);
        return res;
    }

    @Override
    public String addChildTable(String type, HuayuChildTableDTO dto) {

        String url = genearteURL(addApiUrl);
        url = url.replace("{type}", type);

        String dataJson = generatePostDataJson(dto);

        try {
            log.info( url.toString());

            String result = MyHttpClientUtils.sendHttpPost2(url.toString(), dataJson, getHuayuHeader());

            log.info("\n{}\n \nurl: {} \nparam {} \nresult {}", JavaFileUtil.getMethodName(), url, dataJson, result);

            // Add is judged by the returned id rather than by checkResult: a null parse, or a
            // missing or blank id, fails the assert even when no result field is present.
            HuayuCommonIdDTO resDTO = JSONObject.parseObject(result, HuayuCommonIdDTO.class);

            // 处理结果
            AssertUtils.assertTrue(resDTO != null && StringUtils.hasText(resDTO.getId()), APIResultCodeEnums.UNEXCEPTED, "add childTable failed, result : " + result);

            // Writes the new id back onto the caller's DTO, so the same object can be passed to
            // later update calls.
            dto.setId(resDTO.getId());

            return resDTO.getId();

        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }

    @Override
    public void updateChildTable(String type, HuayuChildTableDTO dto) {
        String url = genearteURL(updateApiUrl);
        url = url.replace("{type}", type);

        String dataJson = generatePostDataJson(dto);

        try {
            log.info( url.toString());

            String result = MyHttpClientUtils.sendHttpPost2(url.toString(), dataJson, getHuayuHeader());

            log.info("\n{}\n \nurl: {} \nparam {} \nresult {}", JavaFileUtil.getMethodName(), url, dataJson, result);

            // 处理结果
            checkResult(result);
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }

    @Override
    public void deleteChildTable(String type, HuayuCommonIdDTO dto) {
        String url = genearteURL(deleteApiUrl);
        // dto.getId() must not be null, because String.replace throws NullPointerException for a
        // null replacement before any request is sent.
        url = url.replace("{type}", type).replace("{id}", dto.getId());

        try {
            log.info( url.toString());

            String result = MyHttpClientUtils.sendHttpDelete(url.toString(), getHuayuHeader());

            log.info("\n{}\n \nurl: {} \nresult {}", JavaFileUtil.getMethodName(), url, result);

            checkResult(result);

        } catch (IOException e) {
            // Here an IOException is logged and rethrown as APIBusinessException.
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }

    @Override
    public HuayuChildTableDTO getChildTable(String type, HuayuCommonIdDTO dto) {
        String url = genearteURL(getApiUrl);
        url = url.replace("{type}", type).replace("{id}", dto.getId());

        try {
            log.info( url.toString());

            String result = MyHttpClientUtils.sendHttpGet(url.toString(), getHuayuHeader());

            log.info("\n{}\n \nurl: {} \nresult {}", JavaFileUtil.getMethodName(), url, result);

            // The record arrives nested as JSON text under childtable and is parsed separately
            // into the DTO.
            JSONObject resDTO = checkResult(result);

            String childtable = resDTO.getString("childtable");

            HuayuChildTableDTO ct = JSONObject.parseObject(childtable, HuayuChildTableDTO.class);

            // The server's record must carry the id that was requested; a different id throws
            // APIBusinessException.
            AssertUtils.assertTrue(ct.getId().equals(dto.getId()), APIResultCodeEnums.UNEXCEPTED, "id不一致");

            return ct;

        } catch (IOException e) {
            // Unlike the other methods, a transport failure here yields null rather than an
            // exception, so callers must handle a null result.
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            return null;
        }
    }

    @Override
    public PageInfo<HuayuChildTableDTO> listChildTable(String type, HuayuPageRequestDTO<HuayuCommonIdDTO> pageQuery) {
        String url = genearteURL(listApiUrl);

        List<NameValuePair> nvs = new ArrayList<NameValuePair>();
        // The page query's wrapped DTO supplies the parent id, which is sent as the parentId
        // parameter together with the paging parameters that urlEncodePageQuery adds.
        nvs.add(new BasicNameValuePair("parentId", pageQuery.getT().getId()));

        url = url.replace("{type}", type) + pageQuery.urlEncodePageQuery(nvs);

        try {
            log.info( url.toString());

            String result = MyHttpClientUtils.sendHttpGet(url.toString(), getHuayuHeader());

            log.info("\n{}\n \nurl: {} \nresult {}", JavaFileUtil.getMethodName(), url, result);

            JSONObject resDTO = checkResult(result);

            String childtable = resDTO.getString("childtable");
            String page = resDTO.getString("page");

            List<HuayuChildTableDTO> list = JSONObject.parseObject(childtable, new TypeReference<List<HuayuChildTableDTO>>() {
            });

            HuayuPageResponseDTO pageInfo = JSONObject.parseObject(page, HuayuPageResponseDTO.class);

            // The total and page size come from the server's page block, while the current page
            // number is echoed from the request.
            return new PageInfo<HuayuChildTableDTO>(list, pageInfo.getTotall(), pageQuery.getPage(), pageInfo.getPageSize());

        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
        }
    }
}
