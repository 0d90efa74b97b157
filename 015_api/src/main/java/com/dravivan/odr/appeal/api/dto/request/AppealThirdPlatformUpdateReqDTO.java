/*
 * Links an appeal to its record on a third-party platform, carrying the appeal id, that platform's
 * id for the appeal, the platform type and the updater.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 诉求关联第三方平台信息
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AppealThirdPlatformUpdateReqDTO implements Serializable{

	private static final long serialVersionUID = 6056042729850330362L;

	@NotNull(message = "诉求id不能为空")
	@Min(value = 1, message = "值非法")
	private Long appealId;
	
	@NotNull(message = "分平台对应诉求的id不能为空")
	private String thirdPlatformId;
	
	@NotNull(message = "分平台类型不能为空")
	private String thirdPlatformType;
	
	private String updateUser;

}
