/*
 * Builds a request to an external evaluation service and returns the evaluation page URL for the
 * current user on a mediation case. It also relays evaluation saves, listings and callbacks to the
 * referee service. getUrl loads the case and finds the user's personnel row, then fills the
 * evaluator and party fields from that row. It adds case and court details through getSsdw and
 * queryCourtCode, posts the JSON with an API key header, and reads the url from a response whose
 * code is 200. saveEvaluate and selectEvaluateList take the user from the JWT, and callBack feeds
 * a status update into the same save call.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvaluateCallBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EvaluateUrlGetRequestDTO;
import com.dravivan.odr.mastiff.service.client.EvaluateService;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.MediationCaseBaseDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.EvaluateApplyReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EvaluateListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.EvaluateListResDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@Service
public class EvaluateServiceImpl implements EvaluateService {

    private static final Logger log = LoggerFactory.getLogger(EvaluateServiceImpl.class);

    /**
     * Base address of the evaluation service; getUrl posts to this value joined directly with
     * getUrlAddress, so the two strings must form one valid URL together.
     */
    @Value("${api.appraise.url}")
    private String appraiseUrl;

    /**
     * Sent as the x-api-key header on each evaluation URL request.
     */
    @Value("${api.appraise.key}")
    private String xApiKey;

    @Value("${api.appraise.getUrlAddress}")
    private String getUrlAddress;

    @Value("${api.appraise.queryAddress}")
    private String queryAddress;
    
    @Resource
    private MediationCaseApi mediationCaseApi;

    @Resource
    private OrganizationServiceApi organizationServiceApi;

    @Resource
    private EvaluateAPi evaluateAPi;

    @Resource
    private UserServiceApi userServiceApi;

    /**
     * 获取评价地址URL
     *
     * @param requestDTO 参数
     * @return 评价地址
     */
    @Override
    public String getUrl(EvaluateUrlGetRequestDTO requestDTO){

        log.info("获取评价地址入参:{}", JSONObject.toJSONString(requestDTO));

        // Loads the case with its personnel; a failed call or empty data stops the method here,
        // before any request is built.
        DubboResult<CaseResDTO> dubboResult = mediationCaseApi.getMediationCaseInfoById(requestDTO.getCaseId());
        AssertUtils.assertTrue(dubboResult.isSuccess() && null != dubboResult.getData(),
            ErrorCode.UNEXCEPTED, "案件信息查询错误");

        log.info("查询案件信息返回结果:{}",JSONObject.toJSONString(dubboResult.getData()));

        MediationCaseBaseDTO mediationCaseBaseDTO = dubboResult.getData().getMediationCaseBaseResDTO();

        // Keeps the rows where the current user is either the party or that party's agent; a user
        // who is neither yields an empty list, and get(0) below then throws
        // IndexOutOfBoundsException.
        List<MediationCasePersonnelDTO> personnelList = dubboResult.getData().getPersonnelList().stream()
            .filter(p -> (requestDTO.getCurrentUserId().equals(p.getUserId())
            ||requestDTO.getCurrentUserId().equals(p.getAgentId())))
            .collect(Collectors.toList());

        // Only the first match is used, so a user on several rows is evaluated as the first one in
        // the order the case service returned.
        MediationCasePersonnelDTO person = personnelList.get(0);

        //代理人进入评价页面
        Boolean isAgent = !requestDTO.getCurrentUserId().equals(person.getUserId());

        JSONObject params = new JSONObject();

        params.put("userid", requestDTO.getCurrentUserId());

        params.put("ptzcname", requestDTO.getCurrentUserName());

        JSONObject dsr = new JSONObject();

        // Both branches fill the same evaluator keys in params and the same party keys in dsr.
        // They differ only in whose ID card, phone, identifier and name are taken, and in the unit
        // code.
        if (isAgent) {

            //2 代理人
            params.put("pjrjsdm", 2);

            // A blank ID card is replaced by a fixed fallback string so the evaluator field is
            // never empty; dsr.zjhm below uses String.valueOf without this check.
            params.put("pjrzjhm", StringUtils.isNotBlank(person.getAgentIdCard()) ?
                String.valueOf(person.getAgentIdCard()) : "000000000000000000");

            params.put("pjrsjhm", person.getAgentPhone());

            //255-非本系统
            params.put("pjrssdw", 255);

            dsr.put("dsrbs", person.getAgentId());

            dsr.put("dsrssdw", 255);

            dsr.put("dsrmc", person.getAgentName());

            dsr.put("zjhm", String.valueOf(person.getAgentIdCard()));

            dsr.put("sjhm", person.getAgentPhone());

        } else {

            //1 当事人
            params.put("pjrjsdm", 1);

            params.put("pjrzjhm", StringUtils.isNotBlank(person.getIdCard()) ?
                String.valueOf(person.getIdCard()) : "000000000000000000");

            params.put("pjrsjhm", person.getPhone());

            // The unit code comes from getSsdw; for example, a RESPONDENT party gives 5, the same
            // value written to dsrssdw.
            params.put("pjrssdw", this.getSsdw(person.getCaseUserType()));

            dsr.put("dsrbs", person.getUserId());

            dsr.put("dsrssdw", this.getSsdw(person.getCaseUserType()));

            dsr.put("dsrmc", person.getName());

            dsr.put("zjhm", String.valueOf(person.getIdCard()));

            dsr.put("sjhm", person.getPhone());
        }

        //都是身份证
        params.put("pjrzjlxdm", "1");

        dsr.put("zjlx", 1);

        //服务编号
        params.put("fwbh", requestDTO.getCaseId().toString() + requestDTO.getCurrentUserId().toString());

        //业务编号
        params.put("ywbh", requestDTO.getCaseId());

        // The fwbh entry just above is plain string concatenation with no separator: caseId 12 and
        // user 345 give "12345".
        params.put("ywblptdm", "4");

        //2 调解
        params.put("pjywdm", "2");

        // Court code of the mediation organisation, or of its parent when the organisation has no
        // code; see queryCourtCode.
        params.put("bhPjfy", this.queryCourtCode(mediationCaseBaseDTO.getOrgId()) );

        params.put("cbrmc", mediationCaseBaseDTO.getMediatorName());

        params.put("ah", mediationCaseBaseDTO.getCaseNo());

        params.put("ay", mediationCaseBaseDTO.getDisputeType());

        params.put("fwzt", "4");

        params.put("sjly", 2);

        // The party list always holds exactly one entry, describing the same person as the
        // evaluator fields.
        JSONArray jsonArray = new JSONArray();

        jsonArray.add(dsr);

        params.put("dsrlist", jsonArray);

        // This serialized copy is used only in the log lines; the body actually sent is the params
        // object.
        String toJson = JSON.toJSONString(params);

        log.info("评价url获取请求参数:{}", params );

        String result = null;

        //计算请求耗时
        long startTime = System.currentTimeMillis();

        //访问接口
        RestTemplate restTemplate;
        // Any RestClientException, including the error RestTemplate raises by default on a non-2xx
        // status, is logged and swallowed. This leaves result null, so the check after the block
        // rejects it.
        try {

            HttpHeaders headers = new HttpHeaders();
            headers.add("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/54.0.2840.99 Safari/537.36");
            headers.add("x-api-key", xApiKey);

            //请求参数转换
            HttpEntity<JSONObject> entity = new HttpEntity<>(params, headers);

            // A new RestTemplate with default settings is created on every call.
            restTemplate = new RestTemplate();

            // Posts params as JSON to appraiseUrl + getUrlAddress and keeps only the raw body
            // text.
            result = restTemplate.postForEntity(appraiseUrl + getUrlAddress, entity, String.class).getBody();

            long endTime = System.currentTimeMillis()-startTime;

            log.info("获取评价url接口成功:" + "接口访问耗时:"+endTime+"毫秒！" + "请求参数为：" + toJson);

        } catch (RestClientException e) {

            long endTime = System.currentTimeMillis() - startTime;
            log.error("获取评价url接口失败;接口访问耗时:"+endTime+"毫秒！" + "请求参数为：" + toJson + ",错误信息为：" + e.getMessage());
        }

        log.info("获取评价url接口返回参数为："+result);

        // Rejects an empty body, a body that parses to null, or a code other than "200". getString
        // turns a numeric 200 into "200", so {"code":200,"url":"..."} passes and {"code":500}
        // fails, while a body that is not a JSON object throws from parseObject.
        if(StringUtils.isEmpty(result) || null == JSON.parseObject(result) || !"200".equals(JSON.parseObject(result).getString("code"))){
            AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "申请评价接口返回错误");
        }

        // The body is parsed once more here; a response without a url key returns null.
        return JSON.parseObject(result).getString("url");
    }

    /**
     * Maps the case user type name to a unit code: APPLICANT gives 4, RESPONDENT 5, THIRD 3, and
     * any other value, including null, gives 255.
     */
    private Integer getSsdw(String caseUserType){
        if(CaseUserTypeEnum.APPLICANT.name().equals(caseUserType)) return 4;
        if(CaseUserTypeEnum.RESPONDENT.name().equals(caseUserType)) return 5;
        if(CaseUserTypeEnum.THIRD.name().equals(caseUserType)) return 3;
        return 255;
    }


    /**
     * Returns the organisation's own code when it is non-empty. Otherwise it returns the parent
     * organisation's code, or 1150 when the parent lookup returns no data. Codes are parsed with
     * Integer.valueOf, so a non-numeric code throws NumberFormatException.
     */
    private int queryCourtCode(Long orgId){

        DubboResult<OrganizationResDTO> organizationResDTODubboResult = organizationServiceApi.getOrganizationDetail(orgId);

        AssertUtils.assertTrue(organizationResDTODubboResult.isSuccess() && null != organizationResDTODubboResult.getData(),
            ErrorCode.UNEXCEPTED, "获取机构信息错误");

        if(StringUtils.isNotEmpty(organizationResDTODubboResult.getData().getCode())){
            return Integer.valueOf(organizationResDTODubboResult.getData().getCode());
        }

        // Only getData is read from this lookup, so a failed call with no data also leads to the
        // 1150 return below.
        OrganizationResDTO parentOrg = organizationServiceApi.getOrganizationDetail(
            organizationResDTODubboResult.getData().getParentId()).getData();

        if(null == parentOrg){
            return 1150;
        }

        // A parent that exists but has a null code fails with FAIL_DATABASE; an empty code passes
        // this check and throws in Integer.valueOf instead.
        AssertUtils.assertNotNull(parentOrg.getCode(),
            APIResultCodeEnums.FAIL_DATABASE, "调解机构上级机构不是法院");

        return Integer.valueOf(parentOrg.getCode());
    }

    @Override
    public APIResult saveEvaluate(EvaluateApplyReqDTO reqDTO) {
        // Fills the applicant's identity, phone and sex from the user service for the JWT user,
        // replacing any values the caller set. If that lookup fails, the request goes out with the
        // caller's fields unchanged.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
        commonIdReqDTO.setId(userId);
        DubboResult<CommonUserSearchResDTO> userResult = userServiceApi.searchCommonUser(commonIdReqDTO);
        UserAddressInfoDTO currentAddress = null;
        if (userResult.isSuccess()) {
            CommonUserSearchResDTO data = userResult.getData();
            reqDTO.setUserId(data.getUserId());
            reqDTO.setApplyIdcard(data.getIdCard());
            reqDTO.setApplyPhone(data.getMobilePhone());
            currentAddress = data.getCurrentAddress();
            // FEMALE maps to TRUE; any other value, including null, maps to FALSE.
            reqDTO.setApplySex("FEMALE".equals(data.getSex()) ? Boolean.TRUE : Boolean.FALSE);
        }
        // Address fields are copied only when the user record has a current address; otherwise
        // they keep the caller's values.
        if (currentAddress != null) {
            reqDTO.setArea(currentAddress.getAreaName());
            reqDTO.setApplyProvince(currentAddress.getProvinceName());
            reqDTO.setApplyCity(currentAddress.getCityName());
            reqDTO.setApplyAddr(currentAddress.getDetailedAddress());
        }
        // callBack uses the same remote save with only the status fields and the case id set.
        DubboResult result = evaluateAPi.saveEvaluate(reqDTO);
        if (result.isSuccess()) {
            return APIResult.success();
        }
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
    }

    @Override
    public APIResult selectEvaluateList(EvaluateListReqDTO req) {
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // The user id always comes from the JWT and overwrites any value in the request, so the
        // remote query is keyed to the logged-in user.
        req.setUserId(userId);
        DubboResult<PageInfo<EvaluateListResDTO>> pageInfoDubboResult = evaluateAPi.selectEvaluateList(req);
        if (pageInfoDubboResult.isSuccess())
            return APIResult.success(pageInfoDubboResult.getData());
        return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
    }

    @Override
    public void callBack(EvaluateCallBackRequestDTO dto) {
        // Builds a partial update keyed by the callback's case id and passes it to the same remote
        // save. This path needs no JWT user, and a failed save is asserted with the remote
        // message.
        EvaluateApplyReqDTO reqDTO = new EvaluateApplyReqDTO();
        reqDTO.setId(dto.getLawCaseId());
        reqDTO.setUserStatus(dto.getUserStatus());
        reqDTO.setStatus(dto.getStatus());
        reqDTO.setUserReportUrl(dto.getUserReportURL());
        DubboResult result = evaluateAPi.saveEvaluate(reqDTO);
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.UNEXCEPTED, result.getMessage());
    }
}
