/*
 * Gathers the filters for a paged mediation case list and extends PageQuery for the paging fields.
 * Lombok @Data generates the getters, setters, equals, hashCode and toString. Only roleType
 * carries a constraint, so every other filter may arrive null and the consumer decides how a null
 * is treated.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStageEnum;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 说明：调解列表请求参数
 */
@ApiModel("调解列表请求参数")
@Data
public class MediationRequestDTO extends PageQuery implements Serializable {

  /**
   * The codes are 1 for extension, 2 for dispute information and 3 for both. There is no range
   * constraint, so other integers are accepted.
   */
  @ApiModelProperty("审批类型：1=延期；2=纠纷信息；3=延期及纠纷")
  private Integer approvalType;

  @ApiModelProperty("案件进度:TRANSFER(已转移),APPLY(提交申请), REFUSE(不受理), WAIT(等待调解), RETRACT(撤回调解), START(正在调解), FAIL(调解失败), SUCCESS(调解成功)")
  private List<CaseProgressEnum> caseProgresses;

  @ApiModelProperty("搜索条件（包括编号、名字、案号）")
  private List<String> keyWord;

  @ApiModelProperty("根据机构id筛选")
  private Long queryOrgId;

  /**
   * This list sits alongside the single queryOrgId. orgIds and orgIdList below are further
   * separate lists, each with its own accessor, so setting one leaves the others unchanged.
   */
  private List<Long> queryOrgIds;

  @ApiModelProperty("当事人姓名")
  private String partyName;

  @ApiModelProperty("省份代码")
  private String provinceCode;

  @ApiModelProperty("城市代码")
  private String cityCode;

  @ApiModelProperty("区代码")
  private String areaCode;

  @ApiModelProperty("街道代码")
  private String streetCode;

  @ApiModelProperty("纠纷类型")
  private DisputeTypeEnum disputeType;

  @ApiModelProperty("调解类型:PEOPLE_MEDIATION(人民调解),ADMINISTRATION_MEDIATION(行政调解),ARBITRATE_MEDIATION(仲裁调解),JUDICIAL_MEDIATION(司法调解),BUSINESS_MEDIATION(商业调解),LAWYER_MEDIATION(律师调解),NOTARIAL_MEDIATION(公证调解),MAJOR_MEDIATION(专业调解),INDUSTRY_MEDIATION(行业调解),OTHER_MEDIATION(其他调解)")
  private MediationTypeEnum mediationType;

  /**
   * Kept as text in yyyy-MM-dd form with no pattern constraint, so a malformed date passes
   * validation here. endRegisterTime below follows the same rule.
   */
  @ApiModelProperty("登记时间从(yyyy-MM-dd)")
  private String startRegisterTime;

  @ApiModelProperty("登记时间到(yyyy-MM-dd)")
  private String endRegisterTime;

  /**
   * When validated, a null role fails with the message resolved from the braced bundle key.
   */
  @NotNull(message = "{user.type.cannot.be.empty}")
  @ApiModelProperty("COMMON(个人中心调解列表),MEDIATOR(调解员案件列表),ORG_MANAGE(机构管理中心案件列表),DISPUTE_REGISTRAR(纠纷登记员)")
  private RoleTypeEnum roleType;

  @ApiModelProperty("ORG_MANAGE(案件分配列表),ORG_RECORD(案件调解记录)")
  private String pageSource; //页面来源

  /**
   * Defaults to 0 (all), so a request that omits it still yields 0 rather than null.
   */
  @ApiModelProperty("全部0,批量分配1,批量转移2")
  private Integer actionType = 0; //操作分类

  @ApiModelProperty("PERSONAL(个人立案), COURT(法院引调), DIRECTIONAL(定向收案)")
  private CaseOriginEnum origin;

  @ApiModelProperty("0正常, 1草稿, 2作废")
  private Integer draft;
  @ApiModelProperty("0需回访 , 1不需要回访")
  private Integer visit;

  private String lawStatus;
  private Integer status;
  private Integer simple;
  private String disputeNo;
  private String mediatorName;
  /**
   * Also defaults to 0 instead of null.
   */
  private Integer analysisMatches = 0;

  private String resolutionType;

  @ApiModelProperty(value = "创建者类型:COMMON(普通用户),DISPUTE_REGISTRAR(机构登记员)")
  private String creatorType;

  @ApiModelProperty(value = "即将到期时间")
  private String countDownDays;

  @ApiModelProperty(value = "案件状态")
  private List<CaseStatusEnum> caseStatuss;

  @ApiModelProperty(value = "机构id数组")
  private List<Long> orgIds;

  private List<String> disputeTypeList;

  private String showFlag;

  private String caseType;

  private String pageable;

  private String subordinate;

  private Integer dossierStatus;

  private String appointmentCode;

  private String appointmentStartTime;

  private String appointmentEndTime;

  private List<CaseStageEnum> caseStage;

  /**
   * This is a separate property from caseStatuss above, though both hold the same element type.
   * Each is read and written through its own accessor.
   */
  private List<CaseStatusEnum> caseStatus;

  private Long mediatorId;

  private Long judgeId;

  private String courtCode;

  private List<Long> orgIdList;
}
