/*
 * Describes one chat member by id, name and type, with an optional litigant id, agent type, title
 * and master flag. Size checks cap every string field except title at 100 characters.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@EqualsAndHashCode
public class MemberReqDTO implements Serializable {


    private static final long serialVersionUID = -2274691124620422737L;
    /*******************成员参数*****************/
    //成员id
    @NotBlank(message = "{member.id.not.blank}")
    @Size(max = 100, message = "{member.id.too.long}")
    private String memberId;
    //当事人id
    @Size(max = 100, message = "{member.id.too.long}")
    private String litigantId;
    //成员名称
    @NotBlank(message = "{member.name.not.blank}")
    @Size(max = 100, message = "{member.name.too.long}")
    private String memberName;
    //成员类型（当事人|代理人|调解员）
    @NotBlank(message = "{member.type.not.blank}")
    @Size(max = 100, message = "{member.type.too.long}")
    private String memberType;
    //代理人类型
    @Size(max = 100, message = "{member.type.too.long}")
    private String agentType;
    //是否主控成员(默认 false)
    private boolean master;
    //成员称谓
    private String title;

    /**
     * Sets only the three required fields; master stays false because it is a primitive boolean,
     * and the optional strings stay null.
     */
    public MemberReqDTO(String memberId, String memberName, String memberType) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.memberType = memberType;
    }

    public MemberReqDTO(String memberId, String memberName, String memberType, boolean master) {
        // Reuses the three-argument constructor so the required fields are set in one place, then
        // overrides the default false master flag.
        this(memberId, memberName, memberType);
        this.master = master;
    }
}
