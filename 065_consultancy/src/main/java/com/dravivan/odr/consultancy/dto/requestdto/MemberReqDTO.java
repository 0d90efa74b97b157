/*
 * Request body describing one member: id, name and type must be non-blank under javax validation,
 * and a flag marks the creating member.
 */
package com.dravivan.odr.consultancy.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
public class MemberReqDTO implements Serializable {
    private static final long serialVersionUID = 5565818576144797207L;

    /**
     * NotBlank rejects null, empty or whitespace-only strings, but only when a validator runs.
     */
    @NotBlank(message = "成员id不允许为空")
    /**成员Code**/
    private String memberId;

    @NotBlank(message = "成员名称不允许为空")
    /**成员名称**/
    private String memberName;

    @NotBlank(message = "成员类型不允许为空")
    /**成员类型**/
    private String memberType;
    /**
     *  是否是主建人标识
     *  true：是 false:默认为非主建人
     */
    private boolean master;


	public MemberReqDTO(String memberId, String memberName, String memberType) {
		super();
		this.memberId = memberId;
		this.memberName = memberName;
		this.memberType = memberType;
	}


	/**
	 * Chains to the three-argument constructor, which leaves master false, then sets the flag.
	 */
	public MemberReqDTO(String memberId, String memberName, String memberType,boolean master) {
		this(memberId,memberName,memberType);
		this.master = master;
	}
}
