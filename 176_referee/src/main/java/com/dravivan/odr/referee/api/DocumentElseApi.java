/*
 * Declares the address-confirmation document service. It lists confirmations for a case, sends and
 * re-sends documents, saves a party's confirmation and shows it as a DTO or as JSON. It also
 * resolves ids between documents, cases, parties and agents. Four calls return raw values without
 * a DubboResult wrapper: the confirmation list and three Long lookups. Failures in those four
 * cannot be reported through a result status. seeAddressConfirmation and jsonAddressConfirmation
 * take identical parameters and return the same DTO type.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.AddressConfirmationReqDTO;
import com.dravivan.odr.referee.dto.AddressDocumentFiledReqDTO;
import com.dravivan.odr.referee.dto.SeeAddressConfirmationRespDTO;
import com.dravivan.odr.referee.dto.requestdto.SendAddressDocumentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AddConfirmationListResponseDTO;

import java.util.List;

import javax.validation.Valid;

@Valid
public interface DocumentElseApi {

  /**
   * 地址确认书Api
   *
   */
  List<AddConfirmationListResponseDTO> addressConfirmationList(Long caseId);

  /**
   * 地址确认书Api发送确认文书
   *
   */
  DubboResult addressDocumentFiled(AddressDocumentFiledReqDTO addressDocumentFiledReqDTO);

  /**
   * 地址确认书Api修改当事人信息已确认
   *
   */
  DubboResult saveAddressConfirmation(AddressConfirmationReqDTO addressConfirmationReqDTO);

  /**
   * 地址确认书Api信息
   *
   */
  DubboResult<SeeAddressConfirmationRespDTO> seeAddressConfirmation(Long docId, Long userId, Long mediationId);

  /**
   * 地址确认书Api信息
   *
   */
  DubboResult<SeeAddressConfirmationRespDTO> jsonAddressConfirmation(Long docId, Long userId, Long mediationId);

  /**
   * 根据案件发送地址确认书
   *
   */
  DubboResult<Long> sendAddressDocument(SendAddressDocumentReqDTO addressDocumentReqDTO);

  /**
   * 根据主案件重新生成ALL类型地址确认书
   *
   */
  DubboResult reSendAddressDocument(SendAddressDocumentReqDTO addressDocumentReqDTO);

  /**
   * 根据案件获取地址确认书文书id
   *
   */
  Long getDocIdByCaseId(Long caseId, String caseNo);

  /**
   * 根据代理人获取当事人id
   *
   */
  Long getUserIdByAgent(Long docId, Long agentId);

  /**
   * 根据文书id获取当事人id
   *
   */
  Long getUserId(Long userId, Long docId);

  /**
   * 根据主案件获取当事人和代理人
   *
   */
  DubboResult getAgentsInfo(Long caseId, Long userId);
}
