/*
 * Extends UserInfoDTO with a mobile phone number, described for Swagger as mediation user info.
 * The three-argument constructor hands id and name to the superclass and keeps only the phone
 * itself, and equals and hashCode include the superclass fields.
 */
package com.dravivan.odr.referee.reborn.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@ApiModel(description="调解用户信息")
@EqualsAndHashCode(callSuper = true)
@Data
@NoArgsConstructor
public class PersonnelInfoDTO extends UserInfoDTO implements Serializable  {
    private static final long serialVersionUID = 1829882280172846264L;

    @ApiModelProperty(notes="手机号", example = "13000000000")
    private String mobilePhone;

    public PersonnelInfoDTO(Long userId, String userName, String mobilePhone) {
        super(userId, userName);
        this.mobilePhone = mobilePhone;
    }

    /**
     * Prints the phone first, then appends the superclass toString after a space.
     */
    @Override
    public String toString() {
        return "PersonnelInfoDTO{" +
                "mobilePhone='" + mobilePhone + '\'' +
                "} " + super.toString();
    }
}
