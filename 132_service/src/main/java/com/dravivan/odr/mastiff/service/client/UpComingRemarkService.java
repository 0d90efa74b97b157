package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.UpComingRemarkDTO;
import com.dravivan.odr.referee.dto.requestdto.UpComingRemarkReqDTO;

import java.util.ArrayList;

/**
 * Remark storage. Save and update take UpComingRemarkDTO and return a Long, while both reads
 * return UpComingRemarkReqDTO from the referee package.
 */
public interface UpComingRemarkService {

  /**
   * 
   * @Description 新增备注信息
   * @param upComingRemarkDTO
   */
  public Long saveUpComingRemark(UpComingRemarkDTO upComingRemarkDTO);

  /**
   * 
   * @Description 更新备注信息
   * @param upComingRemarkDTO
   */
  public Long updateUpComingRemark(UpComingRemarkDTO upComingRemarkDTO);

  /**
   * 
   * @Description 根据Id获取备注信息
   * @param id
   * @return
   */
  public UpComingRemarkReqDTO getUpComingRemarkById(Long id);

  /**
   * 
   * @Description 根据手机号、备注类型等信息获取备注列表
   * @param upComingRemarkDTO
   * @return
   */
  public ArrayList<UpComingRemarkReqDTO> getUpComingRemarkByInfo(UpComingRemarkDTO upComingRemarkDTO);
}
