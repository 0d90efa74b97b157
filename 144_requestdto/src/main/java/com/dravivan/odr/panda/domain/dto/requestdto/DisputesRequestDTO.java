/*
 * Holds a dispute submitted from the PC client. Type, content and appeal are user input and carry
 * validation constraints. The location, attachment, creator and origin fields are hidden from the
 * generated API docs. Lombok @Data generates accessors, and the implicit no-arg constructor lets
 * binders instantiate it.
 */
package com.dravivan.odr.panda.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@ApiModel(description="纠纷信息PC使用")
public @Data class DisputesRequestDTO implements Serializable {
	
	private static final long serialVersionUID = 6917209210004159010L;

	/**
	 * This is the only null-checked field. Its value is meant to be a code selected from the
	 * dictionary table.
	 */
	@ApiModelProperty(notes = "纠纷类型", value="页面类型数据来源查询字典表,传入对应选中的code", required = true)
	@NotNull(message = "纠纷类型不可空")
	private String disputeType;
	
	@ApiModelProperty(notes = "纠纷内容", required = true)
	@Size(max=50000 , message = "{parameter.too.long}")
	private String disputeContent;
	
	@ApiModelProperty(notes = "纠纷诉求", required = true)
	@Size(max=2000 , message = "{parameter.too.long}")
	private String appeal;
	
	/**
	 * The hidden flag only drops a property from the Swagger model. It stays an ordinary bean
	 * property with a setter.
	 */
	@ApiModelProperty(notes = "省code", hidden=true)
	private String provinceCode;
	
	@ApiModelProperty(notes = "省名称", hidden=true)
	private String provinceName;

	@ApiModelProperty(notes = "市code", hidden=true)
	private String cityCode;
	
	@ApiModelProperty(notes = "市名称", hidden=true)
	private String cityName;
	
	@ApiModelProperty(notes = "区code", hidden=true)
	private String areaCode;
	
	@ApiModelProperty(notes = "区名称", hidden=true)
	private String areaName;
	
	@ApiModelProperty(notes = "街道code", hidden=true)
	private String streetCode;
	
	@ApiModelProperty(notes = "街道名称", hidden=true)
	private String streetName;
	
	@ApiModelProperty(notes = "详细地址", hidden=true)
	private String detailedAdress;
	
	/**
	 * Kept as a raw JSON string whose files array lists fileId and fileName pairs. Nothing in this
	 * class parses or checks that structure.
	 */
	@ApiModelProperty(notes = "纠纷附件", value="Json串的存储格式如下:\n{\n" + 
			"    \"files\":[\n" + 
			"        {\n" + 
			"            \"fileId\":\"0d0dd8f84a3b4b3f98bac98c50e9e4d0\",\n" + 
			"            \"fileName\":\"公证图标.png\"\n" + 
			"        },\n" + 
			"        {\n" + 
			"            \"fileId\":\"9030b57dd6964e879b506fbd7f116a35\",\n" + 
			"            \"fileName\":\"WechatIMG218.jpeg\"\n" + 
			"        }\n" + 
			"    ]\n" + 
			"}\n" + 
			"",
			hidden=true)
	private String fileJson;
	
	@ApiModelProperty(notes = "创建用户", hidden=true)
	private String createUser;
	
	@ApiModelProperty(notes = "创建用户名字", hidden=true)
	private String createUserName;
	
	@ApiModelProperty(notes = "数据来源", hidden=true)
	private String origin;
	
}
