/*
 * Serializable attachment record that ties one file to a suit through suitId, with its material
 * type code and name, two material ids for creation and saving, and the file name; Lombok
 * generates the accessors.
 */
package com.dravivan.odr.arbitration.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "诉讼 附件资料")
public class SuitAttachmentDTO extends BaseObjectDTO implements Serializable {

	private static final long serialVersionUID = 7282493660001530578L;

	@ApiModelProperty(value = "诉讼id")
	private Long suitId;

	@ApiModelProperty(value = "材料类型代码")
	private String materialTypeCode;

	@ApiModelProperty(value = "材料类型名称")
	private String materialTypeName;

	@ApiModelProperty(value = "材料创建id")
	private String thirdCreateMaterialId;

	@ApiModelProperty(value = "材料保存id")
	private String thirdSaveMaterialId;

	@ApiModelProperty(value = "文件名")
	private String fileName;

	/**
	 * Despite the field name, the Swagger description labels this as the file's storage path.
	 */
	@ApiModelProperty(value = "文件存储路径")
	private String fileId;
}
