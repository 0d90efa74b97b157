/*
 * Builds user-side report figures from UserReportMapper and OrganizationMapper, mostly passing the
 * mapper's rows straight through. The user, organization and mediator totals all read one
 * resource-count list and pick a named row, and userLoginRate reuses the user total. Only the age
 * and education method computes here: it presets every bucket to zero, sorts each mediator row
 * into buckets, then reshapes the counts into name/num items.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.CaseReportServiceApi;
import com.dravivan.odr.user.api.dto.AreasCountDTO;
import com.dravivan.odr.user.api.dto.responsedto.CountDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgPersonNumRespDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserReportMapper;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * The user side of the risk-assessment report: organizations and mediators by area, level and month,
 * login rate, and the mediators' ages and education (the case figures come from the mediation service).
 */
@Service
public class CaseReportServiceApiImpl implements CaseReportServiceApi {

	/**
	 * Age bucket labels in ascending order; an index computed from the birthday picks one.
	 */
	private static final String[] AGES = {"30岁以下", "30-39岁", "40-49岁", "50-59岁", "60岁及以上"};

	@Resource
	private UserReportMapper userReportMapper;

	@Resource
	private OrganizationMapper organizationMapper;

	/** Per county: areaCode, areaName, orgNum, mediatorNum. */
	@Override
	public List<Map<String, Object>> getOrgAndMediatorByArea() {
		List<Map<String, Object>> list = new ArrayList<>();
		for (AreasCountDTO area : userReportMapper.countByArea()) {
			Map<String, Object> row = new LinkedHashMap<>();
			row.put("areaCode", area.getAreaCode());
			row.put("areaName", area.getAreaName());
			// LinkedHashMap keeps the four keys of each row in this order.
			row.put("orgNum", area.getOrgCount());
			row.put("mediatorNum", area.getMediatorCount());
			list.add(row);
		}
		return list;
	}

	@Override
	public Integer getTotalUsers() {
		return resource("user");
	}

	@Override
	public Integer getTotalOrg() {
		return resource("organization");
	}

	@Override
	public Integer getTotalMediator() {
		return resource("mediator");
	}

	@Override
	public List<Map<String, Integer>> getOrganizationByArea(String areaCode) {
		return userReportMapper.countOrgByLevelInArea(areaCode);
	}

	@Override
	public List<Map<String, Object>> getUserEvaluateGradeInfo(List<Integer> orgIds) {
		// Null or empty ids return an empty list without querying.
		return CollectionUtils.isEmpty(orgIds) ? new ArrayList<>() : userReportMapper.countEvaluateGrade(orgIds);
	}

	/** loginNum users logged in within the period out of totalNum live users; loginRate in percent. */
	@Override
	public JSONObject userLoginRate(String startDate, String endDate) {
		int login = userReportMapper.countLoginUser(startDate, endDate);
		// The denominator is the "user" resource count, or 0 when that row is missing. For
		// example, 37 logins out of 200 users gives loginRate "18.50%"; with no users the rate is
		// "0.00%" instead of a division by zero.
		int total = getTotalUsers();
		JSONObject rate = new JSONObject();
		rate.put("loginNum", login);
		rate.put("totalNum", total);
		rate.put("loginRate", total == 0 ? "0.00%" : String.format("%.2f%%", login * 100.0 / total));
		return rate;
	}

	/** The area's mediators by age (age: name and num) and education (education: name and num). */
	@Override
	public JSONObject getUserAgeAndEducationInfo(String areaCode) {
		Map<String, Integer> ages = new LinkedHashMap<>();
		Map<String, Integer> educations = new LinkedHashMap<>();
		// Every bucket starts at zero, so all labels appear in a fixed order even when no mediator
		// falls in them.
		for (String age : AGES) {
			ages.put(age, 0);
		}
		for (String education : new String[] {"本科以下", "本科", "本科以上"}) {
			educations.put(education, 0);
		}
		for (Map<String, Object> mediator : userReportMapper.listMediatorBirthdayAndEducation(areaCode)) {
			String birthday = (String) mediator.get("birthday");
			// Only birthdays that start yyyy-MM-dd count; the first ten characters are parsed, and
			// any other form is left out of the age buckets.
			if (birthday != null && birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
				int years = Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
				// Whole years divided by 10, minus 2, clamped to 0..4. So 35 gives 1 (30-39), 25
				// gives 0, and 15 and 72 give -1 and 5, which are clamped to the first and last
				// buckets.
				ages.merge(AGES[Math.max(0, Math.min(4, years / 10 - 2))], 1, Integer::sum);
			}
			String education = (String) mediator.get("education");
			if (StringUtils.isNotBlank(education)) {
				// The middle label must match exactly. Any other value found as a substring of the
				// combined higher-degree text goes to the upper bucket, and everything else goes
				// to the lower one; a blank education is not counted.
				String bucket = "本科".equals(education) ? "本科" : "本科以上研究生硕士博士".contains(education) ? "本科以上" : "本科以下";
				educations.merge(bucket, 1, Integer::sum);
			}
		}
		JSONObject info = new JSONObject();
		info.put("age", items(ages));
		info.put("education", items(educations));
		return info;
	}

	@Override
	public List<OrgPersonNumRespDTO> getOrgNumByAreaAndTime(String areaCode, String startDate, String endDate) {
		return userReportMapper.countOrgByMonth(areaCode, startDate, endDate);
	}

	@Override
	public List<Map<String, Integer>> getOrganizationNumByArea(String areaCode) {
		return userReportMapper.topTenOrgByPerson(areaCode);
	}

	@Override
	public List<OrgPersonNumRespDTO> getOrgPersonNumByAreaAndTime(String areaCode, String startDate, String endDate) {
		return userReportMapper.countPersonByMonth(areaCode, startDate, endDate);
	}

	private Integer resource(String name) {
		// Scans the resource list for the first row with this name; a missing name gives 0, not
		// null.
		for (CountDTO count : organizationMapper.queryResource()) {
			if (name.equals(count.getName())) {
				return count.getCount();
			}
		}
		return 0;
	}

	private static List<Map<String, Object>> items(Map<String, Integer> counts) {
		List<Map<String, Object>> list = new ArrayList<>();
		counts.forEach((name, num) -> {
			Map<String, Object> item = new LinkedHashMap<>();
			item.put("name", name);
			item.put("num", num);
			list.add(item);
		});
		return list;
	}
}
