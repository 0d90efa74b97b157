/*
 * Names the dictionary-table keys for the ODR API address, the center template address and the
 * per-mediator case count.
 */
package com.dravivan.odr.mastiff.common.constants;

/**
 * 描述:
 * 字典表相关常量
 */
public class DictionaryConst {

    public static final String ODR_API_URL = "odrApiUrl";

    public static final String CENTER_TEMPLATE_URL = "centerTemplateUrl";

    /**
     * 表示同一个调解员调解案件次数
     */
    public static final String MEDIATOR_HELP_COUNT = "mediatorHelpCount";


}
