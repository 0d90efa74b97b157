/*
 * Holds one mediator's monthly report row for an Excel export, with per-type count columns (phone,
 * offline, net, tell, evaluate), summed totals and a completion rate. A caller sets mediatorId and
 * mediatorName, then calls calculateCount once with that mediator's per-type count records. Each
 * record's four counts are copied into the columns of the type its code matches, and every record
 * is added into the totals. Each ExcelProperty gives a two-level header that groups columns under
 * a type heading, and its index fixes the column position: the five type groups take columns 1 to
 * 20 and the totals take 21 to 27.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.alibaba.excel.annotation.ExcelProperty;
import com.alibaba.excel.metadata.BaseRowModel;
import com.dravivan.odr.mastiff.common.enums.AppointmentTypeEnum;
import com.dravivan.odr.referee.dto.report.ReportCountWithMediator;
import com.dravivan.odr.referee.enums.CaseTypeEnum;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import org.springframework.util.CollectionUtils;

@Data
public class ReportMediatorCountResDTO extends BaseRowModel {
    /**
     * Carries no ExcelProperty, so it identifies the row in code but has no annotated column.
     */
    private Long mediatorId;

    @ExcelProperty(value = {"调解类型","名字"},index = 0)
    private String mediatorName;


    @ExcelProperty(value = {"合计","本月新增"},index = 21)
    private int addCount;

    @ExcelProperty(value = {"合计","本月完成"},index = 22)
    private int finishCount;

    @ExcelProperty(value = {"合计","未完成"},index = 23)
    private int unFinishCount;

    /**
     * Column position follows index, not declaration order, so this lands after the abort and
     * total columns.
     */
    @ExcelProperty(value = {"合计","累计完成"},index = 26)
    private int allFinishCount;

    @ExcelProperty(value = {"合计","未进流程数"},index = 24)
    private int abortCount;

    @ExcelProperty(value = {"合计","调解总量"},index = 25)
    private int total;

    @ExcelProperty(value = {"合计","完成率"},index = 27)
    private double finishRate;

    @ExcelProperty(value = {"电调","本月新增"},index = 1)
    private int phoneAddCount;


    @ExcelProperty(value = {"电调","本月完成"},index = 2)
    private int phoneFinishCount;


    @ExcelProperty(value = {"电调","未完成"},index = 3)
    private int phoneUnFinishCount;


    @ExcelProperty(value = {"电调","累计完成"},index = 4)
    private int phoneAllFinishCount;


    @ExcelProperty(value = {"现调","本月新增"},index = 5)
    private int offlineAddCount;


    @ExcelProperty(value = {"现调","本月完成"},index = 6)
    private int offlineFinishCount;


    @ExcelProperty(value = {"现调","未完成"},index = 7)
    private int offlineUnFinishCount;


    @ExcelProperty(value = {"现调","累计完成"},index = 8)
    private int offlineAllFinishCount;


    @ExcelProperty(value = {"网调","本月新增"},index = 9)
    private int netAddCount;


    @ExcelProperty(value = {"网调","本月完成"},index = 10)
    private int netFinishCount;


    @ExcelProperty(value = {"网调","未完成"},index = 11)
    private int netUnFinishCount;


    @ExcelProperty(value = {"网调","累计完成"},index = 12)
    private int netAllFinishCount;

    @ExcelProperty(value = {"诉调","本月新增"},index = 13)
    private int tellAddCount;


    @ExcelProperty(value = {"诉调","本月完成"},index = 14)
    private int tellFinishCount;


    @ExcelProperty(value = {"诉调","未完成"},index = 15)
    private int tellUnFinishCount;


    @ExcelProperty(value = {"诉调","累计完成"},index = 16)
    private int tellAllFinishCount;
    
    @ExcelProperty(value = {"中立评估","本月新增"},index = 17)
    private int evaluateAddCount;


    @ExcelProperty(value = {"中立评估","本月完成"},index = 18)
    private int evaluateFinishCount;


    @ExcelProperty(value = {"中立评估","未完成"},index = 19)
    private int evaluateUnFinishCount;


    @ExcelProperty(value = {"中立评估","累计完成"},index = 20)
    private int evaluateAllFinishCount;
    

    /**
     * Adds into the existing totals rather than resetting them, so a second call doubles the
     * totals while the type columns are simply overwritten. A null or empty list leaves every
     * field untouched, including total and finishRate at zero.
     */
    public void calculateCount(List<ReportCountWithMediator> countWithMediatorList){
        if (!CollectionUtils.isEmpty(countWithMediatorList)) {
            countWithMediatorList.forEach(withMediator -> {
                // Matches each record by comparing an enum constant's toString with the record's
                // code. A record whose code matches no branch fills no type column but still adds
                // to the totals. A second record with the same code overwrites the first's columns
                // while both are summed.
                if(AppointmentTypeEnum.MEETING_BEFORE_MEDIATE.toString().equals(withMediator.getCode())){
                    this.tellAddCount=withMediator.getAddCount();
                    this.tellFinishCount=withMediator.getFinishCount();
                    this.tellAllFinishCount=withMediator.getAllFinishCount();
                    this.tellUnFinishCount=withMediator.getUnFinishCount();
                }else if(AppointmentTypeEnum.MEETING_OFFLINE_MEDIATE.toString().equals(withMediator.getCode())){
                    this.offlineAddCount=withMediator.getAddCount();
                    this.offlineFinishCount=withMediator.getFinishCount();
                    this.offlineAllFinishCount=withMediator.getAllFinishCount();
                    this.offlineUnFinishCount=withMediator.getUnFinishCount();
                }else if(AppointmentTypeEnum.MEETING_ONLINE.toString().equals(withMediator.getCode())){
                    this.netAddCount=withMediator.getAddCount();
                    this.netFinishCount=withMediator.getFinishCount();
                    this.netAllFinishCount=withMediator.getAllFinishCount();
                    this.netUnFinishCount=withMediator.getUnFinishCount();
                }else if(AppointmentTypeEnum.MEETING_PHONE_MEDIATE.toString().equals(withMediator.getCode())){
                    this.phoneAddCount=withMediator.getAddCount();
                    this.phoneFinishCount=withMediator.getFinishCount();
                    this.phoneAllFinishCount=withMediator.getAllFinishCount();
                    this.phoneUnFinishCount=withMediator.getUnFinishCount();
                }else if(CaseTypeEnum.EVALUATION_TYPE.toString().equals(withMediator.getCode())) {
                    this.evaluateAddCount=withMediator.getAddCount();
                    this.evaluateFinishCount=withMediator.getFinishCount();
                    this.evaluateAllFinishCount=withMediator.getAllFinishCount();
                    this.evaluateUnFinishCount=withMediator.getUnFinishCount();
                }

                this.addCount=this.addCount+withMediator.getAddCount();
                this.finishCount=this.finishCount+withMediator.getFinishCount();
                this.unFinishCount=this.unFinishCount+withMediator.getUnFinishCount();
                // abortCount is only summed; no per-type column receives it.
                this.abortCount=this.abortCount+withMediator.getAbortCount();
                this.allFinishCount=this.allFinishCount+withMediator.getAllFinishCount();
            });
            // Total leaves out abortCount. For example, allFinish 3 and unFinish 1 give total 4.
            this.total=this.allFinishCount+this.unFinishCount;
            // Without this guard, 0 / 0.0 gives NaN, and new BigDecimal(NaN) throws
            // NumberFormatException.
            if(this.total==0){
                this.finishRate=0;
            }else {
                // Multiplying by 1.0 forces floating-point division, so 3 / 4.0 gives 0.75 instead
                // of integer 0. A ratio of 2/3 rounds half up to 0.67 on the next line.
                BigDecimal bg=new BigDecimal(this.allFinishCount/(this.total*1.0));
                this.finishRate=bg.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }
    }
}
