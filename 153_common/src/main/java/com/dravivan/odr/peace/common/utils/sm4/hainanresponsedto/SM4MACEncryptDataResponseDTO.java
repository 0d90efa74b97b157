/*
 * Holds the MAC string that SM4MACEncryptResponseDTO carries as its data field.
 */
package com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SM4MACEncryptDataResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mac;

}
