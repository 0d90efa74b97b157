/*
 * Request to delete agents in the external system by a matching type and value pair, not by id;
 * both are free strings.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 按类型和值删除华宇代理人
 */
@Data
public class HuayuDeleteAgentRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 类型
     */
    private String type;

    /**
     * 值
     */
    private String value;
}
