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

    private Integer limit;

    private Integer startRow;
}
