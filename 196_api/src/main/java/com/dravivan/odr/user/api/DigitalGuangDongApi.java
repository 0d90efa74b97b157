package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.PavilionInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DigitalGuangDongLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DigitalGuangDongPavilionListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * <p>
 * 数字广东
 * </p>
 * 
 */

@Valid
public interface DigitalGuangDongApi {

	/**
	 * 获取机构列表
	 *
	 * @param reqDTO
	 * @return
	 */
	DubboResult<PageInfo<PavilionInfoDTO>> getPavilionList(DigitalGuangDongPavilionListReqDTO reqDTO);

	/**
	 * 用户通过数字广东登录
	 * 
	 * @param langInfoReqDTO
	 * @return
	 */
	DubboResult<LoginInfoResDTO> userLoginByDigitalGuangDong(DigitalGuangDongLoginReqDTO langInfoReqDTO);

	/**
	 * 获取机构获取地区Name
	 *
	 * @return
	 */
	DubboResult<ArrayList<String>> getPavilionAreaName();

}
