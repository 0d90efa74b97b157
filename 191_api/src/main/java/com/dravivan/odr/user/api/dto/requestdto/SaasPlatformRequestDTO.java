/*
 * Serializable request body pairing a platform code with an area code, documented for Swagger as
 * organization query parameters. Equality, hashing and the text form are all built from these two
 * fields, with null values allowed.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "组织机构查询参数")
public class SaasPlatformRequestDTO implements Serializable {

    /**
     * Version id checked by Java serialization; keep it unchanged unless old serialized data may
     * be dropped.
     */
    private static final long serialVersionUID = 1342188482361443827L;

    @ApiModelProperty(value = "平台代码")
    private String platformCode;

    @ApiModelProperty(value = "区划编码")
    private String areaCode;

    public String getPlatformCode() {
        return this.platformCode;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SaasPlatformRequestDTO))
            return false;
        final SaasPlatformRequestDTO other = (SaasPlatformRequestDTO) o;
        // canEqual runs on the other object, letting a subclass that overrides it reject
        // comparison with this type so that a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this))
            return false;
        final Object this$platformCode = this.getPlatformCode();
        final Object other$platformCode = other.getPlatformCode();
        if (this$platformCode == null ? other$platformCode != null
                : !this$platformCode.equals(other$platformCode))
            return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        // Area codes compare null-safely, so both being null counts as a match.
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SaasPlatformRequestDTO;
    }

    @Override
    public int hashCode() {
        // Field order matters: platformCode is multiplied by 59 once more than areaCode, so
        // swapping the two values usually changes the hash; a null field adds 43.
        final int PRIME = 59;
        int result = 1;
        final Object $platformCode = this.getPlatformCode();
        result = result * PRIME + ($platformCode == null ? 43 : $platformCode.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints a null field as the text null.
        return "SaasPlatformRequestDTO(platformCode=" + this.getPlatformCode() + ", areaCode="
                + this.getAreaCode() + ")";
    }
}
