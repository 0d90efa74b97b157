/*
 * Query for a subject's linked progress entries. Bean Validation requires a non-null subjectType
 * and subjectId, while remarkIds is optional and may be null.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 查询联动进度 Req
 */
@Data
public class ProgressQueryReqDTO implements Serializable {
    /**
     * The explicit id fixes the serialized form version instead of relying on a compiler-computed
     * default.
     */
    private static final long serialVersionUID = -2185513732200103145L;
    /**
     * 关联对象id
     */
    @NotNull(message = "subjectId不允许为空")
    private Long subjectId;
    /**
     * 关联对象类型
     */
    @NotNull(message = "subjectType不允许为空")
    private String subjectType;
    /**
     * 备注id
     */
    private List<Long> remarkIds;

}
