package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.GovLawCaseDTO;
import com.dravivan.odr.referee.dto.GovLawCasePersonDTO;
import com.dravivan.odr.referee.dto.SendLawCaseDTO;

import java.util.ArrayList;
import java.util.List;

public interface GovLawCaseApi {


    /**
     * 获取发放政务数据
     *
     * @return
     */
    public DubboResult govLawCaseDTO();

    /**
     * 插入发放政务数据
     *
     * @param govLawCaseDTO
     * @return
     */
    public DubboResult<Long> insertGovLawcaseDTO(GovLawCaseDTO govLawCaseDTO);

    /**
     * 跟新政务数据
     *
     * @param govLawCaseDTO
     * @return
     */
    public DubboResult updateGovLawCaseDTO(GovLawCaseDTO govLawCaseDTO);

    /**
     * 删除政务数据
     *
     * @param govLawCaseDTO
     * @return
     */
    public DubboResult delteGovLawCase(GovLawCaseDTO govLawCaseDTO);

    /**
     * 获取政务系统数据
     *
     * @param id
     * @return
     */
    public DubboResult<GovLawCaseDTO> getGovLawCaseDTOById(Long id);

    /**
     * 根据调解平台订单id获取政务系统数据
     *
     * @param lawCaseId
     * @return
     */
    public DubboResult<GovLawCaseDTO> getGovLawCaseDTOByLawCaseId(Long lawCaseId);

    /**
     * 获取政务系统数据
     *
     * @param id
     * @return
     */
    public DubboResult<GovLawCaseDTO> getGovLawCaseDTOByGovLawCaseId(Long id);

    /**
     * 获取数字杭州信息
     *
     * @param reintegrateIdList
     * @return
     */
    public DubboResult<ArrayList<SendLawCaseDTO>> getSendLawCaseDTOByOrgIds(List<Long> reintegrateIdList);

    /**
     * 获取数字杭州调解人员信息
     *
     * @param lawCaseId
     * @return
     */
    public DubboResult<ArrayList<GovLawCasePersonDTO>> getLawCasePersonnel(Long lawCaseId);
}
