/*
 * Carries basic lawsuit filing information out through the API, with Swagger notes and examples on
 * every field, and is built from a Suit entity by two static factories. toSuitInfoHzDTO starts
 * from the result of toSuitInfoDTO and replaces only the case number, so both share one mapping
 * for every other field. Fields that neither factory sets, such as endTime, suitStatus, orgId,
 * mediator or lawCaseId, stay null unless a caller fills them through the Lombok setters.
 */
package com.dravivan.odr.arbitration.domain.dto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.service.third.huayu.common.HuayuAuditStatusEnum;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "诉讼基本信息")
@Data
public class SuitInfoDTO implements Serializable {

    private static final long serialVersionUID = -4450896385957651823L;
    
    @ApiModelProperty(notes = "诉讼案号", example = "2019-1539741060000")
    private String suitNo;
    
    @ApiModelProperty(notes = "案件编号", example = "164CB770BEB66")
    private String caseNo;
    
    @ApiModelProperty(notes = "法院名字", example = "北京市石景山区人民法院")
    private String courtName;
    
    @ApiModelProperty(notes = "案件类型", example = "民事")
    private String caseTypeName;
    
    @ApiModelProperty(notes = "案由", example = "计算机软件著作权许可使用合同纠纷")
    private String cause;
    
    /**
     * Held as epoch milliseconds rather than a Date; toSuitInfoDTO fills it from the entity's
     * creation time.
     */
    @ApiModelProperty(notes = "立案时间", example = "1539741070000")
    private Long suitTime;
    
    @ApiModelProperty(notes = "审核结果", example = "审核通过")
    private String auditInfo;
    
    @ApiModelProperty(notes = "审核详情", example = "网上立案材料初审通过，请在30天之内"
    		+ "到北京市石景山区人民法院立案窗口办理立案，最终立案情况以窗口实质审查为准，审核法官张华。")
    private String auditDetail;
    
    @ApiModelProperty(notes = "标的金额", example = "0")
    private Float targetAmount;
    
    @ApiModelProperty(notes = "参考诉费", example = "0")
    private Float suitFee;
    
    @ApiModelProperty(notes = "状态:成功(SUCCESS)失败(FAILED)初始化INIT", example = "INIT")
    private String suitStatus;
    
    /**
     * Unlike suitTime, this stays a Date in Java and becomes a number only when Jackson serializes
     * it through Date2LongSerialize.
     */
    @ApiModelProperty(notes = "结案时间", example = "1539741070000")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date endTime;
    
    @ApiModelProperty(notes = "纠纷概况", example = "1539741070000")
    private String appeal;
    
    @ApiModelProperty(notes = "机构id", example = "1539741070000")
    private String orgId;
    
    @ApiModelProperty(notes = "机构名称", example = "1539741070000")
    private String orgName;
    
    @ApiModelProperty(notes = "调解员名称", example = "调解员名称")
    private String mediator;
    
    @ApiModelProperty(notes = "协议内容", example = "协议内容")
    private String contentAgree;

    @ApiModelProperty(notes = "案件id", example = "52")
    private Long lawCaseId;
    
    /**
     * Copies entity fields one by one. The suit and its creation time must be non-null, since
     * getCreateTime().getTime() would throw otherwise. Here caseNo takes the third-party suit id,
     * not the entity's own case number.
     */
    public static SuitInfoDTO toSuitInfoDTO(Suit suit) {
    	SuitInfoDTO suitInfoDTO = new SuitInfoDTO();
    	// The audit text is looked up from the third-party audit status code, while the audit
    	// detail below is copied as given.
    	suitInfoDTO.setAuditInfo(HuayuAuditStatusEnum.getResult(suit.getThirdAuditStatus()));
    	suitInfoDTO.setCourtName(suit.getCourtName());
    	suitInfoDTO.setCaseTypeName(suit.getCaseTypeName());
    	suitInfoDTO.setCause(suit.getCauseName());
    	suitInfoDTO.setSuitTime(suit.getCreateTime().getTime());
    	suitInfoDTO.setTargetAmount(suit.getTargetAmount());
    	suitInfoDTO.setSuitFee(suit.getSuitFee());
    	suitInfoDTO.setAuditDetail(suit.getThirdAuditResult());
    	suitInfoDTO.setSuitNo(suit.getSuitNo());
    	suitInfoDTO.setCaseNo(suit.getThirdSuitId());
    	
    	return suitInfoDTO;
    }
    
    /**
     * Differs from toSuitInfoDTO only in caseNo: the third-party id set there is overwritten with
     * the entity's own case number.
     */
    public static SuitInfoDTO toSuitInfoHzDTO(Suit suit) {
    	SuitInfoDTO suitInfoDTO = toSuitInfoDTO(suit);
    	suitInfoDTO.setSuitNo(suit.getSuitNo());
    	suitInfoDTO.setCaseNo(suit.getCaseNo());
    	
    	return suitInfoDTO;
    }
}
