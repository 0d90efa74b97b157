/*
 * Carries a request to change an appeal's properties: the appeal ID plus the dispute type code,
 * dispute type and event type, with Lombok generating accessors and constructors.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 修改诉求属性
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EditAppealPropertyReqDTO implements Serializable {
    /**
     * Fixed serialization version; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = -2667586660937352968L;

    /**
     * 申诉ID
     */
    private Long appealId;

    /**
     * 纠纷类型编码
     */
    private String disputeTypeCode;
    /**
     * 纠纷类型
     */
    private String disputeType;

    /**
     * 事件类型
     */
    private String eventType;

}
