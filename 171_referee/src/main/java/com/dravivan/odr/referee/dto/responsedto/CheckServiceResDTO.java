/*
 * Carries a legal-service application id and an Integer operation flag in a response; @Data
 * supplies equals, hashCode and toString, and the accessors are written out.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CheckServiceResDTO implements Serializable {

    /**
     * 引入法律服务申请表id
     */
    private Long applyId;
    /**
     * 操作类型
     */
    private Integer operationFlag;

	public Long getApplyId() {
		return applyId;
	}

	public Integer getOperationFlag() {
		return operationFlag;
	}

	public void setApplyId(Long applyId) {
		this.applyId = applyId;
	}

	public void setOperationFlag(Integer operationFlag) {
		this.operationFlag = operationFlag;
	}
}
