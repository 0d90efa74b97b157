/*
 * Wraps the external party endpoints (list, add, modify, remove and detail) behind
 * HuayuPartyService and turns their JSON replies into DTOs. The base URL, the shared headers and
 * the parsing of add and modify/remove replies come from HuayuCaseService, so both services must
 * point at the same server. Each request's headers carry the encry value on top of those shared
 * headers. An IOException is logged and becomes null or false, while parse errors are thrown to
 * the caller.
 */
package com.dravivan.odr.arbitration.service.third.huayu.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.common.utils.JavaFileUtil;
import com.dravivan.odr.arbitration.common.utils.MyHttpClientUtils;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuPartyDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto.PartyInfoResponseDTO;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuCaseService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuPartyService;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/** 当事人
*/
@Service
public class HuayuPartyServiceImpl implements HuayuPartyService{

    private static final Logger log = LoggerFactory.getLogger(HuayuPartyServiceImpl.class);

    /**
     * Sent as the "encry" header on every party request; it is injected from the huayu.encry.party
     * property.
     */
    @Value(value = "${huayu.encry.party}")
    private String encry;

    @Resource
    private HuayuCaseService huayuCaseService;

    /**
     * Calls the case service for its header map on each request and then puts "encry" into that
     * map.
     */
    private Map<String, String> getHuayuHeader() {
        Map<String, String> header = huayuCaseService.getHuayuHeader();
        header.put("encry", encry);
        return header;
    }

    /**
     * Fetches one page of parties as GET {base}parties/v1/{caseId}?page=…&pageSize=… and returns
     * the total, page and pageSize the server reports, not the values that were requested.
     */
    @Override
    public PageInfo<PartyInfoResponseDTO> getPartyList(String caseId, PageQuery pageQuery) {
        StringBuffer url = new StringBuffer();
        url.append(this.huayuCaseService.getHuayuUrl());
        url.append("parties/v1/");
        url.append(caseId);
        url.append("?page=");
        url.append(pageQuery.getPageIndex());
        url.append("&pageSize=");
        url.append(pageQuery.getPageSize());

        try {
            log.info(url.toString());
            String result = MyHttpClientUtils.sendHttpsGet(url.toString(), this.getHuayuHeader());
            log.info("{} param {} result {}", JavaFileUtil.getMethodName(), url.toString(), result);
            JSONObject resultObj = JSONObject.parseObject(result);
            // The "page" field is read as text and parsed again as its own object, and its numbers
            // are then cast straight to int.
            JSONObject pageObj = JSONObject.parseObject(resultObj.getString("page"));
            int totalRows = (int) pageObj.get("total");
            int pageIndex = (int) pageObj.get("page");
            int pageSize = (int) pageObj.get("pageSize");

            List<PartyInfoResponseDTO> list = Lists.newArrayList();

            // When total is 0 the "parties" array is never read, so the page comes back with an
            // empty list.
            if (totalRows > 0) {
                JSONArray jsonArray = resultObj.getJSONArray("parties");
                for (int j = 0; j < jsonArray.size(); j++) {
                    JSONObject object = jsonArray.getJSONObject(j);

                    PartyInfoResponseDTO dto = new PartyInfoResponseDTO();
                    dto.setId(object.getString("id"));
                    // The list keeps the reply's caseStatus in suitUserType and its type in
                    // userType.
                    dto.setSuitUserType(object.getString("caseStatus"));
                    dto.setName(object.getString("name"));
                    dto.setUserType(object.getString("type"));
                    dto.setAddress(object.getString("address"));

                    list.add(dto);

                }
            }

            return new PageInfo<>(list, totalRows, pageIndex, pageSize);
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
        }
        // Reached only after an IOException, so callers get null instead of an empty page.
        return null;
    }

    /**
     * Creation is posted to {base}parties/v1/add with the DTO as JSON, and the case service's
     * getId sends it and pulls the id from the reply.
     */
    @Override
    public String getPartyId(HuayuPartyDTO requestDTO) {

        StringBuffer url = new StringBuffer();
        url.append(this.huayuCaseService.getHuayuUrl());
        url.append("parties/v1/add");

        return this.huayuCaseService.getId(url.toString(), JSON.toJSONString(requestDTO), this.getHuayuHeader());
    }

