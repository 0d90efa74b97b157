/*
 * Review request linked to a notice through noticeId. It holds its own type, version, view count
 * and JSON data, plus an organization string.
 */
package com.dravivan.odr.user.domain;

import com.dravivan.odr.user.domain.base.BaseObject;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 公告/新闻资讯的发布审核申请；status "0" 待审核，"1" 通过，"2" 驳回
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class NoticeAndNewsExamine extends BaseObject {

    private Long noticeId;

    private String informationType;

    private String organization;

    private Integer version;

    private Integer viewNumber;

    private String data;
}
