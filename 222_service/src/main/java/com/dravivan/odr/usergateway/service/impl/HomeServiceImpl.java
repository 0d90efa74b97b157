/*
 * Gathers home-page counters from two remote services and shapes them for the gateway.
 * getHomeDataCount wraps the organization service's counts in a single DTO. getHomeCount also
 * fetches dispute statistics and flattens both results into a list of named counters. Each remote
 * result is asserted to have succeeded and to carry data before any of its fields are read.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dravivan.odr.referee.dto.requestdto.DisputeStatisticsReqDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeStatisticsResDTO;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.HomeDataCountResDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataResponseDTO;
import com.dravivan.odr.usergateway.service.HomeService;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class HomeServiceImpl implements HomeService{

	@Resource
	private OrganizationServiceApi organizationServiceApi;
	
	@Resource
	private StatementStatisticsApi statementStatisticsApi;
	
	@Resource
	private UserGatewayMessages userGatewayMessages;
	
	@Override
	public HomeDataCountResponseDTO getHomeDataCount() {
		//获取主页pc端展示数据 机构 调解员 咨询师数量
		DubboResult<HomeDataCountResDTO> dubboResult =  organizationServiceApi.getHomeDataCount();
		// Success is checked before data, so a failed call reports UNEXCEPTED rather than
		// RESULT_EMPTY.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		
		// The response DTO is built straight from the remote counts; no values are adjusted here.
		return new HomeDataCountResponseDTO(dubboResult.getData());
	}

	@Override
	public List<HomeDataResponseDTO> getHomeCount() {
		// The list is filled in a fixed order of five entries: dispute mediation, artificial
		// consultation, mediation agency, mediator and consultant.
		List<HomeDataResponseDTO> list = Lists.newArrayList();
		//获取主页pc端展示数据 机构 调解员 咨询师数量
		DubboResult<HomeDataCountResDTO> dubboResult =  organizationServiceApi.getHomeDataCount();
		// Same two checks as getHomeDataCount, repeated because this method makes its own remote
		// call.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		//机构 调解员 咨询师数量
		HomeDataCountResDTO data = dubboResult.getData();
		
		// An empty request object is sent; no filter fields are set on it here.
		DubboResult<DisputeStatisticsResDTO> disputeDubboResult =  statementStatisticsApi.disputeCountAndLawCaseCount(new DisputeStatisticsReqDTO());
		AssertUtils.assertTrue(disputeDubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
		// The dispute statistics must also report success and carry data before their counts are
		// read below.
		AssertUtils.assertTrue(disputeDubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
		//纠纷数量
		DisputeStatisticsResDTO disputeData = disputeDubboResult.getData();
		
		
		HomeDataResponseDTO mediation = new HomeDataResponseDTO();
		// Display names come from the injected UserGatewayMessages bean, so the labels follow its
		// configuration.
		mediation.setResourceName(userGatewayMessages.getDisputeMediation());
		//立案次数
		mediation.setResourceNumber(disputeData.getLawCaseCount());
		list.add(mediation);
		
		HomeDataResponseDTO dispute = new HomeDataResponseDTO();
		dispute.setResourceName(userGatewayMessages.getArtificialConsultation());
		//纠纷数量
		dispute.setResourceNumber(disputeData.getDisputeCount());
		list.add(dispute);
		
		HomeDataResponseDTO organization = new HomeDataResponseDTO();
		organization.setResourceName(userGatewayMessages.getMediationAgency());
		// The last three entries copy the organization, mediator and counselor numbers from the
		// first remote call.
		organization.setResourceNumber(data.getOrganizationNumber());
		list.add(organization);
		
		HomeDataResponseDTO mediator = new HomeDataResponseDTO();
		mediator.setResourceName(userGatewayMessages.getMediator());
		mediator.setResourceNumber(data.getMediatorNumber());
		list.add(mediator);
		
		HomeDataResponseDTO counselor = new HomeDataResponseDTO();
		counselor.setResourceName(userGatewayMessages.getConsultant());
		counselor.setResourceNumber(data.getCounselorNumber());
		list.add(counselor);
		
		return list;
	}

}
