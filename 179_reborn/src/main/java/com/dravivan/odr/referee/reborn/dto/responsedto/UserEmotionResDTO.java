/*
 * Response object that adds the user's current emotion to the user fields inherited from
 * UserInfoDTO, with Lombok getters and setters.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.odr.referee.reborn.dto.UserInfoDTO;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserEmotionResDTO extends UserInfoDTO implements Serializable {

    /** 当前情绪 */
    private String emotion;

    /**
     * Appends super.toString() so the inherited user fields print after the emotion.
     */
    @Override
    public String toString() {
        return "UserEmotionResDTO{" +
                "emotion='" + emotion + '\'' +
                "} " + super.toString();
    }
}
