/*
 * Serializable request data for a case party's agent: ids, party side, agent type, identity and
 * contact details, authorization status and a temporary user id, with Lombok-generated accessors
 * and constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes fields in declaration order, so reordering fields silently
 * changes what positional constructor calls assign.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AgentInfoReqDTO implements Serializable{

	/**
	 * Changing this value makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 4715011664764298788L;
	
	/**
     * 代理人id
     */
    private Long agentPersonId;
    
    /**
     * 代理关系id
     */
    private Long agentId;
    
    /**
     * 案件当事人类型 PLA：申请人；DEF：被申请人
     */
    private String caseUserType;

    /**
     * 代理人类型  LAWYER(1, "律师"), STAFF(2, "工作人员"), UNIT(4, "单位代理")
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
     * 代理人手机号码
     */
    private String agentPhone;

    /**
     * 代理人身份证号码
     */
    private String agentIdCard;

    /**
     * 代理人固定电话
     */
    private String agentTelephone;

    /**
     * 授权状态
     */
    private Integer authStatus;
    
    /**
     * 授权代理人员id，用于前端传非当前登陆人的人员信息作为代理人的信息
     */
    private String userTempId;
}
