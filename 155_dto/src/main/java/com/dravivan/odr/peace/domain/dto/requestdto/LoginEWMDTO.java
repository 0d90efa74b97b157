/*
 * Carries the state of a login keyed by uuid: the user's identity, two Boolean flags, a url and a
 * status string.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class LoginEWMDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    private String mobilePhone;

    /**
     * Boxed Boolean, so null, true and false are distinct values, and Lombok names the getter
     * getSfSbrl rather than isSfSbrl; sfSmrz behaves the same way.
     */
    private Boolean sfSbrl;

    private Boolean sfSmrz;

    private String url;

    private Long userId;

    private String userName;

    private String uuid;

    private String status;

}
