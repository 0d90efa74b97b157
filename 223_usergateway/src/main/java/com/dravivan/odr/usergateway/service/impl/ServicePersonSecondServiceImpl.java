/*
 * Builds service-person lists for the gateway from two sources. One is a FeiSu mediator feed,
 * mapped to response rows, with the total taken from the first record. The other is the local
 * person paging of ServicePersonServiceImpl combined with per-inviteOrg head counts. The two count
 * methods share one flow: set an organization type code on the caller's request, fetch the page,
 * fetch counts, append zero rows for missing categories, then append summary rows. They differ in
 * which categories get zero rows and whether a basic-unit subtotal is added.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.api.feisu.PullFeiSuSourceApi;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuMadiatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.feisu.FeiSuMadiatorResponseDTO;
import com.dravivan.odr.referee.enums.FeiSuMediateTypeEnum;
import com.dravivan.odr.user.api.ServicePersonServiceApi;
import com.dravivan.odr.user.api.common.enums.InviteOrgEnum;
import com.dravivan.odr.user.api.common.enums.MediationTypeEnum;
import com.dravivan.odr.user.api.common.enums.OrganizationTypeEnum;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ServicePersonListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ServicePersonListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserResDTO;
import com.dravivan.odr.usergateway.service.ServicePersonSecondService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServicePersonSecondServiceImpl implements ServicePersonSecondService {
    private static final Logger log = LoggerFactory.getLogger(ServicePersonSecondServiceImpl.class);

    @Autowired
    PullFeiSuSourceApi pullFeiSuSourceApi;
    @Resource
    private ServicePersonServiceApi servicePersonServiceApi;
    /**
     * The concrete implementation is injected; its getServicePersonListPage is called only after
     * this class has set the type code on the request.
     */
    @Resource
    private ServicePersonServiceImpl servicePersonService;

    @Override
    public PageInfo<ServicePersonListResponseDTO> getFeiSuServicePersonList(ServicePersonListRequestDTO dto) {
        Integer pageIndex = dto.getPageIndex();
        Integer pageSize = dto.getPageSize();
        String cityCode = dto.getAreaCode();
        Long orgId = dto.getOrgId();
        String name = dto.getName();
        MediationTypeEnum mediateCodeEnum = dto.getMediateCode();
        // A null mediation type is passed on as null to transferToFeiSuEnum instead of failing
        // here.
        String mediateCode = null == mediateCodeEnum ? null : mediateCodeEnum.name();
        List<ServicePersonListResponseDTO> responseDTOs = new ArrayList<>();
        // orgId is turned into text by string concatenation, so a null orgId is sent as the text
        // null.
        FeiSuMadiatorReqDTO madiatorReq = new FeiSuMadiatorReqDTO(pageIndex, pageSize, cityCode, orgId + "", name, FeiSuMediateTypeEnum.transferToFeiSuEnum(mediateCode));
        DubboResult<ArrayList<FeiSuMadiatorResponseDTO>> fs = pullFeiSuSourceApi.gainMadiatorInfo(madiatorReq);
        ArrayList<FeiSuMadiatorResponseDTO> data = fs.getData();
        // The total is read from the first record only, and an empty page gives 0; for example, a
        // page of 10 records whose first carries 57 yields a PageInfo of 10 rows with total 57.
        Integer totals = 0;
        if (data.size() > 0) {
            totals = data.get(0).getTotals();
        }

        data.forEach(e -> {
            ServicePersonListResponseDTO sp = new ServicePersonListResponseDTO();
            // getId() is converted with longValue, so a record with a null id throws
            // NullPointerException.
            sp.setUserId(e.getId().longValue());
            sp.setOrgName(e.getOrgName());
            sp.setUserName(e.getName());
            sp.setRoleName(e.getRole());
            responseDTOs.add(sp);
        });
        return new PageInfo<>(responseDTOs, totals, pageIndex, pageSize);
    }

    @Override
    public ZdzUserResDTO getSYZLServicePersonListPage(ServicePersonListRequestDTO servicePersonListRequestDTO, String currentUserId, String cType) {
        // Overwrites the type code on the caller's own request object, so the caller sees
        // SOURCE_GOVERN afterwards and the paged query receives it.
        servicePersonListRequestDTO.setTypeCode(OrganizationTypeEnum.SOURCE_GOVERN.name());
        PageInfo<ServicePersonListResponseDTO> personList = servicePersonService.getServicePersonListPage(servicePersonListRequestDTO, currentUserId, cType);
        // getPersonType().name() needs a non-null person type; without one this throws
        // NullPointerException after the paged list has already been fetched.
        DubboResult<ArrayList<com.dravivan.odr.user.api.dto.responsedto.ZdzUserNumDTO>> userResult = servicePersonServiceApi.getSYZLUserNumDto(servicePersonListRequestDTO.getAreaCode(), servicePersonListRequestDTO.getAbility(),
                servicePersonListRequestDTO.getName(), servicePersonListRequestDTO.getPersonType().name());
        List<com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO> userNumDTOS = new ArrayList<>();
        //资源地所有人数统计（包含法庭）
        int totalUser = 0;
        //基层系统 自建组织人数统计（除法庭）
        int basicUserTotal = 0;
        //资源地基层系统已有组织统计
        Map<String, Object> inviteOrg = new HashMap<>();
        // Each remote row is copied into a gateway row; every count adds to the overall total, but
        // PEOPLE_COURT counts are left out of the basic-unit total. The map only records which
        // inviteOrg codes have been seen.
        for (com.dravivan.odr.user.api.dto.responsedto.ZdzUserNumDTO zdzUserNumDTO : userResult.getData()) {
            com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
            userNumDTO.setInviteOrg(zdzUserNumDTO.getInviteOrg());
            userNumDTO.setNum(zdzUserNumDTO.getNum());
            userNumDTOS.add(userNumDTO);
            if (!zdzUserNumDTO.getInviteOrg().equals(InviteOrgEnum.PEOPLE_COURT.name())) {
                basicUserTotal += zdzUserNumDTO.getNum();
            }
            inviteOrg.put(zdzUserNumDTO.getInviteOrg(), null);
            totalUser += zdzUserNumDTO.getNum();
        }
        // Only these four categories get a zero row when absent from the data; any other absent
        // category gets no row at all.
        InviteOrgEnum[] arr = {InviteOrgEnum.PEOPLE_COURT, InviteOrgEnum.VILLAGE_MEDIATE_ORG, InviteOrgEnum.COMMUNITY_MEDIATE_ORG, InviteOrgEnum.GRID_MEDIATE_ORG};
        for (InviteOrgEnum inviteOrgEnum : arr) {
            if (!inviteOrg.keySet().contains(inviteOrgEnum.name())) {
                com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
                userNumDTO.setNum(0);
                userNumDTO.setInviteOrg(inviteOrgEnum.name());
                userNumDTOS.add(userNumDTO);
            }
        }
        // Summary rows always come last, ALL then BASIC_GOVERN_UNIT; for example, PEOPLE_COURT=3
        // and VILLAGE_MEDIATE_ORG=5 give rows 3, 5, COMMUNITY 0, GRID 0, ALL 8, BASIC_GOVERN_UNIT
        // 5.
        com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
        userNumDTO.setNum(totalUser);
        userNumDTO.setInviteOrg("ALL");
        userNumDTOS.add(userNumDTO);
        com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO basicUserNum = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
        basicUserNum.setInviteOrg(InviteOrgEnum.BASIC_GOVERN_UNIT.name());
        basicUserNum.setNum(basicUserTotal);
        userNumDTOS.add(basicUserNum);

        ZdzUserResDTO zdzUserResDTO = new ZdzUserResDTO();
        zdzUserResDTO.setUsers(personList);
        zdzUserResDTO.setZdzUserNumDTOS(userNumDTOS);
        return zdzUserResDTO;
    }

    @Override
    public ZdzUserResDTO getZdzServicePersonListPage(ServicePersonListRequestDTO servicePersonListRequestDTO, String currentUserId, String cType) {
        // Same request mutation as the SOURCE_GOVERN variant, but with the ZDZ_TEYAO_MEDIATE_ORG
        // type code.
        servicePersonListRequestDTO.setTypeCode(OrganizationTypeEnum.ZDZ_TEYAO_MEDIATE_ORG.name());
        PageInfo<ServicePersonListResponseDTO> personList = servicePersonService.getServicePersonListPage(servicePersonListRequestDTO, currentUserId, cType);
        DubboResult<ArrayList<com.dravivan.odr.user.api.dto.responsedto.ZdzUserNumDTO>> userResult = servicePersonServiceApi.getZdzUserNumDto(servicePersonListRequestDTO.getAreaCode(), servicePersonListRequestDTO.getAbility(),
                servicePersonListRequestDTO.getName(), servicePersonListRequestDTO.getPersonType().name());
        List<com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO> userNumDTOS = new ArrayList<>();
        int totalUser = 0;
        Map<String, Object> inviteOrg = new HashMap<>();
        for (com.dravivan.odr.user.api.dto.responsedto.ZdzUserNumDTO zdzUserNumDTO : userResult.getData()) {
            com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
            userNumDTO.setInviteOrg(zdzUserNumDTO.getInviteOrg());
            userNumDTO.setNum(zdzUserNumDTO.getNum());
            userNumDTOS.add(userNumDTO);
            // A code returned twice yields two rows, and both counts are added to the total.
            inviteOrg.put(zdzUserNumDTO.getInviteOrg(), null);
            totalUser += zdzUserNumDTO.getNum();
        }
        // Unlike the SOURCE_GOVERN variant, every InviteOrgEnum constant missing from the data
        // gets a zero row, and no basic-unit subtotal is built.
        for (InviteOrgEnum inviteOrgEnum : InviteOrgEnum.values()) {
            if (!inviteOrg.keySet().contains(inviteOrgEnum.name())) {
                com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
                userNumDTO.setNum(0);
                userNumDTO.setInviteOrg(inviteOrgEnum.name());
                userNumDTOS.add(userNumDTO);
            }
        }
        // The ALL row is always last; for example, rows A=2 and B=3 give those two rows, zero rows
        // for the other constants, then ALL=5.
        com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO userNumDTO = new com.dravivan.odr.usergateway.domain.dto.responsedto.ZdzUserNumDTO();
        userNumDTO.setNum(totalUser);
        userNumDTO.setInviteOrg("ALL");
        userNumDTOS.add(userNumDTO);

        ZdzUserResDTO zdzUserResDTO = new ZdzUserResDTO();
        zdzUserResDTO.setUsers(personList);
        zdzUserResDTO.setZdzUserNumDTOS(userNumDTOS);
        return zdzUserResDTO;
    }
}
