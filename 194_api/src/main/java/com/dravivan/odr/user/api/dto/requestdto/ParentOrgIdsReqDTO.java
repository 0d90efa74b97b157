/*
 * Request body holding parent organization IDs for a batch user lookup; validation rejects a null
 * list or any ID below 1.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 根据父机构ID集合批量获取用户信息
 * 
 */
@Data
public class ParentOrgIdsReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull(message = "ID不可为空")
	private List<@Min(value =1,message = "值非法") Long> parentIds;

	/**
	 * Keeps the caller's list itself, not a copy.
	 */
	public ParentOrgIdsReqDTO(List<Long> ids) {
		this.parentIds = ids;
	}

    public ParentOrgIdsReqDTO() {
    }
}
