/*
 * Lists three kinds of dispute, each with a display label. toList turns them into a list of maps
 * so callers get plain code and label pairs instead of enum values.
 */
package com.dravivan.odr.referee.enums;

import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum CaseTypeEnum {

    // 行政纠纷
    ADMINISTRATIVE_DISPUTE("行政纠纷"),
    // 信访等
    PETITION("信访等"),
    // 民事纠纷
    CIVIL_DISPUTE("民事纠纷");

    private String name;

    public String getName() {
        return name;
    }

    CaseTypeEnum(String name) {
        this.name = name;
    }

    public static List toList() {
        List list = Lists.newArrayList();
        for (CaseTypeEnum tmp : CaseTypeEnum.values()) {
            Map<String, Object> map = new HashMap<>();
            // The code key holds the constant's name, such as CIVIL_DISPUTE, and the name key
            // holds its label.
            map.put("code", tmp.name());
            map.put("name", tmp.getName());
            list.add(map);
        }
        return list;
    }
}
