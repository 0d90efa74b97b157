package com.dravivan.odr.user.api.auth.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthUserRoleListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
