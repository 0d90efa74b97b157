/*
 * Holds what is shown when viewing an address confirmation document: the case number and dispute
 * type, the party's identity and role, the agent list, and the QR preview addresses and signature
 * file ids of both the party and the mediator. Lombok generates the accessors, equals, hashCode,
 * toString and the no-argument constructor. The hand-written constructor fills twelve fields. It
 * leaves userId, caseUserType, corporation, creditCode and confirmFlag null, so those need the
 * setters.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.AgentRespDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查看地址文书DTO.
 *
 */
@ApiModel(description = "查看地址文书DTO")
@Data
@NoArgsConstructor
public class SeeAddressConfirmationResponseDTO implements Serializable {

	/**
	 * Fixed so that Java serialization keeps matching this class across builds; changing it makes
	 * earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2948573242009017637L;

	/**
	 * 案号
	 */
	@ApiModelProperty(notes = "案号")
	private String caseNo;

	/**
	 * 案由
	 */
	@ApiModelProperty(notes = "案由")
	private String disputeType;

	/**
	 * 拓展字段
	 */
	@ApiModelProperty(notes = "Json")
	private String extendJson;

	/**
	 * 当事人id
	 */
	@ApiModelProperty(notes = "当事人id")
	private Long userId;

	/**
	 * 当事人姓名
	 */
	@ApiModelProperty(notes = "当事人姓名")
	private String userName;

	/**
	 * 当事人身份证
	 */
	@ApiModelProperty(notes = "当事人身份证")
	private String idCard;

	/**
	 * 代理人信息
	 */
	@ApiModelProperty(notes = "代理人信息")
	private List<AgentRespDTO> agents;

	/**
	 * 当事人二维码预览地址
	 */
	@ApiModelProperty(notes = "当事人二维码预览地址")
	private String partyQrCode;

	/**
	 * 当事人签名文件id
	 */
	@ApiModelProperty(notes = "当事人签名文件id")
	private String partyFileId;

	/**
	 * 调解员姓名
	 */
	@ApiModelProperty(notes = "调解员姓名")
	private String mediatorName;

	/**
	 * 调解员二维码预览地址
	 */
	@ApiModelProperty(notes = "调解员二维码预览地址")
	private String mediatorQrCode;

	/**
	 * 调解员签名文件id
	 */
	@ApiModelProperty(notes = "调解员签名文件id")
	private String mediatorFileId;

	/**
	 * 角色类型:UNINCORPORATED_ORGANIZATION 非法人组织;JURIDICAL_PERSON 法人;NATURAL_PERSON 自然人
	 */
	@ApiModelProperty(notes = "角色类型:UNINCORPORATED_ORGANIZATION 非法人组织JURIDICAL_PERSON 法人NATURAL_PERSON 自然人")
	private String userType;

	/**
	 * 当事人类型:APPLICANT 申请人;RESPONDENT 被申请人
	 */
	@ApiModelProperty(notes = "当事人类型:APPLICANT 申请人RESPONDENT 被申请人")
	private String caseUserType;

	/**
	 * 法定负责人姓名或机构负责人姓名
	 */
	@ApiModelProperty(notes = "法定负责人姓名或机构负责人姓名")
	private String corporation;

	/**
	 * 信用代码
	 */
	@ApiModelProperty(notes = "信用代码")
	private String creditCode;

	/**
	 * 签署类型，SIGN_YES_AGENT为代理人签署
	 */
	@ApiModelProperty(notes = "签署类型，SIGN_YES_AGENT为代理人签署")
	private String confirmFlag;

	/**
	 * Arguments are positional and do not follow the field order: mediatorQrCode and
	 * mediatorFileId come before mediatorName. For example, the eleventh argument is the
	 * mediator's name, so callers must keep this sequence.
	 */
	public SeeAddressConfirmationResponseDTO(String caseNo, String disputeType, String extendJson, String userName,
			String idCard, List agents, String partyQrCode, String partyFileId, String mediatorQrCode,
			String mediatorFileId, String mediatorName, String userType) {
		this.caseNo = caseNo;
		this.disputeType = disputeType;
		this.extendJson = extendJson;
		this.userName = userName;
		this.idCard = idCard;
		// Only the list reference is stored, so later changes the caller makes to that list show
		// up in this object.
		this.agents = agents;
		this.partyQrCode = partyQrCode;
		this.partyFileId = partyFileId;
		this.mediatorQrCode = mediatorQrCode;
		this.mediatorFileId = mediatorFileId;
		this.mediatorName = mediatorName;
		this.userType = userType;
	}

}
