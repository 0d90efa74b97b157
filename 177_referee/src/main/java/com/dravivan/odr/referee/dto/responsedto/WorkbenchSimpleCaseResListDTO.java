/*
 * Serializable row for a workbench list of simple cases, with accessors generated by Lombok's
 * @Data. Three getters are written by hand, so registerTime, applicantsStr and respondentsStr are
 * computed on every read from createTime and the two personnel lists. Values given to those three
 * fields through their setters are stored but never returned.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class WorkbenchSimpleCaseResListDTO implements Serializable {

    private static final long serialVersionUID = 7600594216736630986L;

    private Integer num;

    private Long caseId;

    private String caseNo;

    private Date createTime;

    private String registerTime;

    private String currentProgress;

    private String currentProgressCode;

    private Long orgId;

    private String orgName;

    private String mediationType;

    private String disputeType;

    private String disputeTypeCode;

    private List<MediationCasePersonnelDTO> applicants;

    private String applicantsStr;

    private List<MediationCasePersonnelDTO> respondents;

    private String respondentsStr;

    /**
     * Formats createTime with the pattern yyyy-MM-dd, so only the date part appears and the time
     * of day is dropped.
     */
    public String getRegisterTime() {
        return Java8DateUtil.formatter(this.createTime, "yyyy-MM-dd");
    }

    /**
     * Keeps the applicants whose name is non-empty and joins those names with commas, so names
     * "A", "" and "B" give "A,B". A null or empty list gives null, and a list whose names are all
     * empty gives an empty string.
     */
    public String getApplicantsStr() {
        if (this.applicants != null && this.applicants.size() > 0) {
            List<String> names = applicants.stream().filter(e -> StringUtils.isNotEmpty(e.getName())).
                    map(MediationCasePersonnelDTO::getName).collect(Collectors.toList());
            return StringUtils.join(names, ",");
        }
        return null;
    }

    /**
     * Uses the same rule as the applicants string, here applied to the respondents.
     */
    public String getRespondentsStr() {
        if (this.respondents != null && this.respondents.size() > 0) {
            List<String> names = respondents.stream().filter(e -> StringUtils.isNotEmpty(e.getName()))
                    .map(MediationCasePersonnelDTO::getName).collect(Collectors.toList());
            return StringUtils.join(names, ",");
        }
        return null;
    }
}
