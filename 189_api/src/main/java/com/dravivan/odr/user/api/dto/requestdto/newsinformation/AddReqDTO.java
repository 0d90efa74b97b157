package com.dravivan.odr.user.api.dto.requestdto.newsinformation;

import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * <p>
 *  新闻信息 新增
 * </p>
 */
@Data
public class AddReqDTO implements Serializable {

    /**
     * 标题
     */
    private String title;

    /**
     * 缩略图
     */
    private String imgUrl;

    /**
     * 大图地址
     */
    private String bigimgUrl;

    /**
     * 作者(编辑,内容来源)
     */
    private String author;

    /**
     * 来源频道
     */
    private String sourceChannel;

    /**
     * 新闻类型 code
     */
    @NotBlank(message = "{news.type.code.cannot.be.empty}")
    private String newsTypeCode;

    /**
     * 新闻类型 名称
     */
    private String newsTypeName;

    /**
     * 简短内容
     */
    private String shortContent;

    /**
     * 内容
     */
    private String content;

    /**
     * 发布时间
     */
    private Date publishDate;

    /**
     * 发布状态
     */
    @NotNull(message = "{publish.status.cannot.be.empty}")
    private PublishStatusEnums publishStatus;

}
