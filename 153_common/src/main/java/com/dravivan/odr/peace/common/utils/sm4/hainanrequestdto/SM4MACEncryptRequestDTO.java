/*
 * Request bean for a MAC encrypt call, holding key code, algorithm parameter and a String payload,
 * with Lombok accessors, builder and constructors.
 */
package com.dravivan.odr.peace.common.utils.sm4.hainanrequestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SM4MACEncryptRequestDTO implements Serializable {

    private static final long serialVersionUID = 5958217394298605399L;
    private String keyCode;
    private String algorithmParam;
    private String data;
}
