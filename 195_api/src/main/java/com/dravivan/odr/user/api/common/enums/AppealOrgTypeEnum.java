/*
 * Lists six appeal organization types in the same order as the numbered list below, so each
 * constant's ordinal() is that number minus one (SETTLED_UNIT is 5); getDesc returns its Chinese
 * label.
 */
package com.dravivan.odr.user.api.common.enums;

/**
* 机构枚举：
*1.群众诉求服务中心
*2.信访诉求服务中心
*3.诉前和解中心
*4.公共法律服务中心
*5.调解机构
*6.入驻单位
**/
public enum AppealOrgTypeEnum {
	APPEAL_SERVICE_CENTER("群众诉求服务中心") ,
	
	LETTERS_SERVICE_CENTER("信访诉求服务中心") ,
	
	PRE_MEDIATION_SERVICE_CENTER("诉前和解中心") ,
	
	PUBLIC_LEGAL_SERVICE_CENTER("公共法律服务中心") ,
	
	ORG_MEDIATION("调解机构"),
	
	SETTLED_UNIT("入驻单位");
	
	private String desc;
	
   AppealOrgTypeEnum(String desc) {
		this.desc = desc ;
	}
	
	
	public String getDesc() {
		return this.desc;
	}
}
