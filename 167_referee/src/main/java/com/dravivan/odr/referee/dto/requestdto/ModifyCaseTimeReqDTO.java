/*
 * Request for changing case times: it holds a modification date range and case ids, plus optional
 * case filters. convertMediationListDTO turns the filters into a MediationListDTO for a list
 * query. The date range, case ids and case statuses stay on this object and are not passed on.
 * Lombok's @Data supplies the accessors that callers use.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.dto.MediationListDTO;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import lombok.Data;

/**
 * 入参DTO
 *
 */
@Data
public class ModifyCaseTimeReqDTO implements Serializable {

    /**
     * 修改开始日期
     */
    private LocalDate startModifyDate;
    /**
     * 修改结束日期
     */
    private LocalDate endModifyDate;
    /**
     * 案件编号
     */
    private List<Long> caseIdList;

    // ----------------------------其他查询条件----------------------------
    /**
     * 关键字
     */
    private String keyWord;
    /**
     * 纠纷类型
     */
    private String disputeType;
    /**
     * 案件状态
     */
    private List<CaseProgressEnum> caseProgresses;
    /**
     * 申请开始时间
     */
    private String startRegisterTime;
    /**
     * 申请结束时间
     */
    private String endRegisterTime;
    /**
     * 省份
     */
    private String provinceCode;
    /**
     * 城市
     */
    private String cityCode;
    /**
     * 区县
     */
    private String areaCode;
    /**
     * 街道
     */
    private String streetCode;
    /**
     * 排除组织ids
     */
    private List<Long> excludeOrgIds;

    /**
     * Builds a new MediationListDTO and maps the filter fields onto differently named targets:
     * disputeType goes to disputeTypeCode, the register times go to startTime and endTime, and
     * provinceCode goes to provCode.
     */
    public MediationListDTO convertMediationListDTO() {
        MediationListDTO listDTO = new MediationListDTO();
        // The target takes a list of keywords, so a single keyword is wrapped in a one-element
        // list. A null keyword stays null rather than becoming a list that holds null. An empty
        // string still becomes a list with one empty entry.
        listDTO.setKeyWord(keyWord == null ? null : Collections.singletonList(keyWord));
        listDTO.setDisputeTypeCode(disputeType);
        listDTO.setStartTime(startRegisterTime);
        listDTO.setEndTime(endRegisterTime);
        listDTO.setProvCode(provinceCode);
        listDTO.setCityCode(cityCode);
        listDTO.setAreaCode(areaCode);
        listDTO.setStreetCode(streetCode);
        listDTO.setExcludeOrgIds(excludeOrgIds);
        return listDTO;
    }
}
