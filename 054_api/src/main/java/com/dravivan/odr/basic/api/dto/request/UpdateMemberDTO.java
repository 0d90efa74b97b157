/*
 * Renames a member: the member id and the new name must both be non-blank when validated.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 修改成员名称
 */
@Data
public class UpdateMemberDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 成员id
     */
    @NotBlank(message = "成员id不允许为空")
    private String memberId;

    /**
     * 成员名称
     */
    @NotBlank
    private String memberName;
}
