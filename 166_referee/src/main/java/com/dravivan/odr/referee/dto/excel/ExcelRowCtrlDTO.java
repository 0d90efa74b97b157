/*
 * Boolean switches that steer row layout during Excel generation: whether to add rows above or
 * below a user-with-org entry, and which count or amount columns get values; unset flags stay
 * null.
 */
package com.dravivan.odr.referee.dto.excel;

import java.io.Serializable;

import lombok.Data;

//excel生成时行走向控制参数
@Data
public class ExcelRowCtrlDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	//在userWithOrg上是否增加一行（用户顶部行）
	private Boolean isOrgUserTop;
	//在userWithOrg上是否增加一行（用户底部行）
	private Boolean isOrgUserSub;
	//是否在caseCountForUserWithOrg列增加数值
	private Boolean isAmountForUserWithOrg;
	//是否在userCountForOrg/caseCountForOrg/amountForOrg列增加数值
	private Boolean isAmountForOrg;
	//是否在userCountForOrg/caseCountForOrg/amountForOrg/amountForAll列增加数值
	private Boolean isAmountForAll;
}
