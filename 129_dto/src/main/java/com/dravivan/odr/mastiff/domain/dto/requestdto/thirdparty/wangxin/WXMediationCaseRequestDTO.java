/*
 * Holds a third-party request to open a mediation case, mapped onto the mediation system's fields.
 * Unknown JSON properties are ignored through the Jackson 1 (codehaus) annotation. Bean Validation
 * checks the required fields and caps the text fields at 4000 characters. Through @Valid, it also
 * checks each element of the applicant, respondent, third-party and law-case request lists.
 * caseType and origin start with defaults, so a request that omits them keeps those values, while
 * an explicit null overwrites them.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.wangxin;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.enums.CaseOriginEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.hibernate.validator.constraints.Length;

/**
 * 第三方网新新增调解案件
 *
 * @description：网新新增调解案件，网新字段和调解系统字段转换
 *
 */
@ApiModel(description = "第三方网新-新增调解案件请求参数转换对象")
@NoArgsConstructor
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class WXMediationCaseRequestDTO implements Serializable {

   /**
    * Kept fixed so Java serialization can match older serialized instances; changing it makes
    * those fail to deserialize.
    */
   private static final long serialVersionUID = 1113100082710385763L;
   /**
    * 争议类型
    */
   @ApiModelProperty(notes = "争议类别code", required = true, example = "ADJACENCY_RELATION")
   @NotNull(message = "{type.of.dispute.cannot.be.empty}")
   private DisputeTypeEnum disputeTypeCode;

   /**
    * 事实理由
    */
   @ApiModelProperty(notes = "事实与理由", required = true, example = "事实与理由")
   @Length(max = 4000)
   private String disputeContent;

   /**
    * 仲裁请求
    */
   @ApiModelProperty(notes = "仲裁请求", required = true, example = "仲裁请求")
   @NotBlank(message = "{application.appeal.cannot.be.empty}")
   @Length(max = 4000)
   private String appeal;

   /**
    * 申请人列表
    */
   @Valid
   @ApiModelProperty(notes = "申请人", required = true)
   @NotNull(message = "{applicant.cannot.be.empty}")
   private List<WXSaveCaseUserRequestDTO> applyUserList;

   /**
    * 被申请人列表
    */
   @Valid
   @ApiModelProperty(notes = "被申请人", required = true)
   @NotNull(message = "{respondent.cannot.be.empty}")
   private List<WXSaveCaseUserRequestDTO> respondentUserList;

   /**
    * 第三人列表
    */
   @Valid
   @ApiModelProperty(notes = "第三人", required = true)
   private List<WXSaveCaseUserRequestDTO> thirdManList;

   /**
    * 选择性短信功能打开以后，可以选择不发送短信
    */
   @ApiModelProperty(notes = "选择性短信发送功能 0为发送， 1为不发送", example = "true")
   private Boolean smsOff;

   /**
    * 案件类型
    */
   @ApiModelProperty(notes = "案件类型")
   private String caseType = "WANGXIN_SEND";

   /**
    * 案件来源
    */
   @ApiModelProperty(notes = "案件来源")
   private CaseOriginEnum origin = CaseOriginEnum.AB_REGISTER;

   /**
    * 申请人类型
    * 申请人类型（劳动者,用人单位）
    */
   @ApiModelProperty(notes = "申请人类型（劳动者,用人单位）", required = true, example = "NATURAL_PERSON")
   @NotBlank(message = "{userType.cannot.be.empty}")
   private String userType;

   /**
    * Because the type is a boxed Boolean, a missing value stays null rather than false. Lombok
    * also keeps the "is" prefix here, producing getIsCollectiveCase and setIsCollectiveCase.
    */
   @ApiModelProperty(notes = "是否集体案件,false:否;true:是")
   private Boolean isCollectiveCase;

   /**
    * 法律案件关联请求记录表
    */
   @ApiModelProperty(notes = "请求类型")
   @Valid
   private List<WXSaveCaseLawCaseRequestRecordDto> caseLawCaseRequestRecordList;

   /**
    * 申请时间
    */
   @ApiModelProperty(notes = "申请时间")
   private Date applyDate;
}
