/*
 * Describes one party of a case with contact, identity and address fields, and nests a list of
 * agents of type CaseYtAgentInfoRequestDTO.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "CaseYtPartyInfoRequestDTO")
public class CaseYtPartyInfoRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String phone;

    private String partyId;

    private String partyType;

    private String name;

    private String idcardNo;

    private String cardType;

    private String sex;

    private String status;

    /**
     * Age and sex are strings here, not numbers or enums, so their values pass through unparsed.
     */
    private String age;

    /**
     * The agent list may be null or empty; each entry binds as a nested object.
     */
    private List<CaseYtAgentInfoRequestDTO> agent;

    private String address;

    private String legalRepresent;
}
