/*
 * Holds fifteen string fields describing one step of a handling process in a response, and only
 * six of them carry ApiModelProperty notes. Values arrive either through the no-argument
 * constructor followed by setters or through the fifteen-argument constructor. Equality, hashing
 * and toString each read every field through its getter in declaration order. A new field
 * therefore has to be added to all three and to the constructor, or equal-looking objects will
 * compare or hash differently.
 */
package com.dravivan.odr.appeal.api.third.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 数字信访办理过程
 **/

@ApiModel(description = "数字信访办理过程")
public class SzxfProcessResDTO implements Serializable {

    @ApiModelProperty(notes = "信访编号")
    private String xfjbh;

    /**
     * Fields without ApiModelProperty notes still take part in equals, hashCode and toString
     * exactly like the annotated ones.
     */
    private String blfsid;

    private String blfs;

    private String bljgid;

    private String bljgdm;

    @ApiModelProperty(notes = "办理机构")
    private String bljg;

    private String bljglb;

    private String blbmid;

    private String jbrid;

    @ApiModelProperty(notes = "办理时间")
    private String blsj;

    @ApiModelProperty(notes = "办理人")
    private String jbr;

    private String qxjgid;

    private String qxjgdm;

    @ApiModelProperty(notes = "办理情况")
    private String hfgznr;

    @ApiModelProperty(notes = "办理方式名称")
    private String blfsmc;

    /**
     * Getters return the stored references unchanged and are the only way equals, hashCode and
     * toString read state, so overriding one in a subclass changes those results too.
     */
    public String getXfjbh() {
        return xfjbh;
    }

    public String getBlfsid() {
        return blfsid;
    }

    public String getBlfs() {
        return blfs;
    }

    public String getBljgid() {
        return bljgid;
    }

    public String getBljgdm() {
        return bljgdm;
    }

    public String getBljg() {
        return bljg;
    }

    public String getBljglb() {
        return bljglb;
    }

    public String getBlbmid() {
        return blbmid;
    }

    public String getJbrid() {
        return jbrid;
    }

    public String getBlsj() {
        return blsj;
    }

    public String getJbr() {
        return jbr;
    }

    public String getQxjgid() {
        return qxjgid;
    }

    public String getQxjgdm() {
        return qxjgdm;
    }

    public String getHfgznr() {
        return hfgznr;
    }

    public String getBlfsmc() {
        return blfsmc;
    }

    /**
     * Setters accept any string or null without checks; a null field later matches only another
     * null in equals and contributes 43 to the hash.
     */
    public void setXfjbh(String xfjbh) {
        this.xfjbh = xfjbh;
    }

    public void setBlfsid(String blfsid) {
        this.blfsid = blfsid;
    }

    public void setBlfs(String blfs) {
        this.blfs = blfs;
    }

    public void setBljgid(String bljgid) {
        this.bljgid = bljgid;
    }

    public void setBljgdm(String bljgdm) {
        this.bljgdm = bljgdm;
    }

    public void setBljg(String bljg) {
        this.bljg = bljg;
    }

    public void setBljglb(String bljglb) {
        this.bljglb = bljglb;
    }

    public void setBlbmid(String blbmid) {
        this.blbmid = blbmid;
    }

    public void setJbrid(String jbrid) {
        this.jbrid = jbrid;
    }

    public void setBlsj(String blsj) {
        this.blsj = blsj;
    }

    public void setJbr(String jbr) {
        this.jbr = jbr;
    }

    public void setQxjgid(String qxjgid) {
        this.qxjgid = qxjgid;
    }

    public void setQxjgdm(String qxjgdm) {
        this.qxjgdm = qxjgdm;
    }

    public void setHfgznr(String hfgznr) {
        this.hfgznr = hfgznr;
    }

    public void setBlfsmc(String blfsmc) {
        this.blfsmc = blfsmc;
    }

