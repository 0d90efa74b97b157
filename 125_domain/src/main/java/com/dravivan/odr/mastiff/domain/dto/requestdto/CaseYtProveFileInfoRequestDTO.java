/*
 * Holds one proof file as a request parameter: its name plus the file stream carried as a String,
 * with Lombok generating getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description: 案件引调中，案件证明文件信息参数
 */
@Data
@ApiModel(description = "案件引调中，案件证明文件信息参数")
public class CaseYtProveFileInfoRequestDTO implements Serializable {


    /**
     * Same version number as the evidence request class; changing it breaks deserialization of
     * instances written earlier.
     */
    private static final long serialVersionUID = 1113100082710385763L;


    /**
     * 证明文件名称
     */
    @ApiModelProperty(notes = "证明文件名称", example = "")
    private String evidenceName;

    /**
     * 关系证明文件文件流
     */
    @ApiModelProperty(notes = "关系证明文件文件流", example = "")
    private String evidenceStream;


}
