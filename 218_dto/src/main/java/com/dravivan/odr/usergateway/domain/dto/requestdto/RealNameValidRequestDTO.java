/*
 * Carries an ID card number, a mobile phone and a user name as strings.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("RealNameValidRequestDTO")
@Data
public class RealNameValidRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private String mobilePhone;

    private String userName;
}
