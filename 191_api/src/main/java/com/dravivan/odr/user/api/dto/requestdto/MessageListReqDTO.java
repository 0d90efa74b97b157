package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessageListReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String updateUser;

    private String userId;
}
