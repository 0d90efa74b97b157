/*
 * Carries seven fields as one serializable request: a case id, a case-user id, an agent type, a
 * proxy file id and name, and creator and updater strings. Lombok @Data supplies the accessors,
 * equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import lombok.Data;

/**
 * The two id fields are Long rather than long, so they stay null until set.
 */
@Data
public class AgentAuthorizeProxyReqDTO implements Serializable {

    private static final long serialVersionUID = -8698808172586728160L;
    /**
     * 案件id
     */
    private Long caseId;
    /**
     * 案件当事人uuid
     */
    private Long caseUserId;
    /**
     * 代理人类别
     */
    private String agentType;
    /**
     * 委托书文件id
     */
    private String proxyFileId;
    /**
     * 委托书文件名字
     */
    private String proxyFileName;
    /**
     * 创建人
     */
    private String createUser;
    /**
     * 更新人
     */
    private String updateUser;
}
