package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 描述：移动端签字请求
 * </p>
 * 
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "移动端签字请求参数")
public class ClientClerkConfirmRequestDTO implements Serializable {
	
	private static final long serialVersionUID = -2326142176108590189L;
	
	@ApiModelProperty(notes = "用户ID", required = true, example = "33")
    @NotNull(message="用户ID不可空")
    private Long userId;

	@ApiModelProperty(notes = "文书ID串，若多个则以逗号分隔", required = true, example = "1,2,3")
    @NotNull(message="文书ID串不可空，若多个则以逗号分隔")
    private String documentIds;
	
	@ApiModelProperty(notes = "图像旋转度数，不旋转传0", required = true, example = "270")
	@NotNull(message="图像旋转度数不可空")
	@Min(value = 0,message = "degree不可小于0")
	@Max(value = 360,message = "degree不可超过360")
	private Integer degree;
	
	@ApiModelProperty(notes = "文件base64编码", required = true, example = "XXXXXXXXXX")
	@NotBlank(message="文件编码不可空")
	private String fileCode;

	@ApiModelProperty(notes = "文件名", required = true, example = "a.png")
	@NotBlank(message="文件名不可空")
	private String fileName;

}
