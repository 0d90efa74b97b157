/*
 * A registration payload with user ID, name, ID card, phone, password, public key, head portrait
 * URL and registration origin. It also has a Boolean qrCodeFlag, which is null when omitted.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("FinancialUserRegisterRequestDTO")
@Data
public class FinancialUserRegisterRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String headPortraitUrl;

    private String idCard;

    private String mobilePhone;

    private String name;

    private String password;

    private String publicKey;

    private Boolean qrCodeFlag;

    private String registerOrigin;

    private Long userId;
}
