/*
 * Adds assessment filters to the simple-role user-id query and turns the inherited page index and
 * size into a row offset and a row count. The @NotNull fields are enforced only when Bean
 * Validation runs.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CapacityAssessmentTaskListReqDTO extends QueryUserIdsBySimpleRoleReqDTO implements Serializable {

    private static final long serialVersionUID = 5381692654510172665L;

    /**
     * 查询的人员类型
     */
    @NotNull
    private ApplicableObjectEnums queryType;

    /**
     * true 初次
     * false 复评、年审
     */
    @NotNull
    private Boolean isFirst;

    /**
     * 获取总数
     */
    @NotNull
    private Integer counts;

    private List<RefereeMediateStatiscsResDTO> results;

    /** 当前页的行数 */
    public Integer getLimit() {
        return getPageSize();
    }

    /** 当前页第一行的序号（从 0 数） */
    public Integer getStartRow() {
        Integer index = getPageIndex();
        Integer size = getPageSize();
        // A null or non-positive index counts as page 1. For example, index 3 with size 20 gives
        // (3-1)*20 = 40, and a null size gives 0.
        int page = index == null || index < 1 ? 1 : index;
        return (page - 1) * (size == null ? 0 : size);
    }
}
