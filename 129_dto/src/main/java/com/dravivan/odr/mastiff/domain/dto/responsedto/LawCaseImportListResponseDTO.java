/*
 * Carries one row of an imported law-case list to the client as a serializable bean whose
 * accessors Lombok generates. Two getters are written by hand, so setters store raw values while
 * reads of caseNo and disputeType return translated text. The case number passes through
 * MsgUtils.translateCaseNo, and the dispute type code is mapped to an enum and then to a localized
 * message.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.mastiff.common.utils.MastiffMsgUtils;
import com.dravivan.odr.referee.util.MsgUtils;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseImportListResponseDTO implements Serializable {

  /**
   * 序列化接口
   */
  private static final long serialVersionUID = 1L;
  /**
   * id
   */
  @ApiModelProperty(notes = "id", example = "33")
  private Long id;
  /**
   * 案件id
   */
  @ApiModelProperty(notes = "案件id", example = "33")
  private Long lawCaseId;
  /*
   * 原编号
   */
  @ApiModelProperty(notes = "原编号", example = "1689428162187")
  private String originalCaseNo;
  /*
   * 登记人
   */
  @ApiModelProperty(notes = "登记人", example = "张三")
  private String registrant;
  /*
   * 登记时间
   */
  @ApiModelProperty(notes = "登记时间", example = "2019-03-03")
  private String registrantTime;
  /*
   * 处理机构
   */
  @ApiModelProperty(notes = "处理机构", example = "人民调解机构")
  private String processingOrgName;
  /*
   * 模板大类目录
   */
  @ApiModelProperty(notes = "模板大类目录(PETITION_LETTER:信访件,GEWERBEAMT:工商局,ORG_CENTER:机构管理中心)", example = "ORG_CENTER")
  private String categoryDirectory;
  /*
   * 模板枚举
   */
  @ApiModelProperty(notes = "模板枚举(ONE_TWO_THREE_TWO_ZERO:12320, CONVENIENCE_TEL:便民电话, TEL_AND_VISIT:来电来访, ONLINE_PETITION:网上信访", example = "33")
  private String templateEnum;
  /*
   * 案件编号
   */
  @ApiModelProperty(notes = "案件编号", example = "1689428162187")
  private String caseNo;
  /*
   * 案件状态码
   */
  @ApiModelProperty(notes = "案件状态码", example = "")
  private String lawCaseStatus;

  /**
   * Display text for the mediation outcome, kept next to the lawCaseStatus code; unlike caseNo and
   * disputeType, it is returned exactly as set.
   */
  @ApiModelProperty(notes = "调解结果", example = "成功或失败")
  private String lawCaseStatusName;

  /**
   * 纠纷类型
   */
  @ApiModelProperty(notes = "纠纷类型", example = "调解纠纷")
  private String disputeType;
  /**
   * 机构id
   */
  @ApiModelProperty(notes = "机构id", example = "99")
  private Long orgId;
  /*
   * 机构名称
   */
  @ApiModelProperty(notes = "机构名称", example = "调解机构")
  private String orgName;

  /*
   * 申请人名称集合
   */
  @ApiModelProperty(notes = "申请人名称", example = "某某某、某某某")
  private String applicantName;

  /*
   * 被申请人名称集合
   */
  @ApiModelProperty(notes = "被申请人名称", example = "某某某、某某某")
  private String resPondentName;

  /**
   * Replaces the Lombok getter, so any reader going through getters sees the translated number
   * rather than the stored caseNo.
   */
  public String getCaseNo() {
    return MsgUtils.translateCaseNo(caseNo);
  }

  public String getDisputeType(){
      // Converts the raw stored code into a DisputeTypeEnum constant; the constant's name, not the
      // raw code, forms the message key below.
      DisputeTypeEnum  disputeTypeEnum= DisputeTypeEnum.batchConvert(disputeType);
      // The key is the prefix plus the constant name, so for a constant named X the lookup is
      // consultancy.DisputeTypeEnum.X.
      return MastiffMsgUtils.get("consultancy.DisputeTypeEnum."+disputeTypeEnum.name());
  }
}
