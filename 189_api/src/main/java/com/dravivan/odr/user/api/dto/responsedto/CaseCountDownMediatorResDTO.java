/*
 * Holds a mediator's id, name and phone, with Lombok generating the accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseCountDownMediatorResDTO implements Serializable {
    private static final long serialVersionUID = -8670709758076422626L;

    /**
     * 调解员id
     */
    private Long mediatorId;

    /**
     * 调解员姓名
     */
    private String mediatorName;

    /**
     * phone
     */
    private String phone;

    /**
     * Declaring the three-argument constructor removes Java's default one, so this keeps a
     * no-argument form.
     */
    public CaseCountDownMediatorResDTO() {
    }

    /**
     * Name and phone are both Strings, so swapped arguments still compile.
     */
    public CaseCountDownMediatorResDTO(Long mediatorId, String mediatorName, String phone) {
        this.mediatorId = mediatorId;
        this.mediatorName = mediatorName;
        this.phone = phone;
    }
}
