/*
 * Request for saving a mediator's draft mediation case. The draft document travels as a JSON
 * string in saveCaseJson. Alongside it come the mediation time and the record documents, which
 * reuse the response-side CaseMaterialResDTO. It also carries a nested MediationSuccessFailReqDTO
 * result, the case and creator identity, progress and a remark. The class is marked
 * @EncryptDecryptData, but none of its fields carry @EncryptDecryptField.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.annotation.EncryptDecryptData;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * <p>
 * 调解员草稿表 请求dto
 * </p>
 */
@Data
@EncryptDecryptData
public class DraftMediationCaseReqDTO implements Serializable {

    /**
     * id
     */
	private Long id; 
	
    /**
     * 草稿保存的调解书相关信息JSON
     */
	private String saveCaseJson; 
	
    /**
     * 是否是简案
     */
	private Integer simple; 
	
    /**
     * 调解时间
     */
	private Date happenTime; 
	
    /**
     * 调解笔录 
     */
	private List<CaseMaterialResDTO> documents; 
	
    /**
     * 调解结果
     */
	private MediationSuccessFailReqDTO mediationResult; 
	
    /**
     * 案件id
     */
	@ApiModelProperty(notes = "案件id", example = "484")
	private Long caseId; 
	
    /**
     * 创建用户id
     */
	private Long createId; 
	
    /**
     * 创建用户
     */
	private String createUser; 
	
    /**
     * 调解进度
     */
	private String caseProgress; 

	/** 备注 */
	private String remark;
	
	/**
	 * The withdrawal or failure reason is held as a MediationSuccessEnum constant, not as free
	 * text.
	 */
	@ApiModelProperty(notes="撤回,失败原因类型")
	private MediationSuccessEnum reasonType;
	
}
