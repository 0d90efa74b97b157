package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LabelRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.LabelResDTO;

/**
 * Label maintenance. Delete is logical, not physical; openLabel and forbiddenLabel switch a label
 * on or off by id and return that id. isExistsLabelName takes a null labelId for a new label and
 * the real id for an update. For orgCode, an org or district code covers that level plus direct
 * subordinates; passing neither covers all.
 */
public interface LabelService {

  /**
   * 
   * @Description 保存标签信息
   * @param labelRequestDTO
   * @return 标签Id（labelId）
   */
  public Long saveLabel(LabelRequestDTO labelRequestDTO);
  
  /**
   * 
   * @Description 更新标签信息
   * @param labelRequestDTO
   * @return labelId
   */
  public Long updateLabel(LabelRequestDTO labelRequestDTO);
  
  /**
   * 
   * @Description 删除标签信息(逻辑删除)
   * @param labelId
   * @return void
   */
  public void deleteLabel(Long labelId);
  
  /**
   * 
   * @Description 根据标签Id获取标签信息
   * @param labelId
   * 参数orgCode赋值逻辑：
   *  传org 则查本级+直属下级
   *  传district 则查本级+直属下级
   *  都不传:查全量 
   * @return LabelResDTO
   */
  public LabelResDTO queryLabelByLabelId(Long labelId, String orgCode);
  
  /**
   *
   * @Description 启用标签信息
   * @param labelId
   * @return labelId
   */
  public Long openLabel(Long labelId);

  /**
   *
   * @Description 禁用标签信息
   * @param labelId
   * @return labelId
   */
  public Long forbiddenLabel(Long labelId);

  /**
   * 
   * @Description 根据标签名称以及分页查询标签列表
   * @param labelName 标签名称
   * @param pageNum 页码
   * @param pageSize 每页大小
   * 参数orgCode赋值逻辑：
   *  传org 则查本级+直属下级
   *  传district 则查本级+直属下级
   *  都不传:查全量  
   * @return com.dravivan.framework.page.PageInfo<LabelResDTO>
   */
  public PageInfo<LabelResDTO> selectLabelPageList(String labelName, Integer pageNum,
      Integer pageSize, String orgCode);
  
  /**
   * 
   * @Description 判断标签名称是否存在
   * @param labelName 标签名称
   * @param labelId 标签id，新增传null，更新传实际id
   * 参数orgCode赋值逻辑：
   *  传org 则查本级+直属下级
   *  传district 则查本级+直属下级
   *  都不传:查全量  
   * @return Boolean true:存在 false:不存在
   */
  public Boolean isExistsLabelName(String labelName, Long labelId, String orgCode);

/**
 * 
 * @Description 判断标签是否被使用
 * @param labelId
 * @return Boolean true:已被使用 false:未被使用
 */
Boolean labelIsUsed(Long labelId);
}
