/*
 * User id, new mobile phone and password; the all-argument constructor takes them in that declared
 * order, and a no-argument constructor is also generated.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SaveResetReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String newMobilePhone;

    private String password;
}
