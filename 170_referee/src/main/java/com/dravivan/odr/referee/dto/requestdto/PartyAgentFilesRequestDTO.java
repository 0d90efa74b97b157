/*
 * Carries one relationship-proof file for a party's agent, as a file name and its content held in
 * a string, both required non-null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class PartyAgentFilesRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 文件名称
	 */
	@NotNull(message = "关系证明文件名称不能为空")
	private String  evidenceName;

	/**
	 * 文件流
	 */
	@NotNull(message="关系证明文件不能为空")
	private String evidenceStream;


}
