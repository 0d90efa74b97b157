/*
 * Serializable user search result holding identity, contact, verification and address details,
 * with getters, setters, equals, hashCode and toString generated by Lombok. The full constructor
 * copies its arguments into the fields and turns a null real-name or facial-verification flag into
 * false. The no-argument constructor leaves every field null. The NotBlank rule on sex only takes
 * effect where bean validation is run on the object.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class CommonUserSearchResDTO implements Serializable {

	/**
	 * Email address, filled from the constructor's twelfth argument.
	 */
	private String email;
    /**
     * 用户id
     */
    private Long userId;
    /**
     * 手机号码
     */
    private String mobilePhone;
    /**
     * 身份证号
     */
    private String idCard;

    /**
     * 真实名字
     */
    private String userName;

    /**
     * 是否实名登录
     */
    private Boolean isRealName;
    /**
     * 是否活体检测
     */
    private Boolean isFacialVerify;

    /**
     * 性别
     */
    @NotBlank(message = "性别不能为空")
    private String sex;
    /**
     * 生日
     */
    private String birthday;
    /**
     * 现住址
     */
    private UserAddressInfoDTO currentAddress;
    /**
     * 户籍所在地
     */
    private UserAddressInfoDTO permanentAddress;
    /**
     * 头像地址
     */
    private String portraitUrl;
    /**
     * 业务人员类型
     */
    private String businessPeopleType;
    
    /**
     * 卡的类型
     */
    private String cardType;
    /**
     * 存管签约ID
     */
    private String privySignId;
    
    /**
     * Declaring the full constructor removes Java's implicit no-argument one, so this one is
     * needed to create an empty instance and fill it through setters.
     */
    public CommonUserSearchResDTO() {
    }

    /**
     * Argument order differs from field order: mobilePhone and email follow the two flags, so
     * callers must pass arguments in this order. cardType and privySignId are not parameters and
     * stay null until set.
     */
    public CommonUserSearchResDTO(Long userId, String idCard, String userName, String sex, String birthday, UserAddressInfoDTO currentAddress, UserAddressInfoDTO permanentAddress, String portraitUrl, Boolean isRealName, Boolean isFacialVerify, String mobilePhone, String email, String businessPeopleType) {
        super();
        this.userId = userId;
        this.idCard = idCard;
        this.userName = userName;
        this.sex = sex;
        this.birthday = birthday;
        this.currentAddress = currentAddress;
        this.permanentAddress = permanentAddress;
        this.portraitUrl = portraitUrl;
        // A null flag becomes false and a non-null one is kept. For example, passing null here
        // yields false.
        this.isRealName = isRealName == null ? false : isRealName;
        this.mobilePhone = mobilePhone;
        this.isFacialVerify = isFacialVerify == null ? false : isFacialVerify;
        this.email = email;
        this.businessPeopleType = businessPeopleType;
    }


}
