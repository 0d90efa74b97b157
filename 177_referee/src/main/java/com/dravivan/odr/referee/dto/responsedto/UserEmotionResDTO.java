/*
 * Adds an emotion string, plus its own userId and userName fields, to the user details inherited
 * from UserInfoDTO. Lombok generates getters and setters only.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.UserInfoDTO;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserEmotionResDTO extends UserInfoDTO implements Serializable {


    private static final long serialVersionUID = -8502785609019688427L;

    /**
     * 用户情绪
     */
    private String emotion;

    /**
     * Builds the text from emotion followed by the parent's toString, so userId and userName
     * declared here are not shown.
     */
    @Override
    public String toString() {
        return "UserEmotionResDTO{" +
                "emotion='" + emotion + '\'' +
                "} " + super.toString();
    }

    private Long userId;

    private String userName;

}
