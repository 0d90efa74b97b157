/*
 * Carries a meeting id and a list of temporary mediator entries as a validated request body. Bean
 * Validation rejects a missing id or a missing list, and @Valid makes it check each entry against
 * the constraints on that entry's own type.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "保存临时调解员信息")
public class SaveTempMediatorRequestDTO implements Serializable {

	private static final long serialVersionUID = 5852471887298393091L;

	@ApiModelProperty(notes = "会议id", required = true, example = "25")
	@NotNull(message = "会议id不能为空")
	private Long caseMeetingId;

	@ApiModelProperty(notes = "调解员信息列表", required = true, example = "[\n" +
			"    {\n" +
			"      \"mobilePhone\": \"18700000000\",\n" +
			"      \"userName\": \"用户甲测试\",\n" +
			"      \"userId\": \"583\"\n" +
			"    },\n" +
			"    {\n" +
			"      \"mobilePhone\": \"18700000001\",\n" +
			"      \"userName\": \"用户乙测试\",\n" +
			"      \"userId\": \"584\"\n" +
			"    },\n" +
			"    {\n" +
			"      \"mobilePhone\": \"18700000002\",\n" +
			"      \"userName\": \"用户丙测试\",\n" +
			"      \"userId\": \"585\"\n" +
			"    }\n" +
			"  ]\n" +
			"  ")
	@NotNull(message = "调解员信息列表不能为空")
	@Valid
	private List<TempMediatorInfoRequestDTO> mediatorInfo;
}
