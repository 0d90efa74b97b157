/*
 * Carries a status change as four unvalidated strings; Lombok generates getters, setters, equals,
 * hashCode and toString over all four fields.
 */
package com.dravivan.odr.referee.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
* @description: 状态变更
*/
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class SuitStatusUpdateDTO implements Serializable{
	private String ah; //案号；
	private String jafsmc; //结案方式名称；
	private String wsmc;  //文书名称
	private String wsdz;  //文书地址

}
