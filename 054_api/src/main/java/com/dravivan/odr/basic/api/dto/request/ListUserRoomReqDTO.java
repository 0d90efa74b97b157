/*
 * Carries a member id and role type, both required non-blank when validated, plus optional date
 * and room-type filters; Lombok supplies accessors, equality and toString.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class ListUserRoomReqDTO implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 950922687650374525L;

    @NotBlank(message = "成员id不允许为空")
    private String memberId;
    @NotBlank(message = "成员类型不允许为空")
    private String memberRoleType;

    /**
     * Unconstrained, and neither constructor sets it, so it is null unless a setter or
     * deserializer fills it.
     */
    private String currentDate;

    private String businessRoomType;

    public ListUserRoomReqDTO(String memberId, String memberRoleType) {
        this.memberId = memberId;
        this.memberRoleType = memberRoleType;
    }

    public ListUserRoomReqDTO(String memberId, String memberRoleType, String businessRoomType) {
        this.memberId = memberId;
        this.memberRoleType = memberRoleType;
        this.businessRoomType = businessRoomType;
    }
}
