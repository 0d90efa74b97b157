/*
 * Input for checking an identity card number, carrying the holder's name and the card type
 * alongside the number.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "身份证号实时校验")
public class CheckRealIdCardRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userName;

    private String idCard;

    private String cardType;
}
