/*
 * Declares the client-facing operations on mediation clerk records. They cover viewing, saving and
 * sending a record, plus creating suspect reports and electronic receipts with their signing
 * links. The send and create-suspect methods return a response that carries a short signing link.
 * electronicLaunchSign instead writes that link into the DTO it is given and returns nothing.
 */
package com.dravivan.odr.peace.service.client;

import com.dravivan.odr.document.dto.responsedto.DocIdResDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkRecordSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SuspectReportRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordSaveResponseDTO;

public interface ClerkRecordService {

    /**
     * 查看笔录信息
     */
    ClerkRecordGetResponseDTO viewClerkRecord(ClerkRecordGetRequestDTO requestDTO);

    /**
     * 保存笔录信息
     *
     */
    ClerkRecordSaveResponseDTO saveClerkRecord(ClerkRecordSaveRequestDTO requestDTO);

    /**
     * Saves like saveClerkRecord but through the document service's micro path; the implementation
     * rejects a request whose userInfo is blank before any remote call.
     */
    ClerkRecordSaveResponseDTO saveClerkRecordMicro(ClerkRecordSaveRequestDTO requestDTO);

    /**
     * 发送笔录
     *
     */
    ClerkRecordSaveResponseDTO sendClerkRecord(ClerkRecordSaveRequestDTO requestDTO);

    /**
     * 微信端发送笔录
     *
     */
    ClerkRecordSaveResponseDTO sendClerkRecordMicro(ClerkRecordSaveRequestDTO requestDTO);

    /**
     * 创建质疑笔录
     */
    ClerkRecordSaveResponseDTO createSuspectReport(SuspectReportRequestDTO requestDTO, String jwttoken);

    /**
     * 创建电子回执
     */
    DocIdResDTO createElectronicReport(SuspectReportRequestDTO requestDTO);

    /**
     * 生成电子送达电子回执签署链接
     */
    void electronicLaunchSign(ElectronicDeliveryResDTO resDTO);
}
