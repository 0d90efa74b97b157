/*
 * Holds the detail view of a financial case query and fills its case and loan fields from a
 * LawCaseFinancialDTO through copy. copy turns the rates into text with a percent sign and turns
 * missing amounts into empty strings. It also maps the examine result index to its description.
 * Phone, defendant name, ID card and the URL map are never set by copy and must be filled
 * separately.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.LawCaseFinancialDTO;
import com.dravivan.odr.referee.enums.ExamineStatusEnum;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 金融类
 * 案件查询返回
 * </p>
 *
 */
@Data
@ApiModel(value = "金融类案件查询详情返回", description = "金融类案件查询详情返回")
@NoArgsConstructor
@AllArgsConstructor
public class FinancialDetailsResponseDTO implements Serializable {

  private static final long serialVersionUID = 1312426682900931291L;


  private Long lawCaseId;
  private String transactionNumber;
  private String examineResult;
  private String principal;
  private String interestRate;
  private String overdueRate;
  private String serviceRate;
  @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  private Date createTime;
  private String phone;
  private String defendantName;
  private String idCard;
  private Map<String, List<String>> urlMaps;
  
  public void copy(LawCaseFinancialDTO lawCaseFinancialDTO) {
      // A null source returns early and leaves every field as it was.
      if (lawCaseFinancialDTO == null) {
          return;
      }
      this.setCreateTime(lawCaseFinancialDTO.getCreateTime());
      // A rate whose toString is "12.5" becomes "12.5%". A null rate becomes "" rather than a bare
      // "%".
      this.setOverdueRate((lawCaseFinancialDTO.getOverdueRate() == null ? "" : lawCaseFinancialDTO.getOverdueRate().toString() + "%"));
      this.setPrincipal(lawCaseFinancialDTO.getPrincipal() == null ? "" : lawCaseFinancialDTO.getPrincipal().toString());
      this.setServiceRate((lawCaseFinancialDTO.getServiceRate() == null ? "" : lawCaseFinancialDTO.getServiceRate().toString() + "%"));
      this.setInterestRate((lawCaseFinancialDTO.getInterestRate() == null ? "" : lawCaseFinancialDTO.getInterestRate().toString() + "%"));
      this.setExamineResult(ExamineStatusEnum.findByIndex(lawCaseFinancialDTO.getExamineResult()).getDesc());
      this.setLawCaseId(lawCaseFinancialDTO.getLawCaseId());
      this.setTransactionNumber(lawCaseFinancialDTO.getTransactionNumber());
  }
}
