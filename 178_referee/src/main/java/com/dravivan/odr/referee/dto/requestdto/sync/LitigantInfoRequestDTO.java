/*
 * Carries one litigant's details in a sync request as a serializable Lombok data object, with
 * swagger annotations describing each field. Lombok generates accessors, equals, hashCode and
 * toString, along with no-arg and all-args constructors. The litigant's agents are nested as a
 * list of agent DTOs.
 */
package com.dravivan.odr.referee.dto.requestdto.sync;

import com.dravivan.odr.referee.enums.MeetingUserTypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class LitigantInfoRequestDTO implements Serializable{

	private static final long serialVersionUID = 3801972446270859072L;

	@ApiModelProperty(notes="用户姓名", required=true, example="陈某某")
	private String userName;
	
	@ApiModelProperty(notes="用户手机号", required=true, example="13800000000")
	private String mobilePhone;
	
	@ApiModelProperty(notes="用户类型", example="MEDIATOR(法官),  ASSISTANT_JUDGE(法官助理),  CLERK(书记员), JUROR(陪审员) "
			+ "APPLICANT(申请人), RESPONDENT(被申请人), LITIGANT_WITNESS(证人),  LITIGANT_THIRD(第三人), "
			+ "APPLICANT_AGENT(申请人代理人), RESPONDENT_AGENT(被申请人代理人)")
	private MeetingUserTypeEnum meetingUserType;
	
	@ApiModelProperty(notes="代理人信息列表")
	private List<LitigantAgentInfoRequestDTO> userAgentList;
	
	@ApiModelProperty(notes="用户id,没有就不传")
	private Long userId;
	
	@ApiModelProperty(notes="用户临时ID")
	private String userTempId;
	
	/**
	 * This is the only instance field without an ApiModelProperty annotation, so swagger documents
	 * it with no notes.
	 */
	private Integer userOrder;
	

	/**
	 * Setting hidden keeps this field out of the swagger API docs, but it remains an ordinary
	 * Lombok property.
	 */
	@ApiModelProperty(notes="身份证号" , hidden = true)
	private String idCard;

	@ApiModelProperty(notes="认证状态",hidden = true)
	private Integer authStatus;
	
	@ApiModelProperty(notes="人员id,非userId")
	private Long personId;
	
	@ApiModelProperty(notes="原审诉讼地位  1原审原告  2原审被告 3原审第三人")
	private Integer originalLitigationStatus;
	
	@ApiModelProperty(notes="当事人类型 1自然人 2法人 3非法人组织")
	private Integer litigantType;
	
	@ApiModelProperty(notes="机构名称")
	private String unitName;
	
	@ApiModelProperty(notes="统一社会信用代码")
	private String creditCode;
	
	@ApiModelProperty(notes="是否是承办人 0是 1不是")
	private Integer isUndertaker;

	/**
	 * Sets only the name and phone, leaving every other field null, including userAgentList.
	 */
	public LitigantInfoRequestDTO(String userName, String mobilePhone) {
		this.userName = userName;
		this.mobilePhone = mobilePhone;
	}

}
