/*
 * Exposes REST endpoints under /userGateway/role that pass role create, update, lookup, paged
 * listing and deletion requests, plus role-interface operations, straight to RoleService and
 * return its results unchanged. JSON bodies are checked with @Valid before the service is called.
 * A separate pair of endpoints issues a signed JWT, allowed only when the current JWT context
 * holds the SUPER_ADMIN role, and returns a fixed string from a method marked @FileSecurity.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.usergateway.annotation.FileSecurity;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleDeleteRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RoleInfoResponseDTO;
import com.dravivan.odr.usergateway.service.RoleService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.time.LocalDateTime;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "后台角色信息管理", tags = "后台角色信息管理")
@RequestMapping("/userGateway/role")
public class RoleController {

	/**
	 * Every role endpoint here delegates to this service; the two token endpoints at the end do
	 * not use it.
	 */
	@Resource
	private RoleService roleService;

	@RequestMapping(value = "addRole", method = RequestMethod.POST)
	@ApiOperation(value = "新增角色信息", notes = "新增角色信息")
	public void addRole(@RequestBody @Valid RoleAddRequestDTO roleAddRequestDTO) {
		roleService.insertRole(roleAddRequestDTO);
	}

	@RequestMapping(value = "updateRole", method = RequestMethod.POST)
	@ApiOperation(value = "修改角色信息", notes = "修改角色信息")
	public void updateRole(@RequestBody @Valid RoleUpdateRequestDTO roleUpdateRequestDTO) {
		roleService.updateRole(roleUpdateRequestDTO);
	}

	@RequestMapping(value = "searchRole", method = RequestMethod.POST)
	@ApiOperation(value = "查询角色信息", notes = "查询角色信息")
	public RoleInfoResponseDTO searchRole(@RequestBody @Valid RoleSearchRequestDTO roleSearchRequestDTO) {
		// The search request is answered by the service's getRoleCode, so the single returned role
		// depends on how that method interprets the request.
		return roleService.getRoleCode(roleSearchRequestDTO);
	}

	@RequestMapping(value = "listRole", method = RequestMethod.POST)
	@ApiOperation(value = "查询角色列表信息", notes = "查询角色列表信息")
	public PageInfo<RoleInfoResponseDTO> listRole(@RequestBody @Valid RoleListRequestDTO roleListRequestDTO) {
		// Writes to standard output on every call, not through a logger.
		System.out.println("进入查询角色列表信息");
		return roleService.listRole(roleListRequestDTO);
	}

	@RequestMapping(value = "deleteRole", method = RequestMethod.POST)
	@ApiOperation(value = "删除角色信息", notes = "删除角色信息")
	public void deleteRole(@RequestBody @Valid RoleDeleteRequestDTO roleDeleteRequestDTO) {
		roleService.deleteRole(roleDeleteRequestDTO);
	}

	@RequestMapping(value = "deleteRoleInterface/{role}", method = RequestMethod.DELETE)
	@ApiOperation(value = "删除角色接口信息", notes = "删除角色接口信息")
	public void deleteRoleInterface(@PathVariable(value = "role") String role) {
		roleService.deleteRoleInterface(role);
	}

	@RequestMapping(value = "getRoleInterface", method = RequestMethod.GET)
	@ApiOperation(value = "查询角色接口信息", notes = "查询角色接口信息")
	public String getRoleInterface(String role) {
		return roleService.getRoleInterface(role);
	}
	
	@RequestMapping(value = "setRoleInterface", method = RequestMethod.GET)
	@ApiOperation(value = "设置角色接口信息", notes = "设置角色接口信息")
	public void setRoleInterface(String role) {
		roleService.setRoleInterface(role);
	}

	@RequestMapping(value = "getRoleInterfaceKeys", method = RequestMethod.POST)
	@ApiOperation(value = "查询角色接口信息缓存key", notes = "查询角色接口信息缓存key")
	public Set<String> getRoleInterfaceKeys() {
		return roleService.getRoleInterfaceKeys();
	}

	/**
	 * 查询工作人员角色
	 */
	@RequestMapping(value = "searchWorkUserRole", method = RequestMethod.POST)
	@ApiOperation(value = "查询工作人员角色", notes = "查询工作人员角色")
	public List<RoleInfoDTO> searchWorkUserRole(@RequestBody @Valid RoleSearchRequestDTO roleSearchRequestDTO) {
		return roleService.searchWorkUserRole(roleSearchRequestDTO);
	}


	// jwt加解密token----------------------------------------------------------------
	@Value("${jwt.expireMinutes.authToken}")
	private int authTokenExpireMinutes;

	/**
	 * This secret signs the tokens built in miyao.
	 */
	@Value("${jwt.auth.secret}")
	private String authJwtSecret;
	
	@Autowired
	private JWTUtils jwtUtils;
	/**
	 * Builds a token whose expiry is now plus authTokenExpireMinutes, and also passes that
	 * lifetime as a long in minutes. For example, 30 becomes the text "30", is parsed back to 30L,
	 * and is paired with TimeUnit.MINUTES.
	 */
	@ApiOperation(value = "加密", notes = "加密")
	@RequestMapping(value = "/miyao", method = RequestMethod.POST)
	public String miyao() {
		// The assertion must run first so that a caller without SUPER_ADMIN gets ACCESS_DENIED
		// before any token is generated.
		AssertUtils.assertTrue(JWTContextUtil.getRoles().contains("SUPER_ADMIN"), APIResultCodeEnums.ACCESS_DENIED, "当前角色权限不足");
		
		//设置过期时间
		Date authTokenExpireTime = Java8DateUtil.getDate(LocalDateTime.now().plusMinutes(authTokenExpireMinutes));
		//加密
		final String token = jwtUtils.generateJWTToken(authTokenExpireTime, "123", "123", null, null, null,
				authJwtSecret, Long.parseLong(authTokenExpireMinutes + ""), TimeUnit.MINUTES,
				JWTTokenTypeEnums.TOKEN);

		// The token is returned as plain text in the response body and is not stored here.
		return token;
	}
	
	@ApiOperation(value = "加密", notes = "加密")
    @RequestMapping(value = "/jiemi", method = RequestMethod.GET)
    @FileSecurity
    public String jiemi(@Param("fileSec") String fileSec) {
        // The response is the same literal text for every request, whatever value fileSec has.
        return "jwtAuthenticationToken";
	}

}
