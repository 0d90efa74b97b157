/*
 * Wraps the per-organisation OrderItemResponseDTO rows in a single datalist field.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import java.util.List;

import lombok.Data;

@Data
public class OrdersResponseDTO {
    private List<OrderItemResponseDTO> datalist;
}
