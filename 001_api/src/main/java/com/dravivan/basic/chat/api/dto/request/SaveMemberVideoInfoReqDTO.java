/*
 * Carries one member's audio and video stream details. Lombok generates an empty constructor and
 * one taking streamId, playUrl and callbackinfo in field order, and all three must be non-blank.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 保存房间内成员音视频信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SaveMemberVideoInfoReqDTO implements Serializable {

    private static final long serialVersionUID = 6256021536003753158L;

    /**
     *流id
     */
    @NotBlank(message = "{stream.id.not.blank}")
    private String streamId;

    /**
     *播放链接
     */
    @NotBlank(message = "{play.url.not.blank}")
    private String playUrl;

    /**
     *回调信息
     */
    @NotBlank(message = "{callback.info.not.blank}")
    private String callbackinfo;
}
