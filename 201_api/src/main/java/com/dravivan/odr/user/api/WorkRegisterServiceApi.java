package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterDTO;
import com.dravivan.odr.user.api.dto.requestdto.WorkRegisterParamDTO;
import com.dravivan.odr.user.api.dto.responsedto.ChartsResponseDTO;
import com.dravivan.odr.user.api.dto.responsedto.StationListDTO;

import java.util.Date;

public interface WorkRegisterServiceApi {

	/**
	 * 新增工作登记
	 *
	 * @param workRegisterDTO
	 * @return
	 */
	DubboResult<Integer> add(WorkRegisterDTO workRegisterDTO);

	/**
	 * 修改工作登记
	 *
	 * @param workRegisterDTO
	 * @return
	 */
	DubboResult update(WorkRegisterDTO workRegisterDTO);

	/**
	 * 人员详细信息
	 *
	 * @param workRegisterDTO
	 * @return
	 */
	DubboResult<WorkRegisterDTO> detail(WorkRegisterDTO workRegisterDTO);

	/**
	 * 删除人员
	 *
	 * @param workRegisterDTO
	 * @return
	 */
	DubboResult delete(WorkRegisterDTO workRegisterDTO);

	/**
	 * 注册人员列表
	 *
	 * @param workRegisterParamDTO
	 * @return
	 */
	DubboResult<PageInfo<WorkRegisterDTO>> getList(WorkRegisterParamDTO workRegisterParamDTO);

	/**
	 * 站点类型
	 * @return
	 */
	DubboResult<StationListDTO> getTypeList();

	/**
	 * 大屏数据统计
	 * @param nodeCode
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	DubboResult<ChartsResponseDTO> statisticScreen(String nodeCode, Date startTime, Date endTime);
}
