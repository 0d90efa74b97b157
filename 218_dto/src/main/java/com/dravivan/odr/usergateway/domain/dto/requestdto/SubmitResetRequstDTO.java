/*
 * Request body for a reset submission carrying an id card number, old and new mobile phone,
 * password, public key and user id, all nullable.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("SubmitResetRequstDTO")
@Data
public class SubmitResetRequstDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private String newMobilePhone;

    private String oldMobilePhone;

    private String password;

    private String publicKey;

    private Long userId;
}
