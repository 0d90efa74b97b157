/*
 * Holds the input for updating an appeal's processing: the appeal id (marked non-null and at least
 * 1 for bean validation), the processing organization and handler details, optional nested
 * flow-save and status-update requests, a flag for clearing handler info, a difficulty type and a
 * city-level flag. Lombok generates its accessors, equals/hashCode, toString, both constructors
 * and a builder.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @description: 修改复议处理信息入参
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class ReAppealProcessUpdateReqDTO implements Serializable {

    /**
     * Fixed serialization version, so serialized instances stay readable across builds while this
     * value is unchanged.
     */
    private static final long serialVersionUID = 6056042729850330362L;
    /**
     * 复议id
     */
    @NotNull(message = "诉求id不能为空")
    @Min(value = 1, message = "值非法")
    private Long appealId;

    /**
     * 处理机构id
     */
    private Long processOrgId;

    /**
     * 处理机构单位类型
     */
    private String processAppealOrgType;

    /**
     * 处理机构名称
     */
    private String processOrgName;

    /**
     * 处理机构所属地区编码
     */
    private String processOrgAreaCode;

    /**
     * 处理机构级别
     */
    private Integer processOrgLevel;

    /**
     * 处理人id
     */
    private Long processUserId;

    /**
     * 处理人名称
     */
    private String processUserName;

    /**
     * 保存复议流程入参
     */
    private ReAppealFlowSaveReqDTO flowSaveReqDTO;

    /**
     * 修改复议状态入参
     */
    ReAppealStatusUpdateReqDTO statusUpdateReqDTO;

    /**
     * 清空处理人信息标识（true：清空处理人信息）
     */
    private Boolean clearProcessUserFlag = false;

    /**
     * 难度类型
     */
    private String difficultyType;

    /**
     * 是否市级下沉
     */
    private String cityUnitDownFlag;

}
