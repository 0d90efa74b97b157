/*
 * Carries a set of counters, a rate, a decimal figure and three lists of row maps to a caller as
 * one serializable object. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString, so the class holds no logic of its own. It is filled either through the all-arguments
 * constructor or field by field through setters after the no-argument constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import lombok.Data;

@Data
public class WorkBenchResDTO implements Serializable {

    private Long allCaseNumber;

    private Long sucCaseNumer;

    /**
     * The only field with a default: after the no-argument constructor it reads 0.0 while every
     * other field is null, but the all-arguments constructor overwrites it, so passing null there
     * leaves it null.
     */
    private Double sucRateNumber = 0.00;

    private BigDecimal mediateTimeNumber;

    private Long unSchCaseNumber;

    private Long schCaseNumber;

    private Long todCaseNumber;

    private Long tomCaseNumber;

    private Long theCaseNumber;

    private Long futCaseNumber;

    /**
     * The seven AddNumber fields, sexAddNumber down to todayAddNumber, and the seven PlanNumber
     * fields below form matching series.
     */
    private Long sexAddNumber;

    private Long fiveAddNumber;

    private Long fourAddNumber;

    private Long threeAddNumber;

    private Long twoAddNumber;

    private Long oneAddNumber;

    private Long todayAddNumber;

    private Long sexPlanNumber;

    private Long fivePlanNumber;

    private Long fourPlanNumber;

    private Long threePlanNumber;

    private Long twoPlanNumber;

    private Long onePlanNumber;

    private Long todayPlanNumber;

    /**
     * Each entry is a row keyed by String; the keys are chosen by whoever fills the object, not
     * here, and the generated equals compares these list contents.
     */
    private List<Map<String, Object>> planList;

    private List<Map<String, Object>> addList;

    private List<Map<String, Object>> mediateList;


    public WorkBenchResDTO() {

    }

    /**
     * Arguments follow field declaration order exactly; because many neighbours are Long, swapping
     * two still compiles, so callers must keep this order.
     */
    public WorkBenchResDTO(Long allCaseNumber, Long sucCaseNumer, Double sucRateNumber, BigDecimal mediateTimeNumber, Long unSchCaseNumber, Long schCaseNumber, Long todCaseNumber, Long tomCaseNumber, Long theCaseNumber, Long futCaseNumber, Long sexAddNumber, Long fiveAddNumber, Long fourAddNumber, Long threeAddNumber, Long twoAddNumber, Long oneAddNumber, Long todayAddNumber, Long sexPlanNumber, Long fivePlanNumber, Long fourPlanNumber, Long threePlanNumber, Long twoPlanNumber, Long onePlanNumber, Long todayPlanNumber, List<Map<String, Object>> planList, List<Map<String, Object>> addList, List<Map<String, Object>> mediateList) {
        this.allCaseNumber = allCaseNumber;
        this.sucCaseNumer = sucCaseNumer;
        this.sucRateNumber = sucRateNumber;
        this.mediateTimeNumber = mediateTimeNumber;
        this.unSchCaseNumber = unSchCaseNumber;
        this.schCaseNumber = schCaseNumber;
        this.todCaseNumber = todCaseNumber;
        this.tomCaseNumber = tomCaseNumber;
        this.theCaseNumber = theCaseNumber;
        this.futCaseNumber = futCaseNumber;
        this.sexAddNumber = sexAddNumber;
        this.fiveAddNumber = fiveAddNumber;
        this.fourAddNumber = fourAddNumber;
        this.threeAddNumber = threeAddNumber;
        this.twoAddNumber = twoAddNumber;
        this.oneAddNumber = oneAddNumber;
        this.todayAddNumber = todayAddNumber;
        this.sexPlanNumber = sexPlanNumber;
        this.fivePlanNumber = fivePlanNumber;
        this.fourPlanNumber = fourPlanNumber;
        this.threePlanNumber = threePlanNumber;
        this.twoPlanNumber = twoPlanNumber;
        this.onePlanNumber = onePlanNumber;
        this.todayPlanNumber = todayPlanNumber;
        this.planList = planList;
        this.addList = addList;
        this.mediateList = mediateList;
    }
}
