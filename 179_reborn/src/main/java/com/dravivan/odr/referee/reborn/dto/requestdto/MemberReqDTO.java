/*
 * Carries one member's id, name and type, each marked @NotBlank so validation rejects null, empty
 * or whitespace-only values, plus a boolean master flag that defaults to false. Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class MemberReqDTO implements Serializable {
    
    private static final long serialVersionUID = 5565818576144797207L;

    /**
     * 成员id
     */
    @NotBlank(message = "成员id不允许为空")
    private String memberId;

    /**
     * 成员名称
     */
    @NotBlank(message = "成员名称不允许为空")
    private String memberName;

    /**
     * 成员类型
     */
    @NotBlank(message = "成员类型不允许为空")
    private String memberType;

    /**
     * 是否管理员
     */
    private boolean master;

    
    /**
     * Because this class declares its own constructors, Lombok adds no no-arg one, so these two
     * constructors are the only ways to build it.
     */
    public MemberReqDTO(String memberId, String memberName, String memberType) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.memberType = memberType;
    }

    public MemberReqDTO(String memberId, String memberName, String memberType, boolean master) {
        // Delegates to the three-argument constructor so the shared fields are assigned in one
        // place, then sets the flag.
        this(memberId,memberName,memberType);
        this.master = master;
    }
}
