/*
 * A phone login request: mobile number and validation code, plus name, ID card and a
 * UserLoginTypeEnum login type. It also carries a Boolean hasPassword that is null, not false,
 * when omitted.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO")
@Data
public class CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean hasPassword;

    private String idCard;

    private UserLoginTypeEnum loginType;

    private String mobilePhone;

    private String name;

    private String validateCode;
}
