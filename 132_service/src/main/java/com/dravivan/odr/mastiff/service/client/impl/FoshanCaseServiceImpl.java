/*
 * Backs the Foshan case workflow: accepting or rejecting a case, moving it between areas and
 * administrators, assigning a mediation organisation and submitting it to the platform. Each of
 * these is passed unchanged to FoShanCaseDubboService. dicList reads dictionary entries through
 * DictionaryDubboService and refuses to return an empty result.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAllotMediateOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseOrgToAreaRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseRejectCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseSubmitBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseTransferRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.FoShanCaseDubboService;
import com.dravivan.odr.mastiff.service.backend.user.DictionaryDubboService;
import com.dravivan.odr.mastiff.service.client.FoshanCaseService;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FoshanCaseServiceImpl implements FoshanCaseService {

  @Resource
  private DictionaryDubboService dictionaryDubboService;

  @Resource
  private FoShanCaseDubboService foShanCaseDubboService;

  @Override
  public void acceptCase(Long caseId) {
    // No local checks run before the call, so validating caseId and the request DTOs is left to
    // the remote service.
    foShanCaseDubboService.acceptCase(caseId);
  }

  @Override
  public void rejectCase(CaseRejectCaseRequestDTO dto) {
    foShanCaseDubboService.rejectCase(dto);
  }

  @Override
  public void transferArea(CaseTransferRequestDTO dto) {
    foShanCaseDubboService.transferArea(dto);
  }

  @Override
  public void submitParentAdmin(CaseTransferRequestDTO dto) {
    foShanCaseDubboService.submitParentAdmin(dto);
  }

  @Override
  public void submitAdmin(CaseOrgToAreaRequestDTO dto) {
    foShanCaseDubboService.submitAdmin(dto);
  }

  @Override
  public void sendChildArea(CaseTransferRequestDTO dto) {
    foShanCaseDubboService.sendChildArea(dto);
  }

  @Override
  public void allotMediateOrg(CaseAllotMediateOrgRequestDTO dto) {
    foShanCaseDubboService.allotMediateOrg(dto);
  }

  @Override
  public void submitPlatform(CaseSubmitBackRequestDTO dto) {
    foShanCaseDubboService.submitPlatform(dto);
  }

  @Override
  public List<DictionaryInfoDTO> dicList(DictionaryRequestDTO dto) {
    // Looks up the dictionary entries under the request's parent code, with the second filter
    // argument left null.
    List<DictionaryInfoDTO> list = dictionaryDubboService.searchDictionaryInfo(dto.getParentCode(),
      null);
    // CollectionUtils.isEmpty is true for both null and empty lists, so either case fails with
    // RESULT_EMPTY and a message saying the dictionary data has not been initialised.
    AssertUtils.assertFalse(CollectionUtils.isEmpty(list), APIResultCodeEnums.RESULT_EMPTY,
      "未初始化相关字典数据");
    // Reached only with at least one entry, so callers never see an empty list.
    return list;
  }
}
