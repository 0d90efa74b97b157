/*
 * Describes one meeting rule: its name, the text the front end shows, its stored content and a
 * voice URL.
 */
package com.dravivan.odr.user.api.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MeetingDisciplineDTO implements Serializable {

    /**
     * 纪律名称
     */
    private String disciplineName;

    /**
     * 前端展示的内容
     */
    private String showContent;

    /**
     * 数据内容
     */
    private String content;

    /**
     * 语音地址
     */
    private String voiceUrl;
}
