/*
 * Wraps a remote HTTP API rooted at the configured huayu.url. Each method builds its URL by
 * appending paths and query values to that base, sends the request through MyHttpClientUtils with
 * the header map from getHuayuHeader, and parses the JSON reply with fastjson into DTOs or lists.
 * The add, modify and submit calls all post the same envelope: the request DTO under "ajxx" and
 * the caller's JSONObject under "zxlx", sent as a "data=" body. Add returns the reply's "id";
 * modify, submit and remove turn the reply's "result" field into a Boolean through getResult. On
 * IOException, getId throws, while the other methods log and return null, false or nothing.
 */
package com.dravivan.odr.arbitration.service.third.huayu.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.common.utils.JavaFileUtil;
import com.dravivan.odr.arbitration.common.utils.MyHttpClientUtils;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuCauseDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuSimpleDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuGetCaseIdRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuGetCaseListRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuModifyCaseInfoRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuSubmitCaseRequestDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto.CaseDetailResponseDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto.CaseInfoResponseDTO;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuCaseService;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring singleton whose five configuration fields are injected once and afterwards only read, so
 * concurrent calls share no mutable state.
 */
@Service
public class HuayuCaseServiceImpl implements HuayuCaseService{

	private static final Logger log = LoggerFactory.getLogger(HuayuCaseServiceImpl.class);
	
	/**
	 * Every endpoint path is appended to this value with no separator, so it needs a trailing
	 * slash: a base of "X/" gives "X/reservationfiling/v1/court".
	 */
	@Value("${huayu.url}")
	private String huayuUrl;
	
	/**
	 * This value and the next three (from, encry, ip) are sent on every request as headers of the
	 * same names, built by getHuayuHeader.
	 */
	@Value("${huayu.user}")
	private String user;
	
	@Value("${huayu.from}")
	private String from;
	
	@Value("${huayu.encry.case}")
	private String encry;
	
	@Value("${huayu.ip}")
	private String ip;
	

	@Override
	public Map<String,String> getHuayuHeader(){
		// A new map on each call, so a caller that adds or changes entries does not affect other
		// requests.
		Map<String, String> header = new HashMap<>();
		header.put("user",user);
		header.put("from",from);
		header.put("encry",encry);
		header.put("ip",ip);
		return header;
	}
	
	@Override
	public String getHuayuUrl() {
		return this.huayuUrl;
	}
	
	@Override
	public Boolean getResult(String result) {
		// The reply must be a JSON object; a non-JSON reply makes parseObject throw rather than
		// return false.
		JSONObject resultObj = JSONObject.parseObject(result);
		String flag = resultObj.getString("result");
		// Only the exact lowercase string "true" gives true; a missing field, "false" or "TRUE"
		// all give false.
		return StringUtils.isNotBlank(flag) && "true".equals(flag);
	}
	
