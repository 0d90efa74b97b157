/*
 * Serializable row for the law-case import list. Lombok @Data makes the accessors, but the two
 * hand-written getters replace the generated ones for caseNo and disputeType. Those getters return
 * converted values, while the setters and fields keep the raw stored values.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.consultancy.enums.DisputeTypeEnum;
import com.dravivan.odr.referee.util.MsgUtils;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseImportListResponseDTO implements Serializable {
    
    /**
     * Fixed version so that serialized instances stay compatible as long as the fields do not
     * change.
     */
    private static final long serialVersionUID = 1L;
    
    @ApiModelProperty(notes = "id",example = "33")
    private Long id;
    @ApiModelProperty(notes = "案件id",example = "33")
    private Long lawCaseId;
    
	@ApiModelProperty(notes = "原编号", example = "1689428162187")
	private String originalCaseNo;

	@ApiModelProperty(notes = "登记人", example = "张三")
	private String registrant;

	@ApiModelProperty(notes = "登记时间", example = "2019-03-03")
	private String registrantTime;
	
	@ApiModelProperty(notes = "处理机构", example = "人民调解机构")
	private String processingOrgName;
	
	@ApiModelProperty(notes = "模板大类目录(PETITION_LETTER:信访件,GEWERBEAMT:工商局,ORG_CENTER:机构管理中心)", example = "ORG_CENTER")
	private String categoryDirectory;
	
	@ApiModelProperty(notes = "模板枚举(ONE_TWO_THREE_TWO_ZERO:12320, CONVENIENCE_TEL:便民电话, TEL_AND_VISIT:来电来访, ONLINE_PETITION:网上信访", example = "33")
	private String templateEnum;
	
	@ApiModelProperty(notes = "案件编号",example = "1689428162187")
	private String caseNo;
	
	@ApiModelProperty(notes = "案件状态码",example = "")
	private String lawCaseStatus;
	
	@ApiModelProperty(notes = "调解结果",example = "成功或失败")
	private String lawCaseStatusName;
	
	@ApiModelProperty(notes = "纠纷类型",example = "调解纠纷")
	private String disputeType;
	
	@ApiModelProperty(notes = "机构id",example = "99")
	private Long orgId;
	
	@ApiModelProperty(notes = "机构名称",example = "调解机构")
	private String orgName;
	
	@ApiModelProperty(notes = "申请人名称",example = "某某某、某某某")
	private String applicantName;
	
	@ApiModelProperty(notes = "被申请人名称",example = "某某某、某某某")
	private String resPondentName;
	
	/**
	 * This runs on every read, so callers and serializers that use getters never see the raw
	 * stored case number, only what MsgUtils.translateCaseNo returns for it.
	 */
	public String getCaseNo(){
		return MsgUtils.translateCaseNo(this.caseNo);
	}
	
	/**
	 * The field holds the raw dispute type value, and this getter returns the name of the enum
	 * that DisputeTypeEnum.batchConvert maps it to. Readers therefore get a display name instead
	 * of the stored value.
	 */
	public String getDisputeType(){
		return DisputeTypeEnum.batchConvert(this.disputeType).getName();
	}
    
}
