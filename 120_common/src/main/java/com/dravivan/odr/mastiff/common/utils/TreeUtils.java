/*
 * Builds a forest from a flat JSON list. Nodes are indexed by id, then each one is linked into its
 * parent's children array in list order.
 */
package com.dravivan.odr.mastiff.common.utils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class TreeUtils {

	/**
	 * 扁平列表转树：按 idKey 建索引，parentKey 指向的节点存在时挂到其 childrenKey 下，否则作为根节点
	 */
	public static JSONArray listToTree(JSONArray list, String idKey, String parentKey, String childrenKey) {
		Map<Object, JSONObject> index = new LinkedHashMap<>();
		for (int i = 0; i < list.size(); i++) {
			JSONObject node = list.getJSONObject(i);
			// When an id repeats, only the last node with that id is kept.
			index.put(node.get(idKey), node);
		}
		JSONArray roots = new JSONArray();
		for (JSONObject node : index.values()) {
			JSONObject parent = index.get(node.get(parentKey));
			// Nodes whose parent id is missing, unknown or equal to their own id become roots.
			// Parents are changed in place, so {id:1} and {id:2,pid:1} give
			// [{id:1,children:[{id:2,pid:1}]}].
			if (parent == null || parent == node) {
				roots.add(node);
				continue;
			}
			JSONArray children = parent.getJSONArray(childrenKey);
			if (children == null) {
				children = new JSONArray();
				parent.put(childrenKey, children);
			}
			children.add(node);
		}
		return roots;
	}
}
