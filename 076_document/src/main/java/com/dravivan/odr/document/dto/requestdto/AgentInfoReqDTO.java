/*
 * Carries agent request data as nine fields, two Long ids and seven strings; Lombok generates the
 * accessors, equals, hashCode, toString and both the empty and all-field constructors, so no logic
 * lives here.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 代理人请求DTO
 **/
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AgentInfoReqDTO implements Serializable {


    /**
     * Fixed Java serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 4715011664764298788L;

    /**
     * 代理人表id
     */
    private Long agentPersonId;

    /**
     * 代理人主键
     */
    private Long agentId;

    /**
     * 案件用户类型
     */
    private String caseUserType;

    /**
     * 代理人类型
     */
    private String agentType;

    /**
     * 代理人姓名
     */
    private String agentName;

    /**
     * 代理人性别
     */
    private String agentSex;

    /**
     * 代理人电话
     */
    private String agentPhone;

    /**
     * 代理人身份证号
     */
    private String agentIdCard;

    /**
     * 代理人固话
     */
    private String agentTelephone;


}
