/*
 * Holds the Chinese validation texts for arbitration submissions. They cover court and case type,
 * applicant and respondent, cause and appeal, the document delivery address, party identity and
 * contact fields, and case material entries. Each is a static final String set from a literal, so
 * it is a compile-time constant that annotation attributes can use and that is inlined into every
 * class reading it.
 */
package com.dravivan.odr.referee.reborn.constant;

/**
 * @Description 仲裁：校验语
 */
public class ArbitrationApiMessages {


	/**
	 *申请人基本信息
	 */
	public static final String COURT_NAME_NOT_BLANK = "法院名称不允许为空";
	public static final String COURT_CODE_NOT_BLANK = "法院代码不允许为空";
	public static final String CASE_TYPE_NOT_BLANK = "案件类型不允许为空";
	/**
	 * The NOT_NULL, NOT_BLANK and NOT_EMPTY suffixes differ only in the constant names; every text
	 * here ends with the same phrase meaning "is not allowed to be empty".
	 */
	public static final String APPLICANT_NOT_EMPTY = "申请人不允许为空";
	public static final String RESPONDENT_NOT_EMPTY = "被申请人不允许为空";
	public static final String CAUSE_NAME_NOT_BLANK = "案由名称不允许为空";
	public static final String APPEAL_NOT_BLANK = "诉求不允许为空";
	/**
	 *送达地址
	 */
	public static final String DOC_ADDRESS_NOT_BLANK = "文书送达地址不允许为空";

	/**
	 *用户基本信息
	 */
	public static final String CERTIFICATE_TYPE_NOT_NULL = "证件类型不允许为空";
	public static final String CERTIFICATE_NO_NOT_BLANK = "证件号码不允许为空";
	public static final String SEX_NOT_NULL = "性别不允许为空";
	public static final String AGENT_TYPE_NOT_NULL = "代理人类型不允许为空";
	public static final String NAME_NOT_BLANK = "名称不允许为空";
	public static final String MOBILE_PHONE_NOT_BLANK = "手机号不允许为空";



	/**
	 *   案件材料详情
	 */
	public static final String MATERIAL_TYPE_CODE_NOT_BLANK = "材料类型代码不允许为空";
	public static final String MATERIAL_TYPE_NAME_NOT_BLANK = "材料类型名称不允许为空";
	public static final String FILE_NAME_NOT_BLANK = "文件名不允许为空";
	public static final String FILE_ID_NOT_BLANK = "文件id不允许为空";


	/**
	 *  用户类型不能为空
	 */
	public static final String USER_TYPE_NOT_NULL = "用户类型不允许为空";

	/**
	 *  案件材料
	 */
	public static final String ATTACHMENT_NOT_EMPTY = "案件材料不允许为空";

	/**
	 *   申请人基本信息>自然人信息
	 */
	public static final String PERMANENT_ADDRESS = "常住地址不允许为空";

	/**
	 *   申请人基本信息案件信息
	 */
	public static final String CAUSE_CODE_NOT_BLANK = "案由代码不允许为空";
	public static final String CASE_TYPE_NAME_NOT_BLANK = "案件类型名称不允许为空";



	/**
	 *   申请人基本信息自然人信息
	 */
	public static final String USER_NAME_NOT_BLANK = "姓名不允许为空";
	/**
	 * This text names the ID card number specifically, where CERTIFICATE_NO_NOT_BLANK speaks of a
	 * certificate number in general. In the same way, USER_NAME_NOT_BLANK says a person's name
	 * where NAME_NOT_BLANK says name in general.
	 */
	public static final String ID_CARD_NOT_BLANK = "身份证号不允许为空";
	/**
	 *检查代理人类型class 属性type不允许为空
	 */
	public static final String TYPE_NOT_BLANK = "类型不可为空";
}
