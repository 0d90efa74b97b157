package com.dravivan.odr.user.api.dto.responsedto.statistics;

import com.dravivan.odr.user.api.dto.MediatorShortInfoDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *
 * <p>
 * Description:
 * 专供人事联工会(以行政机构树为基础) 人民调解组织统计  (id 为 empty 时).
 * 专供一张图(以行政机构树为基础) 人民调解组织统计  .
 * </p>
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TownCourtOrgStatisticsRespDTO implements Serializable {
    private static final long serialVersionUID = -5962196376490981862L;
    /**
     *  OTHER "其他"
     *  MEDIATION_CENTER 人民调解中心
     *  PEOPLE_COURT 人民法院
     *  PEOPLE_CALL_GROUP 人民呼应小组
     *  COURT_CHINESE  法庭
     *  TOWN_COURT 乡镇法庭--人民法庭
     */
    private String typeCode;
    private Long orgId;
    private String name;
    /**
     * Boxed count, null until assigned.
     */
    private Integer mediators;
    private List<Long> sonTownCourtOrgIdList;
    private List<Long> sonMediationCenterOrgIdList;
    private List<MediatorShortInfoDTO> mediatorSortInfoList;
    /**
     * A Set despite the name, so each mediator id appears at most once.
     */
    private Set<Long> mediatorIdsList;

    /**
     * Leaves mediators and all id collections null; callers must create them before adding
     * elements.
     */
    public TownCourtOrgStatisticsRespDTO(String typeCode, Long orgId, String name) {
        this.typeCode = typeCode;
        this.orgId = orgId;
        this.name = name;
    }
}
