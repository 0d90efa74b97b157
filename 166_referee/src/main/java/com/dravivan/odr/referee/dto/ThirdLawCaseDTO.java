package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-args constructor takes arguments in field declaration order, so reordering fields
 * silently changes which value each argument sets.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ThirdLawCaseDTO implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6040113948024453741L;

	/** 案件来源代码 */
	private String ajlydm;

	/** 案件来源名称 */
	private String ajlymc;

	/** 案件编号  */
	private String ajbh;

	/** 案件类型代码 */
	private String ajlxdm;

	/** 案件类型名称 */
	private String ajlxmc;

	/** 请求事项 */
	private String qqsx;

	/** 受理单位 */
	private String sldw;

	/** 受理人 */
	private String slr;

	/** 受理日期 */
	private String slrq;

	/** 所属区域 行政区划*/
	private String ssqy;

	/** 调解员 */
	private String tjy;

	/** 调解结果  */
	private String tjjg;

	/** 结案日期 */
	private String jarq;

	/** 申请人姓名 */
	private String sqrxm;

	/** 申请人电话 */
	private String sqrdh;

	/** 是否有效 */
	private String sfyx;

	/** 最后维护时间 */
	private String zhwhsj;

}
