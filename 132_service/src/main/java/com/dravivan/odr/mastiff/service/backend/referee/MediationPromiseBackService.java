package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.MediationPromiseGetReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPromiseGetResDTO;

import java.util.ArrayList;

/**
 * 获取调解承诺书
 */
public interface MediationPromiseBackService {

    /**
     * 获取调解承诺书
     * @param data data
     * @return ArrayList<MediationPromiseGetResDTO>
     */
    ArrayList<MediationPromiseGetResDTO> viewMediationPromise(MediationPromiseGetReqDTO data);
}
