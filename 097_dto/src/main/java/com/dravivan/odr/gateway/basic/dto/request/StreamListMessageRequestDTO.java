/*
 * Carries a paged request for a sender's stream messages, starting from a given id, where Bean
 * Validation rejects a null page size or one below 1.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class StreamListMessageRequestDTO implements Serializable {
    private static final long serialVersionUID = -8012256699248213587L;
    private String senderId;
    
    private Long startId;
    
    /**
     * 每页大小
     */
    @NotNull(message = "{basicgateway.pageSizeNotBlank}")
    @Min(value = 1,message = "{basicgateway.pageSizelessThan1Error}")
    private Integer pageSize;
    
    @Override
    public String toString() {
        return "StreamListMessageRequestDTO(senderId=" + senderId + ", startId=" + startId + ", pageSize=" + pageSize
                + ")";
    }
    
}
