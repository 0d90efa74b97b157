/*
 * A serializable request body carrying an ID card number, a name and a phone number, with
 * accessors generated by Lombok's @Data.
 */
package com.dravivan.odr.usergateway.domain.dto.thirdparty.req;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@ApiModel("ShifayuanLoginRequestDTO")
@Data
public class ShifayuanLoginRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private String name;

    private String phone;
}
