/*
 * Names the organisation and the user whose pending-item count is wanted; both ids are nullable
 * Long wrappers.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 待办数量查询条件
 */
@Data
public class AppealTodoCountReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 机构id
     */
    private Long orgId;

    /**
     * 用户id
     */
    private Long userId;
}
