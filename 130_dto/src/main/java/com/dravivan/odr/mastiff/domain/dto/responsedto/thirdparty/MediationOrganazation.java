/*
 * Carries a mediation organization's details as a serializable bean, with Lombok's @Data
 * generating the accessors and Bean Validation @NotNull marking the fields that must be present.
 * The hand-written area-code setter takes the place of the one Lombok would generate, so codes
 * longer than six characters are cut down when they are set.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import com.dravivan.framework.util.StringUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 
 * <p>
 * Description:调解机构参数
 * </p>
 **/
@ApiModel(value = "调解机构参数")
@Data
public class MediationOrganazation implements Serializable {

	private static final long serialVersionUID = 2281482132811229991L;

	@ApiModelProperty(value = "机构名字", required = true, example = "测试机构1改21")
	@NotNull(message = "机构名不能为空")
	private String name;

	@ApiModelProperty(value = "自己的机构id", required = true, example = "1")
	@NotNull(message = "自己的机构id不能为空")
	private String oOrgId;

	/**
	 * Per the API description, this ID is filled in when an existing organization is modified and
	 * left empty when a new one is added; nothing here enforces that.
	 */
	@ApiModelProperty(value = "银行的机构id修改时必填，不填时新增", required = false, example = "1")
	private String orgId;

	@ApiModelProperty(value = "机构联系人", required = true, example = "大大")
	@NotNull(message = "机构联系人不能为空")
	private String contact;

	@ApiModelProperty(value = "机构联系人手机", required = true, example = "13200000000")
	@NotNull(message = "机构联系人手机不能为空")
	private Long telephone;

	@ApiModelProperty(value = "机构电话", required = true, example = "0000-0000000")
	@NotNull(message = "机构电话不能为空")
	private String orgPhone;

	@ApiModelProperty(value = "地区编码", required = true, example = "469007104000")
	@NotNull(message = "地区编码不能为空")
	private String areaCode;

	@ApiModelProperty(value = "机构地址", required = false, example = "广州天河")
	private String address;

	@ApiModelProperty(value = "机构简介", required = false, example = "机构简介xx")
	private String profile;

	@ApiModelProperty(value = "机构类型代码表", required = true, example = "JGLX_001")
	@NotNull(message = "机构类型不能为空")
	private String type;

    // Only the first six digits of the area code are kept
    public void setAreaCode(String areaCode) {
        // Null or blank codes, and codes of six characters or fewer, pass through unchanged.
        // Longer codes keep their first six characters, so "469007104000" is stored as "469007". A
        // value assigned without going through this setter is not shortened.
        if (StringUtils.isNotBlank(areaCode) && areaCode.length() > 6) {
            areaCode = areaCode.substring(0, 6);
        }
        this.areaCode = areaCode;
    }
}
