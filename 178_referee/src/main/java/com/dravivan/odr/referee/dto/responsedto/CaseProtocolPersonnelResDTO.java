/*
 * One party on a case protocol, with identity data, an address split into province, city, area and
 * street codes and names, and contact details, plus agent data held both as flat agent fields and
 * as a nested agentList.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.arbitration.enums.CertificateTypeEnums;
import com.dravivan.odr.referee.dto.MediationCaseAgentPersonnelDTO;
import com.dravivan.odr.referee.enums.CertificatesTypeEnum;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class CaseProtocolPersonnelResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    /**
     * Uses the referee CertificatesTypeEnum, a different type from the certificateType field
     * below.
     */
    private CertificatesTypeEnum agentCertificateType;

    private Long agentId;

    private String agentIdCard;

    private List<CaseProtocolAgentPersonnelResDTO> agentList;

    private String agentName;

    private String agentPhone;

    private String agentSex;

    private String agentTelephone;

    private String agentType;

    private String areaCode;

    private String areaName;

    private String caseUserType;

    /**
     * Typed with CertificateTypeEnums from the arbitration enums package, as imported, not the
     * same-named referee enum, so the two are not interchangeable.
     */
    private CertificateTypeEnums certificateType;

    private String cityCode;

    private String cityName;

    private String contactPhone;

    private String corporation;

    private String creditCode;

    private String idCard;

    private Long personnelId;

    private String phone;

    private String provCode;

    private String provName;

    private String sex;

    private String streetCode;

    private String streetName;

    private String telephone;

    private Long userId;

    private String userName;

    private Integer userOrder;

    private String userType;

    private String email;

    private String nationality;

    private String nation;
}
