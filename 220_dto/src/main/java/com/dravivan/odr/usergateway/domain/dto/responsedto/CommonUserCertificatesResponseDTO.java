/*
 * Holds a regular user's identity document type together with the URLs of its front and back
 * images. Lombok generates the accessors and a no-arg constructor.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

/**
 * 普通用户证件信息返回
 */
@Data
@ApiModel(description = "普通用户证件信息返回")
public class CommonUserCertificatesResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;

    private String frontUrl;

    private String backUrl;

}
