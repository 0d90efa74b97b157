/*
 * Carries one row of a progress count: a case progress code, its display name and a count, exposed
 * through plain getters and setters that do no validation. equals, hashCode and toString all read
 * the three fields through the getters in the same order. Two instances with equal code, name and
 * number therefore behave as the same key in maps and sets.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "调解列表返回参数")
public class CaseProgressesResponseDTO {

    @ApiModelProperty(value = "案件进程code")
    private String caseProgressCode;

    @ApiModelProperty(value = "案件进程中文名")
    private String caseProgressName;

    /**
     * Boxed Integer, so a count may be absent (null) rather than zero; equals and hashCode treat
     * null as its own value, distinct from 0.
     */
    @ApiModelProperty("数量")
    private Integer number;

    public String getCaseProgressCode() {
        return caseProgressCode;
    }

    public String getCaseProgressName() {
        return caseProgressName;
    }

    public Integer getNumber() {
        return number;
    }

    public void setCaseProgressCode(String caseProgressCode) {
        this.caseProgressCode = caseProgressCode;
    }

    public void setCaseProgressName(String caseProgressName) {
        this.caseProgressName = caseProgressName;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    @Override
    public boolean equals(final Object o)
    {
        if ( o == this ) return true;
        if ( !( o instanceof CaseProgressesResponseDTO ) ) return false;
        final CaseProgressesResponseDTO other = (CaseProgressesResponseDTO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse to match
        // a base instance, so a.equals(b) and b.equals(a) agree.
        if ( !other.canEqual( (Object) this ) ) return false;
        final Object this$caseProgressCode = this.getCaseProgressCode();
        final Object other$caseProgressCode = other.getCaseProgressCode();
        // Null-safe comparison: two nulls match, one null against a value does not, and otherwise
        // String.equals decides.
        if ( this$caseProgressCode == null ? other$caseProgressCode != null : !this$caseProgressCode.equals( other$caseProgressCode ) )
        {
            return false;
        }
        final Object this$caseProgressName = this.getCaseProgressName();
        final Object other$caseProgressName = other.getCaseProgressName();
        if ( this$caseProgressName == null ? other$caseProgressName != null : !this$caseProgressName.equals( other$caseProgressName ) )
        {
            return false;
        }
        final Object this$number = this.getNumber();
        final Object other$number = other.getNumber();
        if ( this$number == null ? other$number != null : !this$number.equals( other$number ) )
        {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other)
    {
        return other instanceof CaseProgressesResponseDTO;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 59;
        // Starts at 1 and folds each field as result*59 + fieldHash, with 43 standing for null;
        // with all three fields null this gives 1*59+43=102, then 102*59+43=6061, then
        // 6061*59+43=357642.
        int result = 1;
        final Object $caseProgressCode = this.getCaseProgressCode();
        result = result * PRIME + ( $caseProgressCode == null ? 43 : $caseProgressCode.hashCode() );
        final Object $caseProgressName = this.getCaseProgressName();
        result = result * PRIME + ( $caseProgressName == null ? 43 : $caseProgressName.hashCode() );
        final Object $number = this.getNumber();
        result = result * PRIME + ( $number == null ? 43 : $number.hashCode() );
        return result;
    }

    @Override
    public String toString()
    {
        // Null fields print as "null", and no value is quoted or escaped.
        return "CaseProgressesResponseDTO(caseProgressCode=" + this.getCaseProgressCode() + ", caseProgressName="
                + this.getCaseProgressName() + ", number=" + this.getNumber() + ")";
    }
    
}
