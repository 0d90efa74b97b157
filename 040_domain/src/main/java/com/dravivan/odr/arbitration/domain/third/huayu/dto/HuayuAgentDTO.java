/*
 * Carries only the string id of an agent record in the external case system.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 华宇代理人
 */
@Data
public class HuayuAgentDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 代理人id
     */
    private String id;
}
