/*
 * Carries one news item to the gateway's callers, copied field by field from the user API's
 * NewsInformationResDTO by the converting constructor, with Lombok supplying the getters, setters,
 * equals, hashCode and toString alongside a no-argument constructor. The constructor never fills
 * frontPage or nextPage, so a caller wanting neighbouring items must set them afterwards.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import com.dravivan.odr.user.api.common.enums.PublishStatusEnums;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationResDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "新闻实体")
@Data
@NoArgsConstructor
public class NewsInformationResponseDTO implements Serializable {
    
	private static final long serialVersionUID = 1L;

	@ApiModelProperty(value = "id")
    private Long id;
    
    @ApiModelProperty(value = "标题")
    private String title;
    
    @ApiModelProperty(value = "缩略图")
    private String imgUrl;

    @ApiModelProperty(value = "作者")
    private String author;
    
    @ApiModelProperty(value = "来源渠道")
    private String sourceChannel;
    
    @ApiModelProperty(value = "新闻类型代码")
    private String newsTypeCode;

    @ApiModelProperty(value = "新闻类型名称")
    private String newsTypeName;
    
    @ApiModelProperty(value = "内容简介")
    private String shortContent;
    
    @ApiModelProperty(value = "内容")
    private String content;
    
    @ApiModelProperty(value = "发布时间")
    private String publishDate;
    
    @ApiModelProperty(value = "发布状态")
    private PublishStatusEnums publishStatus;
    
    @ApiModelProperty(value = "浏览数量")
    private Integer browseNumber;
    
    /**
     * Holds a whole nested item of this same type rather than an id, and stays null unless set
     * through its setter after construction.
     */
    @ApiModelProperty(value = "下一页")
    private NewsInformationResponseDTO frontPage;
    
    @ApiModelProperty(value = "下一页")
    private NewsInformationResponseDTO nextPage;

    /**
     * A null source is swapped for a fresh empty NewsInformationResDTO, so null input yields an
     * object holding whatever that empty DTO returns instead of throwing NullPointerException.
     */
    public NewsInformationResponseDTO(NewsInformationResDTO param) {
    	if(param == null) {
    		param = new NewsInformationResDTO();
    	}
    	this.id=param.getId();
    	this.title=param.getTitle();
    	this.author=param.getAuthor();
    	this.sourceChannel=param.getSourceChannel();
        this.imgUrl=param.getImgUrl();
        this.shortContent=param.getShortContent();
        this.content=param.getContent();
        this.newsTypeName=param.getNewsTypeName();
        this.newsTypeCode=param.getNewsTypeCode();
        this.publishDate=param.getPublishDate();
        this.publishStatus=param.getPublishStatus();
        this.browseNumber = param.getBrowseNumber();
    }
}
