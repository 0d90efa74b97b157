/*
 * Shared constants: a URL path prefix, request key names for files and their ids and names, a 1/0
 * accept flag pair, and tag strings that mark disputes, law knowledge and related cases as either
 * machine-identified or user-chosen.
 */
package com.dravivan.odr.panda.common.constants;

public class PandaConst {

  // url前缀
  public static final String URL_PREFIX = "/panda";

  public static final String FILES = "files";

  public static final String FILE_ID = "fileId";

  public static final String FILE_NAME = "fileName";

  /**
   * Accept is 1 and not-accept is 0, so compare against these names, not raw integers.
   */
  public static final int CAN_ACCEPT = 1;
  
  public static final int CAN_NOT_ACCEPT = 0;
  
  // 智能提取争议类型标识
  public static final String DISPUTE_TYPE = "DISPUTE";
  
  // 智能识别法律知识标识
  public static final String LAW_KNOWLEDGE = "LAW_KNOWLEDGE";

  // 智能识别关联案件标识
  public static final String INTERRELATED_CASE = "INTERRELATED_CASE";
  
  // 用户手动选择争议类型标识
  public static final String DISPUTE_TYPE_MAN = "DISPUTE_TYPE";  
  
  // 用户选择争议类型：其他争议
  public static final String OTHER_DISPUTES = "OTHER_DISPUTES";
  
  // 智能识别的争议类型标识
  public static final String DISPUTE_TYPE_ROBOT = "DISPUTE_TYPE_ROBOT";

  public static final String DISPUTE_USE_TYPE = "DISPUTE_USE_TYPE";

  public static final String DISPUTE_FACT_USE_TYPE = "DISPUTE_FACT_USE_TYPE";




}
