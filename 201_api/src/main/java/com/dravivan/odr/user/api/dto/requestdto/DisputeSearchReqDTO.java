/*
 * Dispute search criteria: role code, whether older records are included, and parentCode; Lombok
 * adds a builder plus no-arg and all-args constructors.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DisputeSearchReqDTO implements Serializable {

    /**
     * 角色类型
     */
    private String roleCode;

    /**
     * 是否包含历史数据
     */
    private Boolean containOldCode;

    private Long parentCode;

}
