/*
 * Paged query for appeal transfer rules, filtered by appeal type on top of the inherited PageQuery
 * members.
 */
package com.dravivan.odr.appeal.api.dto.request;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description:诉求转单规则请求类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AppealTransferRuleListReqDTO extends PageQuery implements Serializable{
	private static final long serialVersionUID = -8826795401647629326L;
	/**
	 * Has no validation annotation, so it may arrive null.
	 */
	private String appealType;
}
