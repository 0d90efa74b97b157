/*
 * Carries the editable fields of a litigation-mediation linked appeal chosen by id: title,
 * content, a JSON detail string, the place by code and name plus the street address, the event
 * type, a three-level classification and the editor. appealDetail holds the JSON unparsed, so its
 * shape is checked only where it is read.
 */
package com.dravivan.odr.appeal.api.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 修改诉调对接诉求
 */
@Data
public class EditAppealCompromiseReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 诉求id
     */
    private Long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 诉求详情(json)
     */
    private String appealDetail;

    /**
     * 发生地编码
     */
    private String locationCode;

    /**
     * 发生地
     */
    private String locationName;

    /**
     * 详细地址
     */
    private String addressDetail;

    /**
     * 事件类型
     */
    private String eventType;

    /**
     * 分类1
     */
    private String classify1;

    /**
     * 分类2
     */
    private String classify2;

    /**
     * 分类3
     */
    private String classify3;

    /**
     * 修改人
     */
    private String updateUser;
}
