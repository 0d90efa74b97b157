/*
 * Carries the fields for adding a news item as a Serializable request object; Lombok @Data
 * generates its accessors, equals, hashCode and toString, and only two fields carry Bean
 * Validation constraints.
 */
package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

import java.util.List;
/**
 * 功能描述: <br>
 * 新闻资讯添加封装
 */
@Data
public class AddReqDTO implements Serializable {

    private String title;
    private String imgUrl;
    private String bigimgUrl;
    private String author;
    private String sourceChannel;
    /**
     * NotBlank rejects null, empty and whitespace-only codes when validated.
     */
    @NotBlank(message = "新闻类型代码不能为空")
    private String newsTypeCode;
    private String newsTypeName;
    private String shortContent;
    private String content;
    private Date publishDate;
    @NotNull(message = "发布状态不能为空")
    private PublishStatusEnums publishStatus;

    /**
     * No constraint applies, so this list may be null or empty.
     */
    private List<NewsInformationAttachmentReqDTO> attachmentList;

    private String remark;
}
