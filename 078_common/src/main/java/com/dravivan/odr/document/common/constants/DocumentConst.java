/*
 * Constants shared by the document-handling code: dictionary keys, placeholder names substituted
 * into generated documents, file extensions, path keys, string flags and small numeric codes.
 * Every field is public static final and the class has no behavior, so changing a value changes
 * every caller that reads it.
 */
package com.dravivan.odr.document.common.constants;

/**
 * 文书资料常量类
 *
 */
public class DocumentConst {

    /** 系统字典纠纷类型key */
    public static final String DISPUTE_TYPE = "DISPUTE_TYPE";
    /** 系统字典诉讼立案日期key */
    public static final String LAW_CASE_INIT_DATE = "LAW_CASE_INIT_DATE";
    /** 最大插入条数 */
    public static final int MAX_INSERT_NUM = 2000;
    /** 系统字典信访纠纷类型 */
    public static final String PETITION_DISPUTE_TYPE = "PETITION_DISPUTE_TYPE";
    /** 是否发送短信 */
    public static final String SEND_MESSAGE_YES = "1";
    /**
     * Paired with SEND_MESSAGE_YES as a string flag, so callers must compare with String equality
     * rather than by number.
     */
    public static final String SEND_MESSAGE_NO = "0";
    /** int常量 */
    public static final Integer INT_ZERO = 0;
    /**
     * These are boxed Integer values, so compare them with equals; == works here only through the
     * small-integer cache.
     */
    public static final Integer INT_ONE = 1;
    /**
     * Holds the same number as MEDIATOR_CANCEL_CASE but is a separate Integer constant, so
     * changing one does not change the other.
     */
    public static final Integer INT_TWO = 2;
    /** docx路径 */
    public static final String DOCX_PATH = "docxPath";
    /** docxtemp路径 */
    public static final String TEMP_DOCX_PATH = "tempDocxPath";
    /** 补录默认版本号 */
    public static final Integer DEFAULT_VERSION = 0;
    /** 默认密码 */
    public static final String DEFAULT_PASSWORD = "00000000";
    /** 替换会议室id */
    public static final String MEETING_ID = "meetingId";
    /** 替换调解方案id */
    public static final String DOC_MEDIATIONSCHEME_ID = "mediationSchemeId";
    /** 替换关闭时间 */
    public static final String DOC_DISABLE = "docDisable";
    /** 替换案件批次号 */
    public static final String DOC_PRO_BATCH = "docProBatch";
    /** 替换会议室房间号 */
    public static final String ROOM_ID = "roomId";
    /** 替换结束日期 */
    public static final String END_TIME = "endTime";
    /** 替换申请日期 */
    public static final String ORDER_TIME = "orderTime";
    /** 结案方式为中止 */
    public static final int MEDIATOR_CANCEL_CASE = 2;
    /** 调解员 */
    public static final String MEDIATOR = "调解员";
    /** 民调员  */
    public static final String POLLSTER = "民调员";
    /** docx的dossier路径  */
    public static final String DOSSIER_DOCX_PATH = "dossierDocxPath";
    /** docxtemp的dossier路径  */
    public static final String DOSSIER_TEMP_DOCX_PATH = "dossiertempDocxPath";
    /** doc文件后缀名  */
    public static final String FILE_EXT_DOC = ".doc";
    /** docx文件后缀名  */
    public static final String FILE_EXT_DOCX = ".docx";
    /** pdf文件后缀名  */
    public static final String FILE_EXT_PDF = ".pdf";
    /**  主代表 */
    public static final String DOC_MASTER = "MASTER";

    /**
     * Selection codes are kept as the strings "1", "2" and "3", not as ints.
     */
    public static final String SELECT_ONE = "1";
    public static final String SELECT_TWO = "2";
    /**
     * Completes the three selection codes; a new code needs a value distinct from these three.
     */
    public static final String SELECT_ONLY_AGENT = "3";

}
