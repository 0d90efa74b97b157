/*
 * Holds one saved case user: the case-user row id, the user's id, type, name and sort order, plus
 * any agent's id, type, sub-type, name, relationship to the parties and supporting materials.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.odr.referee.reborn.dto.MediationAgentMaterialDTO;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, and with no
 * final fields its constructor takes no arguments.
 */
@Data
/**
 * 案件用户保存返回对象
 */
public class SaveCaseUserResDTO implements Serializable {

    /**
     * Changing this value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = -7748793878062769697L;

    /**
     * 案件用户（调解庭成员）表ID
     */
    private Long id;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 案件用户类型（baseCode:case_user_type）
     */
    private String caseUserType;

    /**
     * 用户姓名
     */
    private String userName;

    /**
     * 代理人id（调解员id或者律师id）
     */
    private Long agentId;

    /**
     * 代理人类型（可添加多个成员，类型包括：调解员、律师、其他）（baseCode:(mediation_agent_type)）
     */
    private String agentType;

    /**
     * 细调解室成员类型，调解员、协助调解员
     */
    private String agentTypeChild;

    /**
     * 与本案当事人的关系（baseCode：mediation_relationship_with_parties）
     */
    private String relationshipWithParties;

    /**
     * 代理人名字
     */
    private String agentName;

    /**
     * 案件用户类型排序字段
     */
    private Integer userOrder;

    /**
     * 案件用户关系证明材料
     */
    private List<MediationAgentMaterialDTO> relationshipMaterials;

}
