/*
 * Carries one point of a trend series: a date label, a consult count, a case count and a ratio.
 * All four are stored as given, and nothing here computes or checks them. equals, hashCode and
 * toString read the four fields through the getters in declaration order.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "纠纷专题分析-咨询走势分析数据返回参数")
public class ConsultTrendAnalysisResponseDTO implements Serializable {

    /**
     * With a fixed serialVersionUID, Java serialization checks this value rather than one computed
     * from the class shape, so adding a field alone does not reject older serialized forms.
     */
    private static final long serialVersionUID = 9220154524998289821L;

    /**
     * The date is a plain String, so its format is whatever the producer supplies; nothing here
     * parses or checks it.
     */
    @ApiModelProperty(value = "日期")
    private String date;

    @ApiModelProperty(value = "咨询数量")
    private Integer consultNumber;

    @ApiModelProperty(value = "调解案件数量")
    private Integer caseNumber;

    /**
     * The ratio is text, not a number; this class neither computes it from consultNumber and
     * caseNumber nor checks that it agrees with them.
     */
    @ApiModelProperty(value = "比例")
    private String ratio;

    public String getDate()
    {
        return date;
    }

    public Integer getConsultNumber()
    {
        return consultNumber;
    }

    public Integer getCaseNumber()
    {
        return caseNumber;
    }

    public String getRatio()
    {
        return ratio;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setConsultNumber(Integer consultNumber)
    {
        this.consultNumber = consultNumber;
    }

    public void setCaseNumber(Integer caseNumber)
    {
        this.caseNumber = caseNumber;
    }

    public void setRatio(String ratio)
    {
        this.ratio = ratio;
    }

    @Override
    public boolean equals(final Object o)
    {
        if ( o == this ) return true;
        if ( !( o instanceof ConsultTrendAnalysisResponseDTO ) ) return false;
        final ConsultTrendAnalysisResponseDTO other = (ConsultTrendAnalysisResponseDTO) o;
        // Calling canEqual on the other object keeps equality symmetric if a subclass narrows
        // canEqual.
        if ( !other.canEqual( (Object) this ) ) return false;
        final Object this$date = this.getDate();
        final Object other$date = other.getDate();
        if ( this$date == null ? other$date != null : !this$date.equals( other$date ) )
        {
            return false;
        }
        final Object this$consultNumber = this.getConsultNumber();
        final Object other$consultNumber = other.getConsultNumber();
        // Integer counts compare by value through equals, not by reference, so two separately
        // boxed 1000s still match.
        if ( this$consultNumber == null ? other$consultNumber != null
                : !this$consultNumber.equals( other$consultNumber ) )
        {
            return false;
        }
        final Object this$caseNumber = this.getCaseNumber();
        final Object other$caseNumber = other.getCaseNumber();
        if ( this$caseNumber == null ? other$caseNumber != null : !this$caseNumber.equals( other$caseNumber ) )
        {
            return false;
        }
        final Object this$ratio = this.getRatio();
        final Object other$ratio = other.getRatio();
        if ( this$ratio == null ? other$ratio != null : !this$ratio.equals( other$ratio ) )
        {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other)
    {
        return other instanceof ConsultTrendAnalysisResponseDTO;
    }

    @Override
    public int hashCode()
    {
        final int PRIME = 59;
        // Same fold as the other responses: result*59 + fieldHash, with 43 for null. With date
        // null, consultNumber 3, caseNumber 2 and ratio null: 1*59+43=102, 102*59+3=6021,
        // 6021*59+2=355241, 355241*59+43=20959262.
        int result = 1;
        final Object $date = this.getDate();
        result = result * PRIME + ( $date == null ? 43 : $date.hashCode() );
        final Object $consultNumber = this.getConsultNumber();
        result = result * PRIME + ( $consultNumber == null ? 43 : $consultNumber.hashCode() );
        final Object $caseNumber = this.getCaseNumber();
        result = result * PRIME + ( $caseNumber == null ? 43 : $caseNumber.hashCode() );
        final Object $ratio = this.getRatio();
        result = result * PRIME + ( $ratio == null ? 43 : $ratio.hashCode() );
        return result;
    }

    @Override
    public String toString()
    {
        // Null fields print as "null", and the ratio text appears unquoted.
        return "ConsultTrendAnalysisResponseDTO(date=" + this.getDate() + ", consultNumber=" + this.getConsultNumber()
                + ", caseNumber=" + this.getCaseNumber() + ", ratio=" + this.getRatio() + ")";
    }

}
