/*
 * Serializable row bean for suit list queries, holding one suit's identifiers, case text, court,
 * status enum, party names and progress steps. Lombok @Data generates accessors, and Jackson
 * writes createTime through the custom Date2LongSerialize serializer instead of its default date
 * handling.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 
 * descr: 诉讼列表查询请求结果
 *
 */
@Data
public class SuitListResDTO implements Serializable{
	
	/**
	 * Java serializes the enum fields type and suitStatus by constant name, so renaming a constant
	 * breaks reading older serialized instances.
	 */
	private static final long serialVersionUID = 3255792401666166867L;
	
	// 诉讼id
	private Long id;
	
	// 诉讼类型
	private SuitTypeEnums type;
	
	// 第三方诉讼id
	private String thirdSuitId;
	
	// 诉讼立案号
	private String suitNo;
	
	// 诉讼原由
	private String causeName;
	
	// 诉讼诉求
	private String appeal;
	
	// 立案时间
	@JsonSerialize(using = Date2LongSerialize.class)
	private Date createTime;
	
	// 立案法院名称
	private String courtName;
	
	
	// 系统诉讼状态 枚举类
	private SuitStatusEnum  suitStatus;

	// 申请人 list
	private List<String> applicants;
	
	// 被申请人 list
	private List<String> respondents;
	
	// 流程步骤 进行的和 已经完成的步骤
	private List<ProgressDTO> progressList;
	
	// 纠纷类型
	private String disputeType;
	
	// 案件id
	private Long lawCaseId;
	
}
