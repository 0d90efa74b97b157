/*
 * Holds one agent's details and attached files as a serializable Lombok data object with generated
 * accessors, equals and hashCode.
 */
package com.dravivan.odr.arbitration.dto.industry;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ZaltanexAgentDTO implements Serializable{
    private Integer type;
    private Integer principalType;
    private Integer agentAuthority;
    private String name;
    private String telephone;
    private String idcardNo;
    private String address;
    private String attorneyName;
    private String attorneyUrl;
    private String partyRelation;
    /**
     * Starts as null, since no default list is assigned, so callers must handle a missing file
     * list.
     */
    private List<ZaltanexPartyAgentFileDTO> partyAgentFiles;
}
