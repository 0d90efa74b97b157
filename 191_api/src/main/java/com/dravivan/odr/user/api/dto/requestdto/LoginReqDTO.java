package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class LoginReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String account;

    private String password;

    private String origin;

    public LoginReqDTO(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public LoginReqDTO(String account, String password, String origin) {
        // Delegates to the two-argument constructor, so account and password are assigned in one
        // place.
        this(account, password);
        this.origin = origin;
    }
}
