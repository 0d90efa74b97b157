/*
 * Extends the inherited user fields with an emotion string, exposed through a Lombok getter and
 * setter.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.UserInfoDTO;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

public class UserEmotionResDTO extends UserInfoDTO implements Serializable{
    @Getter
    @Setter
    private String emotion;

    /**
     * Appends the parent's toString after the emotion.
     */
    @Override
    public String toString() {
        return "UserEmotionResDTO{" +
                "emotion='" + emotion + '\'' +
                "} " + super.toString();
    }
}
