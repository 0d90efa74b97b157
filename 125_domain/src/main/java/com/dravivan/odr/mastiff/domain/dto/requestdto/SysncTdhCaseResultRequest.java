/*
 * Binds an XML Request element to Java fields through XStream aliases: AHDM to citeCaseId, TJJG to
 * caseResult and TJJGSM to caseDesc.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The first two fields must be non-blank, and the description is optional. The all-arguments
 * constructor takes values in field order.
 */
@EqualsAndHashCode
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@XStreamAlias("Request")
public class SysncTdhCaseResultRequest {
  /**
   * 唯一标识
   */
  @NotBlank(message = "案件唯一标识不能为空")
  @XStreamAlias("AHDM")
  private String citeCaseId;
  /**
   * 案件结果
   */
  @NotBlank(message = "案件结果不能为空")
  @XStreamAlias("TJJG")
  private String caseResult;
  /**
   * 详细描述
   */
  @XStreamAlias("TJJGSM")
  private String caseDesc;
}
