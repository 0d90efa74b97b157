package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.SimpleSuitInfo;
import com.dravivan.odr.arbitration.dto.SuitQueryDTO;
import com.dravivan.odr.arbitration.dto.requestdto.JudicialSuitBookReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.ModifyCaseSuitTimeReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.JudicialConfirmationSuitResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.StatisticsResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitResDTO;
import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <p>
 * 起诉信息表 服务类
 * </p>
 */
@Valid
public interface SuitInfoApi {

	/**
	 * 列表查询起诉书信息
	 * @param suitListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO suitListReqDTO);

	/**
	 * 用户起诉书数量
	 * @param userId
	 * @param suitType
	 * @return
	 */
	DubboResult countUserSuit(String userId, SuitTypeEnums suitType);
	
	/**
	 * 风险分析 &　宣传统计
	 * @return
	 */
	DubboResult<ArrayList<StatisticsResDTO>> statisticsCase();
	
	/**
	 * 提交司法确认申请
	 * @param param
	 * @return
	 */
	DubboResult updateConfirmationNum(SuitListResDTO param);

	/**
	 * 保存司法确认书
	 * @param param
	 */
	DubboResult<JudicialConfirmationSuitResDTO> saveConfirmationBook(JudicialSuitBookReqDTO param);
	
	/**
	 * 根据id获取申请书内容
	 * @param applicationId
	 * @return
	 */
	DubboResult<JudicialConfirmationSuitResDTO> viewSuitBook(Long applicationId);
	
	/**
	 * 根据id查询起诉书详情
	 * @param id
	 * @return
	 */
	DubboResult<SuitListResDTO> findById(Long id);

    /**
     * 批量修改案件的起诉时间
     * @param reqDTOList
     * @return
     */
	DubboResult modifyCaseSuitTime(ArrayList<ModifyCaseSuitTimeReqDTO> reqDTOList);

	DubboResult countUserSuit(String userId, ApplyTypeEnum applyTypeEnum);

	DubboResult countUserSuitByStatus(String userId, ApplyTypeEnum applyTypeEnum, List<String> statusList);

	DubboResult updateSuitStatus(Long suitId, SuitStatusEnum statusEnum, SuitTypeEnums suitTypeEnum, String paramContent);

	DubboResult<SuitDTO> getSuitDTOByCaseId(Long lawCaseId, SuitTypeEnums suitTypeEnum);

	DubboResult<PageInfo<SimpleSuitInfo>> queryLawCaseIdByCondition(Long platformUserId, SuitQueryDTO suitQueryDTO);

	/**
	 * 根据调解案件id查询诉讼的法院案由信息
	 */
	SuitResDTO getSuitByCaseId(Long caseId);

	/**
	 * 按类型（SUIT、JUDICIAL...）统计案件总数
	 */
	Integer getTotalCaseByType(String type);
}
