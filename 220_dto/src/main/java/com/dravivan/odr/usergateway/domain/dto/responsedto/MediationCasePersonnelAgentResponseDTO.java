package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 案件相关人返回参数
 */
@ApiModel(description = "案件相关人返回参数")
public class MediationCasePersonnelAgentResponseDTO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8358398132537993385L;

    /**
     * agentPersonId and agentId are separate values and both take part in equality. Two entries
     * with the same agentId but a different agentPersonId are therefore not equal.
     */
    @ApiModelProperty(notes = "代理人agentPersonId")
    private Long agentPersonId;

    @ApiModelProperty(notes = "代理人id")
    private Long agentId;

    @ApiModelProperty(notes = "代理人名称")
    private String agentName;

    @ApiModelProperty(notes = "代理人电话")
    private String agentPhone;

    /**
     * Typed as String although its note describes an order, so equals compares it as text: "1" and
     * "01" differ, and no numeric ordering is implied.
     */
    @ApiModelProperty(notes = "代理人顺序")
    private String agentType;

    /**
     * Getter method for property <tt>agentPersonId</tt>.
     * 
     * @return property value of agentPersonId
     */
    public Long getAgentPersonId() {
        return agentPersonId;
    }

    /**
     * Getter method for property <tt>agentId</tt>.
     * 
     * @return property value of agentId
     */
    public Long getAgentId() {
        return agentId;
    }

    /**
     * Getter method for property <tt>agentName</tt>.
     * 
     * @return property value of agentName
     */
    public String getAgentName() {
        return agentName;
    }

    /**
     * Getter method for property <tt>agentPhone</tt>.
     * 
     * @return property value of agentPhone
     */
    public String getAgentPhone() {
        return agentPhone;
    }

    /**
     * Getter method for property <tt>agentType</tt>.
     * 
     * @return property value of agentType
     */
    public String getAgentType() {
        return agentType;
    }

    /**
     * Setter method for property <tt>agentPersonId</tt>.
     * 
     * @param agentPersonId value to be assigned to property agentPersonId
     */
    public void setAgentPersonId(Long agentPersonId) {
        this.agentPersonId = agentPersonId;
    }

    /**
     * Setter method for property <tt>agentId</tt>.
     * 
     * @param agentId value to be assigned to property agentId
     */
    public void setAgentId(Long agentId) {
        this.agentId = agentId;
    }

    /**
     * Setter method for property <tt>agentName</tt>.
     * 
     * @param agentName value to be assigned to property agentName
     */
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    /**
     * Setter method for property <tt>agentPhone</tt>.
     * 
     * @param agentPhone value to be assigned to property agentPhone
     */
    public void setAgentPhone(String agentPhone) {
        this.agentPhone = agentPhone;
    }

    /**
     * Setter method for property <tt>agentType</tt>.
     * 
     * @param agentType value to be assigned to property agentType
     */
    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MediationCasePersonnelAgentResponseDTO)) return false;
        final MediationCasePersonnelAgentResponseDTO other = (MediationCasePersonnelAgentResponseDTO) o;
        // The other object's canEqual is consulted so equality stays symmetric if a subclass
        // narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$agentPersonId = this.getAgentPersonId();
        final Object other$agentPersonId = other.getAgentPersonId();
        // Null equals null; null against a value is unequal. The same rule holds for every field
        // below.
        if (this$agentPersonId == null ? other$agentPersonId != null : !this$agentPersonId.equals(other$agentPersonId)) return false;
        final Object this$agentId = this.getAgentId();
        final Object other$agentId = other.getAgentId();
        if (this$agentId == null ? other$agentId != null : !this$agentId.equals(other$agentId)) return false;
        final Object this$agentName = this.getAgentName();
        final Object other$agentName = other.getAgentName();
        if (this$agentName == null ? other$agentName != null : !this$agentName.equals(other$agentName)) return false;
        final Object this$agentPhone = this.getAgentPhone();
        final Object other$agentPhone = other.getAgentPhone();
        if (this$agentPhone == null ? other$agentPhone != null : !this$agentPhone.equals(other$agentPhone)) return false;
        final Object this$agentType = this.getAgentType();
        final Object other$agentType = other.getAgentType();
        if (this$agentType == null ? other$agentType != null : !this$agentType.equals(other$agentType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MediationCasePersonnelAgentResponseDTO;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $agentPersonId = this.getAgentPersonId();
        // A null field adds 43, and with all five null the result is 1244954382. A Long hashes as
        // (int)(value ^ (value >>> 32)), so an agentPersonId of 5 contributes 5 before the next
        // multiplication.
        result = result * PRIME + ($agentPersonId == null ? 43 : $agentPersonId.hashCode());
        final Object $agentId = this.getAgentId();
        result = result * PRIME + ($agentId == null ? 43 : $agentId.hashCode());
        final Object $agentName = this.getAgentName();
        result = result * PRIME + ($agentName == null ? 43 : $agentName.hashCode());
        final Object $agentPhone = this.getAgentPhone();
        result = result * PRIME + ($agentPhone == null ? 43 : $agentPhone.hashCode());
        final Object $agentType = this.getAgentType();
        result = result * PRIME + ($agentType == null ? 43 : $agentType.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "MediationCasePersonnelAgentResponseDTO(agentPersonId=" + this.getAgentPersonId() + ", agentId=" + this.getAgentId() + ", agentName=" + this.getAgentName() + ", agentPhone=" + this.getAgentPhone() + ", agentType=" + this.getAgentType() + ")";
    }
    
}
