/*
 * Builds JSON case payloads from three kinds of appeal requests and posts them to a remote
 * case-import endpoint whose base address comes from configuration. Each sync method puts
 * applicant details in an extendJson object and wraps that in a caseInfo object keyed by the
 * appeal number. It places caseInfo under a data envelope, adds attachments only when files exist,
 * and hands the envelope to sendSyncPost. sendSyncPost logs in through getChanchengToken on every
 * call to obtain a JWT, posts the payload, and asks the appeal service to update the appeal's
 * status only when the response code is 1000. Remote failures are logged and swallowed, so callers
 * get no exception from them.
 */
package com.dravivan.odr.gateway.appeal.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.CommonAppealNoDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealCompromiseReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SaveAppealReqDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealCompromiseRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveDisputeUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveLegalAidRequestDTO;
import com.dravivan.odr.gateway.appeal.service.SyncChanchengPlatformService;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;
import com.dravivan.odr.appeal.api.AppealServiceApi;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class SyncChanchengPlatformServiceImpl implements SyncChanchengPlatformService {

    private static final Logger log = LoggerFactory.getLogger(SyncChanchengPlatformServiceImpl.class);

    @Resource
    private AppealHeaderServiceApi appealHeaderServiceApi;

    @Resource
    private AppealServiceApi appealServiceApi;

    /**
     * Both endpoint paths are appended to this base with a leading slash, so a base ending in "/"
     * would produce a double slash, e.g. "host/" + "/user/userSentry/login".
     */
    @Value("${api.chanchengAppealUrl:https://chancheng-dev.example}")
    private String chanchengAppealUrl;

    /**
     * Sent as addressCode in every payload, whatever location the request carries.
     */
    private static final String CHANCHENG_AREA_CODE = "440604000000";

    /**
     * 同步其他类型诉求至禅城
     *
     * @param dto
     */
    @Override
    public void syncOtherAppeal(SaveAppealReqDTO dto)
    {
        // Null getter values are stored but left out of the request body, because fastjson's
        // toJSONString drops null fields by default.
        JSONObject extentdJson = new JSONObject();
        extentdJson.put("xfApplicantName", dto.getUserName());
        extentdJson.put("xfContactPhone", dto.getPhone());
        extentdJson.put("xfLetterTitle", dto.getTitle());
        extentdJson.put("xfApplicantSex", dto.getUserSex());
        extentdJson.put("xfCertificateNo", dto.getCertificateNum());
        extentdJson.put("xfContactAddress", dto.getAddressDetail());

        JSONObject caseInfo = new JSONObject();
        caseInfo.put("caseType", "OTHER_APPEAL_CASE");
        caseInfo.put("address", dto.getLocationName());
        caseInfo.put("addressCode", CHANCHENG_AREA_CODE);
        caseInfo.put("disputeContent", dto.getContent());
        // The same appeal number fills both caseNo and thirdCaseNo, and sendSyncPost uses it again
        // for logging and the status update.
        caseInfo.put("caseNo", dto.getAppealNo());
        caseInfo.put("creatorType", "CITY_APPEAL");
        caseInfo.put("origin", "CITY_APPEAL");
        caseInfo.put("thirdCaseNo", dto.getAppealNo());
        caseInfo.put("extendJson", extentdJson);
        // Here the org name comes from the request DTO; the other two sync methods take
        // processOrgName from the separate request object.
        caseInfo.put("orgName", dto.getOrgName());

        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("caseInfo", caseInfo);

        // CollectionUtils.isEmpty treats null and empty lists alike, so the attachments key is
        // omitted in both cases rather than sent as null or [].
        if (!CollectionUtils.isEmpty(dto.getFileList())) {
            data.put("attachments", dto.getFileList());
        }

        json.put("data", data);
        // The body has the shape {"data":{"caseInfo":{...},"attachments":[...]}}.
        sendSyncPost(json, dto.getAppealNo());
    }

    /**
     * 同步法援类型诉求至禅城
     *
     * @param req
     * @param dto
     */
    @Override
    public void syncAirAppeal(CommonAppealReqDTO req, SaveLegalAidRequestDTO dto)
    {
        // Uses the same six xf keys as the other-appeal payload, filled from this DTO's own
        // getters (sex, idCard, address), plus legal-aid fields such as nation and the applicant
        // category.
        JSONObject extentdJson = new JSONObject();
        extentdJson.put("xfApplicantName", dto.getUserName());
        extentdJson.put("xfContactPhone", dto.getPhone());
        extentdJson.put("xfLetterTitle", dto.getTitle());
        extentdJson.put("xfApplicantSex", dto.getSex());
        extentdJson.put("xfCertificateNo", dto.getIdCard());
        extentdJson.put("xfContactAddress", dto.getAddress());
        extentdJson.put("xfNation", dto.getNation());
        extentdJson.put("xfLawsuitType", dto.getSuitTypeCode());
        extentdJson.put("xfCensusRegister", dto.getHouseholdRegister());
        extentdJson.put("xfPostalCode", dto.getPostCode());
        extentdJson.put("xfWorkOrganization", dto.getWorkUnit());
        extentdJson.put("flyzApplicantType", dto.getLitigantCategoryCode());


        JSONObject caseInfo = new JSONObject();
        caseInfo.put("caseType", "LEGAL_AID_CASE");
        caseInfo.put("address", dto.getLocationName());
        caseInfo.put("addressCode", CHANCHENG_AREA_CODE);
        caseInfo.put("disputeContent", dto.getContent());
        // The appeal number and org name come from req, not from the legal-aid DTO.
        caseInfo.put("caseNo", req.getAppealNo());
        caseInfo.put("creatorType", "CITY_APPEAL");
        caseInfo.put("origin", "CITY_APPEAL");
        caseInfo.put("thirdCaseNo", req.getAppealNo());
        caseInfo.put("extendJson", extentdJson);
        caseInfo.put("orgName", req.getProcessOrgName());

        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("caseInfo", caseInfo);
        // data is attached to json before attachments are added. This still works because json
        // holds a reference to the same data object, so later puts appear in the serialized body.
        json.put("data", data);

        if (!CollectionUtils.isEmpty(dto.getFileList())) {
            data.put("attachments", dto.getFileList());
        }

        sendSyncPost(json, req.getAppealNo());
    }

    /**
     * Most values are read by key from the JSONObject returned by dto.getJsonStr(); getString
     * yields null for a missing key, and that field is then dropped from the sent body.
     */
    @Override
    public void syncCompromiseAppeal(SaveAppealCompromiseReqDTO req, SaveAppealCompromiseRequestDTO dto)
    {
        JSONObject extentdJson = new JSONObject();
        // Keys are renamed on the way out, e.g. jsonStr "leaveMessage" becomes sqRemark and
        // "suitTypeCode" becomes xfLawsuitType.
        extentdJson.put("sqSuitNo", dto.getJsonStr().getString("suitNo"));
        extentdJson.put("xfLawsuitType", dto.getJsonStr().getString("suitTypeCode"));
        extentdJson.put("sqApplicantName", dto.getJsonStr().getString("applicantName"));
        extentdJson.put("sqTargetAmount", dto.getJsonStr().getString("targetAmount"));
        extentdJson.put("sqTargetItems", dto.getJsonStr().getString("targetItems"));
        extentdJson.put("sqTargetBehavior", dto.getJsonStr().getString("targetBehavior"));
        extentdJson.put("sqJurisdictionDeptCode", dto.getJsonStr().getString("jurisdictionDeptCode"));
        extentdJson.put("sqDebugDeptCode", dto.getJsonStr().getString("debugDeptCode"));
        extentdJson.put("sqMeterialAcceptPoint", dto.getJsonStr().getString("meterialAcceptPoint"));
        extentdJson.put("sqMediationTypeCode", dto.getJsonStr().getString("mediationTypeCode"));
        extentdJson.put("sqCaseCode", dto.getJsonStr().getString("caseCode"));
        extentdJson.put("sqSuitStageCode", dto.getJsonStr().getString("suitStageCode"));
        extentdJson.put("sqSensitiveCase", dto.getJsonStr().getString("sensitiveCase"));
        extentdJson.put("sqReceiveCaseTime", dto.getJsonStr().getString("receiveCaseTime"));
        extentdJson.put("sqMediationTerm", dto.getJsonStr().getString("mediationTerm"));
        extentdJson.put("sqRemark", dto.getJsonStr().getString("leaveMessage"));

        JSONObject caseInfo = new JSONObject();
        caseInfo.put("caseType", "NORMAL_CASE");
        // Unlike the other two case types, this one also sends disputeType (from causeName) and
        // appeal (from suitRequest), and disputeContent comes from applyReason.
        caseInfo.put("disputeType", dto.getJsonStr().getString("causeName"));
        caseInfo.put("address", dto.getLocationName());
        caseInfo.put("addressCode", CHANCHENG_AREA_CODE);
        caseInfo.put("appeal", dto.getJsonStr().getString("suitRequest"));
        caseInfo.put("disputeContent", dto.getJsonStr().getString("applyReason"));
        caseInfo.put("caseNo", req.getAppealNo());
        caseInfo.put("creatorType", "CITY_APPEAL");
        caseInfo.put("origin", "CITY_APPEAL");
        caseInfo.put("thirdCaseNo", req.getAppealNo());
        caseInfo.put("extendJson", extentdJson);
        caseInfo.put("orgName", req.getProcessOrgName());

        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("caseInfo", caseInfo);

        JSONArray applyUserList = new JSONArray();
        // Each applicant bean is converted to a JSONObject of its properties. A nested
        // caseUserAgentList with one entry is added only when both agentName and agentPhone are
        // non-blank. For example, name "A" with phone " " gets no list, and name "A" with phone
        // "123" gets [{agentName:"A",agentPhone:"123",agentType:...}].
        for (SaveDisputeUserRequestDTO user : dto.getApplicantList()) {
            JSONObject userJson = (JSONObject) JSONObject.toJSON(user);
            if (StringUtils.isNotBlank(user.getAgentName()) && StringUtils.isNotBlank(user.getAgentPhone())) {
                JSONArray caseUserAgentList = new JSONArray();
                JSONObject agent = new JSONObject();
                agent.put("agentName", user.getAgentName());
                agent.put("agentPhone", user.getAgentPhone());
                // name() is called on agentUserType, so it must be set whenever both agent name
                // and phone are given, or a NullPointerException ends the method before anything
                // is sent.
                agent.put("agentType", user.getAgentUserType().name());
                caseUserAgentList.add(agent);
                userJson.put("caseUserAgentList", caseUserAgentList);
            }
            applyUserList.add(userJson);
        }
        // applyUserList is always present, as an empty array when there are no applicants, unlike
        // attachments.
        data.put("applyUserList", applyUserList);

        JSONArray respondentUserList = new JSONArray();
        // Respondents follow the same conversion and agent rule as applicants.
        for (SaveDisputeUserRequestDTO user : dto.getRespondentList()) {
            JSONObject userJson = (JSONObject) JSONObject.toJSON(user);
            if (StringUtils.isNotBlank(user.getAgentName()) && StringUtils.isNotBlank(user.getAgentPhone())) {
                JSONArray caseUserAgentList = new JSONArray();
                JSONObject agent = new JSONObject();
                agent.put("agentName", user.getAgentName());
                agent.put("agentPhone", user.getAgentPhone());
                agent.put("agentType", user.getAgentUserType().name());
                caseUserAgentList.add(agent);
                userJson.put("caseUserAgentList", caseUserAgentList);
            }
            respondentUserList.add(userJson);
        }
        data.put("respondentUserList", respondentUserList);

        if (!CollectionUtils.isEmpty(dto.getFileList())) {
            data.put("attachments", dto.getFileList());
        }

        json.put("data", data);

        sendSyncPost(json, req.getAppealNo());
    }

    /**
     * 发送请求
     *
     * @param json
     * @param appealNo 诉求单号、案号
     */
    private void sendSyncPost(JSONObject json, String appealNo)
    {
        // A new login runs before every sync; if it fails the token is null and the import request
        // goes out without a usable JWTToken value.
        String token = getChanchengToken();
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("appName", "normandy");
        headers.put("cType", "PC");
        headers.put("JWTToken", token);
        String url = chanchengAppealUrl + "/event/cityAppealImport/importCase";
        try {
            log.info("同步禅城区诉求" + appealNo + "请求参数：" + json.toJSONString());
            // The body is serialized a second time here, after being serialized for the log line
            // above.
            String result = MyHttpClientUtils.sendHttpPost(url, json.toJSONString(), headers);
            log.info("同步诉求到禅城返回结果 {}", result);
            JSONObject resultJson = JSONObject.parseObject(result);
            // Only a response code of exactly 1000 counts as success; any other code logs the
            // appeal number and returns.
            if (resultJson.getInteger("code") != 1000) {
                log.info("同步禅城区诉求失败，案号为" + appealNo);
                return;
            }
            // This status update runs only when the code was 1000. A thrown exception before this
            // point also skips it.
            CommonAppealNoDTO dto = new CommonAppealNoDTO();
            dto.setAppealNo(appealNo);
            appealServiceApi.setStatusAfterSyncChancheng(dto);
        } catch (Exception e) {
            // The catch covers the HTTP call, response parsing and the status update, so a failure
            // in any of them is only logged and the caller continues.
            log.error("同步禅城区诉求异常，案号为" + appealNo, e.getMessage());
        }
    }

    /**
     * 获取禅城系统登录token
     *
     * @return
     */
    @Override
    public String getChanchengToken()
    {
        // 请求接口
        String url = chanchengAppealUrl + "/user/userSentry/login";
        // The login body carries an account and password, which the remote side answers with an
        // authToken.
        JSONObject json = new JSONObject();
        json.put("account", "ACCOUNT_PLACEHOLDER");
        json.put("password", "PASSWORD_PLACEHOLDER");
        // These are the same headers as the import request, minus JWTToken, which this call is
        // what produces.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("appName", "normandy");
        headers.put("cType", "PC");

        try {
            String result = MyHttpClientUtils.sendHttpPost(url, json.toJSONString(), headers);
            JSONObject resultJson = JSONObject.parseObject(result);
            // 返回结果含登录token，只记录返回码
            log.info("获取禅城token返回结果 {}", Objects.nonNull(resultJson) ? resultJson.getInteger("code") : null);
            // Returns data.authToken only for code 1000. A null response, any other code or a
            // caught exception all fall through to return null.
            if (Objects.nonNull(resultJson) && resultJson.getInteger("code") == 1000) {
                JSONObject data = (JSONObject) resultJson.get("data");
                return data.getString("authToken");
            }
        } catch (Exception e) {
            log.error("获取禅城token异常", e.getMessage());
        }
        return null;
    }
}
