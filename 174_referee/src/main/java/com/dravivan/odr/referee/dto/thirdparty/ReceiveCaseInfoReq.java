/*
 * Holds one mediation case sent in from an outside system, with its location, organization,
 * mediator, schedule and claims. Bean Validation annotations mark the required fields, and Lombok
 * generates the accessors.
 */
package com.dravivan.odr.referee.dto.thirdparty;

import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class ReceiveCaseInfoReq implements Serializable {

    @NotBlank(message = "调解类型不能为空")
    private String mediationType;

	@NotBlank(message = "案号不能为空")
    private String caseNo;

	@NotBlank(message = "案件状态不能为空")
    private String lawCaseStatus;

	@NotNull(message = "进程不能为空")
    private CaseProgressEnum caseProgress;

	@NotBlank(message = "纠纷code不能为空")
    private String disputeTypeCode;

	@NotBlank(message = "纠纷描述不能为空")
    private String disputeType;

	@NotBlank(message = "省code不能为空")
    private String provCode;

	@NotBlank(message = "城市code不能为空")
    private String cityCode;

	@NotBlank(message = "地区code不能为空")
    private String areaCode;

    /**
     * Street and community fields carry no constraint and may be null.
     */
    private String streetCode;

	@NotBlank(message = "省名不能为空")
    private String provName;

	@NotBlank(message = "城市名不能为空")
    private String cityName;

	@NotBlank(message = "地区名不能为空")
    private String areaName;

    private String streetName;

    private String communityCode;

    private String communityName;

	@NotBlank(message = "地址不能为空")
    private String address;

	@NotNull(message = "机构id不能为空")
    private Long orgId;
    
    private String orgName;

    private String orgAreaCode;
    
    private Long mediatorId;

    /**
     * The mediator's phone is required while mediatorId and mediatorName may be absent.
     */
    @NotBlank(message = "调解员手机不能为空")
    private String mediatorPhone;

    private String mediatorName;

    private String origin;
    
	@NotNull(message = "调解开始时间不能为空")
    private Date startTime;

	@NotNull(message = "调解结束时间不能为空")
    private Date endTime;

	@NotBlank(message = "诉求不能为空")
    private String appeal;

    @NotBlank(message = "纠纷描述不能为空")
    private String disputeContent;
    
	@NotNull(message = "第三方Id不能为空")
    private Long citeCaseId;

    private String videoUrl;

    private String judicialUrl;

    private String courtCode;
}
