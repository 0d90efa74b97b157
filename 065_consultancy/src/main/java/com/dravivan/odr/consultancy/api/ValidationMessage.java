/*
 * Holds string constants used as message texts for Bean Validation constraints, such as the
 * @NotNull checks on date and area-code parameters of the statistics interface; because they are
 * compile-time constants, they can appear in annotation attributes.
 */
package com.dravivan.odr.consultancy.api;

/**
 * Only public static final fields are declared, so callers reference the messages directly without
 * creating an instance.
 */
public class ValidationMessage {

    /**
     * 纠纷ID不允许为空
     */
    public static final String DISPUTE_ID_NOT_BLANK = "纠纷ID不允许为空";
    /**
     * 用户ID不允许为空
     */
    public static final String USER_ID_NOT_BLANK = "用户ID不允许为空";
    /**
     * 平台来源不允许为空
     */
    public static final String ORIGIN_NOT_BLANK = "平台来源不允许为空";
    /**
     * 地区ID不允许为空
     */
    public static final String AREACODE_NOT_BLANK = "地区ID不允许为空";
    /**
     * 地区ID不允许为空
     */
    public static final String START_TIME_NOT_BLANK = "地区ID不允许为空";
    /**
     * 地区ID不允许为空
     */
    public static final String END_TIME_NOT_BLANK = "地区ID不允许为空";
    /**
     * 搜索典型案例类型不允许为空
     */
    public static final String SEARCH_TYPICAL_CASE_TYPE_NOT_NULL = "搜索典型案例类型不允许为空";
    /**
     * 搜索关键词不允许为空
     */
    public static final String SEARCH_KEYS_NOT_EMPTY = "搜索关键词不允许为空";
}
