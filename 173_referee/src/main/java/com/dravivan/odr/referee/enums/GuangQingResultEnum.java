/*
 * Pairs each numeric errcode returned to callers with a fixed Chinese message: 0 success, 1
 * querying, 500 server error, 101 to 111 missing or invalid request fields.
 */
package com.dravivan.odr.referee.enums;

/**
 * 用户调用方法errcode字段返回枚举
 * 
 */
public enum GuangQingResultEnum {

	// 0-成功 1-查询中 500-服务异常，请联系管理员
	SUCCESS(0, "成功"),LOADING(1,"查询中"),SERVER_ERROR(500,"服务异常，请联系管理员"),
	
	// 101: 'appid为空',102:'timestamp为空',
	// 103: 'nonce为空',104: 'sign为空',
	// 105: 'apiid为空',
	APPID_NULL(101, "appid为空"),
	TIMESTAMP_NULL(102, "timestamp为空"),
	NONCE_NULL(103, "nonce为空"),
	SIGN_NULL(104, "sign为空"),
	APIID_NULL(105, "apiid为空"),
	
	// 106: 'timestamp错误',107: '没有权限',  
	// 108: '签名错误',109: 'nonce错误',  
	// 110: '请求内容为空',111: '请求内容格式错误',
	TIMESTAMP_ERROR(106, "timestamp错误"),
	NO_PERMISSION(107, "没有权限"),
	SIGN_ERROR(108, "签名错误"),
	NONCE_ERROR(109, "nonce错误"),
	REQUEST_EMPTY(110, "请求内容为空"),
	REQUEST_FORMAT_ERROR(111, "请求内容格式错误");
	

	/**
	* 编号
	*/
	private Integer code;
	/**
	* 名称
	*/
	private String desc;
	
	public Integer code() {
		return code;
	}
	
	public String desc() {
		return desc;
	}

	GuangQingResultEnum(Integer code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	/**
	 * Linear scan over all constants; returns the match or null, also for a null code. Non-static,
	 * so call it on any constant: SUCCESS.getEnum(108) gives SIGN_ERROR.
	 */
	public GuangQingResultEnum getEnum(Integer code) {
		GuangQingResultEnum result = null;
		for(GuangQingResultEnum g : GuangQingResultEnum.values()) {
			if(g.code.equals(code)) {
				result = g;
			}
		}
		return result;
	}
	
}
