package com.dravivan.basic.chat.api;

/**
 * validation message
 *
 */
public class ChatApiValidationMessage {

	/**
	 * 会话业务类型不能为空
	 */
	public static final String SUBJECT_TYPE_NOT_BLANK = "{subject.type.not.blank}";

	/**
	 * 会话关联对象id不能为空
	 */
	public static final String SUBJECT_ID_NOT_BLANK = "{subject.id.not.blank}";

	/**
	 * 会话成员不能为空
	 */
	public static final String MEMBERS_NOT_EMPTY = "{members.not.empty}";

	/**
	 * 会话成员关联对象id不能为空
	 */
	public static final String MEMBER_ID_NOT_BLANK = "{member.id.not.blank}";

	/**
	 * 会话成员关联对象姓名不能为空
	 */
	public static final String MEMBER_NAME_NOT_BLANK = "{member.name.not.blank}";

	/**
	 * 会话成员关联对象类型不能为空
	 */
	public static final String MEMBER_TYPE_NOT_BLANK = "{member.type.not.blank}";

	/**
	 * 会话开始时间不能为空
	 */
	public static final String ROOM_START_TIME_NOT_NULL = "{room.start.time.not.null}";

	/**
	 * 会话结束时间不能为空
	 */
	public static final String ROOM_END_TIME_NOT_NULL = "{room.end.time.not.null}";

	/**
	 * 会话ID不能为空
	 */
	public static final String ROOM_ID_NOT_BLANK = "{room.id.not.blank}";

	/**
	 * 文件ID不能为空
	 */
	public static final String FILE_ID_NOT_BLANK = "{file.id.not.blank}";

	/**
	 * 文件名称不能为空
	 */
	public static final String FILE_NAME_NOT_BLANK = "{file.name.not.blank}";

	/**
	 * 发送人ID不能为空
	 */
	public static final String SENDER_ID_NOT_BLANK = "{sender.id.not.blank}";

	/**
	 * 发送内容不能为空
	 */
	public static final String SEND_CONTENT_NOT_BLANK = "{send.content.not.blank}";

	/**
	 * 发送资源不能为空
	 */
	public static final String SEND_MESSAGE_RESOURCE_NOT_BLANK = "{send.message.resource.not.blank}";

	/**
	 * 发送内容过长
	 */
	public static final String SEND_CONTENT_TOO_LONG = "{send.content.too.long}";

	/**
	 * 添加人ID不能为空
	 */
	public static final String APPENDER_ID_NOT_BLANK = "{appender.id.not.blank}";

	/**
	 * 留言ID不能为空
	 */
	public static final String MESSAGE_ID_NOT_NULL = "{message.id.not.null}";

	/**
	 * 播放地址不能为空
	 */
	public static final String PLAY_URL_NOT_BLANK = "{play.url.not.blank}";
	
	
	/**
	 * 流id不能为空
	 */
	public static final String STREAM_ID_NOT_BLANK = "{stream.id.not.blank}";

	/**
	 * 回调字符串不能为空
	 */
	public static final String CALLBACK_INFO_NOT_BLANK = "{callback.info.not.blank}";

	/**
	 * 成员ID长度过长
	 */
	public static final String MEMBER_ID_TOO_LONG = "{member.id.too.long}";

	/**
	 * 成员姓名过长
	 */
	public static final String MEMBER_NAME_TOO_LONG = "{member.name.too.long}";

	/**
	 * 成员来源类型过长
	 */
	public static final String MEMBER_TYPE_TOO_LONG = "{member.type.too.long}";

	/**
	 * 业务类型过长
	 */
	public static final String SUBJECT_TYPE_TOO_LONG = "{subject.type.too.long}";

	/**
	 * 业务id过长
	 */
	public static final String SUBJECT_ID_TOO_LONG = "{subject.id.too.long}";

	/**
	 * 文件ID过长
	 */
	public static final String FILE_ID_TOO_LONG = "{file.id.too.long}";

	/**
	 * 文件名称过长
	 */
	public static final String FILE_NAME_TOO_LONG = "{file.name.too.long}";

	/**
	 * 房间编号不能为空
	 */
	public static final String ROOM_NUMBER_CANNOT_BE_EMPTY = "{room.number.cannot.be.empty}";

	/**
	 * 入参不允许为空
	 */
	public static final String PARAMETERS_ARE_NOT_ALLOWED_TO_BE_EMPTY = "{parameters.are.not.allowed.to.be.empty}";

	/**
	 * 成员ID不能为空
	 */
	public static final String MEMBER_ID_CANNOT_BE_EMPTY = "{member.id.cannot.be.empty}";

	/**
	 * 成员姓名不能为空
	 */
	public static final String MEMBER_NAME_CANNOT_BE_EMPTY = "{member.name.cannot.be.empty}";

	/**
	 * 平静值不能为空
	 */
	public static final String CALM_VALUE_CANNOT_BE_EMPTY = "{calm.value.cannot.be.empty}";

	/**
	 * 悲伤值不能为空
	 */
	public static final String SAD_VALUE_CANNOT_BE_EMPTY = "{sad.value.cannot.be.empty}";


	/**
	 * 厌恶值不能为空
	 */
	public static final String DISGUST_VALUE_CANNOT_BE_EMPTY = "{disgust.value.cannot.be.empty}";


	/**
	 * 愤怒值不能为空
	 */
	public static final String RAGE_VALUE_CANNOT_BE_EMPTY = "{rage.value.cannot.be.empty}";

	
	/**
	 * 惊讶值不能为空
	 */
	public static final String SURPRISE_VALUE_CANNOT_BE_EMPTY = "{surprise.value.cannot.be.empty}";

	/**
	 * 恐惧值不能为空
	 */
	public static final String FEAR_VALUE_CANNOT_BE_EMPTY = "{fear.value.cannot.be.empty}";

	/**
	 * 快乐值不能为空
	 */
	public static final String HAPPY_VALUE_CANNOT_BE_EMPTY = "{happy.value.cannot.be.empty}";

	/**
	 * 发生时间不能为空
	 */
	public static final String OCCURRENCE_TIME_CANNOT_BE_EMPTY = "{occurrence.time.cannot.be.empty}";


	/**
	 * 前缀不能为空
	 */
	public static final String PREFIX_CANNOT_BE_EMPTY = "{prefix.cannot.be.empty}";
}
