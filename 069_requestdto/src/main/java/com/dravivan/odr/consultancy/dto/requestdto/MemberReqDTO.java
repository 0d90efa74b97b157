/*
 * Describes a chat member by ID, name and type, plus a master flag; the three strings must be
 * non-blank when validated.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok adds no no-arg constructor here because constructors are declared, so every instance
 * comes through one of the two below.
 */
@Data
@ToString
public class MemberReqDTO implements Serializable {
    
    
    private static final long serialVersionUID = 5565818576144797207L;
    @NotBlank(message = "成员id不允许为空")
    private String memberId;
    @NotBlank(message = "成员名称不允许为空")
    private String memberName;
    @NotBlank(message = "成员类型不允许为空")
    private String memberType;
    /**
     * A primitive, so it defaults to false rather than null.
     */
    private boolean master;
    
    
    public MemberReqDTO(String memberId, String memberName, String memberType) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.memberType = memberType;
    }
    
    public MemberReqDTO(String memberId, String memberName, String memberType, boolean master) {
        // Reuses the three-field setup, then overrides the false default.
        this(memberId, memberName, memberType);
        this.master = master;
    }
}
