/*
 * Serializable request that bundles collected organisation, mediator and login-count records for a
 * sync call, reusing response DTO types as its list elements. Lombok adds accessors and a
 * no-argument constructor, plus an all-argument constructor that takes orgs, mediators and
 * loginCounts in that order.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import com.dravivan.odr.user.api.dto.responsedto.LoginCountCollectResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorInfoCollectResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoCollectResDTO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserInfoCollectSyncReqDTO implements Serializable{
	
	/** 2089747569711141491L */
	private static final long serialVersionUID = 2089747569711141491L;

	/**
	 * 法院组织机构信息集合
	 */
	private List<OrgInfoCollectResDTO> orgs;
	
	/**
	 * 调解员数据集合
	 */
	private List<MediatorInfoCollectResDTO> mediators;
	
	/**
	 * 登录次数集合
	 */
	private List<LoginCountCollectResDTO> loginCounts;
	
}
