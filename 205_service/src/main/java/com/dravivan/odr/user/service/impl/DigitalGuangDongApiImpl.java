/*
 * Serves two calls for the digital Guangdong platform: a paged and an unpaged read of live
 * pavilions, and a sign-in that turns a platform-vouched person into a login token. The sign-in
 * goes through signInCommonUser, which finds or registers the common user keyed by phone.
 * GdtyrzServiceApiImpl calls the same method, so both platforms share its lookup, registration and
 * real-name rules. Registration also writes the user's COMMON role relation, and the role and user
 * rows commit or roll back together in the transaction.
 */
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
import com.dravivan.odr.user.dao.mapper.PavilionInfoMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.domain.PavilionInfo;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;
import com.github.pagehelper.PageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * Sign-in of a person the digital Guangdong platform already identified (name, id card, phone): the
 * common user of that phone, registered real-named on the first visit; and the platform's e-law
 * pavilions (pavilion_info) it lists by area.
 */
@Service
public class DigitalGuangDongApiImpl implements DigitalGuangDongApi {

	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Resource
	private UserRoleRelationService userRoleRelationService;

	@Resource
	private CommonMethod commonMethod;

	@Resource
	private PavilionInfoMapper pavilionInfoMapper;

	/**
	 * The live pavilions (pavilion_info), of one area when an area name is given.
	 */
	@Override
	public DubboResult<PageInfo<PavilionInfoDTO>> getPavilionList(DigitalGuangDongPavilionListReqDTO reqDTO) {
		// Missing paging values fall back to page 1 of 10.
		int pageIndex = reqDTO.getPageIndex() == null ? 1 : reqDTO.getPageIndex();
		int pageSize = reqDTO.getPageSize() == null ? 10 : reqDTO.getPageSize();
		Example example = new Example(PavilionInfo.class, false);
		Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
		if (StringUtils.isNotBlank(reqDTO.getAreaName())) {
			criteria.andEqualTo("areaName", reqDTO.getAreaName());
		}
		example.orderBy("id");
		// PageHelper pages only the next query, so startPage must sit right before
		// selectByExample. With page 2 of size 10, that query returns rows 11 to 20 in id order.
		PageHelper.startPage(pageIndex, pageSize);
		// Only the area name and pavilion type reach the caller; other pavilion columns are
		// dropped.
		List<PavilionInfoDTO> list = pavilionInfoMapper.selectByExample(example).stream().map(p -> {
			PavilionInfoDTO dto = new PavilionInfoDTO();
			dto.setAreaName(p.getAreaName());
			dto.setPavilionType(p.getPavilionType());
			return dto;
		}).collect(Collectors.toList());
		// The count runs after the paged select, so PageHelper no longer applies and it counts
		// every matching pavilion.
		int total = pavilionInfoMapper.selectCountByExample(example);
		return DubboResultBuilder.success(new PageInfo<>(list, total, pageIndex, pageSize));
	}

	@Override
	@Transactional
	public DubboResult<LoginInfoResDTO> userLoginByDigitalGuangDong(DigitalGuangDongLoginReqDTO req) {
		// All three of name, id card and phone are required, because the platform is taken to have
		// identified the person with them.
		AssertUtils.assertTrue(StringUtils.isNotBlank(req.getPhone()) && StringUtils.isNotBlank(req.getName())
				&& StringUtils.isNotBlank(req.getIdCard()), DubboResultCodeEnums.PARAM_ERROR, "姓名、身份证号和手机号不能为空");
		// isReal is true because this platform's data counts as real-name verified.
		UserBasics userBasics = signInCommonUser(req.getPhone(), req.getName(), req.getIdCard(), true);
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	/**
	 * The common user of the phone that a sign-in platform vouches for: registered on the first visit (real-named
	 * when the platform says so), else checked against the id card it has and real-named now when it wasn't.
	 */
	@Transactional
	public UserBasics signInCommonUser(String phone, String name, String idCard, boolean isReal) {
		Example example = new Example(UserBasics.class, false);
		example.createCriteria().andEqualTo("mobilePhone", phone).andEqualTo("personType", PersonTypeEnum.COMMON.name());
		// Only common users match; a person row of another type with the same phone is not found
		// here.
		List<UserBasics> users = userBasicsMapper.selectByExample(example);
		UserBasics userBasics;
		if (users.isEmpty()) {
			userBasics = new UserBasics();
			userBasics.setMobilePhone(phone);
			userBasics.setUserName(name);
			userBasics.setIdCard(idCard);
			userBasics.setIsRealName(isReal);
			userBasics.setIsFacialVerify(false);
			userBasics.setPersonType(PersonTypeEnum.COMMON.name());
			userBasics.setRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM.name());
			// A new user starts real-named only when the platform says so, has no face check, and
			// is marked as registered through a platform. The insert must write the generated id
			// back, because the role relation and the reread use it.
			userBasicsMapper.insertSelective(userBasics);
			userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());
			// The user is reread after the insert, so the caller gets the stored row, including
			// any columns the insert left to their database defaults.
			return userBasicsMapper.selectByPrimaryKey(userBasics.getId());
		}
		// When several common users share the phone, the first row the query returns is used.
		userBasics = users.get(0);
		AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");
		// The check passes when either id card is missing; otherwise it compares them ignoring
		// case, so a final x matches X.
		AssertUtils.assertTrue(userBasics.getIdCard() == null || idCard == null || userBasics.getIdCard().equalsIgnoreCase(idCard),
				DubboResultCodeEnums.PARAM_ERROR, "身份证号与该手机号的用户不符");
		// A user is real-named only once. An existing real-named user keeps the stored name and id
		// card, and a non-real sign-in changes nothing.
		if (isReal && !Boolean.TRUE.equals(userBasics.getIsRealName())) {
			UserBasics record = new UserBasics();
			record.setId(userBasics.getId());
			record.setUserName(name);
			record.setIdCard(idCard);
			record.setIsRealName(true);
			// The selective update writes only the name, id card and real-name flag, then the row
			// is reread to answer the full record.
			userBasicsMapper.updateByPrimaryKeySelective(record);
			userBasics = userBasicsMapper.selectByPrimaryKey(userBasics.getId());
		}
		return userBasics;
	}

	@Override
	public DubboResult<ArrayList<String>> getPavilionAreaName() {
		Example example = new Example(PavilionInfo.class, false);
		example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode()).andIsNotNull("areaName");
		example.orderBy("id");
		// Areas come in pavilion id order. distinct keeps each name's first occurrence, and the
		// query has already left out rows without an area name.
		return DubboResultBuilder.success(pavilionInfoMapper.selectByExample(example).stream().map(PavilionInfo::getAreaName)
				.distinct().collect(Collectors.toCollection(ArrayList::new)));
	}
}
