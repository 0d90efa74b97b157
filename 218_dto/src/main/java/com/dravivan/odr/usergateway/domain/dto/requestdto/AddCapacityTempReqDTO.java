/*
 * Holds the request for adding a capacity evaluation template: a template name, the
 * applicable-object and evaluation-cycle enums, three percentage thresholds, and five star levels
 * each given as a start and an end score. Bean Validation annotations constrain every field except
 * createUser, and Swagger annotations describe them for the API docs. The constraints take effect
 * only when a validator runs on the object. convertAPIDto then copies the fields into the user
 * API's AddCapacityTemplateReqDTO, taking the creator from its argument rather than from
 * createUser.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.odr.user.api.common.enums.ApplicableObjectEnums;
import com.dravivan.odr.user.api.common.enums.ValuationCycleEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

@ApiModel(description = "新增模板时需要的参数")
public class AddCapacityTempReqDTO implements Serializable{

    /**
     * A fixed serialVersionUID lets a serialized instance be read back after the class is
     * recompiled, as long as the fields stay compatible.
     */
    private static final long serialVersionUID = -4467368409696516293L;

    @NotEmpty(message = "{template.name.cannot.be.empty}")
    @ApiModelProperty(value = "模板名称，唯一性", notes = "模板名称，唯一性", required = true)
    private String tempName;

    /**
     * Both enum fields are only checked for null, so any constant of the enum passes; the braced
     * message is a key looked up in the validation message bundle.
     */
    @NotNull(message = "{please.select.the.applicable.object}")
    @ApiModelProperty(value = "适用对象", notes = "适用对象", required = true)
    private ApplicableObjectEnums applicableObject;

    @NotNull(message = "{please.select.an.evaluation.period}")
    @ApiModelProperty(value = "评估周期", notes = "评估周期", required = true)
    private ValuationCycleEnums evaluationCycle;

    @NotNull(message = "{processing.rate.required}")
    @Min(value = 1, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "处理率，必须大于0", notes = "处理率，必须大于0", required = true)
    private Integer completionPercent;

    @NotNull(message = "{satisfaction.required}")
    @Min(value = 1, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "满意度，必须大于0", notes = "满意度，必须大于0", required = true)
    private Integer satisfactionPercent;

    @NotNull(message = "{success.rate.required}")
    @Min(value = 1, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "成功率，必须大于0", notes = "成功率，必须大于0", required = true)
    private Integer successPercent;

    @NotNull(message = "1{star.minimum.required}")
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 0, message = "{greater.than.0.error}")
    @ApiModelProperty(value = "1星最低分，填0", notes = "1星最低分，填0", required = true)
    private Integer firstLevelStart;

    /**
     * Every bound from here through fifthLevelStart accepts any value from 0 to 100. Each field is
     * checked on its own, and no annotation here relates one bound to another.
     */
    @NotNull(message = "1{star.maximum.required}")
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "1星最高分", notes = "1星最高分", required = true)
    private Integer firstLevelEnd;

    @NotNull(message = "2{star.minimum.required}")
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "2星最低分", notes = "2星最低分", required = true)
    private Integer secondLevelStart;

    @NotNull(message = "2{star.maximum.required}")
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "2星最高分", notes = "2星最高分", required = true)
    private Integer secondLevelEnd;

    @NotNull(message = "3{star.minimum.required}")
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "3星最低分", notes = "3星最低分", required = true)
    private Integer thirdLevelStart;

    @NotNull(message = "3{star.maximum.required}")
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "3星最高分", notes = "3星最高分", required = true)
    private Integer thirdLevelEnd;

    @NotNull(message = "4{star.minimum.required}")
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "4星最低分", notes = "4星最低分", required = true)
    private Integer fourthLevelStart;

    @NotNull(message = "4{star.maximum.required}")
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "4星最高分", notes = "4星最高分", required = true)
    private Integer fourthLevelEnd;

    @NotNull(message = "5{star.minimum.required}")
    @Min(value = 0, message = "{less.than.0.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "5星最低分", notes = "5星最低分", required = true)
    private Integer fifthLevelStart;

    @NotNull(message = "5{star.maximum.required}")
    @Min(value = 100, message = "{less.than.100.error}")
    @Max(value = 100, message = "{greater.than.100.error}")
    @ApiModelProperty(value = "5星最高分,填100", notes = "5星最高分,填100", required = true)
    private Integer fifthLevelEnd;

    /**
     * Has no constraint and is not read by convertAPIDto, which sets the creator from its userName
     * argument instead.
     */
    private String createUser;

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        // Trimming keeps null as null and turns "  Basic  " into "Basic"; a name of only spaces
        // becomes "" and then fails @NotEmpty.
        this.tempName = tempName == null ? null : tempName.trim();
    }

    public ApplicableObjectEnums getApplicableObject() {
        return applicableObject;
    }

    public void setApplicableObject(ApplicableObjectEnums applicableObject) {
        this.applicableObject = applicableObject;
    }

    public ValuationCycleEnums getEvaluationCycle() {
        return evaluationCycle;
    }

    public void setEvaluationCycle(ValuationCycleEnums evaluationCycle) {
        this.evaluationCycle = evaluationCycle;
    }

    public Integer getCompletionPercent() {
        return completionPercent;
    }

    public void setCompletionPercent(Integer completionPercent) {
        this.completionPercent = completionPercent;
    }

    public Integer getSatisfactionPercent() {
        return satisfactionPercent;
    }

    public void setSatisfactionPercent(Integer satisfactionPercent) {
        this.satisfactionPercent = satisfactionPercent;
    }

    public Integer getSuccessPercent() {
        return successPercent;
    }

    public void setSuccessPercent(Integer successPercent) {
        this.successPercent = successPercent;
    }

    public Integer getFirstLevelStart() {
        return firstLevelStart;
    }

    public void setFirstLevelStart(Integer firstLevelStart) {
        this.firstLevelStart = firstLevelStart;
    }

    public Integer getFirstLevelEnd() {
        return firstLevelEnd;
    }

    public void setFirstLevelEnd(Integer firstLevelEnd) {
        this.firstLevelEnd = firstLevelEnd;
    }

    public Integer getSecondLevelStart() {
        return secondLevelStart;
    }

    public void setSecondLevelStart(Integer secondLevelStart) {
        this.secondLevelStart = secondLevelStart;
    }

    public Integer getSecondLevelEnd() {
        return secondLevelEnd;
    }

    public void setSecondLevelEnd(Integer secondLevelEnd) {
        this.secondLevelEnd = secondLevelEnd;
    }

    public Integer getThirdLevelStart() {
        return thirdLevelStart;
    }

    public void setThirdLevelStart(Integer thirdLevelStart) {
        this.thirdLevelStart = thirdLevelStart;
    }

    public Integer getThirdLevelEnd() {
        return thirdLevelEnd;
    }

    public void setThirdLevelEnd(Integer thirdLevelEnd) {
        this.thirdLevelEnd = thirdLevelEnd;
    }

    public Integer getFourthLevelStart() {
        return fourthLevelStart;
    }

    public void setFourthLevelStart(Integer fourthLevelStart) {
        this.fourthLevelStart = fourthLevelStart;
    }

    public Integer getFourthLevelEnd() {
        return fourthLevelEnd;
    }

    public void setFourthLevelEnd(Integer fourthLevelEnd) {
        this.fourthLevelEnd = fourthLevelEnd;
    }

    public Integer getFifthLevelStart() {
        return fifthLevelStart;
    }

    public void setFifthLevelStart(Integer fifthLevelStart) {
        this.fifthLevelStart = fifthLevelStart;
    }

    public Integer getFifthLevelEnd() {
        return fifthLevelEnd;
    }

    public void setFifthLevelEnd(Integer fifthLevelEnd) {
        this.fifthLevelEnd = fifthLevelEnd;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        // Trims like setTempName, with null staying null; the trimmed value stays on this object,
        // since convertAPIDto does not copy it.
        this.createUser = createUser == null ? null : createUser.trim();
    }

    /**
     * @Description:转换新增模板DTO
     */
    public com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO convertAPIDto(String userName){
        // Copies each field one to one into the API-layer DTO through same-named setters, passing
        // the enum values as the same objects. No validation runs here, so the bounds hold in the
        // result only if this object was validated first.
        com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO apiDto = new com.dravivan.odr.user.api.dto.requestdto.AddCapacityTemplateReqDTO();
        apiDto.setApplicableObject(this.applicableObject);
        apiDto.setCompletionPercent(this.completionPercent);
        apiDto.setEvaluationCycle(this.evaluationCycle);
        apiDto.setFifthLevelEnd(this.fifthLevelEnd);
        apiDto.setFifthLevelStart(this.fifthLevelStart);
        apiDto.setFirstLevelEnd(this.firstLevelEnd);
        apiDto.setFirstLevelStart(this.firstLevelStart);
        apiDto.setFourthLevelEnd(this.fourthLevelEnd);
        apiDto.setFourthLevelStart(this.fourthLevelStart);
        apiDto.setSatisfactionPercent(this.satisfactionPercent);
        apiDto.setSecondLevelEnd(this.secondLevelEnd);
        apiDto.setSecondLevelStart(this.secondLevelStart);
        apiDto.setSuccessPercent(this.successPercent);
        apiDto.setTempName(this.tempName);
        apiDto.setThirdLevelEnd(this.thirdLevelEnd);
        apiDto.setThirdLevelStart(this.thirdLevelStart);
        // The creator comes from the userName argument, not from this.createUser, so a null
        // userName yields a null creator even when createUser is set.
        apiDto.setCreateUser(userName);
        // A new instance is built on each call, so later setter calls on this object do not reach
        // a DTO already returned.
        return apiDto;
    }

}
