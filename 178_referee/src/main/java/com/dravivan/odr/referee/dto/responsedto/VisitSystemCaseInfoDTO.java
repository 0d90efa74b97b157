/*
 * Groups one person's case details, such as the case number and code, court, case name, dates,
 * status and assigned referee, with the case's court-hearing and mediation schedules. Lombok's
 * @Data supplies the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class VisitSystemCaseInfoDTO implements Serializable {
    /**
     * A fixed serialization version, so serialized forms stay readable across compatible field
     * changes as long as it is not edited.
     */
    private static final long serialVersionUID = -2191899919216112202L;

    private String userName;
    private String userCard;
    private String ah; //案号
    private String ahdm; //案号代码
    private String fymc;//法院名称
    private String fydm;//法院代码
    private String ajmc;//案件名称
    private String submitTime;//申请时间
    private String status;//案件状态
    private String larq;//立案日期
    private String jarq;//结案日期
    private String cbrId;            //裁判id
    private String cbrName;          //裁判名称
    /**
     * The constructor stores the caller's list reference, so later changes to that list show here.
     */
    private List<VisitSystemCaseScheduleResDTO> courtScheduleList;//开庭时间表
    private List<VisitSystemCaseMediationResDTO> mediationList;//调解时间表

    /**
     * The fifteen arguments follow field order; dates and status arrive as text, and no format is
     * checked here.
     */
    public VisitSystemCaseInfoDTO(String userName, String userCard, String ah, String ahdm, String fymc, String fydm, String ajmc, String submitTime,
								  String status, String larq, String jarq, String cbrId, String cbrName,
								  List<VisitSystemCaseScheduleResDTO> courtScheduleList, List<VisitSystemCaseMediationResDTO> mediationList) {
        this.userName = userName;
        this.userCard = userCard;
        this.ah = ah;
        this.ahdm = ahdm;
        this.fymc = fymc;
        this.fydm = fydm;
        this.ajmc = ajmc;
        this.submitTime = submitTime;
        this.status = status;
        this.larq = larq;
        this.jarq = jarq;
        this.cbrId = cbrId;
        this.cbrName = cbrName;
        this.courtScheduleList = courtScheduleList;
        this.mediationList = mediationList;
    }

    public VisitSystemCaseInfoDTO() {
    }
}
