/*
 * A Swagger-documented file info request type that declares no fields of its own.
 */
package com.dravivan.odr.arbitration.domain.dto.request;

import io.swagger.annotations.ApiModel;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("文件信息")
public class FilesRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
