/*
 * Pairs a response code with an SM4MACEncryptDataResponseDTO whose only field is the mac string.
 */
package com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * SM4 MAC 计算接口响应
 */
@Data
public class SM4MACEncryptResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private SM4MACEncryptDataResponseDTO data;

}
