/*
 * Persistence entity for an agent who represents a litigant in a suit, mapped to the
 * suit_litigant_agent table. It links to its suit and litigant by id, and a static helper copies
 * it into the DTO that is returned to callers.
 */
package com.dravivan.odr.arbitration.domain.entity;

import com.dravivan.odr.arbitration.domain.base.BaseObject;
import com.dravivan.odr.arbitration.domain.dto.SuitLitigantAgentDTO;

import java.io.Serializable;

import javax.persistence.Table;

import lombok.Data;

import org.springframework.beans.BeanUtils;

/**
 * <p>
 * 当事人代理人
 * </p>
 *
 */
@Data
@Table(name = "suit_litigant_agent")
public class SuitLitigantAgentEntity extends BaseObject implements Serializable {

    private static final long serialVersionUID = 1L;


    private Long suitId;

    private Long litigantId;

    /**
     * 代理人类型
     */
    private String agentType;

    private String name;

    private String phone;

    private String postalCode;

    private String address;

    private String docAddress;

    private String certificateType;

    private String certificateCode;

    private String sex;

    private Integer caseUserId;

    /**
     * 获取SuitLitigantAgentDTO
     *
     * @param agentEntity 代理人实体
     * @return SuitLitigantAgentDTO
     */

    public static SuitLitigantAgentDTO convertSuitLitigantAgentDTO(SuitLitigantAgentEntity agentEntity) {
        SuitLitigantAgentDTO suitLitigantAgentDTO = new SuitLitigantAgentDTO();
        // Spring copies each property by matching getter and setter names with assignable types.
        // DTO properties with no match keep their defaults, and a null entity raises
        // IllegalArgumentException.
        BeanUtils.copyProperties(agentEntity, suitLitigantAgentDTO);
        return suitLitigantAgentDTO;
    }

}
