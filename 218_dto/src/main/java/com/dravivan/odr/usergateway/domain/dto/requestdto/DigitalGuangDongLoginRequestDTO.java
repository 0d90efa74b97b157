/*
 * A login payload carrying ID card number, name and phone as strings.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("DigitalGuangDongLoginRequestDTO")
@Data
public class DigitalGuangDongLoginRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private String name;

    private String phone;
}
