package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.DigitalGuangDongApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.common.enums.RoleEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.PavilionInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.DigitalGuangDongLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.DigitalGuangDongPavilionListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Sign-in of a person the digital Guangdong platform already identified (name, id card, phone): the
 * common user of that phone, registered real-named on the first visit.
 */
@Service
public class DigitalGuangDongApiImpl implements DigitalGuangDongApi {

	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Resource
	private UserRoleRelationService userRoleRelationService;

	@Resource
	private CommonMethod commonMethod;

	@Override
	public DubboResult<PageInfo<PavilionInfoDTO>> getPavilionList(DigitalGuangDongPavilionListReqDTO reqDTO) {
		throw new UnsupportedOperationException("getPavilionList is not provided by this user service");
	}

	@Override
	@Transactional
	public DubboResult<LoginInfoResDTO> userLoginByDigitalGuangDong(DigitalGuangDongLoginReqDTO req) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(req.getPhone()) && StringUtils.isNotBlank(req.getName())
				&& StringUtils.isNotBlank(req.getIdCard()), DubboResultCodeEnums.PARAM_ERROR, "姓名、身份证号和手机号不能为空");
		Example example = new Example(UserBasics.class, false);
		example.createCriteria().andEqualTo("mobilePhone", req.getPhone()).andEqualTo("personType", PersonTypeEnum.COMMON.name());
		List<UserBasics> users = userBasicsMapper.selectByExample(example);
		UserBasics userBasics;
		if (users.isEmpty()) {
			userBasics = new UserBasics();
			userBasics.setMobilePhone(req.getPhone());
			userBasics.setUserName(req.getName());
			userBasics.setIdCard(req.getIdCard());
			userBasics.setIsRealName(true);
			userBasics.setIsFacialVerify(false);
			userBasics.setPersonType(PersonTypeEnum.COMMON.name());
			userBasics.setRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM.name());
			userBasicsMapper.insertSelective(userBasics);
			userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());
			userBasics = userBasicsMapper.selectByPrimaryKey(userBasics.getId());
		} else {
			userBasics = users.get(0);
			AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");
			AssertUtils.assertTrue(userBasics.getIdCard() == null || userBasics.getIdCard().equalsIgnoreCase(req.getIdCard()),
					DubboResultCodeEnums.PARAM_ERROR, "身份证号与该手机号的用户不符");
			if (!Boolean.TRUE.equals(userBasics.getIsRealName())) {
				UserBasics record = new UserBasics();
				record.setId(userBasics.getId());
				record.setUserName(req.getName());
				record.setIdCard(req.getIdCard());
				record.setIsRealName(true);
				userBasicsMapper.updateByPrimaryKeySelective(record);
				userBasics = userBasicsMapper.selectByPrimaryKey(userBasics.getId());
			}
		}
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	@Override
	public DubboResult<ArrayList<String>> getPavilionAreaName() {
		throw new UnsupportedOperationException("getPavilionAreaName is not provided by this user service");
	}
}