    /**
     * The body is form-style text, "data=" followed by the DTO's JSON, sent to parties/v1/modify/
     * with no id in the path.
     */
    @Override
    public Boolean modifyParty(HuayuPartyDTO requestDTO) {
        StringBuffer url = new StringBuffer();
        url.append(this.huayuCaseService.getHuayuUrl());
        url.append("parties/v1/modify/");

        try {
            String result = MyHttpClientUtils.sendHttpPost2(url.toString(), "data=" + JSON.toJSONString(requestDTO), this.getHuayuHeader());
            log.info("{} param {} result {}", JavaFileUtil.getMethodName(), "data=" + JSON.toJSONString(requestDTO), result);

            // How the reply maps to true or false is up to the case service's getResult.
            return this.huayuCaseService.getResult(result);

        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
        }

        return false;
    }

    /**
     * Removal is a GET to parties/v1/remove/{caseId}/{partyId}, and an IOException gives false.
     */
    @Override
    public Boolean deleteParty(String caseId, String partyId) {
        StringBuffer url = new StringBuffer();
        url.append(this.huayuCaseService.getHuayuUrl());
        url.append("parties/v1/remove/");
        url.append(caseId);
        url.append("/");
        url.append(partyId);

        try {
            String result = MyHttpClientUtils.sendHttpsGet(url.toString(), this.getHuayuHeader());
            log.info("{} url {} result {}", JavaFileUtil.getMethodName(), url, result);

            return this.huayuCaseService.getResult(result);
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
        }

        return false;
    }

    /**
     * The GET to parties/v1/{caseId}/{partyId} gets back a "parties" field holding one object
     * here, not an array as in the list call.
     */
    @Override
    public HuayuPartyDTO getPartyDetail(String caseId, String partyId) {
        StringBuffer url = new StringBuffer();
        url.append(this.huayuCaseService.getHuayuUrl());
        url.append("parties/v1/");
        url.append(caseId);
        url.append("/");
        url.append(partyId);

        try {

            String result = MyHttpClientUtils.sendHttpsGet(url.toString(), this.getHuayuHeader());
            log.info("{} result {}", JavaFileUtil.getMethodName(), result);

            JSONObject resultObj = JSONObject.parseObject(result);
            String partyInfo = resultObj.getString("parties");

            // If the framework's StringUtils.isNotBlank rejects the "parties" text, there is no
            // party and null is returned.
            if (!StringUtils.isNotBlank(partyInfo)) {
                return null;
            }

            JSONObject partyObj = JSONObject.parseObject(partyInfo);

            HuayuPartyDTO dto = new HuayuPartyDTO();
            dto.setZjlx(partyObj.getString("zjlx"));
            dto.setZjlxName(partyObj.getString("zjlxName"));
            dto.setStatusName(partyObj.getString("statusName"));
            dto.setType(partyObj.getString("type"));
            dto.setZjhm(partyObj.getString("zjhm"));
            dto.setWxhm(partyObj.getString("wxhm"));
            dto.setRegNumber(partyObj.getString("regNumber"));
            dto.setOrgCode(partyObj.getString("orgCode"));
            dto.setLegalPerson(partyObj.getString("legalPerson"));
            dto.setId(partyObj.getString("id"));
            dto.setKhyh(partyObj.getString("khyh"));
            dto.setEmail(partyObj.getString("email"));
            dto.setAddress(partyObj.getString("address"));
            dto.setAddress2(partyObj.getString("address2"));
            dto.setCompanyType(partyObj.getString("companyType"));
            dto.setSex(partyObj.getString("sex"));
            dto.setPostcode(partyObj.getString("postcode"));
            dto.setMainPerson(partyObj.getString("mainPerson"));
            dto.setXzbgProperty(partyObj.getString("xzbgProperty"));
            dto.setHjszd(partyObj.getString("hjszd"));
            dto.setSkzh(partyObj.getString("skzh"));
            dto.setPhone(partyObj.getString("phone"));
            // The reply key is spelled "telphone" and is copied into telephone, while "phone" goes
            // into phone.
            dto.setTelephone(partyObj.getString("telphone"));
            dto.setName(partyObj.getString("name"));
            dto.setAge(partyObj.getString("age"));
            // The detail's status comes from the reply's caseStatus key.
            dto.setStatus(partyObj.getString("caseStatus"));
            return dto;
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
        }

        // Null here means an IOException, so the caller cannot tell it apart from a party that was
        // not found.
        return null;
    }
}
