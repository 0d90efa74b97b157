/*
 * Describes one record file by its name and URL as a serializable bean, with Lombok's @Data
 * supplying its accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 
 * <p>
 * Description:笔录
 * </p>
 **/
@ApiModel(value = "笔录")
@Data
public class Record implements Serializable {

	private static final long serialVersionUID = -5948150047476390325L;

	/**
	 * required=true here only marks the field in the API documentation; no validation annotation
	 * checks it.
	 */
	@ApiModelProperty(value = "笔录名字", required = true,example = "名字.jpg")
	private String recordName;

	@ApiModelProperty(value = "笔录地址", required = true, example = "http://files.example/agentmaterial/16425bc0-e454-4fa3-ab5d-89177a964dbf.jpg")
	private String recordUrl;
}
