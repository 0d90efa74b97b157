package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AssistEnforcementDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private String createUserName;

    private String updateUser;

    private String currentUser;
}
