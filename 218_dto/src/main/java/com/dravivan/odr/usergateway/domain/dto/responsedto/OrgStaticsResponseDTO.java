/*
 * Carries one organization's mediation statistics as a serializable response object: its identity,
 * mediator count, case counts by stage and outcome, online video counts and success rate. Lombok
 * @Data generates the accessors, equals, hashCode and toString. setDefaultIntValue fills the
 * counters with zeros and flags the object as all-default.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.persistence.Transient;

import lombok.Data;

/**
 * <p>
 * 机构统计返回参数
 * </p>
 */

@ApiModel("机构统计返回参数")
@Data
public class OrgStaticsResponseDTO implements Serializable {
    
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 624765728058866912L;
    
	@ApiModelProperty("机构名字")
    private String orgName;

	@ApiModelProperty("机构id")
    private String orgId;

	@ApiModelProperty("机构code")
    private String code;

	@ApiModelProperty("调解员数目")
    private Integer meditorNums;

	@ApiModelProperty("引调案件数")
    private Integer leadCases;

	@ApiModelProperty("诉前引调案件数")
    private Integer beforeLeads;

	@ApiModelProperty("诉中委托案件数")
    private Integer ingTrust;

	@ApiModelProperty("调解中数")
    private Integer inMeditation;

	@ApiModelProperty("管理员没响应数")
    private Integer adminNoResponse;

	@ApiModelProperty("调解员没响应数")
    private Integer meditorNoResponse;

	@ApiModelProperty("不受理")
    private Integer notEntertained;

	@ApiModelProperty("结案数")
    private Integer endCase;

	@ApiModelProperty("调解成功")
	private Integer succeMeditation;

	@ApiModelProperty("调解成功率")
	private Double succeMeditationRate;

	@ApiModelProperty("调解失败数")
    private Integer failMeditation;
    
    @ApiModelProperty("司法确认数")
    private Integer applyJudicialConfirmation;
    
    @ApiModelProperty("转立案数目")
    private Integer transferCase;
    /**调解成功数*/
    @ApiModelProperty("诉前引调调解成功数")
	private Integer beforeLeadsSuccess;
    @ApiModelProperty("诉中委托调解成功数")
	private Integer ingTrustSuccess;
    /**
     * 在线视频调解的案件数量
     */
    @ApiModelProperty("在线视频调解的案件数")
    private Integer onlineVideoCase;
    /**
     * 在线视频调解的次数
     */
    @ApiModelProperty("在线视频次数")
    private Integer onlineVideoNum;
	/**调解失败*/
    @ApiModelProperty("诉前引调调解失败数")
	private Integer beforeLeadsFail;
    @ApiModelProperty("诉中委托调解失败数")
	private Integer ingTrustFail;

	@ApiModelProperty(hidden = true)
	@Transient
    private Boolean allDefaultValue;

	/**
	 * Sets every count and the success rate to zero, but leaves meditorNums, orgName, orgId and
	 * code unchanged, so callers still set those themselves.
	 */
	public void setDefaultIntValue() {
		this.setLeadCases(0);
		this.setBeforeLeads(0);
		this.setIngTrust(0);
		this.setInMeditation(0);
		this.setAdminNoResponse(0);
		this.setMeditorNoResponse(0);
		this.setNotEntertained(0);
		this.setEndCase(0);
		// The literal 0.00 is simply the Double 0.0 and is not rounded to two decimal places.
		this.setSucceMeditationRate(0.00);
		this.setSucceMeditation(0);
		this.setFailMeditation(0);
		this.setTransferCase(0);
		this.setApplyJudicialConfirmation(0);
		this.setBeforeLeadsSuccess(0);
		this.setIngTrustSuccess(0);
		this.setOnlineVideoCase(0);
		this.setOnlineVideoNum(0);
		this.setBeforeLeadsFail(0);
		this.setIngTrustFail(0);
		// Set last, after all zeros are in place, so a true flag marks an object that still holds
		// only these defaults.
		this.setAllDefaultValue(true);
	}
}
