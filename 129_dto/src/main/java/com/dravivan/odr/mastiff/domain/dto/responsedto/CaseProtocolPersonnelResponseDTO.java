/*
 * Person listed in a case protocol: a party with region codes and names, contact data and a nested
 * agent list, plus flat fields for a single agent.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(description = "CaseProtocolPersonnelResponseDTO")
public class CaseProtocolPersonnelResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String idCard;

    /**
     * areaList holds region entries as strings beside the separate provCode-to-streetCode fields;
     * this class does not keep the two in sync.
     */
    private List<String> areaList;

    private String agentIdCard;

    /**
     * agentList nests full agent entries, while agentId, agentName and the related fields hold one
     * agent flat on this object. Both shapes may be filled at once.
     */
    private List<CaseProtocolAgentPersonnelResponseDTO> agentList;

    private Long userId;

    private Long personnelId;

    private String caseUserType;

    private String name;

    private String userType;

    private String phone;

    private String sex;

    private String provCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    private String provName;

    private String cityName;

    private String areaName;

    private String streetName;

    private String address;

    private String creditCode;

    private String corporation;

    /**
     * Boxed Integer, so an unset order is null rather than 0.
     */
    private Integer order;

    private Long agentId;

    private String agentType;

    private String agentName;

    private String agentSex;

    private String agentPhone;

    private String contactPhone;

    private String agentTelephone;

    private String telephone;

    private String email;

    private String nationality;

    private String nation;
}
