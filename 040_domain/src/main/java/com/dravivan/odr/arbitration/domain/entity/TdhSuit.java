package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;
import java.util.Date;

/**
 * 诉讼信息表
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class TdhSuit extends BaseObject implements Serializable {

    /**
     * 数据来源
     */
    @JsonProperty(value = "sjly")
    private Integer dataSource;

    /**
     * 申请类型
     */
    @JsonProperty(value = "sqlx")
    private String applyType;

    /**
     * 是否保险
     */
    @JsonProperty(value = "sfbx")
    private Integer insuranceAssociation;

    /**
     * 调解流水号
     */
    @JsonProperty(value = "tjlsh")
    private Long mediateSeq;

    /**
     * 案件类型
     */
    @JsonProperty(value = "ajle")
    private Integer caseType;

    /**
     * 法院编码
     */
    @JsonProperty(value = "sjfy")
    private String courtCode;

    /**
     * 送达方式
     */
    @JsonProperty(value = "sdfs")
    private String deliverWay;

    /**
     * 立案身份
     */
    @JsonProperty(value = "lasf")
    private String filingIdentity;

    /**
     * 适用程序
     */
    @JsonProperty(value = "sycx")
    private String applicableProcedure;

    /**
     * 案件来源
     */
    @JsonProperty(value = "ajly")
    private String caseSource;

    /**
     * 案由
     */
    @JsonProperty(value = "ay")
    private String applicationCode;

    /**
     * 申请人姓名
     */
    @JsonProperty(value = "xm")
    private String applicantName;

    /**
     * 申请人身份证
     */
    @JsonProperty(value = "sfz")
    private String applicantIdCard;

    /**
     * 申请人手机号
     */
    @JsonProperty(value = "sjhm")
    private String applicantMobile;

    /**
     * 查询密码
     */
    @JsonProperty(value = "cxmm")
    private String queryPassword;

    /**
     * 诉讼标的
     */
    @JsonProperty(value = "ssbd")
    private String suitAmount;

    /**
     * 诉讼请求
     */
    @JsonProperty(value = "ssqq")
    private String claims;

    /**
     * 执行依据
     */
    @JsonProperty(value = "zxyj")
    private String executionBasis;

    /**
     * 执行依据文号
     */
    @JsonProperty(value = "zxyjwh")
    private String executionBasisNum;

    /**
     * 执行依据单位
     */
    @JsonProperty(value = "zxyjdw")
    private String executionBasisUnit;

    /**
     * 诉讼来源
     */
    @JsonProperty(value = "ssly")
    private String suitSource;

    /**
     * 审核人员
     */
    private String examiner;

    /**
     * 审核时间
     */
    private Date reviewTime;

    /**
     * 审核意见
     */
    private String reviewOpinion;

    /**
     * 审核意见原因
     */
    private String reviewOpinionReason;

    /**
     * 案件状态
     */
    private String caseStatus;

    /**
     * 线上流水号
     */
    private String onlineSeq;

    /**
     * 立案系统案件序列号
     */
    private String filingSeq;

    /**
     * 立案系统案号
     */
    private String filingCaseNo;

}
