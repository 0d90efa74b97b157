/*
 * Serializable holder for one participant in a record: user id, display name and case role. Lombok
 * supplies accessors, equals/hashCode and both constructors.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 笔录参与人员
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DocPersonalResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户id */
    private Long userId;

    /** 姓名 */
    private String name;

    /** 案件身份 */
    private String caseUserType;
}
