/*
 * Name and address of one mediation record; validation rejects a missing value, though an empty
 * string passes @NotNull.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ThirtRecordsReqDTO implements Serializable {


	private static final long serialVersionUID = 1L;
	
	/**
	 * 调解笔录名称
	 */
    @NotNull(message = "调解笔录名称不能为空")
    private String recordName;
    
    /**
     * 调解笔录地址
     */
    @NotNull(message = "调解笔录地址不能为空")
    private String recordUrl;
}
