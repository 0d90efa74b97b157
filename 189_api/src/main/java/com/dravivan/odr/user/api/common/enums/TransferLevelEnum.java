/*
 * Kinds of process transfer, each listing the permission levels allowed to perform it.
 */
package com.dravivan.odr.user.api.common.enums;

import com.google.common.collect.Lists;

import java.util.ArrayList;

/**
 * 流程转移类型
 */
public enum TransferLevelEnum {

	/**
	 * For example, level 1 may use SAME or UNDER but not UP, and level 3 may use SAME or UP but
	 * not UNDER.
	 */
	SAME("同级转移", Lists.newArrayList(1, 2, 3)),
	UP("上报", Lists.newArrayList(2, 3)),
    UNDER("下派", Lists.newArrayList(1, 2));

    private String name;
    
    /**
     * 允许执行该转移的权限级别
     */
    private ArrayList<Integer> authority;

    private TransferLevelEnum(String name,ArrayList<Integer> authority) {
        this.name = name;
        this.authority = authority;
    }

    public String getName() {
        return this.name;
    }
    
    /**
     * Returns the stored list itself, so a caller that edits it changes the rule for everyone.
     */
    public ArrayList<Integer> getAuthority() {
        return this.authority;
    }
}
