/*
 * Role management for the gateway: most methods copy fields from a gateway request DTO into the
 * matching user-API request DTO, call the remote RoleServiceApi, and pass the DubboResult's
 * success flag to AssertUtils with ILLEGAL_PARAMETER and the remote message. Where data comes
 * back, it is wrapped in gateway response DTOs. The last four methods do not use the remote API
 * and read or write Redis directly. The remote-backed methods share no state between calls. The
 * Redis methods share only the Redis store.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.RoleServiceApi;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleDeleteReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResListDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleDeleteRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RoleInfoResponseDTO;
import com.dravivan.odr.usergateway.service.RoleService;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class RoleServiceImpl implements RoleService {

    private static final Logger log = LoggerFactory.getLogger(RoleServiceImpl.class);

    /**
     * Remote role API injected by name. Every method that does not touch Redis goes through it.
     */
    @Resource
    private RoleServiceApi roleServiceApi;
    
    @Autowired
   	private RedisService redisService;

    /**
     * Raw template used for delete and get by plain key. Values read through it are cast to
     * String, so the stored value must be a String.
     */
    @Autowired
    private RedisTemplate redisTemplate;


    @Override
    public void insertRole(RoleAddRequestDTO roleAddRequestDTO) {
        // Fields are copied one by one, so a field added to either DTO is not sent until a setter
        // call is added here.
        RoleAddReqDTO roleAddReqDTO = new RoleAddReqDTO();
        roleAddReqDTO.setRoleName(roleAddRequestDTO.getRoleName());
        roleAddReqDTO.setRoleCode(roleAddRequestDTO.getRoleCode());
        roleAddReqDTO.setRoleType(roleAddRequestDTO.getRoleType());
        roleAddReqDTO.setRoleAuth(roleAddRequestDTO.getRoleAuth());
        roleAddReqDTO.setRemark(roleAddRequestDTO.getRemark());
        // The remote result is checked only through its success flag. A failed insert is reported
        // as ILLEGAL_PARAMETER with the remote side's message.
        DubboResult result = roleServiceApi.insertRole(roleAddReqDTO);
        //根据dubbo方法的结果，判断业务执行的是否成功
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override

    public void updateRole(RoleUpdateRequestDTO roleUpdateRequestDTO) {
        // The same five fields as insert are copied. No separate identifier is set, so the remote
        // service receives only these values to match the role.
        RoleUpdateReqDTO roleUpdateReqDTO = new RoleUpdateReqDTO();
        roleUpdateReqDTO.setRoleName(roleUpdateRequestDTO.getRoleName());
        roleUpdateReqDTO.setRoleCode(roleUpdateRequestDTO.getRoleCode());
        roleUpdateReqDTO.setRoleType(roleUpdateRequestDTO.getRoleType());
        roleUpdateReqDTO.setRoleAuth(roleUpdateRequestDTO.getRoleAuth());
        roleUpdateReqDTO.setRemark(roleUpdateRequestDTO.getRemark());

        DubboResult result = roleServiceApi.updateRole(roleUpdateReqDTO);
        //根据dubbo方法的结果，判断业务执行的是否成功
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public PageInfo<RoleInfoResponseDTO> listRole(RoleListRequestDTO roleListRequestDTO) {
        RoleListReqDTO roleListReqDTO = new RoleListReqDTO();
        roleListReqDTO.setRoleType(roleListRequestDTO.getRoleType());
        roleListReqDTO.setPageIndex(roleListRequestDTO.getPageIndex());
        roleListReqDTO.setPageSize(roleListRequestDTO.getPageSize());

        // Only role type and paging values are sent. For example, pageIndex 2 and pageSize 10
        // request the second page of ten.
        DubboResult<PageInfo<RoleInfoResDTO>> result = roleServiceApi.listRole(roleListReqDTO);
        System.out.println("=================result= " + result);
        //根据dubbo方法的结果，判断业务执行的是否成功
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // The data is dereferenced below without a null check, so a successful result must carry a
        // page.
        PageInfo<RoleInfoResDTO> pageInfoResult = result.getData();
        System.out.println("=================result.getData()= " + result.getData());


        List<RoleInfoResponseDTO> list = new ArrayList<>();
        // Each remote item is wrapped in order. An empty remote list gives an empty page with the
        // remote total still set.
        for (RoleInfoResDTO roleInfoResDTO : pageInfoResult.getList()) {
            list.add(new RoleInfoResponseDTO(roleInfoResDTO));
        }

        // The page is rebuilt from the converted list plus the remote total rows and page index.
        // The page size is not passed to this constructor.
        PageInfo<RoleInfoResponseDTO> pageInfo = new PageInfo<>(list, pageInfoResult.getTotalRows(), pageInfoResult.getPageIndex());

        return pageInfo;

    }

    @Override

    public RoleInfoResponseDTO getRoleCode(RoleSearchRequestDTO roleSearchRequestDTO) {
        RoleSearchReqDTO roleSearchReqDTO = new RoleSearchReqDTO();
        roleSearchReqDTO.setRoleCode(roleSearchRequestDTO.getRoleCode());
        DubboResult<RoleInfoResDTO> result = roleServiceApi.getRoleCode(roleSearchReqDTO);
        //根据dubbo方法的结果，判断业务执行的是否成功
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // The remote data is wrapped directly, so a success carrying no role passes null to the
        // response constructor.
        return new RoleInfoResponseDTO(result.getData());
    }


    @Override
    public void deleteRole(RoleDeleteRequestDTO roleDeleteRequestDTO) {
        RoleDeleteReqDTO roleDeleteReqDTO = new RoleDeleteReqDTO();
        // Deletion sends only the role code.
        roleDeleteReqDTO.setRoleCode(roleDeleteRequestDTO.getRoleCode());
        DubboResult result = roleServiceApi.deleteRole(roleDeleteReqDTO);
        //根据dubbo方法的结果，判断业务执行的是否成功
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    @Override
    public List<RoleInfoDTO> searchWorkUserRole(RoleSearchRequestDTO roleSearchRequestDTO) {
        RoleSearchReqDTO roleSearchReqDTO = new RoleSearchReqDTO();
        roleSearchReqDTO.setRoleTypeEnum(roleSearchRequestDTO.getRoleTypeEnum());
        DubboResult<RoleInfoResListDTO> result = roleServiceApi.searchWorkUserRole(roleSearchReqDTO);
        //根据dubbo方法的结果，判断业务执行的是否成功
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        // The remote list is returned as is, without conversion to a gateway DTO.
        return result.getData().getRoleInfoList();
    }


	@Override
	public void deleteRoleInterface(String role) {
		// The argument is used as the whole Redis key, with no prefix added.
		redisTemplate.delete(role);

	}


	@Override
	public String getRoleInterface(String role) {
		// Returns null when the key does not exist.
		String allRolesinterface = (String) redisTemplate.opsForValue().get(role);
		log.info("=====================================================缓存查出的数据"+allRolesinterface);
		return allRolesinterface;
	}

	@Override
	public void setRoleInterface(String role) {
		// The argument is the stored value, not the key. The key is fixed by the enum, so each
		// call overwrites the previous value.
		redisService.set(UserGatewayRedisKeyEnums.ROLE_INTERFACE_TEST,role);
	}
	
	@Override
	public Set<String> getRoleInterfaceKeys() {
		// The pattern "*" matches every key in the connected Redis database, not only role keys.
		Set<String> keys = redisService.getRedisTemplate().keys("*");
		log.info("=====================================================缓存查出的数据"+keys);
		return keys;
	}


}
