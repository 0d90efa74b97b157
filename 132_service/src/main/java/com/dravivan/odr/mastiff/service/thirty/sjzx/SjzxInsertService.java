/*
 * Declares a single operation that saves an SjzxRequestDTO payload and returns an ObjectResult.
 */
package com.dravivan.odr.mastiff.service.thirty.sjzx;

import com.dravivan.odr.mastiff.domain.ObjectResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SjzxRequestDTO;

public interface SjzxInsertService {

    ObjectResult saveYtInfo(SjzxRequestDTO sjzxRequestDTO);
}
