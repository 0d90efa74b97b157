package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.LabelAnalyseDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LabelAnalyseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseDetailListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseListResDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelAnalyseResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @Description 标签统计分析
 *
 */
public interface LabelAnalyseService {

  /**
   * 
   * @Description 案件标签类型统计
   * @param labelUseAnalyseReqDTO
   * 参数orgCode赋值逻辑：
   *  传org 则查本级+直属下级
   *  传district 则查本级+直属下级
   *  都不传:查全量
   * @return
   */
  public ArrayList<LabelAnalyseResDTO> labelUseAnalyse(LabelAnalyseReqDTO labelUseAnalyseReqDTO);

  /**
   * 标签统计
   * @Description
   * @param labelAnalyseReqDTO  必传参数:pageNum、pageSize
   * 参数orgCode赋值逻辑：
   *  传org 则查本级+直属下级
   *  传district 则查本级+直属下级
   *  都不传:查全量
   * @return
   */
  public PageInfo<LabelAnalyseListResDTO> labelAnalyseList(LabelAnalyseReqDTO labelAnalyseReqDTO);

  /**
   * 标签统计详情
   * @Description
   * @param labelAnalyseDetailReqDTO 必传参数:pageNum、pageSize
   * 参数orgCode赋值逻辑：
   *  传org 则查本级+直属下级
   *  传district 则查本级+直属下级
   *  都不传:查全量
   *  processStatus流程状态(1-在途、2-结案、3-申请)
   * @return
   */
  public PageInfo<LabelAnalyseDetailListResDTO> labelAnalyseDetail(LabelAnalyseDetailReqDTO labelAnalyseDetailReqDTO);

  /**
   * 标签统计详情导出
   * @Description
   * @param labelAnalyseDetailReqDTO
   * 参数orgCode赋值逻辑：
   *  传org 则查本级+直属下级
   *  传district 则查本级+直属下级
   *  都不传:查全量
   * @return
   */
  public List<LabelAnalyseDetailListResDTO> exportLabelAnalyseDetail(
      LabelAnalyseDetailReqDTO labelAnalyseDetailReqDTO);
}
