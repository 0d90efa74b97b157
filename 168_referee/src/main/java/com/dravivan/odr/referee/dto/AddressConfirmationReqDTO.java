package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddressConfirmationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String documentId;

    private String jsonData;

    private String userId;
}
