/*
 * Reads and writes a common user's certificate records, keyed by a Long user id.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserCertificatesRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CommonUserCertificatesResponseDTO;

import java.util.List;

import javax.validation.Valid;

public interface CommonUserService {

    /**
     * 查询普通用户证件信息
     * @param userId
     * @return
     */
    List<CommonUserCertificatesResponseDTO> searchCommonUserCertificates(Long userId);
    
    /**
     * 新增或修改普通用户证件
     * @param userId
     * @param commonUserCertificatesRequestDTO
     */
    void updateCommonUserCertificates(Long userId, @Valid CommonUserCertificatesRequestDTO commonUserCertificatesRequestDTO);
    
}
