/*
 * Serializable response record that pairs a staff user's id with a case count; Lombok generates
 * its constructors, builder, accessors, equals, hashCode and toString from the two fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Both fields are boxed, so an instance from the no-argument constructor or an empty builder holds
 * null in each until it is set.
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
@EqualsAndHashCode
@ToString
public class CourtRoomStaffResDTO implements Serializable {

    /**
     * 自动生成的序列化id
     */
    private static final long serialVersionUID = 8783602230213796986L;

    /**
     * 案件数
     */
    private Integer caseNum;

    /**
     * 人员id
     */
    private Long userId;


}
