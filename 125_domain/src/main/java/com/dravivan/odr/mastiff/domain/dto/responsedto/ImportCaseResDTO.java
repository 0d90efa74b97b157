/*
 * Reports the outcome of a batch case import. It gives the count imported, the count already
 * present, the ids of the cases imported and the entries still waiting for a dispute type to be
 * chosen. No constructor is declared, so the class is created with Java's implicit no-argument
 * constructor and filled through the setters. Equality and hashing cover all four fields.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 批量导入案件返回实体类
 */
@ApiModel(description = "批量导入案件返回实体类")
public class ImportCaseResDTO implements Serializable{

	private static final long serialVersionUID = -157537929067617585L;

	@ApiModelProperty(notes = "导入成功的数量", example = "6")
	private Integer sucessNum;
	
	@ApiModelProperty(notes = "已经导入过的数量", example = "3")
	private Integer existsNum;
	
	@ApiModelProperty(notes = "成功导入的案件id")
	private List<Long> sucessCaseIds;
	
	@ApiModelProperty(notes = "待导入的案件列表,需要选择纠纷类型")
	private List<String> stayList;

	public Integer getSucessNum() {
		return this.sucessNum;
	}

	public Integer getExistsNum() {
		return this.existsNum;
	}

	public List<Long> getSucessCaseIds() {
		return this.sucessCaseIds;
	}

	public List<String> getStayList() {
		return this.stayList;
	}

	public void setSucessNum(Integer sucessNum) {
		this.sucessNum = sucessNum;
	}

	public void setExistsNum(Integer existsNum) {
		this.existsNum = existsNum;
	}

	public void setSucessCaseIds(List<Long> sucessCaseIds) {
		this.sucessCaseIds = sucessCaseIds;
	}

	public void setStayList(List<String> stayList) {
		this.stayList = stayList;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof ImportCaseResDTO)) {
			return false;
		}
		ImportCaseResDTO other = (ImportCaseResDTO) o;
		// Asking the other object's canEqual lets a subclass that overrides it refuse equality,
		// keeping equals symmetric.
		if (!other.canEqual((Object) this)) {
			return false;
		}
		Object this$sucessNum = this.getSucessNum();
		Object other$sucessNum = other.getSucessNum();
		// Integer values are compared with equals, so 6 matches 6 in any boxed instance, and a
		// null count matches only null.
		if (this$sucessNum == null ? other$sucessNum != null : !this$sucessNum.equals(other$sucessNum)) {
			return false;
		}
		Object this$existsNum = this.getExistsNum();
		Object other$existsNum = other.getExistsNum();
		if (this$existsNum == null ? other$existsNum != null : !this$existsNum.equals(other$existsNum)) {
			return false;
		}
		Object this$sucessCaseIds = this.getSucessCaseIds();
		Object other$sucessCaseIds = other.getSucessCaseIds();
		// The list comparisons are order-sensitive: ids [1, 2] and [2, 1] make two results
		// unequal.
		if (this$sucessCaseIds == null ? other$sucessCaseIds != null : !this$sucessCaseIds.equals(other$sucessCaseIds)) {
			return false;
		}
		Object this$stayList = this.getStayList();
		Object other$stayList = other.getStayList();
		if (this$stayList == null ? other$stayList != null : !this$stayList.equals(other$stayList)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof ImportCaseResDTO;
	}

	@Override
	public int hashCode() {
		// Uses the same scheme as DocumentResponseDTO: with all four fields null the result goes
		// 102, 6061, 357642 and ends at 21100921.
		int PRIME = 59;
		int result = 1;
		Object $sucessNum = this.getSucessNum();
		result = result * PRIME + ($sucessNum == null ? 43 : $sucessNum.hashCode());
		Object $existsNum = this.getExistsNum();
		result = result * PRIME + ($existsNum == null ? 43 : $existsNum.hashCode());
		Object $sucessCaseIds = this.getSucessCaseIds();
		result = result * PRIME + ($sucessCaseIds == null ? 43 : $sucessCaseIds.hashCode());
		Object $stayList = this.getStayList();
		result = result * PRIME + ($stayList == null ? 43 : $stayList.hashCode());
		return result;
	}

	public String toString() {
		// The lists are printed through their own toString, so every id and pending entry appears
		// in the text.
		return "ImportCaseResDTO(sucessNum=" + this.getSucessNum() + ", existsNum=" + this.getExistsNum() + ", sucessCaseIds=" + this.getSucessCaseIds() + ", stayList=" + this.getStayList() + ")";
	}
	
	
	
}
