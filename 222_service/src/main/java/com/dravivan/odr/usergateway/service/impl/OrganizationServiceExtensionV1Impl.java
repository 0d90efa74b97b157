/*
 * Builds lists of organizations with their mediators attached, plus a specialization count and a
 * single organization's detail view. Requests that name org 134, directly or among parent ids,
 * take a Gh path; all others take the standard path. On the standard path, subordinate orgs are
 * loaded and copied into response DTOs, and mediators for all those org ids are fetched in one
 * call. They are grouped by org id and attached per org. The Gh path matches mediators to orgs by
 * the org's code string instead of its id. The detail view maps Gh org info onto OrganizationDTO
 * with every counter set to zero.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.odr.user.api.OrganizationServiceExtensionV1Api;
import com.dravivan.odr.user.api.UserServiceExtensionV1Api;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.GhMediatorsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.GhOrgInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationUserResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SpecializationCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgOrdinateMediatorRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrganizationAssociateMediatorResponseDTO;
import com.dravivan.odr.usergateway.service.DictionaryService;
import com.dravivan.odr.usergateway.service.OrganizationServiceExtensionV1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class OrganizationServiceExtensionV1Impl implements OrganizationServiceExtensionV1 {
    private static final Logger log = LoggerFactory.getLogger(OrganizationServiceExtensionV1Impl.class);

    @Resource
    private OrganizationServiceExtensionV1Api organizationServiceExtensionV1Api;

    @Resource
    private UserServiceExtensionV1Api userServiceExtensionV1Api;

    @Resource
    private DictionaryService dictionaryService;

    /**
     * Read from the test.org.exclude property and passed unchanged to listSubordinateOrg. The
     * placeholder has no default, so the property must be defined when the bean is created.
     */
    @Value("${test.org.exclude}")
    private Boolean isExcludeTestOrg;

    /**
     * Same API type as organizationServiceExtensionV1Api; only getGhOrganizationDetail uses this
     * reference.
     */
    @Resource
    private OrganizationServiceExtensionV1Api orgExtensionV1Api;


    /**
     * Routing rule: orgId equal to 134, or a parentId collection containing 134, sends the request
     * to the Gh path. For example, orgId 5 with parentId [1, 134] goes there. A null orgId and
     * null parentId take the standard path.
     */
    @Override
    public List<OrganizationAssociateMediatorResponseDTO> listOrgAndSubordinateMediator(OrgOrdinateMediatorRequestDTO requestDTO) {
        // 组织134及其下级走Gh组织查询
        if ((requestDTO.getOrgId() != null && requestDTO.getOrgId() == 134) || (requestDTO.getParentId() != null && requestDTO.getParentId().contains(134L))) {
            return getGhOrgAndSubordinateMediator(requestDTO);
        }
        List<OrganizationAssociateMediatorResponseDTO> organizationMediatorResponseDTOS = new ArrayList<>();
        // 查询下级组织
        List<OrganizationResDTO> organizationResDTOS = organizationServiceExtensionV1Api.listSubordinateOrg(requestDTO.getOrgId(), isExcludeTestOrg);
        // With no subordinate orgs, the mediator lookup is skipped and an empty list is returned.
        if (CollectionUtils.isEmpty(organizationResDTOS)) {
            return new ArrayList<>();
        }
        organizationResDTOS.forEach(item -> {
            OrganizationAssociateMediatorResponseDTO  associateMediatorResponseDTO = new OrganizationAssociateMediatorResponseDTO();
            // copyProperties copies the same-named properties from the org DTO, id and parentId
            // included, which later steps read.
            BeanUtils.copyProperties(item, associateMediatorResponseDTO);
            organizationMediatorResponseDTOS.add(associateMediatorResponseDTO);
        });
        // 下级组织ids
        List<Long> subordinateOrgIds = organizationResDTOS.stream().map(OrganizationResDTO::getId).collect(Collectors.toList());
        // 调解员信息
        List<OrganizationUserResDTO> organizationUserResDTOS = userServiceExtensionV1Api.listSubordinateOrgMediator(subordinateOrgIds);
        // 调解员分组处理
        Map<Long, List<OrganizationUserResDTO>> orgMediatorMap = null;
        if (!CollectionUtils.isEmpty(organizationUserResDTOS)) {
            // groupingBy needs a non-null orgId on every mediator. The map stays null when there
            // are no mediators, which the isEmpty check below allows for.
            orgMediatorMap = organizationUserResDTOS.stream().collect(Collectors.groupingBy(OrganizationUserResDTO::getOrgId));
        }

        for (OrganizationAssociateMediatorResponseDTO orgMediator : organizationMediatorResponseDTOS) {
            if (Objects.isNull(orgMediator)) {
                continue;
            }
            // 设置下级调解员，
            orgMediator.setSubordinateMediators(new ArrayList<>());
            // Each org first gets an empty list, so orgs with no mediators return an empty list
            // rather than null.
            if (!CollectionUtils.isEmpty(orgMediatorMap) && orgMediatorMap.containsKey(orgMediator.getId())) {
                List<OrganizationUserResDTO> orgUserResDTO = orgMediatorMap.get(orgMediator.getId());
                // Changes the mediator DTOs from the remote call: each gets the org's parentId,
                // not the org's own id. For example, org 7 with parentId "3" gives its mediators
                // parentId "3".
                orgUserResDTO.forEach(orgUser -> orgUser.setParentId(orgMediator.getParentId()));
                orgMediator.setSubordinateMediators(orgUserResDTO);
            }
        }
        return organizationMediatorResponseDTOS;
    }
    // 获取Gh组织机构及其调解员
    private List<OrganizationAssociateMediatorResponseDTO> getGhOrgAndSubordinateMediator(OrgOrdinateMediatorRequestDTO requestDTO){
        List<OrganizationAssociateMediatorResponseDTO> responseDTOS = new ArrayList<>();
        // 查询下级组织
        List<OrganizationResDTO> organizationResDTOS = organizationServiceExtensionV1Api.getGhSubordinateOrg(requestDTO.getOrgId(), requestDTO.getParentId());
        if (CollectionUtils.isEmpty(organizationResDTOS)) {
            return new ArrayList<>();
        }
        organizationResDTOS.forEach(item -> {
            OrganizationAssociateMediatorResponseDTO  associateMediatorResponseDTO = new OrganizationAssociateMediatorResponseDTO();
            BeanUtils.copyProperties(item, associateMediatorResponseDTO);
            responseDTOS.add(associateMediatorResponseDTO);
        });
        // Called with no filter, so every Gh mediator the API returns is grouped here and matched
        // to the listed orgs afterwards.
        List<GhMediatorsResDTO> ghMediators = organizationServiceExtensionV1Api.getGhMediators();
        if (!CollectionUtils.isEmpty(ghMediators)){
            // Keys are the mediators' string org ids, which are matched against each org's code,
            // not its numeric id.
            Map<String, List<GhMediatorsResDTO>> orgMediatorMap = ghMediators.stream().collect(Collectors.groupingBy(GhMediatorsResDTO::getOrgId));
            for (OrganizationAssociateMediatorResponseDTO organizationDTO : responseDTOS) {
                // Orgs get an empty mediator list only when some Gh mediators exist. Otherwise
                // subordinateMediators keeps whatever the property copy left.
                organizationDTO.setSubordinateMediators(new ArrayList<>());
                if (!CollectionUtils.isEmpty(orgMediatorMap) && orgMediatorMap.containsKey(organizationDTO.getCode())) {
                    List<GhMediatorsResDTO> ghMediatorsResDTOS = orgMediatorMap.get(organizationDTO.getCode());
                    List<OrganizationUserResDTO> subMediators = ghMediatorsResDTOS.stream().map(temp -> {
                        OrganizationUserResDTO organizationUserResDTO = new OrganizationUserResDTO();
                        organizationUserResDTO.setUserId(temp.getUserId());
                        organizationUserResDTO.setUserName(temp.getUserName());
                        // Gh mediators always get the fixed parent "134" instead of the org's
                        // parentId.
                        organizationUserResDTO.setParentId("134");
                        // 组织ID取最后一个下划线之后的部分
                        organizationUserResDTO.setOrgId(Long.valueOf(temp.getOrgId().substring(temp.getOrgId().lastIndexOf("_") + 1)));
                        return organizationUserResDTO;
                    }).collect(Collectors.toList());
                    organizationDTO.setSubordinateMediators(subMediators);
                }
            }
        }
        return responseDTOS;
    }

    /**
     * Converts the dictionary search results into DictionaryInfoDTO by property copy and sends the
     * full list to the remote count call. An empty search result sends an empty list.
     */
    @Override
    public List<SpecializationCountResponseDTO> getSpecializationCount(DictionaryRequestDTO requestDTO) {
        // 获取矛盾纠纷种类
        List<DictionaryResponseDTO> dictionaryDTOS = dictionaryService.searchDictionaryInfo(requestDTO);
        // 转换成矛盾纠纷种类列表
        List<DictionaryInfoDTO> dictDTOList = dictionaryDTOS.stream().map(e -> {
            DictionaryInfoDTO dict = new DictionaryInfoDTO();
            BeanUtils.copyProperties(e, dict);
            return dict;
        }).collect(Collectors.toList());
        return organizationServiceExtensionV1Api.getSpecializationCount(dictDTOList);
    }

    /**
     * Builds the detail view from Gh org info alone. Address fills both address fields, and
     * telephone fills both phone fields. Every counter is set to 0, the org type is a fixed label,
     * and the mediation name comes from MediationTypeEnum. A null lookup result throws at the
     * first setter.
     */
    @Override
    public OrganizationDTO getGhOrganizationDetail(CommonIdReqDTO commonIdReqDTO){
        GhOrgInfoResDTO ghOrgInfo = orgExtensionV1Api.getGhOrgInfoById(commonIdReqDTO.getId());
        OrganizationDTO organizationDTO = new OrganizationDTO();
        organizationDTO.setAddress(ghOrgInfo.getAddress());
        organizationDTO.setAddressCode(ghOrgInfo.getAreaCode());
        organizationDTO.setAreaAddress(ghOrgInfo.getAddress());
        organizationDTO.setContactName(ghOrgInfo.getContact());
        organizationDTO.setContactPhone(ghOrgInfo.getTelephone());
        organizationDTO.setCounselorNumber(0);
        organizationDTO.setEndMediationNumber(0);
        organizationDTO.setMediateCode(ghOrgInfo.getType());
        organizationDTO.setMediateName(MediationTypeEnum.transferToName(ghOrgInfo.getType()));
        organizationDTO.setMediatorNumber(0);
        organizationDTO.setNotEndMediationNumber(0);
        organizationDTO.setOrgId(ghOrgInfo.getId());
        organizationDTO.setOrgName(ghOrgInfo.getName());
        organizationDTO.setOrgType("其他调委会");
        organizationDTO.setSeatPhone(ghOrgInfo.getTelephone());
        return organizationDTO;
    }
}
