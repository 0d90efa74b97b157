/*
 * Holds the edited values of a capacity indicator template, with Bean Validation constraints that
 * apply only when a caller validates the object. Each of the three weight percentages must lie
 * from 1 to 100, and the start and end of every score band must lie from 0 to 100. The fifth band
 * must end at exactly 100, since its Min and Max are both 100. Each bound is checked on its own
 * field, and no constraint relates two fields, such as the sum of the weights or the order of the
 * bands. Equality ignores BaseDTO's fields because callSuper is false.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ValuationCycleEnums;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 能力指标模板(ModCapacityTemplate)修改请求参数.
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ModCapacityTemplateReqDTO extends BaseDTO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after compatible edits to the class, rather
     * than depending on a computed default.
     */
    private static final long serialVersionUID = -7279917583108732690L;

    /**
     * 主键 id
     */
    @NotNull(message = "ID不能为空")
    private Integer id;

    /**
     * 模板名称
     */
    @NotEmpty
    private String tempName;

    /**
     * 适用对象
     */
    @NotNull
    private ApplicableObjectEnums applicableObject;

    /**
     * 考核周期
     */
    @NotNull
    private ValuationCycleEnums evaluationCycle;

    /**
     * 按期完成率占比
     */
    @NotNull
    @Min(value = 1, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer completionPercent;

    /**
     * 申请人满意度占比
     */
    @NotNull
    @Min(value = 1, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer satisfactionPercent;

    /**
     * 成功率占比
     */
    @NotNull
    @Min(value = 1, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer successPercent;

    /**
     * 一类区间开始
     */
    @NotNull
    @Min(value = 0, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer firstLevelStart;

    /**
     * 一类区间结束
     */
    @NotNull
    @Min(value = 0, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer firstLevelEnd;

    /**
     * 二类区间开始
     */
    @NotNull
    @Min(value = 0, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer secondLevelStart;

    /**
     * 二类区间结束
     */
    @NotNull
    @Min(value = 0, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer secondLevelEnd;

    /**
     * 三类区间开始
     */
    @NotNull
    @Min(value = 0, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer thirdLevelStart;

    /**
     * 三类区间结束
     */
    @NotNull
    @Min(value = 0, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer thirdLevelEnd;

    /**
     * 四类区间开始
     */
    @NotNull
    @Min(value = 0, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer fourthLevelStart;

    /**
     * 四类区间结束
     */
    @NotNull
    @Min(value = 0, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer fourthLevelEnd;

    /**
     * 五类区间开始
     */
    @NotNull
    @Min(value = 0, message = "数值必须大于0")
    @Max(value = 100, message = "数值不能大于100")
    private Integer fifthLevelStart;

    /**
     * 五类区间结束
     */
    @NotNull
    @Min(value = 100, message = "数值不能小于100")
    @Max(value = 100, message = "数值不能大于100")
    private Integer fifthLevelEnd;

    /**
     * 操作人
     */
    @NotEmpty(message = "操作者不能为空")
    private String updateUser;

    public void setTempName(String tempName) {
        // The null check keeps null as null, so @NotEmpty reports it instead of trim throwing a
        // NullPointerException.
        this.tempName = tempName == null ? null : tempName.trim();
    }

    /**
     * Overrides a setter declared in a supertype so that the operator name is stored trimmed in
     * this class's own field; for example, " admin " becomes "admin".
     */
    @Override
    public void setUpdateUser(String updateUser) {
        // As with tempName, null passes through unchanged, and a blank value becomes empty and
        // fails @NotEmpty.
        this.updateUser = updateUser == null ? null : updateUser.trim();
    }

}
