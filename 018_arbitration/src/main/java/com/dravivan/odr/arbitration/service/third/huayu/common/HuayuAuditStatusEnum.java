/*
 * Maps the audit status codes "1", "2" and "3" to their result text, with a static lookup from a
 * code string to that text.
 */
package com.dravivan.odr.arbitration.service.third.huayu.common;

public enum HuayuAuditStatusEnum {
	PASS("1","审核通过"),
	NO_PASS("2","审核不通过"),
	END("3","审核终结");
	
	private String status;
	
	private String result;

	private HuayuAuditStatusEnum(String status, String result){
		this.status = status;
		this.result = result;
	}

	public String getStatus(){
		return status;
	}
	
	public String getResult(){
		return result;
	}
	
	/**
	 * Scans the constants in order with equals, so a null code or an unmatched one such as "4"
	 * yields null rather than an exception.
	 */
	public static String getResult(String status){
		if(status==null) {
			return null;
		}
		for(HuayuAuditStatusEnum audit : values()){
			if(status.equals(audit.getStatus())){
				return audit.getResult();
			}
		}
		
		return null;
	}
	
}
