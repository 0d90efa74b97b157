/*
 * Chat-window profile of one participant: id, name, areas of expertise, avatar URL and years of
 * practice, the last held as a String.
 */
package com.dravivan.odr.consultancy.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 聊天窗口中的用户信息
 */
@Data
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户id */
    private Long userId;

    /** 用户名称 */
    private String userName;

    /** 擅长领域 */
    private String ability;

    /** 头像地址 */
    private String headPortraitUrl;

    /** 从业年限 */
    private String workingLife;
}
