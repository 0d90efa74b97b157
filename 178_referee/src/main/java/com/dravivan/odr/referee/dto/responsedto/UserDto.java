/*
 * Describes one meeting participant: user ID, participant type with its display name and sort
 * number, and the person's name, ID card and phone. Lombok supplies both constructors, a builder
 * and the accessors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Builder
@ToString
public class UserDto implements Serializable {
    private Long userId;
    /**
     * 参会人员类型
     */
    private String meetingUserType;
    /**
     * 参会人员类型名称
     */
    private String meetingUserTypeName;
    /**
     * 参会人员类型排序
     */
    private Integer meetingUserTypeNum;
    private String name;
    private String idCard;
    private String iphone;

}
