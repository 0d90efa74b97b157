/*
 * Dictionary query with a table prefix, a keyword and a display flag; the Swagger annotations only
 * document the fields.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 字典请求类
 */
@Data
public class DictReqDTO implements Serializable {

	private static final long serialVersionUID = -3282891924580417817L;

	@ApiModelProperty(notes = "字典表前缀", example = "15_GB0006")
	private String pre;
	
	@ApiModelProperty(notes = "关键字")
	private String keyword;
	
	/**
	 * Kept as a String, so null, the documented show-all case, stays distinct from any set value.
	 */
	@ApiModelProperty(notes = "是否显示成员国1是null显示全部")
	private String isShow;
	
}
