package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.DigitalGuangDongApi;
import com.dravivan.odr.user.api.dto.requestdto.DigitalGuangDongLoginReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.req.ShifayuanLoginReqDTO;
import com.dravivan.odr.user.api.thirdparty.shifayuan.ShifayuanUserApi;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Sign-in of a person the Shifayuan channel identified (name, id card, phone): its gateway route
 * checks the same x-tif headers as digital Guangdong's, and the person signs in the same way.
 */
@Service
public class ShifayuanUserApiImpl implements ShifayuanUserApi {

	@Resource
	private DigitalGuangDongApi digitalGuangDongApi;

	@Override
	public DubboResult<LoginInfoResDTO> userLoginByShifayuan(ShifayuanLoginReqDTO shifayuanLoginReqDTO) {
		DigitalGuangDongLoginReqDTO req = new DigitalGuangDongLoginReqDTO();
		req.setIdCard(shifayuanLoginReqDTO.getIdCard());
		req.setName(shifayuanLoginReqDTO.getName());
		req.setPhone(shifayuanLoginReqDTO.getPhone());
		return digitalGuangDongApi.userLoginByDigitalGuangDong(req);
	}
}
