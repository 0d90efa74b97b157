/*
 * Declares reporting queries that return plain Integers, Lists of Maps, DTO lists and fastjson
 * JSONObjects rather than DubboResult wrappers.
 */
package com.dravivan.odr.user.api;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import com.dravivan.odr.user.api.dto.responsedto.OrgPersonNumRespDTO;
public interface CaseReportServiceApi {
	
	List<Map<String, Object>> getOrgAndMediatorByArea();

	Integer getTotalUsers();

	Integer getTotalOrg();

	Integer getTotalMediator();

	List<Map<String, Integer>> getOrganizationByArea(String areaCode);

	List<Map<String, Object>> getUserEvaluateGradeInfo(List<Integer> orgIds);

	/**
	 * Start and end dates are Strings, so their format is agreed with the implementation and not
	 * checked by the types.
	 */
	JSONObject userLoginRate(String startDate, String endDate);

	JSONObject getUserAgeAndEducationInfo(String areaCode);

	List<OrgPersonNumRespDTO> getOrgNumByAreaAndTime(String areaCode, String startDate, String endDate);

	List<Map<String, Integer>> getOrganizationNumByArea(String areaCode);

	List<OrgPersonNumRespDTO> getOrgPersonNumByAreaAndTime(String areaCode, String startDate, String endDate);
}
