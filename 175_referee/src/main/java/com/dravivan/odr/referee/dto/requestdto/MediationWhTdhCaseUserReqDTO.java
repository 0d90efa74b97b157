/*
 * Has the same twenty-two fields as MediationTdhCaseUserReqDTO in a different order, and is the
 * element type of MediationWhTdhCaseReqDTO.personnelList. Declaration order only changes the order
 * of fields in Lombok's toString output.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class MediationWhTdhCaseUserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String address;

    private List<LawCaseAgentReqDTO> agents;

    private String cardType;

    private String caseUserType;

    private String citePartyId;

    private String corporation;

    private Long id;

    private String idCard;

    private String name;

    private String phone;

    /**
     * Only constants of RegisterOriginEnum, or null, can be held here.
     */
    private RegisterOriginEnum userRegisterOrigin;

    private String userType;

    private Long caseId;

    private String nation;

    private String sex;

    private String creditCode;

    private String birthDate;

    private String censusRegister;

    private String age;

    private String job;

    private String sfsmrz;

    private String gzdw;
}
