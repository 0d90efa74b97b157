package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DictionaryInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterParamDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ChartsResponseDTO;

import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * 个人（桌面）工作登记
 */
public interface WorkRegisterService {

    /**
     * 新增
     * @param workRegisterDTO
     * @return
     */
    Integer add(WorkRegisterDTO workRegisterDTO);

    /**
     * 修改
     * @param workRegisterDTO
     */
    void update(WorkRegisterDTO workRegisterDTO);

    /**
     * 详情
     * @param workRegisterDTO
     * @return
     */
    WorkRegisterDTO detail(WorkRegisterDTO workRegisterDTO);

    /**
     * 删除
     * @param workRegisterDTO
     */
    void delete(WorkRegisterDTO workRegisterDTO);

    /**
     * 列表
     * @param workRegisterParamDTO
     * @return
     */
    PageInfo<WorkRegisterDTO> getList(WorkRegisterParamDTO workRegisterParamDTO);

    /**
     * 案件类型下拉显示
     * @return
     */
    List<String> getTypeList();

    /**
     * 案件数统计
     * @param mediatorUid
     * @param year
     * @param month
     * @return
     */
    ChartsResponseDTO statisticScreen(String mediatorUid, Date year, Date month);

    /**
     * 案件数据分布
     * @param mediatorUid
     * @param year
     * @param month
     * @return
     */
    ChartsResponseDTO tjCaseDataDistribution(String mediatorUid, Date year, Date month);

    /**
     * 导出
     * @param workRegisterParamDTO
     * @return
     */
    HSSFWorkbook export(WorkRegisterParamDTO workRegisterParamDTO);

    /**
     * 查询承办部门
     * @return
     */
    List<DictionaryInfoDTO> getUndertakeDepartment();

    /**
     * 查询调解结果
     * @return
     */
    List<DictionaryInfoDTO> getMediationResult();

    /**
     * 案件来源
     * @return
     */
    List<DictionaryInfoDTO> getMediationOrigin();
}
