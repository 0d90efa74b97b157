/*
 * Member record of id, name and type, all strings; the generated all-argument constructor takes
 * them in declaration order.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 成员信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MemberRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 成员id */
    private String memberId;

    /** 成员名称 */
    private String memberName;

    /** 成员类型 */
    private String memberType;
}
