/*
 * Declares query methods that turn organisation-related request DTOs into organisation or mediator
 * response DTOs. None of them takes a user id, so caller identity is not part of these signatures.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SpecializationCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgOrdinateMediatorRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrganizationAssociateMediatorResponseDTO;

import java.util.List;

/**
 * 机构服务机构扩展接口V1
 */
public interface OrganizationServiceExtensionV1 {
    List<OrganizationAssociateMediatorResponseDTO> listOrgAndSubordinateMediator(OrgOrdinateMediatorRequestDTO requestDTO);

    List<SpecializationCountResponseDTO> getSpecializationCount(DictionaryRequestDTO requestDTO);

    /**
     * Returns the same OrganizationDTO type as OrganizationService.getOrganizationDetail, for the
     * same CommonIdReqDTO input.
     */
    OrganizationDTO getGhOrganizationDetail(CommonIdReqDTO reqDTO);
}
