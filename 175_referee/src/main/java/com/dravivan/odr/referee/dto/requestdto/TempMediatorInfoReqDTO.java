/*
 * Holds a user id, name and mobile phone, built either empty or through the three-argument
 * constructor.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TempMediatorInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String mobilePhone;

    public TempMediatorInfoReqDTO(Long userId, String userName, String mobilePhone) {
        this.userId = userId;
        this.userName = userName;
        this.mobilePhone = mobilePhone;
    }
}
