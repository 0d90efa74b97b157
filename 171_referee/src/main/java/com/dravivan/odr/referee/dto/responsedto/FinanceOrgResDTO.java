/*
 * Describes a legal-service application tied to a case and a financial institution: user type,
 * approval status, contact details, requested service time, source and target languages with their
 * display names, and a list of payment statuses. No accessors are declared, so Lombok @Data
 * generates every getter and setter plus equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FinanceOrgResDTO implements Serializable{
	
	/**
	 * A fixed serialVersionUID keeps serialized forms compatible across recompiles until it is
	 * changed on purpose.
	 */
	private static final long serialVersionUID = 1L;

	/**
     * 服务金融机构id
     */
    private Long financeId;
	
	/**
	 * 案件id
	 */
	private Long caseId;
	
	/**
	 * 引入法律服务申请表 id
	 */
	private Long applyRecordId;
	
	/**
	 * 用户类型
	 */
	private String caseUserType;
	
	/**
	 * 用户类型名称
	 */
	private String caseUserTypeName;
	
	/**
	 * 是否审核通过
	 */
	private String applyStatus;
	
	/**
	 * 操作类型
	 */
	private String applyType;
	
    /**
     * 联系方式
     */
    private String mobilePhone;
    
    /**
     * 邮箱
     */
    private String email;
    
    /**
     * 期望服务时间
     */
    private Date serviceTime;
    
    /**
     * 源语言
     */
    private String sourceLanguageCode;
    
    /**
     * 源语言名称
     */
    private String sourcelanguageName;
    
    /**
     * 目标语言
     */
    private String targetLanguageCode;
    
    /**
     * 目标语言名称
     */
    private String targetLanguageName;

    /**
     * 其他说明
     */
    private String otherExplain;
    
    /**
     * 支付状态
     */
    private List<CasePayStatusResDTO> casePayList;
	
}
