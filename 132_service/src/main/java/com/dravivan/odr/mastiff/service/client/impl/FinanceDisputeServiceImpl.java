/*
 * Serves a page of finance dispute cases with display fields added, and checks whether a user may
 * act for an organisation. Each case row is copied into a response DTO, its progress becomes a
 * display name, and its persons are split into applicants and respondents. All persons on the page
 * are also gathered into one list. When the fraud.litigation.enable switch is on, dealRiskLevel
 * sends that list to a risk warning service in one call and writes the returned levels back onto
 * the rows. checkParam relies on getOrgByUserId for its organisation test.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.responsedto.FinanceDisputeResponseDTO;
import com.dravivan.odr.mastiff.service.client.FinanceDisputeService;
import com.dravivan.odr.mastiff.service.utils.RiskLevelUtils;
import com.dravivan.odr.referee.api.FinanceDisputeApi;
import com.dravivan.odr.referee.dto.requestdto.FinanceDisputeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.FinanceDisputePersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.FinanceDisputeResDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FinanceDisputeServiceImpl implements FinanceDisputeService {
    private static final Logger log = LoggerFactory.getLogger(FinanceDisputeServiceImpl.class);
    @Resource
    private FinanceDisputeApi financeDisputeApi;

    @Resource
    private UserServiceApi userServiceApi;

    @Value("${fraud.litigation.url}")
    private String fraudLitigationUrl;

    /**
     * When false, dealRiskLevel skips the remote call and the risk level fields stay unset.
     */
    @Value("${fraud.litigation.enable}")
    private Boolean enable;

    @Override
    public PageInfo<FinanceDisputeResponseDTO> selectFinanceDisputePageList(FinanceDisputeReqDTO financeDisputeReqDTO) {
        PageInfo<FinanceDisputeResDTO> page = financeDisputeApi.selectFinanceDisputePageList(financeDisputeReqDTO).getData();
        List<FinanceDisputeResDTO> list = page.getList();
        List<Map<String, String>> riskLevelMap = new ArrayList<>();
        List<FinanceDisputeResponseDTO> resultList = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(list)){
            list.forEach(res -> {
                FinanceDisputeResponseDTO financeDisputeResponseDTO = new FinanceDisputeResponseDTO();
                BeanUtils.copyProperties(res,financeDisputeResponseDTO);
                // valueOf needs the stored progress to match a CaseProgressEnum constant name
                // exactly; any other value throws IllegalArgumentException and ends the whole
                // page.
                financeDisputeResponseDTO.setCaseProgress(CaseProgressEnum.valueOf(res.getCaseProgress()).getName());
                List<String> app = new ArrayList<>();
                List<String> resp = new ArrayList<>();
                // Only the APPLICANT and RESPONDENT groups are read later, so persons of any other
                // type appear in neither list nor the risk query.
                Map<String, List<FinanceDisputePersonResDTO>> groupList = res.getFinanceDisputePersonResDTOs().stream().collect(Collectors.groupingBy(FinanceDisputePersonResDTO::getCaseUserType));
                List<FinanceDisputePersonResDTO> applicants = MapUtils.getObject(groupList, "APPLICANT");
                List<FinanceDisputePersonResDTO> respondents = MapUtils.getObject(groupList, "RESPONDENT");
                financeDisputeResponseDTO.setApplicants(applicants);
                financeDisputeResponseDTO.setRespondents(respondents);
                applicants.forEach(resource ->{
                    Map<String, String> applMap = new HashMap<>();
                    // Each entry carries a party type code, a name and an ID card; yg marks
                    // applicants here and bg marks respondents below.
                    applMap.put("dsrtype","yg");
                    applMap.put("name", resource.getUserName());
                    applMap.put("zjhm", resource.getIdCard());
                    riskLevelMap.add(applMap);
                    app.add(resource.getUserName());
                });
                respondents.forEach(resource -> {
                    Map<String, String> applMap = new HashMap<>();
                    applMap.put("dsrtype","bg");
                    applMap.put("name", resource.getUserName());
                    applMap.put("zjhm", resource.getIdCard());
                    riskLevelMap.add(applMap);
                    resp.add(resource.getUserName());
                });
                // Names are joined in group order; for example, applicants A and B give "A,B".
                financeDisputeResponseDTO.setApplicantName(StringUtils.join(app,","));
                financeDisputeResponseDTO.setRespondentName(StringUtils.join(resp,","));
                resultList.add(financeDisputeResponseDTO);
            });
            // Called once per page, after resultList is complete, with entries from every row.
            dealRiskLevel(riskLevelMap, resultList);
            return new PageInfo<>(resultList, page.getTotalRows(), page.getPageIndex(), page.getPageSize());
        }
        // Both returns keep the remote page's total, index and size, so an empty page still
        // reports its position.
        return new PageInfo<>(new ArrayList<>(), page.getTotalRows(), page.getPageIndex(), page.getPageSize());
    }

    /**
     * 获取当前人的机构列表
     */
    @Override
    public List<String> getOrgByUserId(Long userId){
        List<String> orgList=new ArrayList<>();
        DubboResult<UserRoleInfoListResDTO> listResult=userServiceApi.getOrgByUserId(userId);
        System.out.println("======"+listResult.getData().toString());
        // Proceeds only when the call succeeds and the role list's string form is not blank, then
        // collects each non-null organisation id as a string.
        if(listResult.isSuccess()&&!StringUtils.isBlank(listResult.getData().getUserRoleInfos().toString())){
            listResult.getData().getUserRoleInfos().forEach(e->{
                if(null != e.getOrganizationId() && !StringUtils.isBlank(e.getOrganizationId().toString())){
                    orgList.add(String.valueOf(e.getOrganizationId()));
                }
            });
        }
        // Removes duplicates and keeps first-seen order; for example, roles in organisations 7, 9
        // and 7 give ["7","9"].
        return orgList.stream().distinct().collect(Collectors.toList());
    }

    @Override
    public boolean checkParam(Long userId,String organizationId,List<String> roleList){
        // Either admin role passes without any organisation check, and a null organizationId also
        // passes. Otherwise the id must be among the user's organisations, compared as strings.
        if(roleList.contains("SUPER_ADMIN")||roleList.contains("NAN_JIN_HAI_SHI_ADMIN")){
            return true;
        }
        if(organizationId != null){
            List<String> orgByUserId = this.getOrgByUserId(userId);
            return orgByUserId.contains(organizationId);
        }
        return true;
    }

    private void dealRiskLevel(List<Map<String, String>> riskLevelMap, List<FinanceDisputeResponseDTO> resultList) {
        if (enable) {
            log.info("开始调用风险人员预警接口");
            try {
                // The returned map is read by ID card, so the same ID card on different rows gets
                // the same level.
                Map<String, String> riskMap = RiskLevelUtils.doService(fraudLitigationUrl, riskLevelMap);
                log.info("调用风险人员预警接口返回:{}", riskMap);
                resultList.stream().forEach(res -> {
                    List<String> appRiskList = new ArrayList<>();
                    List<String> respRiskList = new ArrayList<>();
                    res.getApplicants().forEach(person -> {
                        // Persons with no level or a blank level are skipped, so a row with no
                        // flagged applicants gets an empty string.
                        if (StringUtils.isNotBlank(MapUtils.getString(riskMap, person.getIdCard()))) {
                            appRiskList.add(MapUtils.getString(riskMap, person.getIdCard()));
                        }
                    });
                    res.setApplicantRiskLevel(StringUtils.join(appRiskList, ","));
                    res.getRespondents().forEach(person -> {
                        if (StringUtils.isNotBlank(MapUtils.getString(riskMap, person.getIdCard()))) {
                            respRiskList.add(MapUtils.getString(riskMap, person.getIdCard()));
                        }
                    });
                    res.setRespondentRiskLevel(StringUtils.join(respRiskList, ","));
                });
            } catch (Exception e) {
                log.error("调用风险人员预警接口异常", e);
            }
        } else {
            log.info("调用风险人员预警接口开关关闭");
        }
    }
}
