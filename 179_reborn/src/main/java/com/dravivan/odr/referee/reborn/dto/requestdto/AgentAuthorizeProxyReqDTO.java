/*
 * Carries a case id, personnel and user ids, an agent type, and a proxy file's id and name as one
 * serializable request object.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AgentAuthorizeProxyReqDTO implements Serializable {

    private static final long serialVersionUID = -8698808172586728160L;

    private Long caseId;

    private Long personnelId;

    private Long userId;

    private String agentType;

    private String proxyFileId;

    private String proxyFileName;

    private String createUser;

    private String updateUser;


}
