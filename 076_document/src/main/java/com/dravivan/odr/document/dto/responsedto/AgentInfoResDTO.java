/*
 * Response body that carries one agent's identifiers, type, name, sex, ID card number and phone
 * numbers, with Lombok-generated accessors and constructors. No field has a validation constraint,
 * so any field may be null.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 代理人信息返回参数
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class AgentInfoResDTO implements Serializable {

    private static final long serialVersionUID = 4715011664764298788L;

    private Long agentPersonId;

    private Long agentId;//代理人id

    private String caseUserType;

    private String agentType;//代理人类型

    private String agentName;//名称

    private String agentSex;//性别

    private String agentPhone;//电话

    private String agentIdCard;//身份证

    private String agentTelephone;//手机号码

}
