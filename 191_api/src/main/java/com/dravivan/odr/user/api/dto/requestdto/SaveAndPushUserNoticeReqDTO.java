/*
 * Notice type, title, content and a draft flag; draft is an Integer, so it may also be null.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class SaveAndPushUserNoticeReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    private String title;

    private String content;

    /** 1: 草稿, 不发布 */
    private Integer draft;
}
