package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.requestdto.LawCaseTendAnalyseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTendAnalyseOrgTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTendAnalyseResDTO;

import java.util.ArrayList;

/**
 * Case trend statistics under two orgCode rules. caseTrendAnalysisBarChart and successRate use org
 * or district, covering that level plus direct subordinates, or everything when neither is given.
 * The TOP10 and rate methods accept either a delimited org list, meaning second-level centres with
 * direct subordinates, or a single code whose scope depends on findType 1, 2 or 3. successRate
 * alone returns a String.
 */
public interface LawCaseTendAnalyseService {

  /**
   * 
   * @Description 案件趋势统计: 趋势统计分析，饼状图、条形图
   * @param lawCaseTendAnalyseReqDTO
   * 参数orgCode赋值逻辑：
   *  传org 则查本级+直属下级
   *  传district 则查本级+直属下级
   *  都不传:查全量
   * @return
   */
  public ArrayList<LawCaseTendAnalyseResDTO> caseTrendAnalysisBarChart(
      LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO);

  /**
   * 
   * @Description 调解成功率 : 调解成功率统计（整个平台最近一周的调解成功率）
   * @param lawCaseTendAnalyseReqDTO
   * 参数orgCode赋值逻辑：
   *  传org 则查本级+直属下级
   *  传district 则查本级+直属下级
   *  都不传:查全量
   * @return
   */
  public String successRate(LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO);

  /**
   * 
   * @Description 调解方式统计
   * @param lawCaseTendAnalyseReqDTO
   * 参数orgCode赋值逻辑：
   *  上传机构列表有分割符，2级调解中心和其直属下级
   *  上传单一机构code，findType=1 则查本级和直属，findType=2 则查本级或直属，findType=3 则查本级+直属
   * @return
   */
  public ArrayList<LawCaseTendAnalyseOrgTopResDTO> mediationTypeRate(
      LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO);

  /**
   * 
   * @Description 纠纷类型统计
   * @param lawCaseTendAnalyseReqDTO
   * 参数orgCode赋值逻辑：
   *  上传机构列表有分割符，2级调解中心和其直属下级
   *  上传单一机构code，findType=1 则查本级和直属，findType=2 则查本级或直属，findType=3 则查本级+直属
   * @return
   */
  public ArrayList<LawCaseTendAnalyseOrgTopResDTO> disputeTypeRate(
      LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO);

  /**
   * 
   * @Description 机构调解案件数量 TOP10
   * @param lawCaseTendAnalyseReqDTO
   * 参数orgCode赋值逻辑：
   *  上传机构列表有分割符，2级调解中心和其直属下级
   *  上传单一机构code，findType=1 则查本级和直属，findType=2 则查本级或直属，findType=3 则查本级+直属
   * @return
   */
  public ArrayList<LawCaseTendAnalyseOrgTopResDTO> orgTopTen(
      LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO);

  /**
   * 
   * @Description 调解中心调解成功率 TOP10
   * @param lawCaseTendAnalyseReqDTO
   * 参数orgCode赋值逻辑：
   *  上传机构列表有分割符，2级调解中心和其直属下级
   *  上传单一机构code，findType=1 则查本级和直属，findType=2 则查本级或直属，findType=3 则查本级+直属
   * @return
   */
  public ArrayList<LawCaseTendAnalyseOrgTopResDTO> orgSuccessTopTen(
      LawCaseTendAnalyseReqDTO lawCaseTendAnalyseReqDTO);
}
