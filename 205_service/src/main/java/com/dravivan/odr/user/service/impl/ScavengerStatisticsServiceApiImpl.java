/*
 * Builds two sets of dashboard counts as name/value pairs, each list wrapped in a success
 * DubboResult. userStatistics counts users through UserBasicsMapper: ordinary users, service staff
 * in four official organization types, and external experts in appraisal and assessment
 * organizations. orgTypeStatistics counts organizations through OrganizationMapper, with one entry
 * per official type plus one for all organizations outside those four types. Each count is a
 * separate mapper query built from a fresh request DTO, and the list order is the order in which
 * the counts are taken.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.ScavengerStatisticsServiceApi;
import com.dravivan.odr.user.api.common.enums.ScavengerOrganizationTypeEnum;
import com.dravivan.odr.user.api.dto.ScavengerStatisticsDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrganizationListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class ScavengerStatisticsServiceApiImpl implements ScavengerStatisticsServiceApi {

	@Resource
	private UserBasicsMapper userBasicsMapper;
	@Resource
	private OrganizationMapper organizationMapper;

	/**
	 * 1、普通用户数量
	 * 2、服务人员数量
	 * 3、外部专家数量
	 */
	@Override
	public DubboResult<ArrayList<ScavengerStatisticsDTO>> userStatistics() {
		// 返回的对象
		ArrayList<ScavengerStatisticsDTO> statisticsList = new ArrayList<>();
		// 普通用户
		CommonUserCountReqDTO commonUserCountReqDTO = new CommonUserCountReqDTO();
		// The request is left with no fields set, so this count carries only whatever filtering
		// the mapper applies on its own.
		Integer number = userBasicsMapper.getCommonUserCount(commonUserCountReqDTO);
		ScavengerStatisticsDTO scavengerStatisticsDTO = new ScavengerStatisticsDTO();
		scavengerStatisticsDTO.setName("普通用户");
		scavengerStatisticsDTO.setValue(number);
		statisticsList.add(scavengerStatisticsDTO);
		// 服务人员
		ServicePersonListReqDTO servicePersonListReqDTO = new ServicePersonListReqDTO();
		// Organization types are passed as enum constant names; these four are the same types the
		// organization statistics count one by one and exclude from external resources.
		List<String> orgTypeCodes = new ArrayList<>();
		orgTypeCodes.add(ScavengerOrganizationTypeEnum.PUBLIC_SECURITY_BUREAU.name());
		orgTypeCodes.add(ScavengerOrganizationTypeEnum.PROCURATORATE.name());
		orgTypeCodes.add(ScavengerOrganizationTypeEnum.COURT.name());
		orgTypeCodes.add(ScavengerOrganizationTypeEnum.ECOLOGICAL_ENVIRONMENT_BUREAU.name());
		servicePersonListReqDTO.setOrgTypeCodes(orgTypeCodes);
		number = userBasicsMapper.getServicePersonListPageCount(servicePersonListReqDTO);
		// A new DTO is needed for each entry because the list holds references, and reusing the
		// previous object would change the entry already added.
		scavengerStatisticsDTO = new ScavengerStatisticsDTO();
		scavengerStatisticsDTO.setName("服务人员");
		scavengerStatisticsDTO.setValue(number);
		statisticsList.add(scavengerStatisticsDTO);
		// 外部专家
		servicePersonListReqDTO = new ServicePersonListReqDTO();
		orgTypeCodes = new ArrayList<>();
		orgTypeCodes.add(ScavengerOrganizationTypeEnum.APPRAISAL_ORGANIZATION.name());
		orgTypeCodes.add(ScavengerOrganizationTypeEnum.ASSESSMENT_ORGANIZATION.name());
		servicePersonListReqDTO.setOrgTypeCodes(orgTypeCodes);
		number = userBasicsMapper.getServicePersonListPageCount(servicePersonListReqDTO);
		scavengerStatisticsDTO = new ScavengerStatisticsDTO();
		scavengerStatisticsDTO.setName("外部专家");
		scavengerStatisticsDTO.setValue(number);
		statisticsList.add(scavengerStatisticsDTO);
		// Three entries are returned, in the order ordinary users, service staff, external
		// experts.
		return DubboResultBuilder.success(statisticsList);
	}

	@Override
	public DubboResult<ArrayList<ScavengerStatisticsDTO>> orgTypeStatistics() {
		ArrayList<ScavengerStatisticsDTO> statisticsList = new ArrayList<>();
		// 法院
		OrganizationListReqDTO organizationListReqDTO = new OrganizationListReqDTO();
		organizationListReqDTO.setOrgTypeCode(ScavengerOrganizationTypeEnum.COURT.name());
		// Each official type gets its own query with a single type code, giving one count per type
		// in the order court, police, procuratorate, ecology bureau.
		Integer number = organizationMapper.getPageCount(organizationListReqDTO);
		ScavengerStatisticsDTO scavengerStatisticsDTO = new ScavengerStatisticsDTO();
		scavengerStatisticsDTO.setName("法院");
		scavengerStatisticsDTO.setValue(number);
		statisticsList.add(scavengerStatisticsDTO);
		// 公安
		organizationListReqDTO = new OrganizationListReqDTO();
		organizationListReqDTO.setOrgTypeCode(ScavengerOrganizationTypeEnum.PUBLIC_SECURITY_BUREAU.name());
		number = organizationMapper.getPageCount(organizationListReqDTO);
		scavengerStatisticsDTO = new ScavengerStatisticsDTO();
		scavengerStatisticsDTO.setName("公安");
		scavengerStatisticsDTO.setValue(number);
		statisticsList.add(scavengerStatisticsDTO);
		// 检察院
		organizationListReqDTO = new OrganizationListReqDTO();
		organizationListReqDTO.setOrgTypeCode(ScavengerOrganizationTypeEnum.PROCURATORATE.name());
		number = organizationMapper.getPageCount(organizationListReqDTO);
		scavengerStatisticsDTO = new ScavengerStatisticsDTO();
		scavengerStatisticsDTO.setName("检察院");
		scavengerStatisticsDTO.setValue(number);
		statisticsList.add(scavengerStatisticsDTO);
		// 生态局
		organizationListReqDTO = new OrganizationListReqDTO();
		organizationListReqDTO.setOrgTypeCode(ScavengerOrganizationTypeEnum.ECOLOGICAL_ENVIRONMENT_BUREAU.name());
		number = organizationMapper.getPageCount(organizationListReqDTO);
		scavengerStatisticsDTO = new ScavengerStatisticsDTO();
		scavengerStatisticsDTO.setName("生态局");
		scavengerStatisticsDTO.setValue(number);
		statisticsList.add(scavengerStatisticsDTO);
		// 外部资源 - 机构
		organizationListReqDTO = new OrganizationListReqDTO();
		List<String> excludeOrgTypeCodes = new ArrayList<>();
		excludeOrgTypeCodes.add(ScavengerOrganizationTypeEnum.PUBLIC_SECURITY_BUREAU.name());
		excludeOrgTypeCodes.add(ScavengerOrganizationTypeEnum.PROCURATORATE.name());
		excludeOrgTypeCodes.add(ScavengerOrganizationTypeEnum.COURT.name());
		excludeOrgTypeCodes.add(ScavengerOrganizationTypeEnum.ECOLOGICAL_ENVIRONMENT_BUREAU.name());
		organizationListReqDTO.setExcludeOrgTypeCodes(excludeOrgTypeCodes);
		number = organizationMapper.getPageCount(organizationListReqDTO);
		scavengerStatisticsDTO = new ScavengerStatisticsDTO();
		scavengerStatisticsDTO.setName("外部资源");
		scavengerStatisticsDTO.setValue(number);
		statisticsList.add(scavengerStatisticsDTO);
		return DubboResultBuilder.success(statisticsList);
	}
}
