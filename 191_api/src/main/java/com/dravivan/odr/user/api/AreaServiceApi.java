/*
 * Declares area lookups exposed as POST endpoints under one base path, each returning its payload
 * inside a DubboResult. Lookups by criteria or by code return AreasResDTO, the paged search
 * returns PageInfo of AreasInfoDTO, and the full lookup returns AllAreasInfoDTO. Two members have
 * no mapping: an overload of the lower-level lookup and a default name search whose body throws.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.AllAreasInfoDTO;
import com.dravivan.odr.user.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaPageReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AreaReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AreasResDTO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 地区相关服务
 */
@RestController
@RequestMapping(value = "/shijingshan-user/area")
public interface AreaServiceApi {

	/**
	 * 查询地区信息
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "searchAreasInfo", method = RequestMethod.POST)
	DubboResult<AreasResDTO> searchAreasInfo(@RequestBody AreaReqDTO reqDTO);

	/**
	 * 获取指定地区下级地区信息列表
	 * @param areaFullCode 地区完整码
	 * @return
	 */
	@RequestMapping(value = "getLowerLevelAreasInfo", method = RequestMethod.POST)
	DubboResult<AreasResDTO> getLowerLevelAreasInfo(@RequestParam(name="areaCode") String areaFullCode);

	/**
	 * 地区信息分页查询
	 * @param reqDTO
	 * @return
	 */
	@RequestMapping(value = "searchAreasPageInfo", method = RequestMethod.POST)
	DubboResult<PageInfo<AreasInfoDTO>> searchAreasPageInfo(@RequestBody AreaPageReqDTO reqDTO);

	/**
	 * The areaCode parameter is required by Spring's default, so calls without it are rejected
	 * during binding.
	 */
	@RequestMapping(value = "getAllAreasInfo", method = RequestMethod.POST)
	DubboResult<AllAreasInfoDTO> getAllAreasInfo(@RequestParam(name = "areaCode") String areaCode);

	DubboResult getLowerLevelAreasInfo(String areaCode, Boolean arg1);

	/**
	 * An implementation that does not override this method inherits a body that always throws
	 * UnsupportedOperationException, so callers must expect that exception.
	 */
	default DubboResult<AreasInfoDTO> findAreaByName(String areaName) {
		throw new UnsupportedOperationException("findAreaByName is not provided by this user service");
	}
}
