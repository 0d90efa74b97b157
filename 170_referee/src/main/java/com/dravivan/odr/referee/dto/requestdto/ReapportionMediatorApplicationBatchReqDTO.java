/*
 * Holds a batch request to reassign several cases to the mediator given by mediationId; the case
 * list, organisation id and user id must be non-null, though an empty case list still passes
 * @NotNull.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 批量重新分派调解员申请
 */
@Data
public class ReapportionMediatorApplicationBatchReqDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**案件id*/
	@NotNull(message="案件id不能为空")
	private List<Long> caseIdList;
	/**机构id*/
	@NotNull(message="机构id不能为空")
	private Long orgId;
	/**用户id*/
	@NotNull(message="用户id不能为空")
	private Long userId;
	/**用户名*/
	private String userName;
	/**调解员id*/
	private Long mediationId;
	/**调解列表信息*/
	private MediationListReqDTO mediationListReqDTO;

}