	@Override
	public String getId(String url,String param,Map<String, String> header) {
		try {
			// The whole JSON payload travels as a single form-style field named data.
			String result = MyHttpClientUtils.sendHttpPost2(url, "data="+param, header);
			log.info("{} param {} result {}",url ,"data="+param ,result );
			JSONObject resultObj = JSONObject.parseObject(result);
			// Returns null when the reply has no "id" key, so callers must check for it.
			return resultObj.getString("id");
		} catch (IOException e) {
			// Unlike the other methods here, an IOException is rethrown as an unchecked
			// APIBusinessException, so callers never get null for a transport failure.
			log.error("{} param {} error {}" ,JavaFileUtil.getMethodName() ,url ,e);
			throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, e.getMessage());
		}
	}
	
	@Override
	public PageInfo<CaseInfoResponseDTO> getCaseList(HuayuGetCaseListRequestDTO requestDTO){
		// Example: idCard "A", page 2, status 3, size 10, court "F" yields base +
		// "reservationfiling/v1/1/A?page=2&caseStatus=3&pageSize=10&fy=F". A null getter value is
		// appended as the text "null".
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		url.append("reservationfiling/v1/");
		url.append("1");
		url.append("/");
		url.append(requestDTO.getIdCard());
		url.append("?");
		url.append("page=");
		url.append(requestDTO.getPageIndex());
		url.append("&caseStatus=");
		url.append(requestDTO.getStatus());
		url.append("&pageSize=");
		url.append(requestDTO.getPageSize());
		url.append("&fy=");
		url.append(requestDTO.getCourt());
		try {
			log.info(url.toString());
			String result = MyHttpClientUtils.sendHttpsGet(url.toString(), getHuayuHeader());
			log.info("{} param {} result {}",JavaFileUtil.getMethodName() ,url.toString(),result);
			JSONObject resultObj = JSONObject.parseObject(result);
			// Paging data comes from the nested "page" object; total, page and pageSize are cast
			// straight to int, so the server has to send them as JSON integers.
			JSONObject pageObj = JSONObject.parseObject(resultObj.getString("page"));
			int totalRows = (int) pageObj.get("total");
			int pageIndex = (int) pageObj.get("page");
			int pageSize  = (int) pageObj.get("pageSize");
			List<CaseInfoResponseDTO> list = Lists.newArrayList();
			// When total is 0, "ajxx" is not read and an empty list is returned with the server's
			// paging numbers.
			if (totalRows>0) {
				JSONArray caseInfoList = resultObj.getJSONArray("ajxx");
				for (int j = 0; j < caseInfoList.size(); j++) {
					JSONObject object = caseInfoList.getJSONObject(j);
					CaseInfoResponseDTO dto = new CaseInfoResponseDTO();
					dto.setId(object.getString("id"));
					dto.setCaseType(object.getString("ajlb"));
					dto.setCourt(object.getString("fy"));
					dto.setStatus(object.getString("caseStatus"));
					dto.setAuditResult(object.getString("shjg"));
					dto.setApplyTime(object.getString("sqrq"));
					dto.setPayStatus(object.getString("jfzt"));
					list.add(dto);
				}
		
			}
			// The page is built from the server's reported totals and page values, not from the
			// size of the list.
			return new PageInfo<CaseInfoResponseDTO>(list, totalRows, pageIndex, pageSize);
			
		} catch (IOException e) {
			log.error("{} param {} error {}" ,JavaFileUtil.getMethodName() ,url ,e);
			// A transport failure gives null rather than an empty page, so callers must check for
			// null.
			return null;
		}
	}
	
	@Override
	public String getCaseId(HuayuGetCaseIdRequestDTO huayuGetCaseIdRequestDTO,JSONObject executeInfoObj) {
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		url.append("reservationfiling/v1/add");
		JSONObject paramObj = new JSONObject();
		// Serialising the DTO and parsing it back turns its bean properties into JSON keys;
		// executeInfoObj is placed in the envelope as given.
		paramObj.put("ajxx", JSONObject.parseObject(JSON.toJSONString(huayuGetCaseIdRequestDTO)));
		paramObj.put("zxlx", executeInfoObj);
		// Delegates to getId, so a transport failure here throws instead of returning null.
		return getId(url.toString(),paramObj.toJSONString(),getHuayuHeader());
	}
	
	@Override
	public Boolean modifyCase(HuayuModifyCaseInfoRequestDTO huayuModifyCaseInfoRequestDTO,JSONObject executeInfoObj) {
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		url.append("reservationfiling/v1/modify");
		JSONObject paramObj = new JSONObject();
		// Same envelope as getCaseId, but the reply is read as a result flag rather than an id.
		paramObj.put("ajxx", JSONObject.parseObject(JSON.toJSONString(huayuModifyCaseInfoRequestDTO)));
		paramObj.put("zxlx", executeInfoObj);
		try {
			String result = MyHttpClientUtils.sendHttpPost2(url.toString(), "data="+paramObj.toJSONString(), getHuayuHeader());
			log.info("{} param {} result {}",JavaFileUtil.getMethodName(),"data="+paramObj.toJSONString(), result);
			return getResult(result);
		} catch (IOException e) {
			log.error("{} param {} error {}" ,JavaFileUtil.getMethodName() ,url ,e);
			// A transport failure also returns false, so callers cannot tell it apart from a reply
			// whose result is not "true".
			return false;
		}
	};
	
	@Override
	public Boolean submitCase(HuayuSubmitCaseRequestDTO huayuSubmitCaseRequestDTO,JSONObject executeInfoObj) {
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		url.append("reservationfiling/v1/submit/");
		JSONObject paramObj = new JSONObject();
		// Same envelope again; the endpoint path ends in a slash with nothing appended after it.
		paramObj.put("ajxx", JSONObject.parseObject(JSON.toJSONString(huayuSubmitCaseRequestDTO)));
		paramObj.put("zxlx", executeInfoObj);
		try {
			String result = MyHttpClientUtils.sendHttpPost2(url.toString(), "data="+paramObj.toJSONString(), getHuayuHeader());
			log.info("{} param {} result {}",JavaFileUtil.getMethodName(),paramObj.toJSONString(), result);
			return getResult(result);
		} catch (IOException e) {
			log.error("{} param {} error {}" ,JavaFileUtil.getMethodName() ,url ,e);
			return false;
		}
	};
	
	@Override
	public CaseDetailResponseDTO caseDetail(String caseId) {
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		url.append("reservationfiling/v1/");
		url.append(caseId);
		try {
			String result = MyHttpClientUtils.sendHttpsGet(url.toString(), getHuayuHeader());
			log.info("{} caseId {} result {}",JavaFileUtil.getMethodName(), caseId, result);
			JSONObject resultObj = JSONObject.parseObject(result);
			// The "ajxx" value is read as text and parsed again; if it is absent or blank, the
			// method falls through to return null.
			String caseInfo = resultObj.getString("ajxx");
			if (StringUtils.isNotBlank(caseInfo)) {
				JSONObject caseObj = JSONObject.parseObject(caseInfo);
				CaseDetailResponseDTO caseDetailResponseDTO = new CaseDetailResponseDTO();
				caseDetailResponseDTO.setId(caseObj.getString("id"));
				caseDetailResponseDTO.setCaseType(caseObj.getString("ajlb"));
				// The reply keys differ from the list endpoint: status comes from "status" and the
				// audit result from "shJg", not "caseStatus" and "shjg".
				caseDetailResponseDTO.setCourtId(caseObj.getString("courtId"));
				caseDetailResponseDTO.setCourtName(caseObj.getString("courtName"));
				caseDetailResponseDTO.setSubjectMoney(caseObj.getString("ssbdje"));
				caseDetailResponseDTO.setLitigationCosts(caseObj.getString("cksf"));
				caseDetailResponseDTO.setCause(caseObj.getString("ayId"));
				caseDetailResponseDTO.setCauseName(caseObj.getString("ay"));
				caseDetailResponseDTO.setCaseStatus(caseObj.getString("status"));
				caseDetailResponseDTO.setSubmitTime(caseObj.getString("tjshsj"));
				caseDetailResponseDTO.setAuditDetail(caseObj.getString("cShxq"));
				caseDetailResponseDTO.setAuditResult(caseObj.getString("shJg"));
				caseDetailResponseDTO.setExecuteDocNo(caseObj.getString("yzxah"));
				caseDetailResponseDTO.setExecuteType(caseObj.getString("zxyj"));
				return caseDetailResponseDTO;
			}
		} catch (IOException e) {
			log.error("{} param {} error {}" ,JavaFileUtil.getMethodName() ,url ,e);
		}
		// Reached both when the reply has no case data and after a logged IOException.
		return null;
	}

	@Override
	public Boolean removeCase(String caseId) {
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		url.append("reservationfiling/v1/remove/");
		url.append(caseId);
		try {
			// Sends an HTTP DELETE with the case id as the last path segment; the outcome comes
			// from the reply's result flag.
			String result = MyHttpClientUtils.sendHttpDelete(url.toString(), getHuayuHeader());
			log.info("{} result {}", JavaFileUtil.getMethodName(), result);
			return getResult(result);
		} catch (IOException e) {
			log.error("{} param {} error {}" ,JavaFileUtil.getMethodName() ,url ,e);
			return false;
		}
	}

	@Override
	public void downloadConfirmDoc(String caseId) {
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		// Unlike caseDetail, the id is passed here as a query parameter rather than a path
		// segment.
		url.append("reservationfiling/v1/doc?id=");
		url.append(caseId);
		try {
			String result = MyHttpClientUtils.sendHttpsGet(url.toString(), getHuayuHeader());
			// The reply is only written to the log; nothing is returned to the caller.
			log.info("{} result {}", JavaFileUtil.getMethodName(), result);
		} catch (IOException e) {
			log.error("{} param {} error {}" ,JavaFileUtil.getMethodName() ,url ,e);
		}
	}

	@Override
	public List<HuayuSimpleDTO> getCourt() {
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		url.append("reservationfiling/v1/court");
		try {
			String result = MyHttpClientUtils.sendHttpsGet(url.toString(), getHuayuHeader());
			log.info("{} result {}", JavaFileUtil.getMethodName(), result.length());
			if (StringUtils.isNotBlank(result)) {
				// The reply must be a top-level JSON array; each element supplies a code under
				// "fy" and a name under "mc".
				JSONArray resultList = JSONObject.parseArray(result);
				List<HuayuSimpleDTO> list = Lists.newArrayList();
				HuayuSimpleDTO courtInfo;
				for (int j = 0; j < resultList.size(); j++) {
					JSONObject courtObj = resultList.getJSONObject(j);
					courtInfo = new HuayuSimpleDTO(courtObj.getString("fy"), courtObj.getString("mc"));
					list.add(courtInfo);
				}
				return list;
			} else {
				log.warn("{} result is {}", JavaFileUtil.getMethodName(), result);
			}
		} catch (IOException e) {
			log.error("{} param {} error {}" ,JavaFileUtil.getMethodName() ,url ,e);
		}
		// Null is returned both for a blank reply and after an IOException.
		return null;
	}
	
	@Override
	public List<HuayuSimpleDTO> getCaseType(String courtId) {
		// The list is created before the request so that a blank reply returns it empty; a reply
		// without "casetype", or an IOException, returns null instead.
		List<HuayuSimpleDTO> list = Lists.newArrayList();
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		url.append("reservationfiling/v1/casetype?courtId=");
		url.append(courtId);
		try {
			String result = MyHttpClientUtils.sendHttpsGet(url.toString(), getHuayuHeader());
			if (StringUtils.isBlank(result)) {
				return list;
			}
			log.info("{} result {}", JavaFileUtil.getMethodName(), result.length());
			JSONObject resultObj = JSONObject.parseObject(result);
			String caseTypeStr = resultObj.getString("casetype");
			if (StringUtils.isNotBlank(caseTypeStr)) {
				// The "casetype" value is itself array text and is parsed a second time; each
				// entry supplies a code under "ajlb" and a name under "name".
				JSONArray resultList = JSONObject.parseArray(caseTypeStr);
				HuayuSimpleDTO huayusimpleDTO;
				for (int j = 0; j < resultList.size(); j++) {
					JSONObject object = resultList.getJSONObject(j);
					huayusimpleDTO = new HuayuSimpleDTO(object.getString("ajlb"), object.getString("name"));
					list.add(huayusimpleDTO);
				}
				return list;
			} else {
				log.warn("{} result is {}", JavaFileUtil.getMethodName(), result);
			}
		} catch (IOException e) {
			log.error("{} param {} error {}" ,JavaFileUtil.getMethodName() ,url ,e);
		}
		return null;
	}
	
	@Override
	public List<HuayuCauseDTO> getCause(String courtId, String caseType) {
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		// Court id and case type go into the query unencoded, in that order.
		url.append("reservationfiling/v1/ay?courtId=");
		url.append(courtId);
		url.append("&caseType=");
		url.append(caseType);
		try {
			String result = MyHttpClientUtils.sendHttpsGet(url.toString(), getHuayuHeader());
			if (StringUtils.isNotBlank(result)) {
				// The reply must be a top-level array; each element is copied field by field into
				// a HuayuCauseDTO, with no grouping by the parent or next codes.
				JSONArray resultList = JSONObject.parseArray(result);
				List<HuayuCauseDTO> list = Lists.newArrayList();
				HuayuCauseDTO causeDTO;
				for (int j = 0; j < resultList.size(); j++) {
					JSONObject obj = resultList.getJSONObject(j);
					causeDTO = new HuayuCauseDTO();
					causeDTO.setCauseCode(obj.getString("ay"));
					causeDTO.setCauseName(obj.getString("mc"));
					causeDTO.setParentCode(obj.getString("fdm"));
					causeDTO.setNextCode(obj.getString("fjdm"));
					list.add(causeDTO);
				}
				return list;
			} else {
				log.warn("{} result is {}", JavaFileUtil.getMethodName(), result);
			}
		} catch (IOException e) {
			log.error("{} param {} error {}" ,JavaFileUtil.getMethodName() ,url ,e);
		}
		return null;
	}

	@Override
	public List<HuayuSimpleDTO> getSuitMaterialType() {
		StringBuffer url = new StringBuffer();
		url.append(huayuUrl);
		url.append("reservationfiling/v1/sscl");
		try {
			log.info(url.toString());
			String result = MyHttpClientUtils.sendHttpsGet(url.toString(), getHuayuHeader());
			log.info("{} result {}", JavaFileUtil.getMethodName(), result);
			if (StringUtils.isNotBlank(result)) {
				// Each element of the top-level array supplies its code under "clId" and its name
				// under "name".
				JSONArray resultList = JSONObject.parseArray(result);
				List<HuayuSimpleDTO> list = Lists.newArrayList();
				HuayuSimpleDTO simpleDTO;
				for (int j = 0; j < resultList.size(); j++) {
					JSONObject object = resultList.getJSONObject(j);
					simpleDTO = new HuayuSimpleDTO(object.getString("clId"), object.getString("name"));
					list.add(simpleDTO);
				}
				return list;
			} else {
				log.warn("{} result is {}", JavaFileUtil.getMethodName(), result);	
			}
		} catch (IOException e) {
			// Unlike the other handlers, this error log records only the method name and the
			// exception, not the URL.
			log.error("{} error {}", JavaFileUtil.getMethodName(), e);
		}
		return null;
	}

}
