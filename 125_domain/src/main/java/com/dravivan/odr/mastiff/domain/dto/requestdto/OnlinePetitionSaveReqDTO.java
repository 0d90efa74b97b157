/*
 * Request body for saving an online petition or suggestion. Bean validation checks the applicant,
 * address, title, content and ID card fields, while the remaining fields are only described for
 * the API docs.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 保存信访/建议请求参数
 */
@Data
@ApiModel(description = "保存信访/建议请求参数")
public class OnlinePetitionSaveReqDTO implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -2846987813900636041L;

	/**
	 * Marked required in the API docs but carries no constraint, so a null value passes
	 * validation; the same holds for employer, sendTime and unionId.
	 */
	@ApiModelProperty(notes = "信访案件编号", required = true, example = "信访案件编号")
	private String petitionNo;

	@ApiModelProperty(notes = "信访人数", required = true, example = "5")
	@NotNull(message = "信访人数不能为空")
	private Integer petitionersNum;

	@ApiModelProperty(notes = "信访申请人姓名", required = true, example = "张三")
	@NotEmpty(message = "信访申请人姓名不能为空")
	private String name;

	@ApiModelProperty(notes = "信访人联系电话", required = true, example = "15100000001")
	@NotEmpty(message = "信访申请人联系电话不能为空")
	private String phone;

	@ApiModelProperty(notes = "工作单位", required = true, example = "****信访办")
	private String employer;

	@ApiModelProperty(notes = "居住地址", required = true, example = "北京石景山")
	@NotEmpty(message = "居住地址不能为空")
	private String liveAddress;

	@ApiModelProperty(notes = "居住详细地址", required = true, example = "石景山苹果园街道")
	@NotEmpty(message = "居住详细地址不能为空")
	private String detailAddress;

	@ApiModelProperty(notes = "标题", required = true, example = "井盖可以回弄好看一点")
	@NotEmpty(message = "标题不能为空")
	private String suggestTitle;

	@ApiModelProperty(notes = "详细内容", required = true, example = "那条街的井盖都太老旧了，应该重新弄一下")
	@NotEmpty(message = "详细内容不能为空")
	private String suggestContent;

	@ApiModelProperty(notes = "附件ID集合")
	private String attachId;

	/**
	 * The values petition and suggestion are only documented here; nothing restricts the string,
	 * and it may be null.
	 */
	@ApiModelProperty(notes = "类型：petition信访；suggestion建议")
	private String petitionType;

	@ApiModelProperty(notes = "身份证", required = true, example = "350481199108220101")
	@NotEmpty(message = "身份证不能为空")
	private String idCard;

	@ApiModelProperty(notes = "网上信访信息发信时间", required = true, example = "1510000090809")
	private Long sendTime;

	@ApiModelProperty(notes = "用户unionId", required = true)
	private String unionId;

}
