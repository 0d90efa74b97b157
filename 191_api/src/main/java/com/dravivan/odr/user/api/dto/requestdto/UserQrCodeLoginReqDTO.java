/*
 * QR-code login request with ID card, name and phone and a boxed flag for showing the code.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserQrCodeLoginReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private String name;

    private String phone;

    /**
     * Because the type is boxed Boolean, Lombok keeps the is prefix and names the accessors
     * getIsShowQrCode and setIsShowQrCode; the value may also be null.
     */
    private Boolean isShowQrCode;
}
