/*
 * Plain data holder with four string fields; Lombok generates accessors, equals/hashCode, a
 * builder, and empty and all-field constructors.
 */
package com.dravivan.odr.document.domain.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class UserDto {
    private String meetingUserType;

    private String name;

    private String idCard;

    private String iphone;
}
