/*
 * Single lookup contract returning dispute type details for a given string code.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.responsedto.DisputeTypeDetailResDTO;

public interface ConstantInfoService {

	DisputeTypeDetailResDTO getDisputeTypeDetail(String code);
}
