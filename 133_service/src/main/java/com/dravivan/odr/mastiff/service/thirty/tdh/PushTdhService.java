/*
 * Declares pushData, which takes a PushTdhRequestDTO and returns nothing.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh;

import com.dravivan.odr.mastiff.domain.dto.requestdto.PushTdhRequestDTO;

public interface PushTdhService {

    void pushData(PushTdhRequestDTO requestDTO);
}
