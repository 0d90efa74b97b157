/*
 * Holds one meeting type with its description and a meeting count; Lombok generates accessors plus
 * a no-argument and an all-fields constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 会议类型，数量返回结果DTO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MeetingTypeNumResDTO implements Serializable {

    private static final long serialVersionUID = 2461939288805817169L;

    private String meetingType; // 会议流程类型。
    private String meetingTypeInfo; // 会议类型说明
    /**
     * Boxed, so the count can be null when unset.
     */
    private Integer meetingNum; // 会议数

}
