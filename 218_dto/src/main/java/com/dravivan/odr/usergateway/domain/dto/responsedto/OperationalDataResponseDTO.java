/*
 * Collects one day's operational statistics from four separate source DTOs into a single API
 * response. Each convert overload copies its own group of counters from one source and leaves
 * every other field untouched, since no two overloads write the same field. A caller can therefore
 * fill the object by calling convert once per source, in any order. Fields from a source that is
 * never applied stay null. Most metrics come as a pair: the day's count and a matching "All" field
 * holding the running total up to and including that day.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.arbitration.dto.responsedto.ArbOperationalDataResDTO;
import com.dravivan.odr.consultancy.dto.response.ConsultOperationalDataResDTO;
import com.dravivan.odr.referee.dto.responsedto.RefereeOperationalDataResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOperationalDataResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description：调解运维数据模型
 */
@ApiModel(value = "运维数据返回参数")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class OperationalDataResponseDTO implements Serializable {

    /**
     * No convert overload sets this field, so the caller must set it through the Lombok setter or
     * the all-args constructor, or it stays null.
     */
    @ApiModelProperty(value = "日期string")
    private String dateStr;

    /**
     * The counters are boxed Long rather than long, so null (source not applied, or the source
     * getter returned null) stays distinct from a real count of zero.
     */
    @ApiModelProperty(value = "当天案件量")
    private Long caseNum;
    @ApiModelProperty(value = "当天为止案件量累计")
    private Long caseNumAll;
    @ApiModelProperty(value = "当天用户申请案件量")
    private Long userApplyNum;
    @ApiModelProperty(value = "当天为止用户申请案件量累计")
    private Long userApplyNumAll;
    @ApiModelProperty(value = "当天引调案件量")
    private Long courtCaseNum;
    @ApiModelProperty(value = "当天为止引调案件量累计")
    private Long courtCaseNumAll;
    @ApiModelProperty(value = "当天视频调解量")
    private Long onlineMediateNum;
    @ApiModelProperty(value = "当天为止视频调解量累计")
    private Long onlineMediateNumAll;
    @ApiModelProperty(value = "当天线下调解量")
    private Long offlineMediateNum;
    @ApiModelProperty(value = "当天为止线下调解量累计")
    private Long offlineMediateNumAll;
    @ApiModelProperty(value = "当天调解成功案件量")
    private Long successNum;
    @ApiModelProperty(value = "当天为止调解成功案件量累计")
    private Long successNumAll;
    @ApiModelProperty(value = "当天调解失败案件量")
    private Long failNum;
    @ApiModelProperty(value = "当天为止调解失败案件量累计")
    private Long failNumAll;
    @ApiModelProperty(value = "当天撤回案件量")
    private Long retractNum;
    @ApiModelProperty(value = "当天为止撤回案件量累计")
    private Long retractNumAll;
    @ApiModelProperty(value = "当天调解不受理案件量")
    private Long refuseNum;
    @ApiModelProperty(value = "当天为止调解不受理案件量累计")
    private Long refuseNumAll;
    @ApiModelProperty(value = "当天司法确认案件量")
    private Long judicialNum;
    @ApiModelProperty(value = "当天为止司法确认案件量累计")
    private Long judicialNumAll;
    @ApiModelProperty(value = "当天诉讼案件量")
    private Long mediateFailNum;
    @ApiModelProperty(value = "当天为止诉讼案件量累计")
    private Long mediateFailNumAll;
    @ApiModelProperty(value = "当天人工咨询量")
    private Long pandaNum;
    @ApiModelProperty(value = "当天为止人工咨询量累计")
    private Long pandaNumAll;
    @ApiModelProperty(value = "当天智能咨询量")
    private Long intelligentNum;
    @ApiModelProperty(value = "当天为止智能咨询量累计")
    private Long intelligentNumAll;
    @ApiModelProperty(value = "当天普通用户注册量")
    private Long commonRegisterNum;
    @ApiModelProperty(value = "当天为止普通用户注册量累计")
    private Long commonRegisterNumAll;
    @ApiModelProperty(value = "当天调解员注册量")
    private Long mediatorRegisterNum;
    @ApiModelProperty(value = "当天为止调解员注册量累计")
    private Long mediatorRegisterNumAll;
    @ApiModelProperty(value = "当天访问量")
    private Long accessNum;
    @ApiModelProperty(value = "当天为止访问量累计")
    private Long accessNumAll;

    /**
     * Copies eighteen case-flow counters from the referee source, covering totals, applications,
     * court cases, online and offline mediation, success, failure, retraction and refusal. Calling
     * this twice lets the second source win. A null argument throws NullPointerException at the
     * first getter, before any field changes.
     */
    public void convert(RefereeOperationalDataResDTO data) {
        this.caseNum = data.getCaseNum();
        this.caseNumAll = data.getCaseNumAll();
        this.userApplyNum = data.getUserApplyNum();
        this.userApplyNumAll = data.getUserApplyNumAll();
        this.courtCaseNum = data.getCourtCaseNum();
        this.courtCaseNumAll = data.getCourtCaseNumAll();
        this.onlineMediateNum = data.getOnlineMediateNum();
        this.onlineMediateNumAll = data.getOnlineMediateNumAll();
        this.offlineMediateNum = data.getOfflineMediateNum();
        this.offlineMediateNumAll = data.getOfflineMediateNumAll();
        this.successNum = data.getSuccessNum();
        this.successNumAll = data.getSuccessNumAll();
        this.failNum = data.getFailNum();
        this.failNumAll = data.getFailNumAll();
        this.retractNum = data.getRetractNum();
        this.retractNumAll = data.getRetractNumAll();
        this.refuseNum = data.getRefuseNum();
        this.refuseNumAll = data.getRefuseNumAll();
    }

    /**
     * Copies the six registration and access counters (ordinary users, mediators, visits) from the
     * user source, each as a daily value and a running total.
     */
    public void convert(UserOperationalDataResDTO data) {
        this.commonRegisterNum = data.getCommonRegisterNum();
        this.commonRegisterNumAll = data.getCommonRegisterNumAll();
        this.mediatorRegisterNum = data.getMediatorRegisterNum();
        this.mediatorRegisterNumAll = data.getMediatorRegisterNumAll();
        this.accessNum = data.getAccessNum();
        this.accessNumAll = data.getAccessNumAll();
    }

    /**
     * Copies the four judicial-confirmation and litigation counters from the arbitration source;
     * the annotation labels mediateFailNum as the litigation count, and the field is filled only
     * here.
     */
    public void convert(ArbOperationalDataResDTO data) {
        this.judicialNum = data.getJudicialNum();
        this.judicialNumAll = data.getJudicialNumAll();
        this.mediateFailNum = data.getMediateFailNum();
        this.mediateFailNumAll = data.getMediateFailNumAll();
    }

    /**
     * Copies the four consultation counters from the consultancy source: manual consultations
     * (pandaNum) and intelligent consultations, each as a daily value and a running total.
     */
    public void convert(ConsultOperationalDataResDTO data) {
        this.pandaNum = data.getPandaNum();
        this.pandaNumAll = data.getPandaNumAll();
        this.intelligentNum = data.getIntelligentNum();
        this.intelligentNumAll = data.getIntelligentNumAll();
    }
}
