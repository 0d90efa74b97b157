/*
 * Holds one organization's review and court-submission statistics and doubles as an EasyExcel
 * export row. The columns follow each index: area name at 0, organization name at 1, then the nine
 * counts at 2 to 10. The orgId, areaCode and total fields are excluded from the sheet.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and any field
 * change breaks reading older serialized copies; unset counts default to 0.
 */
@Data
public class JudicialShowResDTO implements Serializable {

  /**
   * 预审待分配数量
   */
  @ExcelProperty(value = "预审待分配数", index = 2)
  private int reviewNumber;
  /**
   * 预审已分配数量
   */
  @ExcelProperty(value = "预审已分配数", index = 3)
  private int reviewHandleNumber;
  /**
   * 预审通过
   */
  @ExcelProperty(value = "预审通过数", index = 4)
  private int reviewPassNumber;

  /**
   * 预审不通过
   */
  @ExcelProperty(value = "预审不通过数", index = 5)
  private int reviewStopNumber;
  /**
   * 提交诉服平台数
   */
  @ExcelProperty(value = "提交诉服平台", index = 6)
  private int submitNumber;
  /**
   * 诉服入库成功
   */
  @ExcelProperty(value = "诉服入库成功", index = 7)
  private int submitSuccessNumber;
  /**
   * 诉服入库失败
   */
  @ExcelProperty(value = "诉服入库失败", index = 8)
  private int submitFailNumber;
  /**
   * 成功数
   */
  @ExcelProperty(value = "司法确认诉讼审核通过", index = 9)
  private int judicialSuccessNumber;
  /**
   * 失败数
   */
  @ExcelProperty(value = "司法确认诉讼审核不通过", index = 10)
  private int judicialFailNumber;
  /**
   * 机构id
   */
  @ExcelIgnore
  private Long orgId;
  /**
   * 机构名称
   */
  @ExcelProperty(value = "机构名", index = 1)
  private String orgName;
  /**
   * 地区名称
   */
  @ExcelProperty(value = "地区名", index = 0)
  private String areaName;
  /**
   * 地区编码
   */
  @ExcelIgnore
  private String areaCode;
  /**
   * 总数
   */
  @ExcelIgnore
  private int total;
}
