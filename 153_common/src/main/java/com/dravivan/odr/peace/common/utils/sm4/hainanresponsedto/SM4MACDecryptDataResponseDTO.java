/*
 * Serializable Lombok data holder carrying one verification flag.
 */
package com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class SM4MACDecryptDataResponseDTO implements Serializable {

    private static final long serialVersionUID = 3025786614467551574L;

    /**
     * A Boolean wrapper, so it stays null when unset, as after the no-args constructor or a
     * builder that never sets it.
     */
    private Boolean verifyResult;

}
