/*
 * Material categories, each with a Chinese label, plus two builders that turn fixed subsets of the
 * constants into JSON objects holding the label under "name" and the constant name under "code".
 */
package com.dravivan.odr.arbitration.common.enums;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public enum CategoryBigEnums {
	OTHER("其他材料"), QZZXSQS("强制执行申请书"), LVYJ("法律依据"), CXXCL("程序性材料"), DCZJ("调查证据"), SSZJ("实施证据");

	private String name;

	CategoryBigEnums(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public static List<JSONObject> getLings() {
		// The order in this array, not declaration order, sets the list order; QZZXSQS is left out
		// of this subset.
		CategoryBigEnums[] enums = { OTHER, DCZJ, LVYJ, CXXCL, SSZJ };
		List<JSONObject> list = new ArrayList<>();
		JSONObject json = null;
		for (CategoryBigEnums o : enums) {
			json = new JSONObject();
			json.put("name", o.getName());
			json.put("code", o.name());
			list.add(json);
		}
		return list;
	}

	public static List<JSONObject> getFszxs() {
		// Four entries: DCZJ and SSZJ are absent here, while QZZXSQS is included.
		CategoryBigEnums[] enums = { OTHER, QZZXSQS, LVYJ, CXXCL };
		List<JSONObject> list = new ArrayList<>();
		JSONObject json = null;
		for (CategoryBigEnums o : enums) {
			json = new JSONObject();
			json.put("name", o.getName());
			json.put("code", o.name());
			list.add(json);
		}
		return list;
	}
}
