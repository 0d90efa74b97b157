package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSendResponseDTO;

/**
 * 调解卷宗
 * 
 */
public interface MediationRecordService {
    /**
     * 发送调解卷宗
     * 
     * @param mediationRecordSendRequestDTO
     * @return
     */
    MediationRecordSendResponseDTO sendMediationRecord(MediationRecordSendRequestDTO mediationRecordSendRequestDTO);

    /**
     * 保存调解卷宗
     * 
     * @param mediationRecordSaveRequestDTO
     * @return
     */
    MediationRecordGetResponseDTO saveMediationRecord(MediationRecordSaveRequestDTO mediationRecordSaveRequestDTO);

    /**
     * 查看调解卷宗
     * 
     * @param mediationRecordGetRequestDTO
     * @return
     */
    MediationRecordGetResponseDTO viewMediationRecord(MediationRecordGetRequestDTO mediationRecordGetRequestDTO);
}
