/*
 * Publication states of an item, each with a Chinese label returned by desc().
 */
package com.dravivan.odr.user.api.common.enums;

/** 
 * @Description: 发布状态 枚举类
 */
public enum PublishStatusEnums {
	UNPUBLISHED("未发布"),
	PUBLISHED("发布"),
	REVOKE("撤回");

    public String desc() {
        return desc;
    }

    private String desc;

    private PublishStatusEnums(String desc) {
        this.desc = desc;
    }
}
