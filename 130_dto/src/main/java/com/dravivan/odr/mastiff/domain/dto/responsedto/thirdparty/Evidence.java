/*
 * Describes one evidence file sent with a mediation result feed: an optional id, a name, a file
 * URL and a remark, with accessors generated by Lombok.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <description>证据</description>
 *
 */
@Data
@ApiModel(value = "证据")
public class Evidence implements Serializable {

    private static final long serialVersionUID = -5948150047476390325L;

    /**
     * The required flags in these Swagger annotations only document the API, because no validation
     * annotation enforces them.
     */
    @ApiModelProperty(value = "证据id",required = false,example = "选填的证据id")
    private String  evidenceId;

    @ApiModelProperty(value = "证据名称",required = true,example = "证据名称.jpg")
    private String  evidenceName;

    @ApiModelProperty(value = "文件url",required = true,example = "http://files.example/agentmaterial/16425bc0-e454-4fa3-ab5d-89177a964dbf.jpg")
    private String  evidenceUrl;

    @ApiModelProperty(value = "备注",required = false,example = "备注")
    private String  remark;

}
