/*
 * Answers role permission queries using menu data from AuthRoleRelationService. One method lists a
 * business role's menus as DTOs. The other decides whether a URL is allowed by matching it as a
 * regex against the menu URLs and remarks of either a platform user or a business role. The class
 * holds no state besides the injected service.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.UserRolePermissionServiceApi;
import com.dravivan.odr.user.api.common.enums.PlatformEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.BizRolePermissionReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleCheckPermissionReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BizRolePermissionResDTO;
import com.dravivan.odr.user.domain.MenuInfo;
import com.dravivan.odr.user.service.AuthRoleRelationService;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UserRolePermissionServiceApiImpl implements UserRolePermissionServiceApi{
	private static final Logger log = LoggerFactory.getLogger(UserRolePermissionServiceApiImpl.class);

	@Resource
	private AuthRoleRelationService authRoleRelationService;
	
	/**
	 * Looks up the menus for the requested business role code and converts each one with convert,
	 * keeping the service's order.
	 */
	@Override
	public DubboResult<ArrayList<BizRolePermissionResDTO>> getBizRolePermission(BizRolePermissionReqDTO bizRolePermissionReqDTO) {
		ArrayList<BizRolePermissionResDTO> bizRolePermissionResDTOList = Lists.newArrayList();
		List<MenuInfo> menuInfoList = this.authRoleRelationService.getBizRoleAuthInfoByCode(bizRolePermissionReqDTO.getBizRoleCode());
		menuInfoList.forEach(e->{
			BizRolePermissionResDTO bizRolePermissionResDTO = this.convert(e);
			bizRolePermissionResDTOList.add(bizRolePermissionResDTO);
		});
		return DubboResultBuilder.success(bizRolePermissionResDTOList);
	}

	/**
	 * Copies only name, flag, order number, type and URL; the other MenuInfo fields, such as
	 * remark, are left out.
	 */
	private BizRolePermissionResDTO convert(MenuInfo m){
		BizRolePermissionResDTO bizRolePermissionResDTO = new BizRolePermissionResDTO();
		bizRolePermissionResDTO.setMenuName(m.getMenuName());
		bizRolePermissionResDTO.setMenuFlag(m.getMenuFlag());
		bizRolePermissionResDTO.setMenuOrderNo(m.getMenuOrderNo());
		bizRolePermissionResDTO.setMenuType(m.getMenuType());
		bizRolePermissionResDTO.setMenuUrl(m.getMenuUrl());
		return bizRolePermissionResDTO;
	}
	
	/**
	 * Returns true as soon as one allowed pattern is found anywhere in the requested URL, and
	 * false when no pattern matches or the role has no menus.
	 */
	@Override
	public DubboResult<Boolean> checkPermission(RoleCheckPermissionReqDTO roleCheckPermissionReqDTO) {
		List<MenuInfo> menuInfoList = Lists.newArrayList();
		RoleTypeEnum roleTypeEnum = roleCheckPermissionReqDTO.getRoleTypeEnum();
		// roleTypeEnum must be non-null, because equals is called on it. A platform role takes the
		// user's WEB menus; every other role type uses the business role code.
		if(roleTypeEnum.equals(RoleTypeEnum.PLAT_FORM_ROLE)) {
			menuInfoList = this.authRoleRelationService.getAuthInfoByUserId(
					roleCheckPermissionReqDTO.getUserId(),PlatformEnum.WEB);
		}else {
			menuInfoList = this.authRoleRelationService.getBizRoleAuthInfoByCode(roleCheckPermissionReqDTO.getBizRoleCode());
		}
		// Blank URLs and remarks are dropped. Remarks are added after URLs, so they are tried as
		// patterns too.
		List<String> urlList = menuInfoList.stream().map(MenuInfo::getMenuUrl).filter(x-> StringUtils.isNotBlank(x)).collect(Collectors.toList());
		List<String> remarkList = menuInfoList.stream().map(MenuInfo::getRemark).filter(x-> StringUtils.isNotBlank(x)).collect(Collectors.toList());
		urlList.addAll(remarkList);
		AtomicBoolean result = new AtomicBoolean(false);
		for(String e: urlList) {
			// Each entry is compiled as a regular expression. An entry that is not valid regex
			// syntax throws PatternSyntaxException.
			Pattern p = Pattern.compile(e);
			Matcher m = p.matcher(roleCheckPermissionReqDTO.getPermissionUrl());
			// find() accepts a match anywhere in the string, not only a whole-string match. For
			// example, pattern "/user" matches "/api/user/list", and "." matches any non-empty
			// URL.
			if (m.find()) {
            	result.set(true);
            	break;
            }
		}
		log.info("UserRolePermissionServiceApiImpl@@ checkPermission {}, {}",roleCheckPermissionReqDTO.getPermissionUrl(),result.get());
		return DubboResultBuilder.success(result.get());
	}

}
