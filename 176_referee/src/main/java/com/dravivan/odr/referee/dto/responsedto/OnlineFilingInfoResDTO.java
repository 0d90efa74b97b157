/*
 * Carries an online case filing as a serializable response: dispute identifier, current handling
 * department, platform name, level, claim text, and lists of agents, litigants and evidence
 * materials. Lombok's builder and all-args constructor fill every field at once, while the
 * accessors below read or replace single fields.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.SuitAgentDTO;
import com.dravivan.odr.referee.dto.SuitLitigantDTO;
import com.dravivan.odr.referee.dto.SuitMaterialInfoDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class OnlineFilingInfoResDTO implements Serializable {

	/**
	 * 纠纷id
	 */
	private String disputeId;

	/**
	 * 当前处理部门
	 */
	private String curDealDept;

	/**
	 * 平台名称
	 */
	private String sourceName;

	/**
	 * 纠纷等级
	 */
	private String levelName;

	/**
	 * 诉讼请求
	 */
	private String claim;

	/**
	 * 代理律师
	 */
	private List<SuitAgentDTO> agents;

	/**
	 * 诉主体
	 */
	private List<SuitLitigantDTO> litigants;

	/**
	 * 证据材料
	 */
	private List<SuitMaterialInfoDTO> materialInfos;

	public String getDisputeId() {
		return disputeId;
	}

	public String getCurDealDept() {
		return curDealDept;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getLevelName() {
		return levelName;
	}

	public String getClaim() {
		return claim;
	}

	/**
	 * Returns the stored list itself, so changes made by callers alter this object.
	 */
	public List<SuitAgentDTO> getAgents() {
		return agents;
	}

	public List<SuitLitigantDTO> getLitigants() {
		return litigants;
	}

	public List<SuitMaterialInfoDTO> getMaterialInfos() {
		return materialInfos;
	}

	public void setDisputeId(String disputeId) {
		this.disputeId = disputeId;
	}

	public void setCurDealDept(String curDealDept) {
		this.curDealDept = curDealDept;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public void setClaim(String claim) {
		this.claim = claim;
	}

	/**
	 * Keeps the caller's list reference as is, including null.
	 */
	public void setAgents(List<SuitAgentDTO> agents) {
		this.agents = agents;
	}

	public void setLitigants(List<SuitLitigantDTO> litigants) {
		this.litigants = litigants;
	}

	public void setMaterialInfos(List<SuitMaterialInfoDTO> materialInfos) {
		this.materialInfos = materialInfos;
	}

}
