/*
 * Carries the fields for saving a capability assessment template: name, period type, target object
 * type, two rate weights and the score range for each level. Bean Validation annotations reject
 * missing or out-of-range values when the object is validated, with messages looked up by the keys
 * in braces. Lombok generates accessors, equals, hashCode, toString and both constructors.
 */
package com.dravivan.odr.referee.dto.requestdto.capability.assessment;

import com.dravivan.odr.referee.enums.CapabilityAssessmentPeriodEnum;
import com.dravivan.odr.referee.enums.CapabilityAssessmentSuitableObjEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.DecimalMax;
import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "能力评估模板保存参数")
public class CapabilityAssessmentTemplateSaveRequestDTO implements Serializable {

    private static final long serialVersionUID = 1020373676947977067L;

    /**
     * Has no constraint, so it may be null; its doc position of 12 lists it after the other
     * fields.
     */
    @ApiModelProperty(value = "模板ID", example = "1", position = 12)
    private Long id;
    
    @ApiModelProperty(value = "模板名称", example = "调解员评估模板", position = 0)
    @NotBlank(message = "{capability.assessment.template.name.cannot.be.blank}")
    private String templateName;

    @ApiModelProperty(value = "评估周期类型", example = "PERIOD_YEAR", position = 1)
    @NotNull(message = "{capability.assessment}.period.type.cannot.be.blank")
    private CapabilityAssessmentPeriodEnum evaluatePeriodType;

    @ApiModelProperty(value = "适用对象", example = "SUITABLE_OBJ_MEDIATOR", position = 2)
    @NotNull(message = "{capability.assessment.suitable.obj.cannot.be.null}")
    private CapabilityAssessmentSuitableObjEnum suitableObj;

    @ApiModelProperty(value = "处理率权重", example = "0.50", position = 3)
    @NotNull(message = "{capability.assessment.process.rate.weight.cannot.be.null}")
    @DecimalMin("0.00")
    @DecimalMax("1.00")
    private BigDecimal processRateWeight;

    @ApiModelProperty(value = "成功率权重", example = "0.50", position = 4)
    @NotNull(message = "{capability.assessment.success.rate.weight.cannot.be.null}")
    @DecimalMin("0.00")
    @DecimalMax("1.00")
    private BigDecimal successRateWeight;

    @ApiModelProperty(value = "等级与分数对应关系", example = "[[0,50],[51,70],[71,85],[86,95],[96,100]]", position = 5)
    @NotEmpty(message = "{capability.assessment.levelMatchScore.cannot.be.empty}")
    private List<Integer[]> levelMatchScore;
    
    /**
     * Hidden from the API docs and carries no constraint.
     */
    @ApiModelProperty(value = "当前用户", example = "哈哈", position = 6, hidden = true)
    private String currentUser;
}
