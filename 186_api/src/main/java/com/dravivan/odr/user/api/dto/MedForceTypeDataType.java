/*
 * Pairs a mediation type name with a mediator count, as one row of a per-type breakdown; equals,
 * hashCode and toString read both values through the getters.
 */
package com.dravivan.odr.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "调解力量类型返回实体")
public class MedForceTypeDataType implements Serializable {

    /**
     * 调解类型名称
     */
    @ApiModelProperty(notes = "调解类型名称", example = "100")
    private String mediateTypeName;

    /**
     * 调解员数量
     */
    @ApiModelProperty(notes = "调解员数量", example = "100")
    private int mediatorNum;

    public String getMediateTypeName() {
        return this.mediateTypeName;
    }

    /**
     * mediatorNum is a primitive int, so it reads as 0 when never set and can never be null,
     * unlike the name.
     */
    public int getMediatorNum() {
        return this.mediatorNum;
    }

    public void setMediateTypeName(String mediateTypeName) {
        this.mediateTypeName = mediateTypeName;
    }

    public void setMediatorNum(int mediatorNum) {
        this.mediatorNum = mediatorNum;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MedForceTypeDataType))
            return false;
        MedForceTypeDataType other = (MedForceTypeDataType) o;
        if (!other.canEqual(this))
            return false;
        Object this$mediateTypeName = getMediateTypeName(), other$mediateTypeName = other.getMediateTypeName();
        if ((this$mediateTypeName == null) ? (other$mediateTypeName != null)
                : !this$mediateTypeName.equals(other$mediateTypeName))
            return false;
        // Compared with != because the count is a primitive int, so there is no null case to
        // handle.
        if (getMediatorNum() != other.getMediatorNum())
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MedForceTypeDataType;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $mediateTypeName = getMediateTypeName();
        result = result * 59 + (($mediateTypeName == null) ? 43 : $mediateTypeName.hashCode());
        // With the name null and mediatorNum 5, result goes 1*59+43 = 102, then 102*59+5 = 6023;
        // the int count is added directly, with no null substitute.
        result = result * 59 + getMediatorNum();
        return result;
    }

    @Override
    public String toString() {
        // A null name prints as the text null; the count always prints as a number.
        return "MedForceTypeDataType(mediateTypeName=" + getMediateTypeName() + ", mediatorNum=" + getMediatorNum() + ")";
    }
}
