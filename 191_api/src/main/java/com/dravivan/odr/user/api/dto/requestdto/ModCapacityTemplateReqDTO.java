/*
 * Holds an edit request for a capacity template: its id, name, applicable object, evaluation
 * cycle, three coefficients, five score bands and the operator. Bean Validation annotations check
 * each field on its own when a validator runs. The coefficients must be 1 to 100, and most band
 * bounds 0 to 100. firstLevelEnd has min and max of 0, so only 0 passes, and fifthLevelEnd has min
 * and max of 100, so only 100 passes. Lombok supplies the other accessors, while the explicit
 * setters trim the two text fields.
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
import lombok.ToString;

/**
 * Because callSuper is false, equals and hashCode ignore BaseDTO state, and two requests that
 * differ only in inherited fields compare equal. Lombok skips generating the accessors written out
 * below.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class ModCapacityTemplateReqDTO extends BaseDTO implements Serializable {

	/**
	 * A fixed value keeps serialized forms compatible while the field layout stays the same.
	 */
	private static final long serialVersionUID = -7279917583108732690L;
	/**
	 * A null id fails with the message text resolved from the user.idNotBlank key.
	 */
	@NotNull(message = "{user.idNotBlank}")
	private Integer id;
	
    /**
     * 模版名称
     */
	@NotEmpty
    private String tempName;

    /**
     * 适用对象
     */
	@NotNull
    private ApplicableObjectEnums applicableObject;

    /**
     * 评估周期
     */
	@NotNull
    private ValuationCycleEnums evaluationCycle;

    /**
     * 成案率系数
     */
	@NotNull
    @Min(value = 1,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer completionPercent;

    /**
     * 满意度系数
     */
	@NotNull
    @Min(value = 1,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer satisfactionPercent;

    /**
     * 履行率系数
     */
	@NotNull
    @Min(value = 1,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer successPercent;

    /**
     * 一级开始
     */
	@NotNull
    @Min(value = 0,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer firstLevelStart;
    

    /**
     * 一级结束
     */
	@NotNull
    @Min(value = 0,message = "{user.lessThen0}")
    @Max(value = 0, message = "{user.greaterThen0}")
    private Integer firstLevelEnd;

    /**
     * 二级开始
     */
	@NotNull
    @Min(value = 0,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer secondLevelStart;

    /**
     * 二级结束
     */
	@NotNull
    @Min(value = 0,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer secondLevelEnd;

    /**
     * 三级开始
     */
	@NotNull
    @Min(value = 0,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer thirdLevelStart;

    /**
     * 三级结束
     */
	@NotNull
    @Min(value = 0,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer thirdLevelEnd;

    /**
     * 四级开始
     */
	@NotNull
    @Min(value = 0,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer fourthLevelStart;

    /**
     * 四级结束
     */
	@NotNull
    @Min(value = 0,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer fourthLevelEnd;

    /**
     * 五级开始
     */
	@NotNull
    @Min(value = 0,message = "{user.lessThen0}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer fifthLevelStart;

    /**
     * 五级结束
     */
	@NotNull
    @Min(value = 100,message = "{user.lessThen100}")
    @Max(value = 100, message = "{user.greaterThen100}")
    private Integer fifthLevelEnd;

    /**
     * 操作人员
     */
	@NotEmpty(message = "{user.opratorNotBlank}")
    private String updateUser;

    /**
     * 模版名称
     *
     * @return 模版名称
     */
    public String getTempName() {
        // Returns the value as the setter left it, already trimmed.
        return tempName;
    }

    /**
     * 模版名称
     *
     * @param tempName 模版名称
     */
    public void setTempName(String tempName) {
        // Null stays null, and other values lose leading and trailing spaces, so " Q1 " is stored
        // as "Q1". An all-space name becomes "", which @NotEmpty then rejects.
        this.tempName = tempName == null ? null : tempName.trim();
    }

    

    /**
     * 操作人员
     *
     * @return 操作人员
     */
    @Override
	public String getUpdateUser() {
        // Overrides the BaseDTO accessor, so callers read this class's field rather than any
        // inherited one.
        return updateUser;
    }

    /**
     * 操作人员
     *
     * @param updateUser 操作人员
     */
    @Override
	public void setUpdateUser(String updateUser) {
        // Trims like setTempName, so "  " becomes "" and fails @NotEmpty with the
        // user.opratorNotBlank key.
        this.updateUser = updateUser == null ? null : updateUser.trim();
    }
}
