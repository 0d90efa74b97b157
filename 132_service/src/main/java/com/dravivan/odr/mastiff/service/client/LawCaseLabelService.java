package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.requestdto.LawCaseLabelReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseLabelResDTO;

/**
 * Case-to-label links; the two caseId lookups differ only by Label/Labels in the name and share
 * one description.
 */
public interface LawCaseLabelService {
  /**
   * 
   * @Description 保存案件标签信息
   * @param lawCaseLabelReqDTO
   */
  public void saveLawCaseLabelRel(LawCaseLabelReqDTO lawCaseLabelReqDTO);

  /**
   * 
   * @Description 根据案件Id获取标签信息
   * @param caseId
   * @return
   */
  public LawCaseLabelResDTO getLawCaseLabelByCaseId(Long caseId);

  /**
   * 
   * @Description 根据案件Id获取标签信息
   * @param caseId
   * @return
   */
  public LawCaseLabelResDTO getLawCaseLabelsByCaseId(Long caseId);
}
