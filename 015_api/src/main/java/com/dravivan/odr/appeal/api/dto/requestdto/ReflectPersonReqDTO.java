package com.dravivan.odr.appeal.api.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 被反映人请求参数
 */
@Data
@ApiModel(description = "被反映人请求参数")
public class ReflectPersonReqDTO implements Serializable{
	
	/**
     * 被反映人或者单位
     */
	@ApiModelProperty(notes = "被反映人或单位")
    private String reflectName;
	
    /**
     * 被反映人职务
     */
	@ApiModelProperty(notes = "被反映人职务")
    private String reflectPersonPost;

    /**
     * 被反映人级别
     */
	@ApiModelProperty(notes = "被反映人级别")
    private String reflectPersonLevel;

    /**
     * 被反映人住址代码
     */
	@ApiModelProperty(notes = "被反映人住址代码")
    private String reflectPersonAddressCode;

    /**
     * 被反映人住址名称
     */
	@ApiModelProperty(notes = "被反映人住址名称")
    private String reflectPersonAddressName;

    /**
     * 被反映人详细住址
     */
	@ApiModelProperty(notes = "被反映人详细住址")
    private String reflectPersonAddressDetail;

}
