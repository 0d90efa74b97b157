/*
 * Login request holding a person's idCard, name and phone, all strings.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.req;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShifayuanLoginReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private String name;

    private String phone;
}
