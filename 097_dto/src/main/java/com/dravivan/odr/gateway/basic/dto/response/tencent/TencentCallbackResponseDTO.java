/*
 * Serializable response body holding one integer code; Lombok generates its accessors, equality
 * and toString.
 */
package com.dravivan.odr.gateway.basic.dto.response.tencent;

import com.dravivan.framework.response.NoWrapperResponse;

import java.io.Serializable;

import lombok.Data;

@Data
public class TencentCallbackResponseDTO implements NoWrapperResponse, Serializable {
    private static final long serialVersionUID = 5839687364530577522L;

    /**
     * Defaults to zero when never set.
     */
    private int code;
}
