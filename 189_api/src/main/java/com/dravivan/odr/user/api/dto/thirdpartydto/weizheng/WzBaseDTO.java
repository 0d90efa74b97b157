/*
 * Serializable Lombok bean that carries a remote response's version string, numeric return code
 * and return description.
 */
package com.dravivan.odr.user.api.dto.thirdpartydto.weizheng;

import java.io.Serializable;

import lombok.Data;

/**
 * 
 * 微政返回值中只有如下几个值
 */
@Data
public class WzBaseDTO implements Serializable {
    
	/**
	 * A fixed value keeps Java serialization compatible when the class is recompiled.
	 */
	private static final long serialVersionUID = 8634584932183345045L;

	/** 接口实际使用的版本号 */
	private String apiVersion;

    /** 返回码 */
    private Integer retCode;

    /** 返回码描述 */
    private String retMessage;
}
