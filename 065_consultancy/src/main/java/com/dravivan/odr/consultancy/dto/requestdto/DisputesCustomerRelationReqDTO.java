/*
 * Links a dispute to a customer-service agent and a chat room; all ids are Strings, and the Lombok
 * all-args constructor takes id, customerId, customerName and roomId in that order.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 纠纷与客服关系请求DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DisputesCustomerRelationReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 纠纷id */
    private String id;

    /** 客服id */
    private String customerId;

    /** 客服名称 */
    private String customerName;

    /** 聊天室id */
    private String roomId;
}
