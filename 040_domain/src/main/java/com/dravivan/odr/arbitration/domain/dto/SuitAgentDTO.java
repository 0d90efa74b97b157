/*
 * Holds the contact and identity details of one agent as a serializable, API-documented data
 * object, filled in from a SuitUser entity by the static factory. Callers either use
 * toSuitAgentInfoDTO or build an empty instance and call the setters, since there is no
 * constructor taking values. Equality, hashing and toString all cover all six string fields, read
 * through the getters, so two DTOs mapped from users with identical details compare equal and land
 * in the same hash bucket.
 */
package com.dravivan.odr.arbitration.domain.dto;

import com.dravivan.odr.arbitration.domain.entity.SuitUser;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The Swagger annotations only describe the model in generated API documentation; they do not
 * validate or constrain the values.
 */
@ApiModel(value = "代理人信息", description = "代理人信息")
public class SuitAgentDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized form stable; changing it makes previously
     * serialized instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2876432379785749730L;

    /**
     * All six fields are plain strings that stay null until a setter or the factory assigns them.
     */
    @ApiModelProperty(notes = "代理人名字")
    private String agentName;
    @ApiModelProperty(notes = "代理人身份")
    private String agentIdentity;
    @ApiModelProperty(notes = "代理人性别")
    private String agentSex;
    @ApiModelProperty(notes = "代理人身份证号")
    private String agentIdCard;
    @ApiModelProperty(notes = "代理人手机号码")
    private String agentMobilePhone;
    @ApiModelProperty(notes = "代理人联系电话")
    private String agentContactPhone;

    /**
     * Copies field by field from the entity into a new DTO; a null suitUser throws
     * NullPointerException on the first getter call.
     */
    public static SuitAgentDTO toSuitAgentInfoDTO(SuitUser suitUser) {
        SuitAgentDTO suitAgentDTO = new SuitAgentDTO();

        suitAgentDTO.setAgentContactPhone(suitUser.getContactPhone());
        // The entity's certificateNo becomes the ID card number here, so the DTO field name and
        // the entity field name differ.
        suitAgentDTO.setAgentIdCard(suitUser.getCertificateNo());
        // Stores the display name of the sex value rather than the value itself; if getSex()
        // returns null this line throws NullPointerException before the remaining setters run.
        suitAgentDTO.setAgentSex(suitUser.getSex().getName());
        suitAgentDTO.setAgentName(suitUser.getName());
        suitAgentDTO.setAgentMobilePhone(suitUser.getMobilePhone());
        suitAgentDTO.setAgentIdentity(suitUser.getAgentIdentity());

        return suitAgentDTO;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAgentIdentity() {
        return agentIdentity;
    }

    public String getAgentSex() {
        return agentSex;
    }

    public String getAgentIdCard() {
        return agentIdCard;
    }

    public String getAgentMobilePhone() {
        return agentMobilePhone;
    }

    public String getAgentContactPhone() {
        return agentContactPhone;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentIdentity(String agentIdentity) {
        this.agentIdentity = agentIdentity;
    }

    public void setAgentSex(String agentSex) {
        this.agentSex = agentSex;
    }

    public void setAgentIdCard(String agentIdCard) {
        this.agentIdCard = agentIdCard;
    }

    public void setAgentMobilePhone(String agentMobilePhone) {
        this.agentMobilePhone = agentMobilePhone;
    }

    public void setAgentContactPhone(String agentContactPhone) {
        this.agentContactPhone = agentContactPhone;
    }

    /**
     * The output includes the ID card number and both phone numbers verbatim, so anything that
     * logs this object logs those values too.
     */
    public String toString() {
        return "SuitAgentDTO(agentName=" + this.getAgentName() + ", agentIdentity=" + this.getAgentIdentity() + ", agentSex=" + this.getAgentSex() + ", agentIdCard=" + this.getAgentIdCard() + ", agentMobilePhone=" + this.getAgentMobilePhone() + ", agentContactPhone=" + this.getAgentContactPhone() + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SuitAgentDTO)) {
            return false;
        } else {
            SuitAgentDTO other = (SuitAgentDTO)o;
            // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
            // canEqual to reject plain SuitAgentDTO instances.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$agentName = this.getAgentName();
                Object other$agentName = other.getAgentName();
                // Each field is compared null-safely: two nulls match, a null and a non-null never
                // match, otherwise String.equals decides; the first mismatch returns false at
                // once.
                if (this$agentName == null) {
                    if (other$agentName != null) {
                        return false;
                    }
                } else if (!this$agentName.equals(other$agentName)) {
                    return false;
                }

                Object this$agentIdentity = this.getAgentIdentity();
                Object other$agentIdentity = other.getAgentIdentity();
                if (this$agentIdentity == null) {
                    if (other$agentIdentity != null) {
                        return false;
                    }
                } else if (!this$agentIdentity.equals(other$agentIdentity)) {
                    return false;
                }

                Object this$agentSex = this.getAgentSex();
                Object other$agentSex = other.getAgentSex();
                if (this$agentSex == null) {
                    if (other$agentSex != null) {
                        return false;
                    }
                } else if (!this$agentSex.equals(other$agentSex)) {
                    return false;
                }

                Object this$agentIdCard = this.getAgentIdCard();
                Object other$agentIdCard = other.getAgentIdCard();
                if (this$agentIdCard == null) {
                    if (other$agentIdCard != null) {
                        return false;
                    }
                } else if (!this$agentIdCard.equals(other$agentIdCard)) {
                    return false;
                }

                Object this$agentMobilePhone = this.getAgentMobilePhone();
                Object other$agentMobilePhone = other.getAgentMobilePhone();
                if (this$agentMobilePhone == null) {
                    if (other$agentMobilePhone != null) {
                        return false;
                    }
                } else if (!this$agentMobilePhone.equals(other$agentMobilePhone)) {
                    return false;
                }

                Object this$agentContactPhone = this.getAgentContactPhone();
                Object other$agentContactPhone = other.getAgentContactPhone();
                if (this$agentContactPhone == null) {
                    if (other$agentContactPhone != null) {
                        return false;
                    }
                } else if (!this$agentContactPhone.equals(other$agentContactPhone)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Subclasses that add state can override this to return false for non-matching types, which
     * the equals check above relies on.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SuitAgentDTO;
    }

    /**
     * Folds the six fields in declaration order as result = result * 59 + fieldHash, with 43
     * standing in for a null field and int overflow simply wrapping. With every field null the
     * steps run 102, 6061, 357642, 21100921, 1244954382 and finally wrap to 437864549, so equal
     * DTOs always hash equally, as equals requires.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $agentName = this.getAgentName();
        result = result * PRIME + ($agentName == null ? 43 : $agentName.hashCode());
        Object $agentIdentity = this.getAgentIdentity();
        result = result * PRIME + ($agentIdentity == null ? 43 : $agentIdentity.hashCode());
        Object $agentSex = this.getAgentSex();
        result = result * PRIME + ($agentSex == null ? 43 : $agentSex.hashCode());
        Object $agentIdCard = this.getAgentIdCard();
        result = result * PRIME + ($agentIdCard == null ? 43 : $agentIdCard.hashCode());
        Object $agentMobilePhone = this.getAgentMobilePhone();
        result = result * PRIME + ($agentMobilePhone == null ? 43 : $agentMobilePhone.hashCode());
        Object $agentContactPhone = this.getAgentContactPhone();
        result = result * PRIME + ($agentContactPhone == null ? 43 : $agentContactPhone.hashCode());
        return result;
    }
}
