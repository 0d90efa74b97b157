/*
 * Adds an emotion URL to the user fields inherited from UserInfoDTO, with hand-written accessors
 * and a toString.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.mastiff.domain.dto.UserInfoDTO;

import java.io.Serializable;

/**
 * @className: UserEmotionResponseDTO
 */
public class UserEmotionResponseDTO extends UserInfoDTO implements Serializable {

    private String emotionUrl;

    public String getEmotionUrl() {
        return emotionUrl;
    }

    public void setEmotionUrl(String emotionUrl) {
        this.emotionUrl = emotionUrl;
    }

    @Override
    public String toString() {
        // Appends super.toString() after the closing brace, so inherited fields follow this
        // class's own.
        return "UserEmotionResponseDTO{" +
                "emotionUrl='" + emotionUrl + '\'' +
                "} " + super.toString();
    }
}
