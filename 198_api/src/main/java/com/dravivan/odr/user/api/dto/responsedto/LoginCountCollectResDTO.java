package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 登录统计
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LoginCountCollectResDTO implements Serializable{

	/**
	 * id
	 */
	private String id;
	
	/**
	 * 单位 id
	 */
	private Integer courtCode;
	
	/**
	 * 登录总人数
	 */
	private Integer loginCount;
	
	/**
	 * 登录日期
	 */
	private String loginDate;
	
	/**
	 * 更新时间
	 */
	private Date updatetime;
	
}
