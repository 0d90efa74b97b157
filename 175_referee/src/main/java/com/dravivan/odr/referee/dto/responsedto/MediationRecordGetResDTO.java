/*
 * Bundles a mediation record's text, timing, place, participants and confirmations into one
 * serializable response; Lombok generates accessors and value-based equals, hashCode and toString,
 * which compare the nested lists element by element through their own DTOs' equals.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.List;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import java.util.Date;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class MediationRecordGetResDTO implements Serializable {

  private static final long serialVersionUID = -5839195949001032307L;

  /**
   * 文件id
   */
  private Long documentId;

  /**
   * 关联案件id
   */
  private Long lawCaseId;

  /**
   * 案号
   */
  private String caseNo;

  /**
   * 纠纷类型
   */
  private String disputeType;

  /**
   * 记录内容
   */
  private String content;

  /**
   * 发送状态
   */
  private String sendStatus;

  /**
   * 调解时间
   */
  private String time;

  /**
   * 调解地点
   */
  private String location;

  /**
   * 调解备注
   */
  private String remark;

  /**
   * 确认列表
   */
  private List<ClerkConfirmAllResDTO> lawWholeConfirms;

  /**
   * 调解参与人员
   */
  private List<MediationPersonalResDTO> mediationParticipants;

    /**
     * Held as a String like time and startTime, so no date format is checked here.
     */
    private String endTime;

    private String fileId;

    private String startTime;

    private List<CaseProtocolPersonnelResDTO> applicantList;

    private List<CaseProtocolPersonnelResDTO> respondentList;

    private String htmlStr;

    /**
     * The only field typed as java.util.Date; every other time value in this class is a String.
     */
    private Date lastModiftTime;
}