    @Override
    public boolean equals(Object o) {
        // Returns true at once for the same reference, then rejects non-instances before comparing
        // any field.
        if (o == this) return true;
        if (!(o instanceof SzxfProcessResDTO)) return false;
        final SzxfProcessResDTO other = (SzxfProcessResDTO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality,
        // keeping a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual((Object) this)) return false;
        final Object this$xfjbh = this.getXfjbh();
        final Object other$xfjbh = other.getXfjbh();
        // Each pair is compared null-safely: both null counts as a match, and one null against a
        // value is a mismatch that returns false immediately.
        if (this$xfjbh == null ? other$xfjbh != null : !this$xfjbh.equals(other$xfjbh)) return false;
        final Object this$blfsid = this.getBlfsid();
        final Object other$blfsid = other.getBlfsid();
        if (this$blfsid == null ? other$blfsid != null : !this$blfsid.equals(other$blfsid)) return false;
        final Object this$blfs = this.getBlfs();
        final Object other$blfs = other.getBlfs();
        if (this$blfs == null ? other$blfs != null : !this$blfs.equals(other$blfs)) return false;
        final Object this$bljgid = this.getBljgid();
        final Object other$bljgid = other.getBljgid();
        if (this$bljgid == null ? other$bljgid != null : !this$bljgid.equals(other$bljgid)) return false;
        final Object this$bljgdm = this.getBljgdm();
        final Object other$bljgdm = other.getBljgdm();
        if (this$bljgdm == null ? other$bljgdm != null : !this$bljgdm.equals(other$bljgdm)) return false;
        final Object this$bljg = this.getBljg();
        final Object other$bljg = other.getBljg();
        if (this$bljg == null ? other$bljg != null : !this$bljg.equals(other$bljg)) return false;
        final Object this$bljglb = this.getBljglb();
        final Object other$bljglb = other.getBljglb();
        if (this$bljglb == null ? other$bljglb != null : !this$bljglb.equals(other$bljglb)) return false;
        final Object this$blbmid = this.getBlbmid();
        final Object other$blbmid = other.getBlbmid();
        if (this$blbmid == null ? other$blbmid != null : !this$blbmid.equals(other$blbmid)) return false;
        final Object this$jbrid = this.getJbrid();
        final Object other$jbrid = other.getJbrid();
        if (this$jbrid == null ? other$jbrid != null : !this$jbrid.equals(other$jbrid)) return false;
        final Object this$blsj = this.getBlsj();
        final Object other$blsj = other.getBlsj();
        if (this$blsj == null ? other$blsj != null : !this$blsj.equals(other$blsj)) return false;
        final Object this$jbr = this.getJbr();
        final Object other$jbr = other.getJbr();
        if (this$jbr == null ? other$jbr != null : !this$jbr.equals(other$jbr)) return false;
        final Object this$qxjgid = this.getQxjgid();
        final Object other$qxjgid = other.getQxjgid();
        if (this$qxjgid == null ? other$qxjgid != null : !this$qxjgid.equals(other$qxjgid)) return false;
        final Object this$qxjgdm = this.getQxjgdm();
        final Object other$qxjgdm = other.getQxjgdm();
        if (this$qxjgdm == null ? other$qxjgdm != null : !this$qxjgdm.equals(other$qxjgdm)) return false;
        final Object this$hfgznr = this.getHfgznr();
        final Object other$hfgznr = other.getHfgznr();
        if (this$hfgznr == null ? other$hfgznr != null : !this$hfgznr.equals(other$hfgznr)) return false;
        final Object this$blfsmc = this.getBlfsmc();
        final Object other$blfsmc = other.getBlfsmc();
        if (this$blfsmc == null ? other$blfsmc != null : !this$blfsmc.equals(other$blfsmc)) return false;
        // Reached only when all fifteen pairs matched, so objects differing in any single field,
        // annotated or not, are unequal.
        return true;
    }

    /**
     * A subclass with extra state can override this to return false for plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SzxfProcessResDTO;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds each field in order as result times 59 plus the field's hash, or
        // 43 for null; with the first two fields null, result goes 1*59+43 = 102, then 102*59+43 =
        // 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $xfjbh = this.getXfjbh();
        // Java int arithmetic wraps on overflow across fifteen steps, which only scrambles the
        // value. Because order matters, swapping values between two fields usually changes the
        // hash.
        result = result * PRIME + ($xfjbh == null ? 43 : $xfjbh.hashCode());
        final Object $blfsid = this.getBlfsid();
        result = result * PRIME + ($blfsid == null ? 43 : $blfsid.hashCode());
        final Object $blfs = this.getBlfs();
        result = result * PRIME + ($blfs == null ? 43 : $blfs.hashCode());
        final Object $bljgid = this.getBljgid();
        result = result * PRIME + ($bljgid == null ? 43 : $bljgid.hashCode());
        final Object $bljgdm = this.getBljgdm();
        result = result * PRIME + ($bljgdm == null ? 43 : $bljgdm.hashCode());
        final Object $bljg = this.getBljg();
        result = result * PRIME + ($bljg == null ? 43 : $bljg.hashCode());
        final Object $bljglb = this.getBljglb();
        result = result * PRIME + ($bljglb == null ? 43 : $bljglb.hashCode());
        final Object $blbmid = this.getBlbmid();
        result = result * PRIME + ($blbmid == null ? 43 : $blbmid.hashCode());
        final Object $jbrid = this.getJbrid();
        result = result * PRIME + ($jbrid == null ? 43 : $jbrid.hashCode());
        final Object $blsj = this.getBlsj();
        result = result * PRIME + ($blsj == null ? 43 : $blsj.hashCode());
        final Object $jbr = this.getJbr();
        result = result * PRIME + ($jbr == null ? 43 : $jbr.hashCode());
        final Object $qxjgid = this.getQxjgid();
        result = result * PRIME + ($qxjgid == null ? 43 : $qxjgid.hashCode());
        final Object $qxjgdm = this.getQxjgdm();
        result = result * PRIME + ($qxjgdm == null ? 43 : $qxjgdm.hashCode());
        final Object $hfgznr = this.getHfgznr();
        result = result * PRIME + ($hfgznr == null ? 43 : $hfgznr.hashCode());
        final Object $blfsmc = this.getBlfsmc();
        result = result * PRIME + ($blfsmc == null ? 43 : $blfsmc.hashCode());
        // The fields are mutable, so a setter call after the object is stored in a hash-based set
        // or map changes this value and hides the entry from lookups.
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with nulls printed as the text null, so the
        // output grows with the longest values such as hfgznr.
        return "SzxfProcessResDTO(xfjbh=" + this.getXfjbh() + ", blfsid=" + this.getBlfsid() + ", blfs=" + this.getBlfs() + ", bljgid=" + this.getBljgid() + ", bljgdm=" + this.getBljgdm() + ", bljg=" + this.getBljg() + ", bljglb=" + this.getBljglb() + ", blbmid=" + this.getBlbmid() + ", jbrid=" + this.getJbrid() + ", blsj=" + this.getBlsj() + ", jbr=" + this.getJbr() + ", qxjgid=" + this.getQxjgid() + ", qxjgdm=" + this.getQxjgdm() + ", hfgznr=" + this.getHfgznr() + ", blfsmc=" + this.getBlfsmc() + ")";
    }

    public SzxfProcessResDTO() {
    }

    /**
     * Parameters are assigned in declaration order, and since all fifteen are String, passing two
     * of them in the wrong order compiles without warning.
     */
    public SzxfProcessResDTO(String xfjbh, String blfsid, String blfs, String bljgid, String bljgdm, String bljg, String bljglb, String blbmid, String jbrid, String blsj, String jbr, String qxjgid, String qxjgdm, String hfgznr, String blfsmc) {
        this.xfjbh = xfjbh;
        this.blfsid = blfsid;
        this.blfs = blfs;
        this.bljgid = bljgid;
        this.bljgdm = bljgdm;
        this.bljg = bljg;
        this.bljglb = bljglb;
        this.blbmid = blbmid;
        this.jbrid = jbrid;
        this.blsj = blsj;
        this.jbr = jbr;
        this.qxjgid = qxjgid;
        this.qxjgdm = qxjgdm;
        this.hfgznr = hfgznr;
        this.blfsmc = blfsmc;
    }
}
