/*
 * Serializable response describing a user's basic profile: identity, verification flags,
 * service-person status, avatar, contact details and credit code. Lombok supplies the accessors,
 * equality and an empty constructor. The hand-written constructor fills all eleven fields in
 * declaration order.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@ApiModel(description = "用户基础信息")
public class UserBasicSimpleResponseDTO implements Serializable {

    private static final long serialVersionUID = 2012814312579792974L;

    @ApiModelProperty(value = "用户id", example = "10000")
    private Long userId;

    /**
     * A boxed Boolean, so this flag and the two after it stay null when unset, which is distinct
     * from false; callers must check for null before unboxing.
     */
    @ApiModelProperty(value = "是否实名通过，true已认证通过，false未认证通过", example = "true")
    private Boolean isRealName;

    @ApiModelProperty(value = "是否人脸认证通过，true已认证通过，false未认证通过", example = "true")
    private Boolean isFacialVerify;

    @ApiModelProperty(value = "是否是默认密码，true是需要弹框提示，false否", example = "false")
    private Boolean isDefaultPwd;

    /**
     * A plain string: the documented values are ONLINE and BUSY, but nothing here restricts it to
     * them.
     */
    @ApiModelProperty(value = "服务人员在线繁忙状态 ONLINE在线 BUSY繁忙", example = "ONLINE")
    private String personStatus;

    @ApiModelProperty(value = "头像", example = "xxx.jpg")
    private String headPortraitUrl;

    @ApiModelProperty(value = "用户名", example = "张三")
    private String userName;

    @ApiModelProperty(value = "证件号", example = "110101199001010000")
    private String idCard;
    /**
     * 手机号
     */
    @ApiModelProperty(value = "手机号", example = "13800000000")
    private String mobilePhone;

    @ApiModelProperty(value = "认证类型", example = "13800000000")
    private String authenticationType;

    @ApiModelProperty(value = "社会统一信用代码证", example = "910000000000000000")
    private String socialCreditCode;

    /**
     * Parameters are positional and several share a type, so swapping two Booleans or two Strings
     * still compiles and silently puts values in the wrong fields.
     */
    public UserBasicSimpleResponseDTO(Long userId, Boolean isRealName,
                                      Boolean isFacialVerify, Boolean isDefaultPwd, String personStatus,
                                      String headPortraitUrl, String userName, String idCard, String mobilePhone,
                                      String authenticationType, String socialCreditCode) {
        super();
        this.userId = userId;
        this.isRealName = isRealName;
        this.isFacialVerify = isFacialVerify;
        this.isDefaultPwd = isDefaultPwd;
        this.personStatus = personStatus;
        this.headPortraitUrl = headPortraitUrl;
        this.userName = userName;
        this.idCard = idCard;
        this.mobilePhone = mobilePhone;
        this.authenticationType = authenticationType;
        this.socialCreditCode = socialCreditCode;
    }

}
