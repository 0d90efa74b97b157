/*
 * Fetches and saves mediation agreement documents through the remote DocMediationBookApi,
 * converting DTOs with DocumentConvert. The two getters differ only in the remote endpoint they
 * call, one for the mediator and one for the user side, and they share the same failure check and
 * conversion. Saving first converts the request, then looks up the room's mediator through
 * MediationRoomDubboService. It adds that person to the book's person list before the remote save.
 */
package com.dravivan.odr.peace.service.backend.document.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocMediationBookApi;
import com.dravivan.odr.document.dto.requestdto.DocPersonReqDTO;
import com.dravivan.odr.document.dto.requestdto.SaveMediationBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.MediationBookResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolBookResponseDTO;
import com.dravivan.odr.peace.service.backend.document.DocMediationBookDubboService;
import com.dravivan.odr.peace.service.backend.referee.MediationRoomDubboService;
import com.dravivan.odr.peace.service.convert.DocumentConvert;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description: 调解协议书的实现类
 */
@Service
public class DocMediationBookDubboServiceImpl implements DocMediationBookDubboService {

  @Resource
  private DocMediationBookApi docMediationBookApi;

  /**
   * Used only by saveMediationBook, to find the mediator of the room being saved.
   */
  @Resource
  private MediationRoomDubboService mediationRoomDubboService;

  /**
   * 获取调解协议书（调解员获取）
   */
  @Override
  public ProtocolBookResponseDTO getMediationBookByMediator(Long objId) {

    DubboResult<MediationBookResDTO> result = docMediationBookApi.getMediationBookByMediator(objId);

    // A null or failed result raises ILLEGAL_PARAMETER with the remote message. Conversion happens
    // only after this check passes.
    AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

    MediationBookResDTO resDTO = result.getData();
    return DocumentConvert.convertMediationBookResDTO(resDTO);
  }

  /**
   * 获取调解协议书（客户端获取）
   */
  @Override
  public ProtocolBookResponseDTO getMediationBookByUser(Long objId) {

    // Same flow as the mediator getter, but against the user-side endpoint.
    DubboResult<MediationBookResDTO> result = docMediationBookApi.getMediationBookByUser(objId);

    AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

    MediationBookResDTO resDTO = result.getData();
    return DocumentConvert.convertMediationBookResDTO(resDTO);
  }

  /**
   * @param dto 保存调解协议
   * @return 结果
   */
  @Override
  public Long saveMediationBook(SaveProtocolBookRequestDTO dto) {

    SaveMediationBookReqDTO reqDTO = DocumentConvert.convertSaveMediationBookReqDTO(dto);
    //查询调解员信息
    MediationRoomPersonResDTO mediator = mediationRoomDubboService.getMediationRoomMediator(dto.getMediationRoomId());
    // The mediator is converted to a document person and added to the list built by
    // convertSaveMediationBookReqDTO. That list must therefore be non-null and modifiable.
    DocPersonReqDTO proPerson = DocumentConvert.getDocPersonReqDTO(mediator);
    reqDTO.getMediationBookPersonList().add(proPerson);

    DubboResult<Long> result = docMediationBookApi.saveMediationBook(reqDTO);

    AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

    // Returns the id reported by the remote save once the success check has passed.
    return result.getData();
  }
}
