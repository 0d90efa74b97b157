/*
 * Declares reading, listing, inserting and updating remark records, using UpComingRemarkReqDTO as
 * both the request and the response type.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.UpComingRemarkReqDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface UpComingRemarkApi {

  DubboResult<UpComingRemarkReqDTO> getUpComingRemarkById(Long id);

  /**
   * Takes a DTO as the query instead of an ID and returns an ArrayList of matching records.
   */
  DubboResult<ArrayList<UpComingRemarkReqDTO>> getUpComingRemarkByInfo(
      UpComingRemarkReqDTO upComingRemarkReqDTO);

  DubboResult insertUpComingRemark(UpComingRemarkReqDTO upComingRemarkReqDTO);

  DubboResult updatetUpComingRemark(UpComingRemarkReqDTO upComingRemarkReqDTO);

}
