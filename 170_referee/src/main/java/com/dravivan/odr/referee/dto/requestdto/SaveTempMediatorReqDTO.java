/*
 * Request to save temporary mediators for one case meeting, naming the logged-in user who makes
 * the change.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class SaveTempMediatorReqDTO implements Serializable{

	private static final long serialVersionUID = 5852471887298393091L;
	
	@NotNull(message="当前登录的用户Id,不能为空")
	private Long currLoginUserId; //当前登录用户
	
	@NotNull(message="当前登录的用户姓名")
	private String currUserName;
	
	@NotNull(message="会议id不能为空")
	private Long caseMeetingId;
	
	@NotNull(message="调解员信息列表不能为空")
	@Valid
	private List<TempMediatorInfoReqDTO> mediatorInfo;
	

}
