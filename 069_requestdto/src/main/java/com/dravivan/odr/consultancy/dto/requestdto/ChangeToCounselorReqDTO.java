/*
 * Holds the dispute ID and customer-service ID for a transfer-to-counselor request; once
 * validated, each must be non-null and at least 1, so 0 fails with 值非法.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 转调解员请求参数
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ChangeToCounselorReqDTO implements Serializable {
    
    
    /**
     * Pinned so the serialized form survives recompiles.
     */
    private static final long serialVersionUID = -2501838170764078939L;
    /**
     * 纠纷ID
     */
    @NotNull(message = "纠纷ID不可空")
    @Min(value = 1, message="值非法")
    private Long id;
    /**
     * 客服ID
     */
    @NotNull(message = "客服ID不可为空")
    @Min(value = 1, message="值非法")
    private Long customerId;
}
