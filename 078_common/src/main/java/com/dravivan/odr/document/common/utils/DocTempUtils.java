/*
 * Picks entries of one map by comparing its keys with the keys of a second map, using Guava set
 * views.
 */
package com.dravivan.odr.document.common.utils;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DocTempUtils {

    /**
     * 获取两个map里交集或差集   只适用于两个map的值为同类型
     * @param aMap
     * @param bMap
     * @param model true 交集  false 差集
     * @return
     */
    public static Map<Long, Object> setProcessByGuava(Map<Long, Object> aMap, Map<Long, Object> bMap, boolean model) {
        Set<Long> aMapKey = aMap.keySet();
        Set<Long> bMapKey = bMap.keySet();

        //取aMap bMap 中交集或差集
        Set<Long> resSet = null;
        Sets.SetView<Long> view = null;
        // true keeps keys found in both maps; false keeps keys of aMap that bMap lacks.
        if (model) {
            view = Sets.intersection(aMapKey,bMapKey);
        } else {
            view = Sets.difference(aMapKey,bMapKey);
        }
         //创建对象
        Map<Long, Object> result = Maps.newHashMap();
        for (Long key : view) {
            // Values always come from aMap, e.g. a={1:x,2:y} and b={2:z} give {2:y} for the
            // intersection and {1:x} for the difference.
            result.put(key, aMap.get(key));
        }
        return result;
    }
}
