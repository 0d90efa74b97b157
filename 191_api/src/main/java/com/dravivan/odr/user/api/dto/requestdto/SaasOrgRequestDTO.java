/*
 * Serializable request body holding a province code and an area code, documented for Swagger as
 * organization query parameters. Both fields may be null, and equals, hashCode and toString all
 * read them through the getters.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "组织机构查询参数")
public class SaasOrgRequestDTO implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1342188482361443827L;

    @ApiModelProperty(value = "省级编码")
    private String provinceCode;

    @ApiModelProperty(value = "区划编码")
    private String areaCode;

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SaasOrgRequestDTO))
            return false;
        final SaasOrgRequestDTO other = (SaasOrgRequestDTO) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with a plain instance and equals stays symmetric.
        if (!other.canEqual(this))
            return false;
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        // Null-safe field check: two nulls match, and a null against a value does not.
        if (this$provinceCode == null ? other$provinceCode != null
                : !this$provinceCode.equals(other$provinceCode))
            return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SaasOrgRequestDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, or 43 when null; with both fields null
        // that is (1*59+43)*59+43 = 6061. Overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation renders a null field as the text null.
        return "SaasOrgRequestDTO(provinceCode=" + this.getProvinceCode() + ", areaCode="
                + this.getAreaCode() + ")";
    }
}
