/*
 * Serializable Lombok request describing a case party, with the agent-prefixed fields describing
 * that party's agent.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import com.dravivan.odr.referee.enums.CertificatesTypeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import java.io.Serializable;

import lombok.Data;

@Data
public class ReceivePersonReq implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The agent and the party use the same enum types for certificate type and register origin.
     * Any enum field left absent is null.
     */
    private CertificatesTypeEnum agentCertificateType;

    private String agentPhone;

    private RegisterOriginEnum agentRegisterOrigin;

    private String agentType;

    private String caseUserType;

    private CertificatesTypeEnum certificateType;

    private String name;

    private String phone;

    private Long userId;

    private RegisterOriginEnum userRegisterOrigin;

    private String userType;

    private Long agentId;

}
