/*
 * Carries one area entry, its sscs text paired with a fydm code, as a mutable serializable bean
 * whose equals, hashCode and toString all use both fields in the same order.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "地区")
public class AreasResponseDTO implements Serializable {

    /**
     * Keep this unchanged so that previously serialized instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 地区名称
     */
    @ApiModelProperty(notes = "地区名称")
    private String sscs;

    /**
     * 法院代码
     */
    @ApiModelProperty(notes = "法院代码")
    private String fydm;

    public String getSscs() {
        return sscs;
    }

    public String getFydm() {
        return fydm;
    }

    public void setSscs(String sscs) {
        this.sscs = sscs;
    }

    public void setFydm(String fydm) {
        this.fydm = fydm;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AreasResponseDTO)) return false;
        final AreasResponseDTO other = (AreasResponseDTO) o;
        // Lets a subclass that overrides canEqual refuse equality in either direction, keeping
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$sscs = this.getSscs();
        final Object other$sscs = other.getSscs();
        // Null matches only null; otherwise String.equals decides, so the comparison is sensitive
        // to case and whitespace.
        if (this$sscs == null ? other$sscs != null : !this$sscs.equals(other$sscs)) return false;
        final Object this$fydm = this.getFydm();
        final Object other$fydm = other.getFydm();
        if (this$fydm == null ? other$fydm != null : !this$fydm.equals(other$fydm)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AreasResponseDTO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With both fields null the result is (1*59+43)*59+43 = 102*59+43 = 6061. Equal pairs of
        // strings always give equal results.
        int result = 1;
        final Object $sscs = this.getSscs();
        result = result * PRIME + ($sscs == null ? 43 : $sscs.hashCode());
        final Object $fydm = this.getFydm();
        result = result * PRIME + ($fydm == null ? 43 : $fydm.hashCode());
        return result;
    }

    public String toString() {
        return "AreasResponseDTO(sscs=" + this.getSscs() + ", fydm=" + this.getFydm() + ")";
    }
}
