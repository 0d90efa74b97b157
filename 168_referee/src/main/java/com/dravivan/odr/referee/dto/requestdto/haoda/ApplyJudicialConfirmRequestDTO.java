/*
 * Carries the data for an application to judicially confirm a mediated case: applicant, mediator,
 * organization, claims, parties and document and video materials. Lombok generates accessors,
 * equals, hashCode, toString and both constructors, and the Swagger annotations describe each
 * field for the API docs.
 */
package com.dravivan.odr.referee.dto.requestdto.haoda;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * The all-arguments constructor takes parameters in field declaration order, so reordering or
 * inserting fields changes its signature for every caller.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ApplyJudicialConfirmRequestDTO implements Serializable {

	/**
	 * Keep this value fixed so that serialized instances stay compatible across changes to the
	 * class.
	 */
	private static final long serialVersionUID = -7719004967037558229L;
	@ApiModelProperty(notes = "申请案件id", example = "666")
	private String applyCaseId;
	
	@ApiModelProperty(notes = "分级码", example = "JB1")
	private String levelCode;
	
	@ApiModelProperty(notes = "申请人类型", example = "普通用户/律师")
	private String applyUserType;
	
	@ApiModelProperty(notes = "申请人姓名", example = "张三")
	private String applyUserName;
	
	@ApiModelProperty(notes = "申请人手机号码", example = "13000000000")
	private String applyUserPhone;
	
	@ApiModelProperty(notes = "申请人性别", example = "1 男 2 女")
	private Integer applyUserSex;
	
	/**
	 * The amount is held as text, so any numeric checking or parsing happens outside this class.
	 */
	@ApiModelProperty(notes = "申请金额", example = "666")
	private String applyMoney;
	
	@ApiModelProperty(notes = "标的物", example = "纠纷物品")
	private String disputeGoods;
	
	@ApiModelProperty(notes = "标的行为", example = "纠纷行为")
	private String disputeBehavior;
	
	/**
	 * The time is plain text; the documented example uses the "yyyy-MM-dd HH:mm:ss" layout.
	 */
	@ApiModelProperty(notes = "申请时间", example = "2020-11-02 11:00:00")
	private String applyTime;
	
	@ApiModelProperty(notes = "调解员姓名", example = "李四")
	private String mediatorName;
	
	@ApiModelProperty(notes = "调解员证件号码", example = "000000190001010000")
	private String mediatorIdCard;
	
	@ApiModelProperty(notes = "最高院案由代码", example = "2323")
	private String caseReason;
	
	@ApiModelProperty(notes = "案件涉及类型", example = "1")
	private String caseType;
	
	@ApiModelProperty(notes = "诉讼请求", example = "1")
	private String appeal;
	
	@ApiModelProperty(notes = "事实与理由", example = "1")
	private String reason;
	
	@ApiModelProperty(notes = "调解机构类型", example = "1")
	private String organizationType;
	
	@ApiModelProperty(notes = "调解机构名称", example = "1")
	private String organizationName;
	
	@ApiModelProperty(notes = "案件编号", example = "1")
	private String caseNo;

	@ApiModelProperty(notes = "当事人列表", example = "1")
	private List<ApplyParty> applyPartyList;

	/**
	 * Platform materials and judicial confirmation materials share one element type and are told
	 * apart only by which list holds them.
	 */
	@ApiModelProperty(notes = "平台申请文书材料列表", example = "1")
	private List<ApplyDocument> applyDocumentList;

	@ApiModelProperty(notes = "司法确认申请文书材料列表", example = "1")
	private List<ApplyDocument> judicialDocumentList;

	@ApiModelProperty(notes = "申请视频材料列表", example = "1")
	private List<ApplyVideo> applyVideoList;
	
	/**
	 * This field has no Swagger notes, and because it is an Integer rather than a boolean
	 * primitive, Lombok names its accessors getIsEpidemicSituation and setIsEpidemicSituation.
	 */
	private Integer isEpidemicSituation;
	
	private Integer isPropertyPreservation;
}
