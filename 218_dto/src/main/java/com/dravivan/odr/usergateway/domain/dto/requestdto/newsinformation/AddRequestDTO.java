/*
 * Carries the data for adding a news item (title, thumbnail and large image URLs, author, source
 * channel, news type, summary, body and publish status), with Swagger describing each field. Bean
 * Validation checks just two fields: newsTypeCode must be non-blank and publishStatus non-null.
 * Their messages are bundle keys in braces, resolved by the validator. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto.newsinformation;

import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * newsTypeName is neither validated nor derived from newsTypeCode here, so a request can pass
 * validation with any name, or none, beside a valid code.
 */
@ApiModel("新闻-添加")
@Data
public class AddRequestDTO implements Serializable {


    /**
     * 标题
     */
    @ApiModelProperty("标题")
    private String title;

    /**
     * 缩略图
     */
    @ApiModelProperty("缩略图")
    private String imgUrl;

    /**
     * 作者
     */
    @ApiModelProperty("作者")
    private String author;

    /**
     * 来源渠道
     */
    @ApiModelProperty("来源渠道")
    private String sourceChannel;

    /**
     * 新闻类型代码
     */
    @ApiModelProperty(value = "新闻类型代码", notes = "默认用  media_report", example = "media_report")
    @NotBlank(message = "{news.type.code.cannot.be.empty}")
    private String newsTypeCode;

    /**
     * 新闻类型名称
     */
    @ApiModelProperty(value = "新闻类型名称", notes = "默认用  媒体报道", example = "媒体报道")
    private String newsTypeName;

    /**
     * 内容简介
     */
    @ApiModelProperty("内容简介")
    private String shortContent;

    /**
     * 内容
     */
    @ApiModelProperty("内容")
    private String content;

    /**
     * 发布状态
     */
    @ApiModelProperty("发布状态")
    @NotNull(message = "{publishing.status.cannot.be.empty}")
    private PublishStatusEnums publishStatus;

    /**
     * 大图
     */
    @ApiModelProperty("大图")
    private String bigimgUrl;

}
