/*
 * Paged assist-enforcement filter extending the framework's PageQuery.
 * @EqualsAndHashCode(callSuper = false) leaves the inherited fields out of equality, so two
 * queries differing only in those fields compare equal.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 协助执行列表：当前用户发出或收到的，按案号、处理状态查询并分页
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class AssistEnforcementParamDTO extends PageQuery implements Serializable {

    private static final long serialVersionUID = 1L;

    private String currentUser;

    private String caseNo;

    private String handleStatus;
}
