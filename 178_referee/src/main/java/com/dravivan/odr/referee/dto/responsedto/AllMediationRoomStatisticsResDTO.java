/*
 * Serializable Lombok data holder that carries aggregate meeting counts and averages across all
 * mediation rooms; Lombok generates the accessors, equals, hashCode and toString from the fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class AllMediationRoomStatisticsResDTO implements Serializable {


    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5592166842749970831L;

//--正在会见
    private Integer onMeetingCount;
//--等待会见
    private Integer waitMeetingCount;
//--可开庭数
    private Integer totalMeetingCount;
//--剩余会见数
    private Integer remainMeetingCount;
//--未结案调解室数
    private Integer notEndRoomCount;
//--结案调解室数
    private Integer endRoomCount;
//--平均周转量
    private Double averageMeetingCount;
//--平均会见时间
    private Integer averageMeetingTime;



}
