/*
 * One work-register entry: type, name, department, site, case number, participant counts and
 * content, with creator and updater names, start and end times and a Date createTime.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class WorkRegisterDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String args;

    private Long id;

    private String type;

    private String name;

    private String undertakeDepartment;

    private String site;

    private String registerTime;

    private String caseNo;

    /**
     * partyNum, audienceNum and participationNum are Strings, so any arithmetic on them must parse
     * them first.
     */
    private String partyNum;

    private String audienceNum;

    private String participationNum;

    private String content;

    private String createUser;

    private String updateUser;

    /**
     * Start and end times each appear twice, as startTime and endTime and as startTimeStr and
     * endTimeStr; nothing in this class keeps the pairs in step.
     */
    private String startTime;

    private String startTimeStr;

    private String endTime;

    private String endTimeStr;

    private Date createTime;
}
