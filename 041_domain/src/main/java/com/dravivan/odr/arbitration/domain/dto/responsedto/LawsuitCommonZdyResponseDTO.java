/*
 * Carries one entry of a custom data list as five strings, mc, pxh, code, bz and bt, in a mutable
 * serializable bean. Compared with LawsuitCommonBzResponseDTO it has no fdm or kind but adds bz.
 * The two types never equal each other, because each equals demands its own class. equals,
 * hashCode and toString all walk the five fields in declaration order.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 仲裁返回mb自定义dto
 *
 */
@ApiModel(description = "通用自定义数据responseDTO")
public class LawsuitCommonZdyResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    @ApiModelProperty(notes = "名称")
    private String mc;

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
     * 备注
     */
    @ApiModelProperty(notes = "备注")
    private String bz;

    /**
     * 标题
     */
    @ApiModelProperty(notes = "标题")
    private String bt;

    public String getMc() {
        return mc;
    }

    /**
     * The sort key is kept as text, so a numeric order needs the value parsed first.
     */
    public String getPxh() {
        return pxh;
    }

    public String getCode() {
        return code;
    }

    public String getBz() {
        return bz;
    }

    public String getBt() {
        return bt;
    }

    /**
     * Setters store whatever they are given, null included, with no validation.
     */
    public void setMc(String mc) {
        this.mc = mc;
    }

    public void setPxh(String pxh) {
        this.pxh = pxh;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setBt(String bt) {
        this.bt = bt;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then the type and canEqual, then the five fields in order,
        // stopping at the first mismatch.
        if (o == this) return true;
        if (!(o instanceof LawsuitCommonZdyResponseDTO)) return false;
        final LawsuitCommonZdyResponseDTO other = (LawsuitCommonZdyResponseDTO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$mc = this.getMc();
        final Object other$mc = other.getMc();
        if (this$mc == null ? other$mc != null : !this$mc.equals(other$mc)) return false;
        final Object this$pxh = this.getPxh();
        final Object other$pxh = other.getPxh();
        if (this$pxh == null ? other$pxh != null : !this$pxh.equals(other$pxh)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$bz = this.getBz();
        final Object other$bz = other.getBz();
        // bz takes part in equality, so two entries with the same code but different bz values are
        // unequal.
        if (this$bz == null ? other$bz != null : !this$bz.equals(other$bz)) return false;
        final Object this$bt = this.getBt();
        final Object other$bt = other.getBt();
        if (this$bt == null ? other$bt != null : !this$bt.equals(other$bt)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof LawsuitCommonZdyResponseDTO;
    }

    @Override
    public int hashCode() {
        // With all five fields null the result runs 102, 6061, 357642 and then two more *59+43
        // steps. Equal objects always agree, though unequal ones may still collide.
        final int PRIME = 59;
        int result = 1;
        final Object $mc = this.getMc();
        result = result * PRIME + ($mc == null ? 43 : $mc.hashCode());
        final Object $pxh = this.getPxh();
        result = result * PRIME + ($pxh == null ? 43 : $pxh.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $bz = this.getBz();
        result = result * PRIME + ($bz == null ? 43 : $bz.hashCode());
        final Object $bt = this.getBt();
        result = result * PRIME + ($bt == null ? 43 : $bt.hashCode());
        return result;
    }

    /**
     * Null fields print as the word null, listed in declaration order.
     */
    public String toString() {
        return "LawsuitCommonZdyResponseDTO(mc=" + this.getMc() + ", pxh=" + this.getPxh() + ", code=" + this.getCode() + ", bz=" + this.getBz() + ", bt=" + this.getBt() + ")";
    }
}
