package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.annotation.EncryptDecryptData;
import com.dravivan.odr.user.api.annotation.EncryptDecryptField;

import java.io.Serializable;

import javax.validation.constraints.Pattern;

import lombok.Data;

/**
 * @Title: OrdinaryUserListReqDTO.java
 * @Description: 普通用户列表请求入参
 */
@Data
@EncryptDecryptData
public class OrdinaryUserListReqDTO extends PageQuery implements Serializable {

    /**
     * 姓名
     */
    private String userName;

    /**
     * 手机号
     */
    @EncryptDecryptField
    private String mobilePhone;

    /**
     * 用户证件号
     */
    @EncryptDecryptField
    @Pattern(regexp = "^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$",
            message = "{user.idCardNotIncorrect}")
    private String idCard;

    /**
     * 人员类型
     */
    private String personType;

    /**
     * 人员类型下的注册类型
     */
    private String businessPeopleType;

    /**
     * 身份类型：平台用户,当事人
     */
    private String roleType;

}
