/*
 * Carries the details of a case agent that a client submits to be saved, exposed as a Swagger
 * model and read from JSON, where properties with no matching field are ignored. Instances come
 * from the all-args or no-args constructor plus setters, or are built from a
 * MediationCaseAgentPersonnelDTO. That constructor copies the shared fields and turns the sex,
 * registration-origin and agent-type strings into enum constants.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.referee.enums.UserSexEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Lombok generates accessors, equality and string output over every instance field. The all-args
 * constructor takes them in declaration order, including extraPhone through
 * relationshipWithPrincipalCode, which are declared after the hand-written constructor and so come
 * last.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "新增调解案件用户代理人信息")
@JsonIgnoreProperties(ignoreUnknown = true)
public class SaveCaseAgentRequestDTO implements Serializable {

    private static final long serialVersionUID = -7563385091999158865L;

	@ApiModelProperty(notes = "id", example = "33")
	private Long id;

	@ApiModelProperty(notes = "引调代理人id", example = "33")
	private String citeAgentId;

	@ApiModelProperty(notes = "辩护类型", example = "33")
	private String defenseType;

     @ApiModelProperty(notes = "代理人姓名", example = "33")
    private String agentName;

	@ApiModelProperty(notes = "案件id", example = "33")
	private Long lawCaseId;

	@ApiModelProperty(notes = "用户id", example = "33")
	private Long userId;

	@ApiModelProperty(notes = "当事人id", example = "33")
	private Long litigantId;

	@ApiModelProperty(notes = "当事人名称", example = "33")
	private String litigantName;

	@ApiModelProperty(notes = "当事人用户表id", example = "33")
	private Long litigantPersonId;

	@ApiModelProperty(notes = "案件用户类型（申请人 ,被申请人）", example = "33")
	private String litigantCaseUserType;

	@ApiModelProperty(notes = "性别", example = "33")
	private UserSexEnum sex;

	@ApiModelProperty(notes = "民族", example = "33")
	private String nation;

	@ApiModelProperty(notes = "国籍", example = "33")
	private String nationality;

	@ApiModelProperty(notes = "国籍中文名称", example = "中国")
	private String nationalityName;

	@ApiModelProperty(notes = "民族中文名称", example = "汉")
	private String nationName;

	@ApiModelProperty(notes = "证件类型中文名称", example = "身份证")
	private String cardTypeName;

	@ApiModelProperty(notes = "律师证件号", example = "33")
	private String lawyerCardNum;

	@ApiModelProperty(notes = "联系电话", example = "156333333")
	private String phone;

	@ApiModelProperty(notes = "身份证号码", example = "33")
	private String idCard;

	@ApiModelProperty(notes = "证件类型", example = "33")
	private String cardType;

	@ApiModelProperty(notes = "排序", example = "33")
	private Integer userOrder;

	@ApiModelProperty(notes = "用户注册来源", example = "33")
	private RegisterOriginEnum userRegisterOrigin;

	@ApiModelProperty(notes = "通达海审批状态", example = "33")
	private String approvalStatus;

	@ApiModelProperty(notes = "代理人类型", example = "33")
	private AgentTypeEnum agentType;

	@ApiModelProperty(notes = "固定电话", example = "33")
	private String telephone;

	@ApiModelProperty(notes = "邮件地址", example = "33333354@qq.com")
	private String email;

	@ApiModelProperty(notes = "代理人地址", example = "代理人地址")
	private String address;

	@ApiModelProperty(notes = "代理人委托书id", example = "33")
	private String agentFileId;

	@ApiModelProperty(notes = "代理人委托书名称", example = "授权委托书")
	private String agentFileName;

	@ApiModelProperty(notes = "代理人委托书文件对象", example = "授权委托书对象")
	private PartyAgentFilesRequestDTO partyAgentFiles;

	@ApiModelProperty(notes = "发生变动字段集合Json串")
	private String latestModifyFieldsJson;
	
	@ApiModelProperty(notes = "委托人勾选情况", example = "[{\"serialNo\":0,\"delegateUserId\":\"202645\"},{\"serialNo\":1,\"delegateUserId\":\"202448\"}]")
	@NotNull(message = "{agent.delegate.user.cannot.be.empty}")
	private List<DelegateTickRequestDTO> delegateTickList;
	
	@ApiModelProperty(name = "委托人序号")
	private Integer delegateUserSerialNo;

	/**
	 * Starts as false under the no-args and MediationCaseAgentPersonnelDTO constructors. Because
	 * the type is the boxed Boolean, a setter or the all-args constructor can still make it null,
	 * so readers should not unbox it blindly.
	 */
	@ApiModelProperty(notes = "是否为编辑操作", example = "true")
	private Boolean editOrNot = false;

	/**
	 * Has no Swagger annotation, so it is not described in the API model, but it still takes part
	 * in equality, toString and JSON binding.
	 */
	private String index;


	/**
	 * Copies only the fields the source provides. defenseType, the display-name fields, the file
	 * and delegate fields, latestModifyFieldsJson and the contact fields declared below stay null,
	 * and editOrNot keeps its false default.
	 */
	public SaveCaseAgentRequestDTO(MediationCaseAgentPersonnelDTO agent) {
		this.id = agent.getId();
		this.agentName = agent.getAgentName();
		this.citeAgentId = agent.getCiteAgentId();
		this.lawCaseId = agent.getLawCaseId();
		this.litigantId = agent.getLitigantId();
		this.litigantName = agent.getLitigantName();
		this.litigantPersonId = agent.getLitigantPersonId();
		this.litigantCaseUserType = agent.getLitigantCaseUserType();
		this.userId = agent.getUserId();
		// A value that StringUtils.isEmpty reports as empty leaves sex null. Any other value must
		// exactly match a UserSexEnum constant name, or Enum.valueOf throws
		// IllegalArgumentException and construction fails.
		this.sex = StringUtils.isEmpty(agent.getSex()) ? null : UserSexEnum.valueOf(agent.getSex());
		this.nation = agent.getNation();
		this.nationality = agent.getNationality();
		this.lawyerCardNum = agent.getLawyerCardNum();
		this.phone = agent.getPhone();
		this.idCard = agent.getIdCard();
		this.cardType = agent.getCardType();
		this.userOrder = agent.getUserOrder();
		// The same rule applies here and to agentType on the next statement: empty text gives
		// null, and text that is not an exact constant name throws IllegalArgumentException.
		this.userRegisterOrigin = StringUtils.isEmpty(agent.getUserRegisterOrigin())
				? null : RegisterOriginEnum.valueOf(agent.getUserRegisterOrigin());
		this.agentType = StringUtils.isEmpty(agent.getAgentType()) ? null : AgentTypeEnum.valueOf(agent.getAgentType());
		this.telephone = agent.getTelephone();
		this.email = agent.getEmail();
		this.address = agent.getAddress();
	}
	

	/**
	 * This field and the three after it are never filled by the copying constructor, so they stay
	 * null unless a setter, JSON binding or the all-args constructor sets them.
	 */
	@ApiModelProperty(notes = "其他联系方式")
	private String extraPhone;

	@ApiModelProperty(notes = "当事人电话")
	private String litigantPhone;

	@ApiModelProperty(notes = "工作单位")
	private String employer;

	@ApiModelProperty(notes = "与被代理人关系")
	private String relationshipWithPrincipalCode;
}
