/*
 * Declares the intranet-platform operations: reading and sending clerk records, downloading,
 * listing litigant info and signature pictures, and creating a mediation meeting. The record,
 * litigant and signature lookups all take IntranetCommonRequestDTO, so one request shape drives
 * all three.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.AddMeetingIntranetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DownloadRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.IntranetCommonRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.IntranetSendClerkRecordRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkRecordSaveResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntranetGetLitigantInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.IntranetSignPicResponseDTO;

import java.util.List;

public interface IntranetService {

    /**
     * 内网服务平台 获取庭审笔录Html
     */
    ClerkRecordGetResponseDTO getClerkRecord(IntranetCommonRequestDTO intranetCommonRequestDTO);

    /**
     * 内网服务平台 发送PDF格式的庭审笔录给服务平台
     */
    ClerkRecordSaveResponseDTO sendClerkRecord(
            IntranetSendClerkRecordRequestDTO intranetSendClerkRecordRequestDTO);

    /**
     * Returns the download result as a plain String rather than a response DTO.
     */
    String download(DownloadRequestDTO downloadRequestDTO);

    /**
     * Has the same signature as the litigant lookup in IntranetJiangBeiService, so both yield the
     * same element type for the same request shape.
     */
    List<IntranetGetLitigantInfoResponseDTO> getLitigantInfo(
            IntranetCommonRequestDTO intranetCommonRequestDTO);

    /**
     * Returns a list of signature-picture DTOs for one common request.
     */
    List<IntranetSignPicResponseDTO> signPic(
            IntranetCommonRequestDTO intranetCommonRequestDTO);

    /**
     * Returns nothing, so callers get no meeting id or status back from this call.
     */
    void createMediationMeeting(AddMeetingIntranetRequestDTO addMeetingRequestDTO);
}
