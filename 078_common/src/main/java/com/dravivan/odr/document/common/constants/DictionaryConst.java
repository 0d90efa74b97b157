package com.dravivan.odr.document.common.constants;

/**
 * 数据字典对应的常量类
 *
 */
public class DictionaryConst {
    //录音接口地址
    public static final String RECORD_LOCATION = "recordLocation";
    //地址前缀
    public static final String ODR_URL = "odrUrl";
    //管理后台地址
    public static final String ADMIN_URL = "adminUrl";
    /** odr接口地址 */
    public static final String ODR_API_URL = "odrApiUrl";
    /** 第三方机构ID */
    public static final String SJS_ODR_ORGID = "CZ_THIRD_PARTY_SJSODR";
    /** 告知协议 */
    public static final String POWER_OBLIGATION_NOTICE = "POWER_OBLIGATION_NOTICE";
    /** 调解员求助次数 */
    public static final String MEDIATOR_HELP_COUNT = "mediatorHelpCount";
}
