/*
 * Pairs a dispute-type code with its platform enum; Lombok supplies a builder, no-arg and all-args
 * constructors, accessors and equality, and neither field is validated.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.enums.ThirdDisputePlatformEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ThirdDisputeTypeReqDTO implements Serializable {
    /**
     * 纠纷类型编码
     */
    private Long disputeCode;

    /**
     * 纠纷所属平台
     */
    private ThirdDisputePlatformEnum platform;

}
