/*
 * Pairs a response code with a typed SM4ECBEncryptDataResponseDTO payload; Lombok supplies
 * accessors, equals and toString.
 */
package com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * SM4 ECB 加密接口响应
 */
@Data
public class SM4ECBEncryptResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private SM4ECBEncryptDataResponseDTO data;

}
