/*
 * Turns remark requests from this layer's UpComingRemarkDTO into UpComingRemarkReqDTO and passes
 * them to UpComingDubboService, returning its results unchanged. Save, update and query each build
 * a fresh request object and copy only the fields that operation needs. Lookup by id forwards the
 * id directly.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.odr.mastiff.domain.dto.requestdto.UpComingRemarkDTO;
import com.dravivan.odr.mastiff.service.backend.referee.UpComingDubboService;
import com.dravivan.odr.mastiff.service.client.UpComingRemarkService;
import com.dravivan.odr.referee.dto.requestdto.UpComingRemarkReqDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class UpComingReamrkServiceImpl implements UpComingRemarkService {

    @Resource
    UpComingDubboService upComingDubboService;

    @Override
    public Long saveUpComingRemark(UpComingRemarkDTO dto) {
        UpComingRemarkReqDTO upComingRemarkReqDTO = new UpComingRemarkReqDTO();
        upComingRemarkReqDTO.setRemark(dto.getRemark());
        upComingRemarkReqDTO.setReminderDate(dto.getReminderDate());
        upComingRemarkReqDTO.setTitle(dto.getTitle());
        upComingRemarkReqDTO.setUserId(dto.getUserId());
        return upComingDubboService.insertUpComingRemark(upComingRemarkReqDTO);
    }

    @Override
    public Long updateUpComingRemark(UpComingRemarkDTO dto) {
        UpComingRemarkReqDTO upComingRemarkReqDTO = new UpComingRemarkReqDTO();
        upComingRemarkReqDTO.setRemark(dto.getRemark());
        upComingRemarkReqDTO.setReminderDate(dto.getReminderDate());
        upComingRemarkReqDTO.setTitle(dto.getTitle());
        upComingRemarkReqDTO.setUserId(dto.getUserId());
        upComingRemarkReqDTO.setId(dto.getId());
        return  upComingDubboService.updateUpComingRemark(upComingRemarkReqDTO);
    }

    @Override
    public UpComingRemarkReqDTO getUpComingRemarkById(Long id) {
        return upComingDubboService.getUpComingRemarkById(id);
    }

    @Override
    public ArrayList<UpComingRemarkReqDTO> getUpComingRemarkByInfo(UpComingRemarkDTO dto) {
        UpComingRemarkReqDTO upComingRemarkReqDTO = new UpComingRemarkReqDTO();
        upComingRemarkReqDTO.setRemark(dto.getRemark());
        upComingRemarkReqDTO.setReminderDate(dto.getReminderDate());
        upComingRemarkReqDTO.setTitle(dto.getTitle());
        upComingRemarkReqDTO.setUserId(dto.getUserId());
        upComingRemarkReqDTO.setId(dto.getId());
        upComingRemarkReqDTO.setBeginTime(dto.getBeginTime());
        upComingRemarkReqDTO.setEndTime(dto.getEndTime());
        return upComingDubboService.getUpComingRemarkByInfo(upComingRemarkReqDTO);
    }

}
