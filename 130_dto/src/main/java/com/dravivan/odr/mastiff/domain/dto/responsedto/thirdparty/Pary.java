package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "Pary")
public class Pary implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private Long telephone;

    private String partyType;

    private String status;

    private String sex;

    private String nation;

    private String idcardNo;

    private String address;

    private String legalRepresent;

    private List<Agent> agents;
}
