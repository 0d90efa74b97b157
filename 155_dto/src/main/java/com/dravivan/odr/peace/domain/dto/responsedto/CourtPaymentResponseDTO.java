/*
 * Reports a court's payment situation to the client: whether to show a reminder popup and its
 * text, a deadline, and whether a new hearing may be created. It has no logic beyond the
 * Lombok-generated accessors.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@ApiModel("法院缴费情况返回参数")
public class CourtPaymentResponseDTO implements Serializable {

	private static final long serialVersionUID = -1938037711317781254L;

	@ApiModelProperty(value = "法院代码")
	private String courtCode;
	
	@ApiModelProperty(value = "是否弹框")
	private Boolean remindOrNot;
	
	@ApiModelProperty(value = "弹框提示内容")
	private String content;
	
	@ApiModelProperty(value = "截止日期")
	private Date deadline;
	
	@ApiModelProperty(value = "是否可创建新庭审")
	private Boolean canCreateMeeting;	
	
}
