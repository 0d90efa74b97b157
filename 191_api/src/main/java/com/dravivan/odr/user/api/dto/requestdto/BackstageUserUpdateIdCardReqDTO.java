/*
 * Serializable request payload of mobile phone, ID card and old mobile phone; Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class BackstageUserUpdateIdCardReqDTO  implements Serializable {
    private String mobilePhone;

    private String idCard;

    private String oldmobilePhone;
}
