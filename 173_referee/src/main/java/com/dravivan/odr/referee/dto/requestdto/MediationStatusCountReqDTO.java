/*
 * Carries the filters for counting mediation cases by status: an id, a type, progress states, a
 * time range, origin, keywords, organisation ids and region codes. Lombok generates the accessors,
 * a no-argument constructor and an all-fields constructor in declaration order. The two
 * hand-written constructors fill only a subset of the fields and leave the rest null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseOriginEnum;
import com.dravivan.odr.referee.enums.CaseProgressEnum;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 人民调解相关
 **/

@AllArgsConstructor
@NoArgsConstructor
@Data
public class MediationStatusCountReqDTO implements Serializable {

    private static final long serialVersionUID = -2151133273317063743L;

    private Long id;

    private String type;

    private List<CaseProgressEnum> caseProgress;

    private String disputeTypeCode;

    private String startTime;

    private String endTime;

    private CaseOriginEnum origin;

    private List<String> keyWord;

    private Set<Long> orgIds;

    private String disputeNo;

    private Integer approvalType;

    private String provCode;

    private String cityCode;

    private String areaCode;

    private String streetCode;

    /**
     * Sets only id, type and caseProgress; the progress list is stored as passed, not copied.
     */
    public MediationStatusCountReqDTO(Long id, String type, List<CaseProgressEnum> caseProgresses) {
        this.id = id;
        this.type = type;
        this.caseProgress = caseProgresses;
    }

    /**
     * 地区代码
     */
    private List<String> areaCodePrefixList;

    private String extend;

    private String courtCode;

    public MediationStatusCountReqDTO(Long id, List<Long> orgIds, String type, List<CaseProgressEnum> caseProgress, String extend, String courtCode) {
        this.id = id;
        // Copies the org id list into a HashSet, so duplicates drop out: [3, 3, 5] becomes {3, 5}.
        // A null list stays null rather than becoming an empty set.
        this.orgIds = orgIds == null ? null : new HashSet<>(orgIds);
        this.type = type;
        this.caseProgress = caseProgress;
        this.extend = extend;
        this.courtCode = courtCode;
    }
}
