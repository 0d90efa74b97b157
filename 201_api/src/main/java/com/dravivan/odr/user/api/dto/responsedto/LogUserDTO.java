/*
 * Serializable pairing of a token string with login information, accessed through Lombok-generated
 * methods.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class LogUserDTO implements Serializable {

    private String token;

    private LoginInfoResDTO loginInfoResDTO;

}
