package com.dravivan.odr.user.api;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Every method returns a bare value, with no DubboResult wrapper or status to check.
 */
public interface CaseReportServiceApi {
	
	List<Map<String, Object>> getOrgAndMediatorByArea();

	Integer getTotalUsers();

	Integer getTotalOrg();

	Integer getTotalMediator();

	List<Map<String, Integer>> getOrganizationByArea(String areaCode);

	List<Map<String, Object>> getUserEvaluateGradeInfo(List<Integer> orgIds);

	JSONObject userLoginRate(String startDate, String endDate);
}
