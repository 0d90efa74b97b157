package com.dravivan.odr.peace.common.utils.sm4.hainanresponsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel
public class SM4MACEncryptResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

}
