/*
 * Stores one notice or news item as a type, a version number, a view counter and a JSON content
 * string.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 公告/新闻资讯；data 为其内容（标题、正文、是否发布/展示等）的 JSON
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class NoticeAndNews extends BaseObject {

    private String informationType;

    private Integer version;

    private Integer viewNumber;

    private String data;
}
