/*
 * Bundles one case's details, its parties, attached files, meeting records, status and failure
 * reason into a single serializable request body.
 */
package com.dravivan.odr.referee.dto.requestdto.shewai;

import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Java serialization of an instance succeeds only if every referenced DTO type is serializable
 * too; the enum fields always are.
 */
@Data
public class CaseInfoReqDTO implements Serializable {

  /**
   * 案件信息
   */
  private LawCaseDTO caseInfo;

  /**
   * 当事人信息
   */
  private List<LawCasePersonnelDTO> personnelList;

  /**
   * 材料文件信息
   */
  private List<LawAttachmentDTO> attachmentList;

  /**
   * 案件状态
   */
  private CaseStatusEnum caseStatus;

  /**
   * 调解未次原因
   */
  private MediationSuccessEnum reasonType;

  /**
   * 具体原因
   */
  private String detailRason;

  /**
   * 会议信息
   */
  private List<MeetingInfoDTO> meetingInfoDTO;
}
