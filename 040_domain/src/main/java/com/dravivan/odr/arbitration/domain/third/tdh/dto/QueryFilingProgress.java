/*
 * Holds the data part of a filing-progress query response: case information, review records,
 * litigants and agents. The static convert builds a fresh instance from another one. It passes the
 * case information and litigant list through their own converters and reuses the review and agent
 * lists as they are. equals, hashCode and toString cover all four fields through the getters.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 案件进度查询响应data
 */

public class QueryFilingProgress implements Serializable {

    /**
     * A fixed version id keeps serialized forms readable after class changes that leave this value
     * unchanged.
     */
    private static final long serialVersionUID = -5783083932251804420L;
    /**
     * 案件信息
     */
    private FilingCaseInformation ajxx;
    /**
     * 审查信息
     */
    private List<CensorFilingInformation> scxx;
    /**
     * 当事人信息
     */
    private List<SuitLitigant> dsr;
    /**
     * 诉讼代理人
     */
    private List<SuitAgent> dlr;

    /**
     * Leaves every field null; convert and other callers fill them through the setters.
     */
    public QueryFilingProgress() {
    }

    /**
     * A null dto throws NullPointerException at the first getter call. Only ajxx and dsr get
     * converted values. scxx and dlr are the same list objects as in dto, so changes to those
     * lists show through both objects.
     */
    public static QueryFilingProgress convert(QueryFilingProgress dto) {
        QueryFilingProgress filingProgress = new QueryFilingProgress();
        filingProgress.setAjxx(FilingCaseInformation.convert(dto.getAjxx()));
        filingProgress.setScxx(dto.getScxx());
        filingProgress.setDsr(SuitLitigant.convertList(dto.getDsr()));
        filingProgress.setDlr(dto.getDlr());
        return filingProgress;
    }

    public FilingCaseInformation getAjxx() {
        return this.ajxx;
    }

    public List<CensorFilingInformation> getScxx() {
        return this.scxx;
    }

    public List<SuitLitigant> getDsr() {
        return this.dsr;
    }

    public List<SuitAgent> getDlr() {
        return this.dlr;
    }

    public void setAjxx(final FilingCaseInformation ajxx) {
        this.ajxx = ajxx;
    }

    public void setScxx(final List<CensorFilingInformation> scxx) {
        this.scxx = scxx;
    }

    public void setDsr(final List<SuitLitigant> dsr) {
        this.dsr = dsr;
    }

    public void setDlr(final List<SuitAgent> dlr) {
        this.dlr = dlr;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof QueryFilingProgress)) return false;
        final QueryFilingProgress other = (QueryFilingProgress) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$ajxx = this.getAjxx();
        final Object other$ajxx = other.getAjxx();
        if (this$ajxx == null ? other$ajxx != null : !this$ajxx.equals(other$ajxx)) return false;
        final Object this$scxx = this.getScxx();
        final Object other$scxx = other.getScxx();
        if (this$scxx == null ? other$scxx != null : !this$scxx.equals(other$scxx)) return false;
        final Object this$dsr = this.getDsr();
        final Object other$dsr = other.getDsr();
        if (this$dsr == null ? other$dsr != null : !this$dsr.equals(other$dsr)) return false;
        final Object this$dlr = this.getDlr();
        final Object other$dlr = other.getDlr();
        if (this$dlr == null ? other$dlr != null : !this$dlr.equals(other$dlr)) return false;
        return true;
    }

    /**
     * Returns true for any QueryFilingProgress, subclasses included. equals asks the other object,
     * so a subclass can override this to refuse equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof QueryFilingProgress;
    }

    /**
     * Uses the same 59/43 scheme over the four fields as equals. With all four fields null, the
     * result goes 102, 6061, 357642 and ends at 21100921.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $ajxx = this.getAjxx();
        result = result * PRIME + ($ajxx == null ? 43 : $ajxx.hashCode());
        final Object $scxx = this.getScxx();
        result = result * PRIME + ($scxx == null ? 43 : $scxx.hashCode());
        final Object $dsr = this.getDsr();
        result = result * PRIME + ($dsr == null ? 43 : $dsr.hashCode());
        final Object $dlr = this.getDlr();
        result = result * PRIME + ($dlr == null ? 43 : $dlr.hashCode());
        return result;
    }

    public String toString() {
        return "QueryFilingProgress(ajxx=" + this.getAjxx() + ", scxx=" + this.getScxx() + ", dsr=" + this.getDsr() + ", dlr=" + this.getDlr() + ")";
    }
}
