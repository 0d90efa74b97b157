/*
 * Creates an import case request prefilled with fixed province, city and district codes and names,
 * and no other fields.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationImportCaseRequestDTO;

public class ImportWordUtils {


    /**
     * Returns a new object on each call, so callers can fill in the remaining fields without
     * sharing state.
     */
    public static MediationImportCaseRequestDTO initAddressMediationCaseRequestDTO(){
        MediationImportCaseRequestDTO requestDTO = new MediationImportCaseRequestDTO();
        requestDTO.setProvCode("4400000000");
        requestDTO.setProvName("广东省");
        requestDTO.setCityCode("440100000000");
        requestDTO.setCityName("广州市");
        requestDTO.setAreaCode("440105000000");
        requestDTO.setAreaName("海珠区");
        return requestDTO;
    }




}
