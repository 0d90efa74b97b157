/*
 * Carries a company account's personal and enterprise details back to API callers as a
 * serializable response object. Lombok generates the accessors, equals/hashCode, toString, a
 * builder and both the all-args and no-args constructors, while the Swagger annotations supply
 * each field's label in the API documentation.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * CompanyUserInfoResDTO
 * @description 账户信息返回对象
 **/
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CompanyUserInfoResDTO implements Serializable {


    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = -4364060252027673313L;

    /**
     * 账号用户ID
     */
    @ApiModelProperty("用户ID")
    private Long userId;

    /**
     * Login or display name of the account user, alongside the numeric userId above.
     */
    @ApiModelProperty("用户名")
    private String userName;

    /**
     * Identity card number held as a String, so no numeric conversion can alter its characters.
     */
    @ApiModelProperty("身份证号")
    private String idCard;

    /**
     * Mobile phone number kept as text rather than a number.
     */
    @ApiModelProperty("手机号")
    private String mobilePhone;

    /**
     * Boxed Boolean, so it can be null when unknown, and Lombok names its accessors getIsRealName
     * and setIsRealName.
     */
    @ApiModelProperty("是否实名")
    private Boolean isRealName;

    /**
     * 企业名
     */
    @ApiModelProperty("企业名称")
    private String companyName;

    /**
     * 企业类别
     */
    @ApiModelProperty("企业类型")
    private String companyTypeCode;

    /**
     * 企业类别名称
     */
    @ApiModelProperty("企业类型名称")
    private String companyTypeName;

    /**
     * 统一社会信用代码
     */
    @ApiModelProperty("统一社会信用代码")
    private String socialCreditCode;

    /**
     * 法人姓名
     */
    @ApiModelProperty("法人姓名")
    private String legalRepresentative;

    /**
     * 法人性别
     */
    @ApiModelProperty("法人性别")
    private String legalRepresentativeSex;


    /**
     * 社会信用截图
     */
    @ApiModelProperty("社会信用截图")
    private String socialCreditUrl;

    /**
     * 企业地址
     */
    @ApiModelProperty("企业地址")
    private String companyAddress;
}
