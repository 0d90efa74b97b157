/*
 * Declares statistics queries over mediation cases: case counts per jurisdiction from an
 * OrgCaseStatisticsReqDTO, top-ranked entries by mediator or by organisation from a shared
 * MediateCaseQuery, and case totals for a list of mediator ids. Each result comes as an ArrayList
 * inside a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediateCaseInfoDTO;
import com.dravivan.odr.referee.dto.MediateCaseQuery;
import com.dravivan.odr.referee.dto.requestdto.OrgCaseStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.StatisticsOrgAreaResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * queryOrgCaseCount has the same signature as the one in StatementStatisticsApi.
 */
public interface ResourceStatementStatisticsApi {
	/**
	 * 根据管辖地查询案件数量
	 *
	 * @param mediationListReqDTO
	 * @return
	 */
	DubboResult<ArrayList<StatisticsOrgAreaResDTO>> queryOrgCaseCount(OrgCaseStatisticsReqDTO mediationListReqDTO);

	/**
	 * 根据调解员的维度查看调解排名靠前的案件信息
	 *
	 * @param mediateCaseQuery
	 * @return
	 */
	DubboResult<ArrayList<MediateCaseInfoDTO>> queryTopByMediator(MediateCaseQuery mediateCaseQuery);

	/**
	 * 机构调解排名靠前的机构信息
	 *
	 * @param mediateCaseQuery
	 * @return
	 */
	DubboResult<ArrayList<MediateCaseInfoDTO>> queryTopByOrg(MediateCaseQuery mediateCaseQuery);

	/**
	 * 根据调解员id查询名下所有的个人案件
	 * @param mediatorIds
	 * @return
	 */
	DubboResult<ArrayList<MediateCaseInfoDTO>> queryMediatorCaseNum(List<Long> mediatorIds);

}
