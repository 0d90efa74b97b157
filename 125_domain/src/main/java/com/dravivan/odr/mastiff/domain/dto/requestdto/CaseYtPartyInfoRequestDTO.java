package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(description = "CaseYtPartyInfoRequestDTO")
public class CaseYtPartyInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String phone;

    private Long partyId;

    private String partyType;

    private String name;

    private String idcardNo;

    private String cardType;

    private String sex;

    private String status;

    private String age;

    private String agent;

    private String address;

    private String legalRepresent;
}
