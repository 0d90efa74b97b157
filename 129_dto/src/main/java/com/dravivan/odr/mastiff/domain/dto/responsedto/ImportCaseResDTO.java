/*
 * Reports a batch case import: how many cases were imported, how many already existed, the ids of
 * the imported cases, and the cases still waiting for a dispute type choice.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

/**
 * 批量导入案件返回实体类
 */
@Data
@NoArgsConstructor
@ApiModel(description = "批量导入案件返回实体类")
public class ImportCaseResDTO implements Serializable {

	private static final long serialVersionUID = -157537929067617585L;

	@ApiModelProperty(notes = "导入成功的数量", example = "6")
	private Integer sucessNum;
	
	@ApiModelProperty(notes = "已经导入过的数量", example = "3")
	private Integer existsNum;
	
	@ApiModelProperty(notes = "成功导入的案件id")
	private List<Long> sucessCaseIds;
	
	/**
	 * Entries reuse the import request type so they can be sent back once a dispute type is
	 * chosen.
	 */
	@ApiModelProperty(notes = "待导入的案件列表,需要选择纠纷类型")
	private List<MediationImportCaseReqDTO> stayList;

    /**
     * 不存在待导入的数据
     */
	public ImportCaseResDTO(Integer sucessNum, Integer existsNum) {
		// Only the two counts are set here, so sucessCaseIds and stayList stay null.
		this.sucessNum = sucessNum;
		this.existsNum = existsNum;
	}
}
