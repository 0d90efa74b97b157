/*
 * Holds one party's details in a suit, adding identity, contact, address and organization fields
 * to those inherited from SuitAgentDTO. Lombok's @Data generates accessors, but getOrgTypeName is
 * written by hand and derives its value from orgType. equals and hashCode compare only the fields
 * declared here, because callSuper is false. The fields marked @EncryptDecryptField, on a class
 * marked @EncryptDecryptData, are the ones flagged for encryption and decryption.
 */
package com.dravivan.odr.arbitration.domain.dto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.annotation.EncryptDecryptData;
import com.dravivan.odr.arbitration.annotation.EncryptDecryptField;
import com.dravivan.odr.arbitration.enums.EnterprisesNatureEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 诉讼当事人
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(description = "当事人信息")
@EncryptDecryptData
public class SuitPartyDTO extends SuitAgentDTO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = -3466258826114417889L;

	@ApiModelProperty(notes = "诉讼用户类型 APPLICANT-申请人 RESPONDENT-被申请人 AGENT-代理人", example = "")
	private String suitUserType;

	/**
	 * Kept as a free string rather than an enum, so values outside the listed ones are not
	 * rejected here.
	 */
	@ApiModelProperty(notes = "用户类型 NATURAL_PERSON-自然人，JURIDICAL_PERSON-法人，UNINCORPORATED_ORGANIZATION-非法人组织）", example = "JURIDICAL_PERSON")
	private String userType;


	@ApiModelProperty(notes = "用户名字，单位名字", example = "张三")
	private String name;


	@ApiModelProperty(notes = "性别 MALE-男 FEMALE-女", example = "FEMALE")
	private String sex;


	@ApiModelProperty(notes = "证件类型  ID_CARD-身份证", example = "ID_CARD")
	private String certificateType;


	@ApiModelProperty(notes = "证件号", example = "110101199001010000")
	@EncryptDecryptField
	private String certificateNo;

	@ApiModelProperty(notes = "手机号码", example = "13800000000")
	@EncryptDecryptField
	private String mobilePhone;


	@ApiModelProperty(notes = "联系电话", example = "13800000000")
	@EncryptDecryptField
	private String contactPhone;


	@ApiModelProperty(notes = "常住地址", example = "山西省阳泉市城区上站街道")
	@EncryptDecryptField
	private String permanentAddress;

	@ApiModelProperty(notes = "单位性质", example = "SYDW")
	private String orgType;

	/**
	 * Lombok generates a setter for this field but no getter, since one is written by hand below;
	 * a value set here is never returned by getOrgTypeName.
	 */
	@ApiModelProperty(notes = "单位性质名", example = "事业单位")
	private String orgTypeName;

	@ApiModelProperty(notes = "组织机构代码", example = "91000000MA0000000X")
	@EncryptDecryptField
	private String orgCode;


	@ApiModelProperty(notes = "注册登记号", example = "91000000MA0000000X")
	@EncryptDecryptField
	private String orgRegisterNo;


	@ApiModelProperty(notes = "法定代表人", example = "李四")
	private String orgLegalRepresentative;

	@ApiModelProperty(notes = "文书送达地址", example = "山西省阳泉市城区上站街道")
	@EncryptDecryptField
	private String docAddress;


	@ApiModelProperty(notes = "邮政编码", example = "360000")
	private String postcode;


	@ApiModelProperty(notes = "地区编码", example = "360000")
	private String areaCode;


	@ApiModelProperty(notes = "详细地址")
	@EncryptDecryptField
	private String addressName;

	@ApiModelProperty(notes = "文书详细地址")
	@EncryptDecryptField
	private String docAddressName;


	@ApiModelProperty(notes = "用户Id", example = "1")
	private Long caseUserId;

	/**
	 * 单位性质名
	 */
	public String getOrgTypeName() {
        // The stored orgTypeName is ignored here: the name is looked up from orgType, so a blank
        // orgType, or one that is not an EnterprisesNatureEnums constant name, gives null.
        try {
            // Enum.valueOf matches constant names exactly and is case-sensitive, so a lowercase
            // orgType such as "sydw" falls to the catch below even if an uppercase constant
            // exists.
            return StringUtils.isBlank(orgType) ? null : EnterprisesNatureEnums.valueOf(orgType).getName();
        } catch (IllegalArgumentException e) {
            // Only the unknown-name case is caught; the blank check above already keeps null from
            // reaching valueOf.
            return null;
        }
    }
}
