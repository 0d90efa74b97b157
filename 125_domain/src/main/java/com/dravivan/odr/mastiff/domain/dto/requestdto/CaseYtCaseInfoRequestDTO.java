/*
 * Holds the case details sent in a referral-mediation request, serialized as a plain Lombok bean
 * with getters and setters. It can be filled field by field through the no-arg constructor, or
 * built from a DaoJiaoCaseInfoReqDTO through the converting constructor. That constructor copies
 * the scalar fields, turns the reason code into a case type, and turns each applicant, with its
 * agents, into nested party and agent DTOs.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao.DaoJiaoCaseInfoAgentReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao.DaoJiaoCaseInfoApplyerReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.daojiao.DaoJiaoCaseInfoReqDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "案件引调中，案件信息参数")
@Data
@NoArgsConstructor
public class CaseYtCaseInfoRequestDTO implements Serializable {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1113100082710385763L;

    @ApiModelProperty(notes = "案件流水号",example = "")
    private String citeCaseId;

    @ApiModelProperty(notes = "案号",example = "")
    private String citeCaseNo;

    @ApiModelProperty(notes = "案由",example = "")
    private String caseType;

    @ApiModelProperty(notes = "案件事实与理由",example = "")
    private String caseInfo;

    @ApiModelProperty(notes = "申请人诉求",example = "")
    private String appeal;

    @ApiModelProperty(notes = "纠纷发生地",example = "")
    private String disputesAddress;

    @ApiModelProperty(notes = "详细地址",example = "")
    private String address;

    /**
     * The converting constructor never sets this field, so it stays null unless a setter is called
     * afterwards.
     */
    @ApiModelProperty(notes = "案件状态",example = "")
    private String status;

    @ApiModelProperty(notes = "当事人信息",example = "")
    private List<CaseYtPartyInfoRequestDTO> party;

    /**
     * The converting constructor does not fill evidence, so it stays null on that path.
     */
    @ApiModelProperty(notes = "证据信息",example = "")
    private List<CaseYtEvidenceInfoRequestDTO> evidence;

    @ApiModelProperty(notes = "机构id",example = "")
    private String organId;

    @ApiModelProperty(notes = "机构名称",example = "")
    private String organName;

    @ApiModelProperty(notes = "调解开始时间",example = "")
    private String startTime;

    @ApiModelProperty(notes = "调解结束时间",example = "")
    private String endTime;

    @ApiModelProperty(notes = "调解员名称",example = "")
    private String mediatorName;

    /**
     * Builds the request from the incoming DTO. The constructor writes back into its argument: a
     * blank reason on the source is replaced with OTHER_DISPUTES before the switch reads it.
     */
    public CaseYtCaseInfoRequestDTO(DaoJiaoCaseInfoReqDTO daoJiaoCaseInfoReqDTO){
        this.organId = daoJiaoCaseInfoReqDTO.getCourtCode();
        this.citeCaseId = daoJiaoCaseInfoReqDTO.getSerialNo();
        // Because the default value matches no case label, it falls to the default branch, so a
        // blank reason gives caseType OTHER_DISPUTES.
        if(StringUtils.isBlank(daoJiaoCaseInfoReqDTO.getReason())){
            daoJiaoCaseInfoReqDTO.setReason("OTHER_DISPUTES");
        }
        // Codes "1" to "4" map to fixed type names. Any other value is copied through unchanged,
        // so "7" gives caseType "7".
        switch(daoJiaoCaseInfoReqDTO.getReason()){
            case "1" :
                this.caseType = "ROAD_DISPUTE";
                break;
            case "2" :
                this.caseType = "MEDICAL_DISPUTE";
                break;
            case "3" :
                this.caseType = "DAMAGES_DISPUTE";
                break;
            case "4" :
                this.caseType = "CONTRACT_DISPUTE";
                break;
            default :
                this.caseType = daoJiaoCaseInfoReqDTO.getReason();
                break;
        }
        this.organName = daoJiaoCaseInfoReqDTO.getLawOrgName();
        this.mediatorName = daoJiaoCaseInfoReqDTO.getAdjustName();
        this.appeal = daoJiaoCaseInfoReqDTO.getAppeal();
        this.caseInfo = daoJiaoCaseInfoReqDTO.getCaseInfo();
        this.disputesAddress = daoJiaoCaseInfoReqDTO.getDisputesAddress();
        this.address = daoJiaoCaseInfoReqDTO.getAddress();
        this.startTime = daoJiaoCaseInfoReqDTO.getStartTime();
        this.endTime = daoJiaoCaseInfoReqDTO.getEndTime();

        // Each applicant becomes exactly one party, in the source order. Status, party type and
        // name take defaults first and are then overridden by the applicant's codes.
        List<CaseYtPartyInfoRequestDTO> partyDto = new ArrayList<>();
        for (DaoJiaoCaseInfoApplyerReqDTO dtoApply: daoJiaoCaseInfoReqDTO.getJyLawApplyerInfo()) {
            CaseYtPartyInfoRequestDTO partyInfoRequestDTO = new CaseYtPartyInfoRequestDTO();
            // Status is 00002_001 unless personType is exactly "1", which gives 00002_002. The
            // equals call on the literal also covers a null personType.
            partyInfoRequestDTO.setStatus("00002_001");
            if("1".equals(dtoApply.getPersonType())){
                partyInfoRequestDTO.setStatus("00002_002");
            }
            partyInfoRequestDTO.setName(dtoApply.getPersonName());
            // Party type defaults to 00001_1 with the person's name. idType "1" or "2" switches
            // the name to orgName and the type to 00001_2 or 00001_3.
            partyInfoRequestDTO.setPartyType("00001_1");
            partyInfoRequestDTO.setName(dtoApply.getPersonName());
            if("1".equals(dtoApply.getIdType())){
                partyInfoRequestDTO.setName(dtoApply.getOrgName());
                partyInfoRequestDTO.setPartyType("00001_2");
            }else if("2".equals(dtoApply.getIdType())){
                partyInfoRequestDTO.setName(dtoApply.getOrgName());
                partyInfoRequestDTO.setPartyType("00001_3");
            }

            partyInfoRequestDTO.setLegalRepresent(dtoApply.getLegalName());
            partyInfoRequestDTO.setAddress(dtoApply.getResidence());
            partyInfoRequestDTO.setPhone(dtoApply.getTelephone());
            partyInfoRequestDTO.setIdcardNo(dtoApply.getIdNo());
            partyInfoRequestDTO.setPartyId(dtoApply.getPartyId());
            partyInfoRequestDTO.setSex(dtoApply.getSex());
            // The agent list is always set on the party, even when agentArray is null, so a party
            // without agents gets an empty list rather than null.
            List<CaseYtAgentInfoRequestDTO> agent = new ArrayList<>();
            if(dtoApply.getAgentArray()!=null){
                for (DaoJiaoCaseInfoAgentReqDTO dtoAgent : dtoApply.getAgentArray()) {
                    CaseYtAgentInfoRequestDTO caseYtAgentInfoRequestDTO = new CaseYtAgentInfoRequestDTO();
                    // Authority defaults to 1 and becomes 2 only when entrustPower is exactly "1".
                    caseYtAgentInfoRequestDTO.setAgentAuthority(1);
                    if("1".equals(dtoAgent.getEntrustPower())){
                        caseYtAgentInfoRequestDTO.setAgentAuthority(2);
                    }

                    caseYtAgentInfoRequestDTO.setAgentName(dtoAgent.getAgentName());
                    caseYtAgentInfoRequestDTO.setPhone(dtoAgent.getTelephone());
                    caseYtAgentInfoRequestDTO.setIdcardNo(dtoAgent.getIdNo());
                    caseYtAgentInfoRequestDTO.setAddress(dtoAgent.getDomicile());
                    caseYtAgentInfoRequestDTO.setSex(dtoAgent.getSex());
                    agent.add(caseYtAgentInfoRequestDTO);
                }
            }

            partyInfoRequestDTO.setAgent(agent);

            partyDto.add(partyInfoRequestDTO);
        }
        // The party list replaces any previous value and is never null once this constructor
        // finishes.
        this.party = partyDto;
    }

}
