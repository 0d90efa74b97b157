/*
 * Request to set a single integer status on the listed message ids, with no validation on either
 * field.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 修改消息状态
 */
@Data
public class MessageStatusUpdateReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 消息id
     */
    private List<Long> ids;

    /**
     * 状态
     */
    private Integer status;
}
