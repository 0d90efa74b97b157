/*
 * Carries one row of the paged financial-case query in display form. Lombok supplies the accessors
 * and both constructors, and copy fills a row from a LawCaseFinancialDTO, turning numbers into
 * text and status indexes into their enum descriptions.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.responsedto.LawCaseFinancialDTO;
import com.dravivan.odr.referee.enums.ContactStatusEnum;
import com.dravivan.odr.referee.enums.ExamineStatusEnum;
import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Date;

/** 
 * @Description: 金融类案件查询返回
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "金融类案件查询返回",description = "金融类案件查询返回")
public class FinancialPageQueryResponseDTO implements Serializable {
	
	private static final long serialVersionUID = 1312426682900931291L;
	
	private Long lawCaseId;
	
	private String transactionNumber;
	
	private String contactStatus;
	
	private String examineResult;
	
	private String principal;
	
	private String interestRate;
	
	/**
	 * Jackson writes createTime as year-month-day plus 24-hour time, not as epoch milliseconds.
	 */
	@JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
	private Date createTime;
	
	private String phone;
	
	/**
	 * copy never sets caseNo, so it stays an empty string unless set elsewhere.
	 */
	private String caseNo="";
	
	private String plaintiffName;
	
	private String defendantName;
	
	private Boolean isExamine;

	public void copy(LawCaseFinancialDTO lawCaseFinancialDTO) {
		setLawCaseId(lawCaseFinancialDTO.getLawCaseId());
		setCreateTime(lawCaseFinancialDTO.getCreateTime());
		setTransactionNumber(lawCaseFinancialDTO.getTransactionNumber());
		// A null principal becomes an empty string rather than null, so the field is never null
		// after copy.
		setPrincipal(null==lawCaseFinancialDTO.getPrincipal()?"":lawCaseFinancialDTO.getPrincipal().toString());
		// A percent sign is appended, so 5.5 becomes "5.5%", while a null rate gives "" with no
		// sign.
		setInterestRate(null==lawCaseFinancialDTO.getInterestRate()?"":lawCaseFinancialDTO.getInterestRate().toString()+"%");
		// getDesc is called on the findByIndex result directly, so the contact status index must
		// match an enum constant.
		setContactStatus(ContactStatusEnum.findByIndex(lawCaseFinancialDTO.getContactStatus()).getDesc());
		setExamineResult(ExamineStatusEnum.findByIndex(lawCaseFinancialDTO.getExamineResult()).getDesc());
		// isExamine is derived from the same examineResult index as the description above.
		setIsExamine(ExamineStatusEnum.isExamine(lawCaseFinancialDTO.getExamineResult()));
	}
}
