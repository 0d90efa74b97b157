/*
 * Carries a company user's account and registration details back to the caller, built by copying
 * each field of a CompanyUserInfoResDTO in the single constructor; @Data adds getters, setters,
 * equals and hashCode over all fields.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.dto.responsedto.CompanyUserInfoResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * No no-argument constructor is declared, so the copying constructor is the only way to create an
 * instance.
 */
@ApiModel("企业用户信息返回")
@Data
public class CompanyUserInfoResponseDTO implements Serializable{
    
	private static final long serialVersionUID = 4622400323222087329L;

	@ApiModelProperty(value = "用户id")
    private Long userId;

    /**
     * Holds the legal representative's identity card number, not that of the account user.
     */
    @ApiModelProperty(value = "法定代表人身份证")
    private String idCard;
    
    @ApiModelProperty(value = "用户名称")
    private String userName;

    @ApiModelProperty(value = "手机号")
    private String mobilePhone;

    @ApiModelProperty(value = "是否认证")
    private Boolean isRealName;

    @ApiModelProperty(value = "企业名称")
    private String companyName;

    /**
     * The company type's code and display name are copied separately, and nothing here checks that
     * they match.
     */
    @ApiModelProperty(value = "企业类型")
    private String companyTypeCode;

    @ApiModelProperty(value = "企业类型名称")
    private String companyTypeName;

    @ApiModelProperty(value = "社会信用代码")
    private String socialCreditCode;

    @ApiModelProperty(value = "法定代表人")
    private String legalRepresentative;

    @ApiModelProperty(value = "法定代表人性别")
    private String legalRepresentativeSex;

    @ApiModelProperty(value = "社会信用代码证url")
    private String socialCreditUrl;
    
    @ApiModelProperty(value = "企业所在地址")
    private String companyAddress;

	/**
	 * Assigns all thirteen fields straight from the source getters, so any null value passes
	 * through unchanged. A null source throws NullPointerException on the first call.
	 */
	public CompanyUserInfoResponseDTO(CompanyUserInfoResDTO companyUserInfoResDTO) {
		this.userId = companyUserInfoResDTO.getUserId();
		this.userName = companyUserInfoResDTO.getUserName();
		this.idCard = companyUserInfoResDTO.getIdCard();
		this.mobilePhone = companyUserInfoResDTO.getMobilePhone();
		this.isRealName = companyUserInfoResDTO.getIsRealName();
		this.companyName = companyUserInfoResDTO.getCompanyName();
		this.companyTypeCode = companyUserInfoResDTO.getCompanyTypeCode();
		this.companyTypeName = companyUserInfoResDTO.getCompanyTypeName();
		this.socialCreditCode = companyUserInfoResDTO.getSocialCreditCode();
		this.legalRepresentative = companyUserInfoResDTO.getLegalRepresentative();
		this.legalRepresentativeSex = companyUserInfoResDTO.getLegalRepresentativeSex();
		this.socialCreditUrl = companyUserInfoResDTO.getSocialCreditUrl();
		this.companyAddress = companyUserInfoResDTO.getCompanyAddress();
		
	}

}
