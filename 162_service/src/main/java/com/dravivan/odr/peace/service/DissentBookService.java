package com.dravivan.odr.peace.service;

import com.dravivan.odr.peace.domain.dto.requestdto.DissentBookGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DissentBookSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DissentBookGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DissentBookSendResponseDTO;

/**
 * 异议调解协议服务接口
 */
public interface DissentBookService {

    /**
     * 根据请求DTO获取异议调解协议
     *
     * @param dto 请求DTO
     * @return 响应DTO
     */
    DissentBookGetResponseDTO getDissentBook(DissentBookGetRequestDTO dto);

    /**
     * 根据请求DTO保存异议调解协议
     *
     * @param dto 请求DTO
     * @return 异议协议id
     */
    Long saveDissentBook(DissentBookSaveRequestDTO dto);

    /**
     * 根据请求DTO保存异议调解协议并且发送给当事人
     *
     * @param dto 请求DTO
     * @return 当事人签章状态
     */
    DissentBookSendResponseDTO sendDissentBook(DissentBookSaveRequestDTO dto);
}
