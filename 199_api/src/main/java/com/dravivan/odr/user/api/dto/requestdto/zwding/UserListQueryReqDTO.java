/*
 * Holds the filters for a paged user list query, adding review state, organisation, submitter,
 * keyword and account filters to what PageQuery provides; no field here carries a validation
 * constraint, so any of them may be null.
 */
package com.dravivan.odr.user.api.dto.requestdto.zwding;

import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.user.api.enums.DingUserCheckEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户分页查询条件
 *
 */
@Data
public class UserListQueryReqDTO extends PageQuery implements Serializable {

	private static final long serialVersionUID = -4550409193570691804L;

	@ApiModelProperty("审核状态")
	private DingUserCheckEnum checkState;

	@ApiModelProperty("机构部门码 orgCredit")
	private String org;

	@ApiModelProperty("机构部门类型")
	private String orgType;

	@ApiModelProperty("提交人")
	private String createUser;

	@ApiModelProperty("搜索关键字，名字或手机号")
	private String keys;

	@ApiModelProperty("需要过滤的用户id")
	private String userId;

	@ApiModelProperty(value = "是否审核人.(0 不是，1是审核人)", hidden = true)
	private Integer checkUserFlag;

	/**
	 * Typed as String, so the value 1 arrives as the text "1".
	 */
	@ApiModelProperty(value = "是否需要过滤已被变更者账号 1则过滤")
	private String changedAccountFlag;

	@ApiModelProperty(value = "钉钉用户id")
	private String accountId;

	@ApiModelProperty(value = "提交人id", hidden = true)
	private String createUserId;

}
