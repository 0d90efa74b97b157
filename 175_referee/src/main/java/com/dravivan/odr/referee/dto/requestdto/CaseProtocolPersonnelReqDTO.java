/*
 * Describes one party to a case protocol: identity, contacts, an address split into province,
 * city, area and street code-name pairs, a single agent in flat agent fields, and a separate list
 * of agents. It is either filled field by field through Lombok setters or copied from a
 * MediationCasePersonnelDTO by the one-argument constructor; @NoArgsConstructor keeps the empty
 * constructor, which Java drops once another constructor is declared. convertLawWholeConfirmReqDTO
 * turns the party into a signing confirmation entry typed by its own caseUserType.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.referee.enums.CertificatesTypeEnum;
import java.io.Serializable;

import lombok.Data;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import lombok.NoArgsConstructor;
import java.util.List;

@Data
@NoArgsConstructor
public class CaseProtocolPersonnelReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private CertificatesTypeEnum agentCertificateType;

    private Long agentId;

    private String agentIdCard;

    private String agentName;

    private String agentPhone;

    private String agentSex;

    private String agentType;

    private String areaCode;

    private String areaName;

    private String caseUserType;

    private CertificateTypeEnums certificateType;

    private String cityCode;

    private String cityName;

    private String corporation;

    private String creditCode;

    private String idCard;

    private Integer order;

    private Long personnelId;

    private String phone;

    private String provCode;

    private String provName;

    private String sex;

    private String streetCode;

    private String streetName;

    private Long userId;

    private String userName;

    private String userType;

    /**
     * 由案件人员信息生成
     */
    public CaseProtocolPersonnelReqDTO(MediationCasePersonnelDTO personnel) {
        // A null personnel argument throws NullPointerException on this first read. email,
        // needSign, agentList, certificateType and agentCertificateType are not copied by the
        // constructor and stay null.
        this.personnelId = personnel.getId();
        this.userId = personnel.getUserId();
        this.userName = personnel.getName();
        this.caseUserType = personnel.getCaseUserType();
        this.userType = personnel.getUserType();
        this.sex = personnel.getSex();
        this.phone = personnel.getPhone();
        this.idCard = personnel.getIdCard();
        this.provCode = personnel.getProvCode();
        this.provName = personnel.getProvName();
        this.cityCode = personnel.getCityCode();
        this.cityName = personnel.getCityName();
        this.areaCode = personnel.getAreaCode();
        this.areaName = personnel.getAreaName();
        this.streetCode = personnel.getStreetCode();
        this.streetName = personnel.getStreetName();
        this.address = personnel.getAddress();
        this.creditCode = personnel.getCreditCode();
        this.corporation = personnel.getCorporation();
        // The source's userOrder value lands in the field named order.
        this.order = personnel.getUserOrder();
        this.agentId = personnel.getAgentId();
        this.agentType = personnel.getAgentType();
        this.agentName = personnel.getAgentName();
        this.agentSex = personnel.getAgentSex();
        this.agentPhone = personnel.getAgentPhone();
        this.agentIdCard = personnel.getAgentIdCard();
    }

    private String email;

    private List<CaseProtocolAgentPersonnelReqDTO> agentList;

    private Boolean needSign;

    /**
     * The party as an entry of the signing confirmation list.
     */
    public LawWholeConfirmReqDTO convertLawWholeConfirmReqDTO() {
        LawWholeConfirmReqDTO confirm = new LawWholeConfirmReqDTO();
        // Unlike the agent conversion, the type comes from this party's own caseUserType and the
        // name from userName rather than an agent name.
        confirm.setConfirmUserId(userId);
        confirm.setConfirmUserName(userName);
        confirm.setConfirmUserType(caseUserType);
        return confirm;
    }
}
