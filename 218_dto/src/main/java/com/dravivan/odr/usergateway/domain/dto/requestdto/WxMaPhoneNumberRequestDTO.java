/*
 * Request body carrying a login code, encrypData and iv strings, and a UserLoginTypeEnum login
 * type, all nullable.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("WxMaPhoneNumberRequestDTO")
@Data
public class WxMaPhoneNumberRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** login code whose cached session key decrypts the phone number */
    private String code;

    private String encrypData;

    private String iv;

    private UserLoginTypeEnum loginType;
}
