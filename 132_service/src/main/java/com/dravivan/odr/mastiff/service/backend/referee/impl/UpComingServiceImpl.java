/*
 * Reads, creates and updates to-do remarks through the remote UpComingRemarkApi. Every method
 * follows the same path: log the request, call the remote API, and return its data on success.
 * Otherwise it logs an error with the request and result, and it returns null after an
 * unsuccessful result or any exception. Callers must treat null as failure, though a successful
 * result whose data is null looks the same.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.UpComingDubboService;
import com.dravivan.odr.referee.api.UpComingRemarkApi;
import com.dravivan.odr.referee.dto.requestdto.UpComingRemarkReqDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @Title: UpComingServiceImpl.java
 */
@Service
public class UpComingServiceImpl implements UpComingDubboService {

    private static final Logger log = LoggerFactory.getLogger(UpComingServiceImpl.class);

    @Resource
    UpComingRemarkApi upComingRemarkApi;

    /**
     * 根据待办id查询代办事项
     */
    @Override
    public UpComingRemarkReqDTO getUpComingRemarkById(Long id) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), id);
        try {
            DubboResult<UpComingRemarkReqDTO> dubboResult = upComingRemarkApi.getUpComingRemarkById(id);// 远程服务调用函数
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                // An unsuccessful result is logged at error level and falls through to the null
                // return below.
                log.error("{} id {},result {}", JavaFileUtil.getMethodName(), id, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Reached on an unsuccessful result or after an exception.
        return null;
    }

    /**
     * 根据代办信息查找代办集合
     */
    @Override
    public ArrayList<UpComingRemarkReqDTO> getUpComingRemarkByInfo(UpComingRemarkReqDTO dto) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), dto);
        try {
            // Queries by the fields set on the given DTO; the same DTO type serves as the filter
            // and as the element of the result list.
            DubboResult<ArrayList<UpComingRemarkReqDTO>> dubboResult = upComingRemarkApi.getUpComingRemarkByInfo(dto);// 远程服务调用函数
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                // The failed lookup is logged with the whole filter DTO in the id slot, and the
                // method then falls through to null.
                log.error("{} id {},result {}", JavaFileUtil.getMethodName(), dto, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * 新增待办事宜
     */
    @Override
    public Long insertUpComingRemark(UpComingRemarkReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // On success, the Long returned by the remote insert is passed through unchanged.
            DubboResult<Long> dubboResult = upComingRemarkApi.insertUpComingRemark(reqDTO);// 远程服务调用函数
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                // An unsuccessful insert is logged and yields null, so null cannot be told apart
                // from a missing id.
                log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    /**
     * 更新待办事宜
     */
    @Override
    public Long updateUpComingRemark(UpComingRemarkReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Calls the remote method named updatetUpComingRemark and passes its Long result
            // through on success.
            DubboResult<Long> dubboResult = upComingRemarkApi.updatetUpComingRemark(reqDTO);// 远程服务调用函数
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Here null covers both an unsuccessful result and an exception.
        return null;
    }
}
