/*
 * Report row for one organisation or region, holding case counts, percentage strings derived from
 * them, and voice and video counts. Lombok supplies the plain accessors, but the hand-written
 * setters for caseNoSubsequent and every rate field ignore their argument and compute from the
 * counts already in the object. Those counts must therefore be set before these setters run, or
 * the results come from the zero defaults.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString, and skips any setter written
 * explicitly below.
 */
@Data
public class LawCaseReportCaseInfoResDTO implements Serializable {


    private static final long serialVersionUID = 9131950849559907450L;
    /**
     * 组织（政法单位）Id
     */
    private Long orgId;

    /**
     * 案件id
     */
    private Long caseId;

    /**
     * 组织（政法单位）名称
     */
    private String orgName;


    /**
     * 总转飞速处理
     */
    private Long caseTransferFeisu = 0L;

    /**
     * 用户端立案
     */
    private Long caseUserCreate = 0L;


    /**
     * 登记员立案
     */
    private Long caseDisputeRegistrarCreate = 0L;

    /**
     * 非速转普
     */
    private Long caseFeisuCreate = 0L;

    /**
     * 用户端立案率
     */
    private String caseUserCreateRate;


    /**
     * 总结案数
     */
    private Long caseTotal = 0L;

    /**
     * 累计总数
     */
    private Long caseTotalHistory = 0L;

    /**
     * 起诉数
     */
    private Long caseSuit = 0L;


    /**
     * 登记员立案率
     */
    private String caseDisputeRegistrarCreateRate;

    /**
     * 飞速转普率
     */
    private String caseFeisuCreateRate;

    /**
     * 终结案件数
     */
    private Long caseJudicial = 0L;
    /**
     * 起诉率
     */
    private String caseSuitRate;

    /**
     * 终结率
     */
    private String caseJudicialRate;

    /**
     * 总立案率
     */
    private String caseTransferFeisuRate;

    /**
     * 无后续案件数
     */
    private Long caseNoSubsequent = 0L;

    /**
     * 调解案件数
     */
    private Long caseMediation = 0L;

    private Integer voiceLes;

    private Integer voiceLar;

    private Integer voiceAll;

    private Integer videoLes;

    private Integer videoLar;

    private Integer videoAll;

    private Integer noNum;

    /**
     * 行政区域名称
     */
    private String cityName;

    /**
     * 行政区域名称
     */
    private String name;

    private Date beginTime;

    private Date endTime;

    /**
     * 行政区域编码
     */
    private String cityCode;

    /**
     * 地区编码
     */
    private String areaCode;

    /**
     * 组织机构code
     */
    private String code;

    /**
     * 组织（政法单位）类型
     */
    private String type;

    /*会议类型*/
    private String meetingType;

    /**
     * 调解率
     */
    private String caseMediationRate;

    /**
     * The argument is ignored: total minus judicial, suit and mediation, clamped at zero. For
     * example, 10-3-4-5 gives -2, so 0 is stored. A count set to null through its setter would
     * throw NullPointerException on unboxing here.
     */
    public void setCaseNoSubsequent(Long caseSuccessNoSubsequent) {
        long index = caseTotal - caseJudicial - caseSuit - caseMediation;
        this.caseNoSubsequent = index < 0 ? 0 : index;
    }

    /**
     * The argument is ignored; this rate and the next three divide by caseTotal.
     */
    public void setCaseTransferFeisuRate(String caseTransferFeisuRate) {
        this.caseTransferFeisuRate = this.getRate(this.caseTransferFeisu,this.caseTotal);
    }

    public void setCaseUserCreateRate(String caseUserCreateRate) {
        this.caseUserCreateRate = this.getRate(this.caseUserCreate,this.caseTotal);
    }

    public void setCaseDisputeRegistrarCreateRate(String caseDisputeRegistrarCreateRate) {
        this.caseDisputeRegistrarCreateRate = this.getRate(this.caseDisputeRegistrarCreate,this.caseTotal);
    }

    public void setCaseFeisuCreateRate(String caseFeisuCreateRate) {
        this.caseFeisuCreateRate = this.getRate(this.caseFeisuCreate,this.caseTotal);
    }

    /**
     * This rate and the next two divide by caseTotalHistory rather than caseTotal.
     */
    public void setCaseSuitRate(String caseSuitRate) {
        this.caseSuitRate = this.getRate(this.caseSuit,this.caseTotalHistory);
    }

    public void setCaseJudicialRate(String caseJudicialRate) {
        this.caseJudicialRate = this.getRate(this.caseJudicial,this.caseTotalHistory);
    }

    public void setCaseMediationRate(String caseMediationRate) {
        this.caseMediationRate = this.getRate(this.caseMediation,this.caseTotalHistory);
    }

    /**
     * Formats part/whole as a percentage with at most two fraction digits and no grouping, using
     * the default locale's decimal separator. For example, 1 of 3 gives "33.33%" and 2 of 2 gives
     * "100%".
     */
    private String getRate(long caseSuccessTotal, long caseTotal){

        // A zero denominator yields "0%" instead of dividing by zero.
        if(caseTotal == 0){
            return "0%";
        }

        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setGroupingUsed(false);
        // The float casts prevent integer division, which would turn 1/3 into 0, and float
        // precision limits exactness for very large counts.
        String result = numberFormat.format(((float) caseSuccessTotal / (float) caseTotal) * 100);
        return result + "%";
    }

    /**
     * Declaring the other constructor removes the implicit no-argument one, so it is written out
     * here.
     */
    public LawCaseReportCaseInfoResDTO() {
    }

    /**
     * Only the meeting counts, name and code are set; case counts keep their zero defaults and the
     * rate strings stay null.
     */
    public LawCaseReportCaseInfoResDTO(Integer voiceLes, Integer voiceLar, Integer voiceAll, Integer videoLes, Integer videoLar, Integer videoAll, Integer noNum, String name, String code) {
        this.voiceLes = voiceLes;
        this.voiceLar = voiceLar;
        this.voiceAll = voiceAll;
        this.videoLes = videoLes;
        this.videoLar = videoLar;
        this.videoAll = videoAll;
        this.noNum = noNum;
        this.name = name;
        this.code = code;
    }
}
