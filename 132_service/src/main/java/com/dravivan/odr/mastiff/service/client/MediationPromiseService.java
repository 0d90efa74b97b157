package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationPromiseGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationPromiseGetResponseDTO;

import java.util.ArrayList;

/**
 * @ClassName MediationPromiseService
 */
public interface MediationPromiseService {
    
    /**
     *
     * @Description 查看调解承诺书
     * @param mediationPromiseGetRequestDTO
     */
    ArrayList<MediationPromiseGetResponseDTO> viewMediationPromise(MediationPromiseGetRequestDTO mediationPromiseGetRequestDTO);
}
