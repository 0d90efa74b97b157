/*
 * Carries a request to add a case agent together with details of the litigant that agent
 * represents, and converts it into the referee module's CaseProtocolAgentPersonnelReqDTO. Callers
 * fill the object through Lombok-generated setters or constructors, then pass it to the static
 * converter, which builds and returns a new target object. No state is shared between calls, and
 * the converter does no validation, so missing values reach the target as nulls.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.CaseProtocolAgentPersonnelReqDTO;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Lombok generates accessors, equals, hashCode and toString, plus two constructors. The
 * all-arguments constructor takes the fields in declaration order, so inserting or reordering
 * fields changes that constructor's signature for its callers.
 */
@ApiModel(description = "新增调解案件用户代理人信息")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CaseProtocolAgentPersonnelRequestDTO implements Serializable {

	/**
	 * A fixed value keeps Java serialization from deriving a new one when the class changes, so
	 * earlier serialized forms stay readable.
	 */
	private static final long serialVersionUID = -7563385091999158865L;

	@ApiModelProperty(notes = "id", example = "33")
	private Long id;

	/**
	 * Free text, copied to the target unchanged.
	 */
	@ApiModelProperty(notes = "辩护类型", example = "33")
	private String defenseType;

	/**
	 * Unlike the other identifiers here, this one is a String, and the converter passes it through
	 * as a String.
	 */
	@ApiModelProperty(notes = "引调代理人id", example = "33")
	private String citeAgentId;

	@ApiModelProperty(notes = "代理人姓名", example = "33")
	private String agentName;

	/**
	 * Both case and user identifiers are boxed Longs, so they may be null and are copied as null.
	 */
	@ApiModelProperty(notes = "案件id", example = "33")
	private Long lawCaseId;


	@ApiModelProperty(notes = "用户id", example = "33")
	private Long userId;

	/*委托人的相关信息*/
	/**
	 * 当事人id
	 */
	@ApiModelProperty(notes = "当事人id", example = "33")
	private Long litigantId;

	/**
	 * 当事人用户表id
	 */
	@ApiModelProperty(notes = "当事人用户表id", example = "33")
	private Long litigantPersonId;

	/**
	 * 委托人姓名
	 */
	@ApiModelProperty(notes = "委托人姓名", example = "33")
	private String litigantName;

	/**
	 * 案件用户类型（申请人 ,被申请人）
	 */
	@ApiModelProperty(notes = "案件用户类型（申请人 ,被申请人）", example = "33")
	private String litigantCaseUserType;

	/**
	 * 性别
	 */
	@ApiModelProperty(notes = "性别", example = "33")
	private UserSexEnum sex;

	/**
	 * 民族
	 */
	@ApiModelProperty(notes = "民族", example = "33")
	private String nation;

	/**
	 * 国籍
	 */
	@ApiModelProperty(notes = "国籍", example = "33")
	private String nationality;

	/**
	 * 律师证件号
	 */
	@ApiModelProperty(notes = "律师证件号", example = "33")
	private String lawyerCardNum;

	/**
	 * 联系电话
	 */
	@ApiModelProperty(notes = "联系电话", example = "156333333")
	private String phone;
	/**
	 * 身份证号码
	 */
	@ApiModelProperty(notes = "身份证号码", example = "33")
	private String idCard;
	/**
	 * 证件类型
	 */
	@ApiModelProperty(notes = "证件类型", example = "33")
	private String cardType;

	/**
	 * A boxed Integer, so an absent order stays null rather than becoming zero.
	 */
	@ApiModelProperty(notes = "排序", example = "33")
	private Integer userOrder;

	/**
	 * Kept as the same enum type in the target, unlike the agent type, which the converter turns
	 * into text.
	 */
	@ApiModelProperty(notes = "用户注册来源", example = "33")
	private RegisterOriginEnum userRegisterOrigin;

	@ApiModelProperty(notes = "通达海审批状态", example = "33")
	private String approvalStatus;

	/*代理人信息*/
	@ApiModelProperty(notes = "代理人类型", example = "33")
	private AgentTypeEnum agentType;

	@ApiModelProperty(notes = "固定电话", example = "33")
	private String telephone;

	/**
	 * Stored as given; no format check is made here or in the converter.
	 */
	@ApiModelProperty(notes = "邮件地址", example = "agent@mail.example")
	private String email;

	@ApiModelProperty(notes = "代理人地址", example = "代理人地址")
	private String address;

	/**
	 * Holds JSON as plain text; it is neither parsed nor checked before being copied.
	 */
	@ApiModelProperty(notes = "扩展字段", example = "扩展字段")
	private String extendJson;

	/**
	 * A boxed Boolean, so null, true and false all reach the target unchanged.
	 */
	private Boolean needSign;

	/**
	 * Copies each field one-to-one onto a new target object and returns it. A null argument throws
	 * NullPointerException at the first getter call.
	 */
	public static CaseProtocolAgentPersonnelReqDTO caseProtocolAgentPersonnelReqDTOConvert(CaseProtocolAgentPersonnelRequestDTO dto) {
		CaseProtocolAgentPersonnelReqDTO caseProtocolAgentPersonnelReqDTO = new CaseProtocolAgentPersonnelReqDTO();
		caseProtocolAgentPersonnelReqDTO.setId(dto.getId());
		caseProtocolAgentPersonnelReqDTO.setDefenseType(dto.getDefenseType());
		caseProtocolAgentPersonnelReqDTO.setCiteAgentId(dto.getCiteAgentId());
		caseProtocolAgentPersonnelReqDTO.setAgentName(dto.getAgentName());
		caseProtocolAgentPersonnelReqDTO.setLawCaseId(dto.getLawCaseId());
		caseProtocolAgentPersonnelReqDTO.setUserId(dto.getUserId());
		caseProtocolAgentPersonnelReqDTO.setLitigantId(dto.getLitigantId());
		caseProtocolAgentPersonnelReqDTO.setLitigantPersonId(dto.getLitigantPersonId());
		caseProtocolAgentPersonnelReqDTO.setLitigantName(dto.getLitigantName());
		caseProtocolAgentPersonnelReqDTO.setLitigantCaseUserType(dto.getLitigantCaseUserType());
		caseProtocolAgentPersonnelReqDTO.setSex(dto.getSex());
		caseProtocolAgentPersonnelReqDTO.setNation(dto.getNation());
		caseProtocolAgentPersonnelReqDTO.setNationality(dto.getNationality());
		caseProtocolAgentPersonnelReqDTO.setLawyerCardNum(dto.getLawyerCardNum());
		caseProtocolAgentPersonnelReqDTO.setPhone(dto.getPhone());
		caseProtocolAgentPersonnelReqDTO.setIdCard(dto.getIdCard());
		caseProtocolAgentPersonnelReqDTO.setCardType(dto.getCardType());
		caseProtocolAgentPersonnelReqDTO.setUserOrder(dto.getUserOrder());
		caseProtocolAgentPersonnelReqDTO.setUserRegisterOrigin(dto.getUserRegisterOrigin());
		caseProtocolAgentPersonnelReqDTO.setApprovalStatus(dto.getApprovalStatus());
		// The target stores the agent type as text. A constant yields its declared identifier via
		// name(), and a missing type stays null instead of failing on name().
		caseProtocolAgentPersonnelReqDTO.setAgentType(dto.getAgentType() == null ? null : dto.getAgentType().name());
		caseProtocolAgentPersonnelReqDTO.setTelephone(dto.getTelephone());
		caseProtocolAgentPersonnelReqDTO.setEmail(dto.getEmail());
		caseProtocolAgentPersonnelReqDTO.setAddress(dto.getAddress());
		caseProtocolAgentPersonnelReqDTO.setExtendJson(dto.getExtendJson());
		caseProtocolAgentPersonnelReqDTO.setNeedSign(dto.getNeedSign());
		return caseProtocolAgentPersonnelReqDTO;
	}

}
