/*
 * Login request with idCard, name and phone strings and two Boolean switches.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("UserQrCodeLoginRequestDTO")
@Data
public class UserQrCodeLoginRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    /**
     * Lombok keeps the is prefix for a wrapper Boolean, giving getIsShowQrCode and
     * setIsShowQrCode; null is distinct from false.
     */
    private Boolean isShowQrCode;

    private String name;

    private String phone;

    private Boolean isMiniProgramLogin;
}
