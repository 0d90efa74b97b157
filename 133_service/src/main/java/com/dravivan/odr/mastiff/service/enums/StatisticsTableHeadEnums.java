/*
 * Defines the column headers of statistics tables and their drill-down detail tables as enum
 * constants, each carrying a header label, a property key, a visibility flag, an optional click
 * type and a case-source tag. getHeadByType picks an ordered column set for one of four views and
 * turns each constant into a map. getHeadByClickType picks the detail columns for a clicked cell,
 * and getProp exposes the property key.
 */
package com.dravivan.odr.mastiff.service.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 统计表头定义
 */
public enum StatisticsTableHeadEnums {

	orgName("机构名称", "orgName", true, null, ""),
	orgId("机构id", "orgId", false, null, ""),
	courtCode("法院代码", "courtCode", false, null, ""),
	orgType("机构类型", "orgType", true, null, ""),
	personnelCount("机构人员", "personnelCount", true, 4, ""),
	userName("人员姓名", "userName", true, null, ""),
	userId("人员id", "userId", false, null, ""),
	yhdm("用户代码", "yhdm", false, null, ""),
	userRole("角色", "userRole", true, null, ""),
	disputeTypeName("纠纷类型", "disputeTypeName", true, null, ""),
	disputeTypeCode("纠纷类型code", "disputeTypeCode", false, null, ""),
	caseCount("收案总数", "caseCount", true, 1, ""),
	closedCaseCount("结案总数", "closedCaseCount", true, 2, ""),
	openCaseCount("未结案总数", "openCaseCount", true, 3, ""),
	ratio("占比", "ratio", true, null, ""),

	// 按案件来源区分
	mediationCaseCount("调解案件", "mediationCaseCount",  true, 1, "mediate"),
	litigationCaseCount("诉讼案件", "litigationCaseCount", true, 1, "litigation"),
	arbitrationCaseCount("仲裁案件", "arbitrationCaseCount", true, 1, "arbitration"),

	caseNo("案号", "caseNo", true, null, ""),
	larq("立案时间", "larq", true, null, ""),
	jarq("结案时间", "jarq", true, null, ""),
	lawStatus("解纷结果", "lawStatus", true, null, ""),
	cbr("承办人", "cbr", true, null, ""),
	id("案号代码", "id", false, null, "");

	private String label;
	private String prop;
	private Boolean isShow;
	/**
	 * Null means the column has no click behaviour; among the shown constants, count columns use 1
	 * to 3 and personnelCount uses 4.
	 */
	private Integer clickType;
	/**
	 * Empty except for the three source-split count columns.
	 */
	private String source;

	StatisticsTableHeadEnums(String label, String prop, Boolean isShow, Integer clickType, String source) {
		this.label = label;
		this.prop = prop;
		this.isShow = isShow;
		this.clickType = clickType;
		this.source = source;	
	}

	/**
	 * Returns the header maps for view type 1 (organisation), 2 (personnel), 3 (dispute type) or 4
	 * (organisation by case source). Type must not be null, because the comparisons unbox it.
	 */
	public static List<Map<String, Object>> getHeadByType(Integer type) {
		// Any other type leaves this empty list in place, so the result is empty.
		List<StatisticsTableHeadEnums> list = new ArrayList<>();

		// 机构视图
		if (1 == type) {
			list = Arrays.asList(orgName, orgId, orgType, personnelCount, caseCount, closedCaseCount, openCaseCount);
		}

		// 人员视图
		if (2 == type) {
			list = Arrays.asList(userName, userId, yhdm, userRole, caseCount, closedCaseCount, openCaseCount);
		}

		//纠纷类型
		if (type == 3) {
			list = Arrays.asList(disputeTypeName, disputeTypeCode, caseCount, closedCaseCount, openCaseCount, ratio);
		}

		//机构按案件来源统计
		if (type == 4) {
			list = Arrays.asList(orgName, orgId, orgType, mediationCaseCount, litigationCaseCount, arbitrationCaseCount);
		}

		List<Map<String, Object>> result = list.stream().map((e) -> {
			Map<String, Object> map = new HashMap<>();
			map.put("label", e.label);
			map.put("prop", e.prop);
			map.put("isShow", e.isShow);
			map.put("clickType", e.clickType);
			map.put("source", e.source);
			// Columns with a click type get a slot named after their prop. For example,
			// personnelCount (clickType 4) gets slot "personnelCount".
			if (null != e.clickType) {
				map.put("slot", e.prop);
			}
			return map;
		}).collect(Collectors.toList());

		return result;
	}

	/**
	 * Click type 4 yields the personnel detail columns, and every other value yields the case
	 * detail columns. A null clickType throws on unboxing.
	 */
	public static List<Map<String, Object>> getHeadByClickType(Integer clickType) {
		List<StatisticsTableHeadEnums> list;
		// 机构人员明细
		if (4 == clickType) {
			list = Arrays.asList(userName, userRole, orgName, orgType);
		} else {
			list = Arrays.asList(caseNo, larq, jarq, lawStatus, cbr, id);
		}

		// Only label, prop and isShow are emitted here, so detail headers carry no clickType,
		// source or slot.
		List<Map<String, Object>> result = list.stream().map((e) -> {
			Map<String, Object> map = new HashMap<>();
			map.put("label", e.label);
			map.put("prop", e.prop);
			map.put("isShow", e.isShow);
			return map;
		}).collect(Collectors.toList());

		return result;
	}

	public String getProp() {
		return prop;
	}

}
