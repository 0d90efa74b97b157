/*
 * Carries one filing case's details as string fields. Its static convert returns a fresh copy with
 * every field carried over unchanged except the party-situation text. That text is rewritten by
 * dealDsrc, which swaps each suit-position code for its description through SuitPositionEnum.
 * Lombok @Data generates the accessors that convert relies on, and the class is Serializable.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto;

import com.dravivan.odr.arbitration.common.enums.tdh.SuitPositionEnum;

import java.io.Serializable;
import lombok.Data;

/**
 * @ClassName: FilingCaseInformation
 * @Description: 立案案件信息
 */
@Data
public class FilingCaseInformation implements Serializable {


  private static final long serialVersionUID = -6032177222417114765L;
  /**
   * 案件流水号（案件唯一标识）
   */
  private String lsh;

  /**
   * 案件类型
   */
  private String ajlx;

  /**
   * 法院代码
   */
  private String fydm;

  /**
   * 当事人情况（申请人：...；被申请人：...）
   */
  private String dsrc;

  /**
   * 申请日期
   */
  private String sqrq;

  /**
   * 送达方式
   */
  private String sdfs;

  /**
   * 立案受理事实
   */
  private String lasf;

  /**
   * 商圈
   */
  private String sycx;

  /**
   * 案件来源
   */
  private String ajly;

  /**
   * 案由描述
   */
  private String ayms;

  /**
   * 仲裁员
   */
  private String xm;

  /**
   * 组合的标的字符串
   */
  private String ssbd;

  /**
   * 组合的诉求字符串
   */
  private String ssqq;

  private String zxyj;

  private String zxyjwh;

  private String zxyjdw;

  /**
   * 案号
   */
  private String ah;

  // 立案日期
  private String larq;

  /**
   * 将当事人情况中的诉讼地位代码转换为描述，各项以“;”连接
   */
  private static String dealDsrc(String dsrc) {

    // Entries are split on the full-width '；' and each entry on the full-width '：', so every entry
    // must contain a '：'. For "X：a；Y：b" the loop builds "<desc of X>：a;<desc of Y>：b;", using an
    // ASCII ';' as the new separator.
    String[] dsrcStrs = dsrc.split("；");
    StringBuffer resultBuffer = new StringBuffer();

    for (String dsrcStr : dsrcStrs) {
      String[] d = dsrcStr.split("：");
      resultBuffer.append(SuitPositionEnum.convert(d[0]).getDesc()).append("：").append(d[1]).append(";");
    }
    String resultStr = resultBuffer.toString();
    // Drops the ';' appended after the last entry, so the example yields "<desc of X>：a;<desc of
    // Y>：b".
    return resultStr.substring(0, resultStr.length() - 1);
  }

  /**
   * 数据格式转换
   */
  public static FilingCaseInformation convert(FilingCaseInformation ajxx) {
    // Builds a new object rather than altering ajxx. Both ajxx and its dsrc must be non-null,
    // because dsrc goes straight into String.split.
    FilingCaseInformation filingCaseInformation = new FilingCaseInformation();
    filingCaseInformation.setLsh(ajxx.getLsh());
    filingCaseInformation.setAjlx(ajxx.getAjlx());
    filingCaseInformation.setFydm(ajxx.getFydm());
    filingCaseInformation.setDsrc(dealDsrc(ajxx.getDsrc()));
    filingCaseInformation.setSqrq(ajxx.getSqrq());
    filingCaseInformation.setSdfs(ajxx.getSdfs());
    filingCaseInformation.setLasf(ajxx.getLasf());
    filingCaseInformation.setSycx(ajxx.getSycx());
    filingCaseInformation.setAjly(ajxx.getAjly());
    filingCaseInformation.setAyms(ajxx.getAyms());
    filingCaseInformation.setXm(ajxx.getXm());
    filingCaseInformation.setSsbd(ajxx.getSsbd());
    filingCaseInformation.setSsqq(ajxx.getSsqq());
    filingCaseInformation.setZxyj(ajxx.getZxyj());
    filingCaseInformation.setZxyjwh(ajxx.getZxyjwh());
    filingCaseInformation.setZxyjdw(ajxx.getZxyjdw());
    filingCaseInformation.setAh(ajxx.getAh());
    filingCaseInformation.setLarq(ajxx.getLarq());
    return filingCaseInformation;
  }
}
