/*
 * Holds the seven string fields of a mediation-result callback, with hand-written accessors and
 * value methods in the form Lombok @Data generates. Setters only assign. equals, hashCode and
 * toString all read fields through the getters, so a subclass that overrides a getter changes all
 * three. equals and hashCode cover the same fields in the same order, so equal objects always
 * produce the same hash code.
 */
package com.dravivan.odr.referee.dto.requestdto.sendtdh;

import java.io.Serializable;
import lombok.Data;

/**
 * 调解结果统计异步回调接口DTO
 */
@Data
public class MediationResultReqDTO implements Serializable {
    /**
     * 案号代码
     */
    private String ahdm;
    private String ah;
    private String tjlx;
    /**
     * 结案方式
     */
    private String jafs;
    private String scr;
    private String scjg;
    private String scyj;

    public String getAhdm() {
        return ahdm;
    }

    public String getAh() {
        return ah;
    }

    public String getTjlx() {
        return tjlx;
    }

    public String getJafs() {
        return jafs;
    }

    public String getScr() {
        return scr;
    }

    public String getScjg() {
        return scjg;
    }

    public String getScyj() {
        return scyj;
    }

    public void setAhdm(String ahdm) {
        this.ahdm = ahdm;
    }

    public void setAh(String ah) {
        this.ah = ah;
    }

    public void setTjlx(String tjlx) {
        this.tjlx = tjlx;
    }

    public void setJafs(String jafs) {
        this.jafs = jafs;
    }

    public void setScr(String scr) {
        this.scr = scr;
    }

    public void setScjg(String scjg) {
        this.scjg = scjg;
    }

    public void setScyj(String scyj) {
        this.scyj = scyj;
    }

    /**
     * Two instances are equal only when, for each field, both values are null or String.equals
     * holds. The instanceof check also rejects a null argument.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediationResultReqDTO)) return false;
        MediationResultReqDTO other = (MediationResultReqDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can therefore refuse equality with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        Object this$ahdm = this.getAhdm();
        Object other$ahdm = other.getAhdm();
        if (this$ahdm == null ? other$ahdm != null : !this$ahdm.equals(other$ahdm)) return false;
        Object this$ah = this.getAh();
        Object other$ah = other.getAh();
        if (this$ah == null ? other$ah != null : !this$ah.equals(other$ah)) return false;
        Object this$tjlx = this.getTjlx();
        Object other$tjlx = other.getTjlx();
        if (this$tjlx == null ? other$tjlx != null : !this$tjlx.equals(other$tjlx)) return false;
        Object this$jafs = this.getJafs();
        Object other$jafs = other.getJafs();
        if (this$jafs == null ? other$jafs != null : !this$jafs.equals(other$jafs)) return false;
        Object this$scr = this.getScr();
        Object other$scr = other.getScr();
        if (this$scr == null ? other$scr != null : !this$scr.equals(other$scr)) return false;
        Object this$scjg = this.getScjg();
        Object other$scjg = other.getScjg();
        if (this$scjg == null ? other$scjg != null : !this$scjg.equals(other$scjg)) return false;
        Object this$scyj = this.getScyj();
        Object other$scyj = other.getScyj();
        if (this$scyj == null ? other$scyj != null : !this$scyj.equals(other$scyj)) return false;
        return true;
    }

    /**
     * Returns true for any instance of this class or of a subclass. equals calls it on the other
     * object, so either side of a comparison can veto it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MediationResultReqDTO;
    }

    @Override
    public int hashCode() {
        // Folds each field's hash into the result by multiplying by 59 and then adding, in the
        // same field order equals uses. A null field contributes 43.
        final int PRIME = 59;
        int result = 1;
        Object $ahdm = this.getAhdm();
        // Example: with ahdm null, result becomes 1 * 59 + 43 = 102 before the ah field is added.
        result = result * PRIME + ($ahdm == null ? 43 : $ahdm.hashCode());
        Object $ah = this.getAh();
        result = result * PRIME + ($ah == null ? 43 : $ah.hashCode());
        Object $tjlx = this.getTjlx();
        result = result * PRIME + ($tjlx == null ? 43 : $tjlx.hashCode());
        Object $jafs = this.getJafs();
        result = result * PRIME + ($jafs == null ? 43 : $jafs.hashCode());
        Object $scr = this.getScr();
        result = result * PRIME + ($scr == null ? 43 : $scr.hashCode());
        Object $scjg = this.getScjg();
        result = result * PRIME + ($scjg == null ? 43 : $scjg.hashCode());
        Object $scyj = this.getScyj();
        result = result * PRIME + ($scyj == null ? 43 : $scyj.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, for example ahdm=null.
        return "MediationResultReqDTO(ahdm=" + this.getAhdm() + ", ah=" + this.getAh() + ", tjlx=" + this.getTjlx() + ", jafs=" + this.getJafs() + ", scr=" + this.getScr() + ", scjg=" + this.getScjg() + ", scyj=" + this.getScyj() + ")";
    }
}
