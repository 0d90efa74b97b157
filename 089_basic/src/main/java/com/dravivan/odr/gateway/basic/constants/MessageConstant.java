/*
 * Keeps fixed Chinese message strings for validation failures and room or file errors as public
 * compile-time constants.
 */
package com.dravivan.odr.gateway.basic.constants;

/**
 * Deprecated. BasicGatewayMessages has getters for the same situations, such as
 * getClientEventTypeNotNull and getRoomNotExists, that look up texts by key.
 */
@Deprecated
public class MessageConstant {
	
	public static final String CLIENT_EVENT_TYPE_NOT_NULL = "事件类型不允许为空";

	public static final String CLIENT_EVENT_DATA_NOT_NULL = "事件数据不允许为空";
	
	public static final String ID_NOT_NULL = "id不允许为空";
	
	public static final String PARAMETER_IS_NULL = "参数不允许为空";

	public static final String FILE_SIZE_LIMIT = "文件大小超过限制";

	public static final String NOT_FILE_MESSAGE = "该消息非文件消息";

	public static final String ROOM_NOT_EXISTS = "房间不存在";

	public static final String USER_CANNOT_WATCH = "该用户不允许旁观";

	/**
	 * Compile-time String constants are copied into the classes that use them, so changing a value
	 * here needs those callers rebuilt too.
	 */
	public static final String TENCENT_CALLBACK_SIGN_INVALID = "腾讯回调签名校验失败";

	public static final String MEDIA_TYPE_NOT_NULL = "媒体类型不允许为空";
	
	public static final String DEVICE_TYPE_NOT_BLANK = "设备类型不允许为空";
	
	public static final String VERSION_NOT_BLANK = "版本号不允许为空";
	
	public static final String SYS_NOT_BLANK = "系统标识不允许为空";
	
	public static final String MEMBERID_NOT_NULL = "MEMBERID不允许为空";
	
	public static final String OPERATOR_NOT_NULL = "操作者不允许为空";
	
	public static final String APPNAME_NOT_NULL = "APPNAME不允许为空";
}
