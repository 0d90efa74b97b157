/*
 * Serializable response object pairing two CapacityAssessmentResDTO values, myCapacityInfo and
 * orgCapacityInfo; Lombok supplies equals, hashCode and toString.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

@Data
@EqualsAndHashCode
@ToString
public class WorkerCenterResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized forms readable after recompiling.
     */
    private static final long serialVersionUID = -4946137843907475469L;

    private CapacityAssessmentResDTO myCapacityInfo;

    private CapacityAssessmentResDTO orgCapacityInfo;

    /**
     * Lombok does not generate an accessor that already exists, so these hand-written getters and
     * setters are the ones used.
     */
    public CapacityAssessmentResDTO getMyCapacityInfo() {
        return myCapacityInfo;
    }

    public CapacityAssessmentResDTO getOrgCapacityInfo() {
        return orgCapacityInfo;
    }

    public void setMyCapacityInfo(CapacityAssessmentResDTO myCapacityInfo) {
        this.myCapacityInfo = myCapacityInfo;
    }

    public void setOrgCapacityInfo(CapacityAssessmentResDTO orgCapacityInfo) {
        this.orgCapacityInfo = orgCapacityInfo;
    }
}
