/*
 * Describes one element definition together with what was recorded for it in a case. It carries
 * the element's type, name, parent link, dispute type code and sort order, plus its
 * ContextResponseDTO entries and answers.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@ApiModel(description = "要素信息")
@AllArgsConstructor
@NoArgsConstructor
@Data
public class ElementContextResponseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "要素id", example = "3")
	private Long elementId;

	@ApiModelProperty(notes = "要素类型SINGLE(单选) CHOICE(多选)TEXT(文本) DATE(日期)CHECK(复选框)MANY_CATALOG(多个目录)", example = "CHECK")
	private String elementType;

	@ApiModelProperty(notes = "要素名称", example = "3")
	private String elementName;

	/**
	 * Elements can nest through parentId; as a Long it can be null.
	 */
	@ApiModelProperty(notes = "父id", example = "3")
	private Long parentId;

	@ApiModelProperty(notes = "纠纷类型", example = "3")
	private String disputeTypeCode;

	/**
	 * The sort key is a Long, so comparisons must allow for null.
	 */
	@ApiModelProperty(notes = "排序", example = "3")
	private Long orderElememt;

	@ApiModelProperty(notes = "要素内容", example = "3")
	private List<ContextResponseDTO> contextResponseDTOList;

	@ApiModelProperty(notes = "案件要素id", example = "3")
	private Long caseElementId;

    @ApiModelProperty(notes = "答案", example = "3")
    private List<String> answer;
	
}
