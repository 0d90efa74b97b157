/*
 * Carries one entry of a common standard data list as six string fields, mc, fdm, pxh, code, kind
 * and bt, in a mutable serializable bean. equals, hashCode and toString each use all six fields in
 * declaration order, so adding a field means updating all three together.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "通用标准数据responseDTO")
public class LawsuitCommonBzResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @ApiModelProperty(notes = "名称")
    private String mc;

    /**
     * 父代码
     */
    @ApiModelProperty(notes = "父代码")
    private String fdm;

    /**
     * 排序号
     */
    @ApiModelProperty(notes = "排序号")
    private String pxh;

    /**
     * code值
     */
    @ApiModelProperty(notes = "code值")
    private String code;

    /**
     * kind值
     */
    @ApiModelProperty(notes = "kind值")
    private String kind;

    /**
     * 标题
     */
    @ApiModelProperty(notes = "标题")
    private String bt;

    public String getMc() {
        return mc;
    }

    public String getFdm() {
        return fdm;
    }

    /**
     * Returns the sort key as text. Any ordering done on it compares characters, not numbers, so
     * "10" sorts before "9" unless the caller parses it first.
     */
    public String getPxh() {
        return pxh;
    }

    public String getCode() {
        return code;
    }

    public String getKind() {
        return kind;
    }

    public String getBt() {
        return bt;
    }

    /**
     * Setters store whatever they are given, null included, with no validation or trimming.
     */
    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setFdm(String fdm) {
        this.fdm = fdm;
    }

    public void setPxh(String pxh) {
        this.pxh = pxh;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    /**
     * Two entries are equal only when all six strings match, fdm and pxh included. The same code
     * under a different fdm or pxh therefore counts as a different entry.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LawsuitCommonBzResponseDTO)) return false;
        final LawsuitCommonBzResponseDTO other = (LawsuitCommonBzResponseDTO) o;
        // Lets a subclass that overrides canEqual refuse equality in both directions, keeping
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$mc = this.getMc();
        final Object other$mc = other.getMc();
        // Null matches only null; two non-null strings are compared with String.equals,
        // case-sensitively.
        if (this$mc == null ? other$mc != null : !this$mc.equals(other$mc)) return false;
        final Object this$fdm = this.getFdm();
        final Object other$fdm = other.getFdm();
        if (this$fdm == null ? other$fdm != null : !this$fdm.equals(other$fdm)) return false;
        final Object this$pxh = this.getPxh();
        final Object other$pxh = other.getPxh();
        if (this$pxh == null ? other$pxh != null : !this$pxh.equals(other$pxh)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$kind = this.getKind();
        final Object other$kind = other.getKind();
        if (this$kind == null ? other$kind != null : !this$kind.equals(other$kind)) return false;
        final Object this$bt = this.getBt();
        final Object other$bt = other.getBt();
        if (this$bt == null ? other$bt != null : !this$bt.equals(other$bt)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LawsuitCommonBzResponseDTO;
    }

    @Override
    public int hashCode() {
        // Worked example with only mc set to "A" (hash 65) and the rest null: 1*59+65 = 124, then
        // 124*59+43 = 7359. Each of the remaining four null fields repeats the *59+43 step.
        final int PRIME = 59;
        int result = 1;
        final Object $mc = this.getMc();
        result = result * PRIME + ($mc == null ? 43 : $mc.hashCode());
        final Object $fdm = this.getFdm();
        result = result * PRIME + ($fdm == null ? 43 : $fdm.hashCode());
        final Object $pxh = this.getPxh();
        result = result * PRIME + ($pxh == null ? 43 : $pxh.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $kind = this.getKind();
        result = result * PRIME + ($kind == null ? 43 : $kind.hashCode());
        final Object $bt = this.getBt();
        result = result * PRIME + ($bt == null ? 43 : $bt.hashCode());
        return result;
    }

    /**
     * Null fields print as the word null, in declaration order.
     */
    public String toString() {
        return "LawsuitCommonBzResponseDTO(mc=" + this.getMc() + ", fdm=" + this.getFdm() + ", pxh=" + this.getPxh() + ", code=" + this.getCode() + ", kind=" + this.getKind() + ", bt=" + this.getBt() + ")";
    }
}
