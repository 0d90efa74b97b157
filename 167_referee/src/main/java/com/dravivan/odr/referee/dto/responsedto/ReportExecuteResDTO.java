package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 批量延期返回dto
 */
@Data
public class ReportExecuteResDTO implements Serializable{
	/** 请求主键 **/
	private Long id;
	/** 执行日期：%Y-%m-%d **/
	private String executeDate;

}
