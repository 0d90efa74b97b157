/*
 * Stores institution accounts and links each one to a UserBasics login account through userId. It
 * serves single lookups, paged lists, create-or-update, contact edits and account registration. A
 * single lookup copies the institution row and adds the idCard from its linked account. Creating
 * an institution first registers or reuses an account through insertUser, keyed by the contact
 * phone, and only a newly created account gets a new institution row. Editing the contact details
 * writes both tables, and a changed phone also resets the account's login name, mobile and
 * password.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserCompanyInstitutionApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.requestdto.UserCompanyInstitutionAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserCompanyInstitutionListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserCompanyInstitutionReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserCompanyInstitutionResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserCompanyInstitutionMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserCompanyInstitution;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
public class UserCompanyInstitutionApiImpl implements UserCompanyInstitutionApi {
	
	@Resource
	private UserCompanyInstitutionMapper userCompanyInstitutionMapper;
	@Resource
	private UserServiceApi userServiceApi;
	@Resource
	private UserBasicsMapper userBasicsMapper;
	@Resource
	private CommonMethod commonMethod;
	@Resource
	private UserRoleRelationService userRoleRelationService;

	
	@Override
	public DubboResult<UserCompanyInstitutionResDTO> getUserCompanyInstitution(UserCompanyInstitutionReqDTO userCompanyInstitutionReqDTO) {
		Example example = new Example(UserCompanyInstitution.class, false);
		// The id takes priority, so userId is used only when the request has no id.
		if (userCompanyInstitutionReqDTO.getId() != null) {
			example.createCriteria().andEqualTo("id", userCompanyInstitutionReqDTO.getId());
		} else {
			example.createCriteria().andEqualTo("userId", userCompanyInstitutionReqDTO.getUserId());
		}
		// selectOneByExample expects at most one matching row.
		UserCompanyInstitution userCompanyInstitution = userCompanyInstitutionMapper.selectOneByExample(example);
		UserCompanyInstitutionResDTO userCompanyInstitutionResDTO = new UserCompanyInstitutionResDTO();
		BeanUtils.copyProperties(userCompanyInstitution, userCompanyInstitutionResDTO);
		// The idCard comes from the linked account rather than the institution row, and becomes an
		// empty string when that account is missing.
		UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(userCompanyInstitution.getUserId());
		userCompanyInstitutionResDTO.setIdCard(userBasics == null ? "" : userBasics.getIdCard());
		return DubboResultBuilder.success(userCompanyInstitutionResDTO);
	}
	
	@Override
	public DubboResult<PageInfo<UserCompanyInstitutionResDTO>> getUserCompanyInstitutionList(UserCompanyInstitutionListReqDTO userCompanyInstitutionListReqDTO) {
		// Counting first lets an empty result return at once without the list query, still echoing
		// the requested page index and size.
		int totalRows = userCompanyInstitutionMapper.getUserCompanyInstitutionCount(userCompanyInstitutionListReqDTO);
		if(totalRows == 0) {
			return DubboResultBuilder.success(new PageInfo<UserCompanyInstitutionResDTO>(new ArrayList<UserCompanyInstitutionResDTO>(), 0, userCompanyInstitutionListReqDTO.getPageIndex(), userCompanyInstitutionListReqDTO.getPageSize() ));
		}
		// The mapper applies the request's filters and paging; unlike the single lookup, these
		// rows get no idCard from UserBasics.
		List<UserCompanyInstitution> list = userCompanyInstitutionMapper.getUserCompanyInstitutionList(userCompanyInstitutionListReqDTO);
		List<UserCompanyInstitutionResDTO> userCompanyInstitutionResDTOs = new ArrayList<UserCompanyInstitutionResDTO>();
		
		for (UserCompanyInstitution userCompanyInstitution : list) {
			UserCompanyInstitutionResDTO userCompanyInstitutionResDTO = new UserCompanyInstitutionResDTO();
			BeanUtils.copyProperties(userCompanyInstitution, userCompanyInstitutionResDTO);
			userCompanyInstitutionResDTOs.add(userCompanyInstitutionResDTO);
		}
		return DubboResultBuilder.success(new PageInfo<UserCompanyInstitutionResDTO>(userCompanyInstitutionResDTOs, totalRows, userCompanyInstitutionListReqDTO.getPageIndex(), userCompanyInstitutionListReqDTO.getPageSize() ));
	}

	/**
	 * One transaction covers the account insert and the institution insert, so they commit or roll
	 * back together.
	 */
	@Transactional
	@Override
	public DubboResult<CaseUserRegisterResDTO> saveOrUpdateUserCompanyInstitution(UserCompanyInstitutionAddReqDTO userCompanyInstitutionAddReqDTO) {
		
		UserCompanyInstitution userCompanyInstitution = new UserCompanyInstitution();
		// copyProperties runs after this, so a same-named property on the request would overwrite
		// the create time.
		userCompanyInstitution.setCreateTime(new Date());
		BeanUtils.copyProperties(userCompanyInstitutionAddReqDTO, userCompanyInstitution);
		CaseUserRegisterResDTO res = new CaseUserRegisterResDTO();
		// This flag is only set on the create path; an update returns a result with neither flag
		// nor userId set.
		boolean isAutoRegist = false;
		// 修改机构信息
		if (userCompanyInstitution.getId() != null && userCompanyInstitution.getId() != 0L) {
			//这里没有做判断直接进行修改可能会有一些问题
			userCompanyInstitutionMapper.updateInstitutionById(userCompanyInstitution);
		}
		// 添加机构信息
		else { 
			// 添加账号
			UserRegisterReqDTO userRegisterReqDTO = new UserRegisterReqDTO();
			// The contact phone becomes the account's mobile and login name. The INSTITUTION type
			// makes insertUser skip the password format check, and with no password it stores the
			// fixed default.
			userRegisterReqDTO.setIdCard(userCompanyInstitutionAddReqDTO.getIdCard());
			userRegisterReqDTO.setMobilePhone(userCompanyInstitutionAddReqDTO.getContactPhone());
			userRegisterReqDTO.setPersonType(PersonTypeEnum.INSTITUTION);
			userRegisterReqDTO.setUserName(userCompanyInstitutionAddReqDTO.getContactName());
			userRegisterReqDTO.setIsRealName(true);
			// Any supplied register origin marks the result as auto-registered, even before we
			// know whether the account is new.
			if (userCompanyInstitutionAddReqDTO.getRegisterOrigin() != null) {
				userRegisterReqDTO.setRegisterOrigin(userCompanyInstitutionAddReqDTO.getRegisterOrigin());
				isAutoRegist = true;
			}

			// This lookup runs before insertUser so it still shows whether an account already
			// existed, because insertUser returns an existing account without changing it.
			UserBasics userBasics = commonMethod.getUserByMobileOrLoginName(
					userRegisterReqDTO.getMobilePhone(), "mobilePhone",
					userRegisterReqDTO.getPersonType());
			DubboResult<LoginInfoResDTO> dubboResult = insertUser(userRegisterReqDTO);

			// A new account gets a new institution row with its id. An existing account with this
			// phone adds no row and reports its own id, with isAutoRegist true only when its
			// origin equals REGISTER_PLATFORM.
			if (userBasics == null) {
				userCompanyInstitution.setUserId(dubboResult.getData().getUserInfo().getUserId());
				userCompanyInstitutionMapper.insert(userCompanyInstitution);
				res.setIsAutoRegist(isAutoRegist);
				res.setUserId(dubboResult.getData().getUserInfo().getUserId());
			} else {
				res.setIsAutoRegist(userBasics.getRegisterOrigin()
						.equals(RegisterOriginEnum.REGISTER_PLATFORM.toString()));
				res.setUserId(userBasics.getId());
			}
		}
		return DubboResultBuilder.success(res);
	}

	@Override
	@Transactional
	public void editCompanyInstitutionAccountInfo(UserCompanyInstitutionReqDTO dto) {
		Example example = new Example(UserCompanyInstitution.class, false);
		// Records are matched by id only; a missing record raises SOURCE_NOT_FOUND.
		example.createCriteria().andEqualTo("id", dto.getId());
		UserCompanyInstitution data = userCompanyInstitutionMapper.selectOneByExample(example);
		AssertUtils.assertNotNull(data, DubboResultCodeEnums.SOURCE_NOT_FOUND, "行政机构不存在");
		// Nothing is written unless the phone or the name differs; for example, the same phone and
		// the same name leave both tables untouched.
		if (!data.getContactPhone().equals(dto.getContactPhone())
				|| !data.getContactName().equals(dto.getContactName())) {
			data.setContactPhone(dto.getContactPhone());
			data.setContactName(dto.getContactName());
			// updateByPrimaryKey writes every column of the row that was just read, so the fields
			// that were not changed keep their stored values.
			userCompanyInstitutionMapper.updateByPrimaryKey(data);
			UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(data.getUserId());
			// 修改联系人手机号，则重置登录名、手机号和密码
			if (!userBasics.getMobilePhone().equals(dto.getContactPhone())) {
				userBasics.setLoginName(dto.getContactPhone());
				userBasics.setMobilePhone(dto.getContactPhone());
				// The password is reset to the same fixed stored value that insertUser uses when
				// no password is given.
				userBasics.setPassword("3761c617389e2a58fbdca5b195a46ba5");
			}
			// 联系人名称为空或已修改时，更新名称并清除实名信息
			if((StringUtils.isBlank(userBasics.getUserName())) ||
					(StringUtils.isNotBlank(userBasics.getUserName()) && !userBasics.getUserName().equals(dto.getContactName()))
					) {
				userBasics.setUserName(dto.getContactName());
				userBasics.setIdCard(null);
				userBasics.setIsRealName(false);
			}
			// A single write stores both the phone reset and the name reset.
			userBasicsMapper.updateByPrimaryKey(userBasics);
		}
	}
	
	@Transactional
	@Override
	public DubboResult<LoginInfoResDTO> insertUser(@Valid UserRegisterReqDTO userRegisterReqDTO) {

		// 机构用户不校验密码格式
		if (userRegisterReqDTO.getPersonType() != PersonTypeEnum.INSTITUTION) {
			// Other person types must pass the password format check before any lookup or insert
			// happens.
			CommonPasswordValidateUtil.checkPasswordFormat(PasswordFormatTypeEnum.USER_REGISTER,
					userRegisterReqDTO.getPassword(), "注册密码格式错误");
		}

		UserBasics userBasics = commonMethod.getUserByMobileOrLoginName(userRegisterReqDTO.getMobilePhone(),
				"mobilePhone", userRegisterReqDTO.getPersonType());

		if (userBasics == null) {
			// The phone is validated only when a new account is about to be created.
			commonMethod.checkMobilePhone(userRegisterReqDTO.getMobilePhone(), userRegisterReqDTO.getPersonType());

			userBasics = new UserBasics();
			userBasics.setMobilePhone(userRegisterReqDTO.getMobilePhone());
			userBasics.setLoginName(userRegisterReqDTO.getMobilePhone());
			// A null or empty password falls back to the fixed stored value; any other password is
			// stored encoded.
			userBasics.setPassword(StringUtils.isNotEmpty(userRegisterReqDTO.getPassword())
					? CommonPasswordValidateUtil.encodePassWord(userRegisterReqDTO.getPassword())
					: "3761c617389e2a58fbdca5b195a46ba5");
			userBasics.setIsRealName(userRegisterReqDTO.getIsRealName());
			userBasics.setIsFacialVerify(userRegisterReqDTO.getIsFacialVerify());
			userBasics.setPersonType(userRegisterReqDTO.getPersonType().toString());
			userBasics.setRegisterOrigin(userRegisterReqDTO.getRegisterOrigin().toString());
			userBasics.setUserName(userRegisterReqDTO.getUserName());
			userBasics.setIdCard(userRegisterReqDTO.getIdCard());
			userBasicsMapper.insert(userBasics);

			// The role relation relies on insert having filled in userBasics.getId().
			userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(),
					userRegisterReqDTO.getPersonType().toString());
		}

		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

}
