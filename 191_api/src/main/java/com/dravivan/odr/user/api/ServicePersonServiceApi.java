/*
 * Declares remote operations on service personnel: add, search, update, query the persons an
 * organization has authorized by user id, search by mobile, change a person's role, and page
 * persons by user name and RoleTypeEnum. addServicePerson and updateServicePerson take the same
 * AddServicePersonReqDTO. Batch add, the two user-count lookups, the role-by-organization query
 * and search by user id are defaults that throw UnsupportedOperationException unless an
 * implementation overrides them.
 */
package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.AddServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqByMobileDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonUpdateRoleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SerchServicePersonGrantAuthInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;

import javax.validation.Valid;

import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonInfoResDTO;
import java.util.ArrayList;
import java.util.List;
@Valid
public interface ServicePersonServiceApi {

    /**
     * 添加服务人员信息
     */
    DubboResult addServicePerson(AddServicePersonReqDTO addServicePersonReq);

    /**
     * 搜索服务人员信息
     */
    DubboResult<SearchServicePersonResDTO> searchServicePerson(SearchServicePersonReqDTO searchServicePersonReq);
    
    /**
     * 更新服务人员信息
     */
    DubboResult updateServicePerson(AddServicePersonReqDTO addServicePersonReq);

    /**
     * 查询机构已授权的人员信息
     */
    DubboResult<SerchServicePersonGrantAuthInfoResDTO> serchServicePersonGrantAuthInfo(Long userId);
    
    /**
     * 根据手机号 服务人员搜索
     */
    DubboResult<SearchServicePersonResDTO> searchServicePersonByMobile(SearchServicePersonReqByMobileDTO searchServicePersonReq);
    
    /**
     * 更新服务人员角色
     */
    DubboResult updateServicePersonRole(@Valid ServicePersonUpdateRoleReqDTO servicePersonUpdateRoleReq);
    
    /**
     *条件查询服务人员角色
     *@param userName
     *@param roleType
     *@return
     */
    DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonByUserNameAndRoleType(String userName, RoleTypeEnum roleType);

    /**
     * This returns a list of SearchServicePersonInfoResDTO, while searchServicePerson returns a
     * single SearchServicePersonResDTO.
     */
    DubboResult<ArrayList<SearchServicePersonInfoResDTO>> searchServicePersonInfo(SearchServicePersonInfoReqDTO reqDTO);

    /**
     * 添加服务人员列表
     *
     * @param servicePersonAddBatchReqDTO
     * @return
     */
    default DubboResult addServicePersonList(List<AddServicePersonReqDTO> servicePersonAddBatchReqDTO) {
        throw new UnsupportedOperationException("addServicePersonList is not provided by this user service");
    }

    /**
     * It has the same parameters and return type as getZdzUserNumDto. All four filters are plain
     * Strings, so the compiler cannot catch arguments passed in the wrong order.
     */
    default DubboResult<ArrayList<com.dravivan.odr.user.api.dto.responsedto.ZdzUserNumDTO>> getSYZLUserNumDto(String areaCode, String ability, String name, String personType) {
        throw new UnsupportedOperationException("getSYZLUserNumDto is not provided by this user service");
    }

    default DubboResult<ArrayList<com.dravivan.odr.user.api.dto.responsedto.ZdzUserNumDTO>> getZdzUserNumDto(String areaCode, String ability, String name, String personType) {
        throw new UnsupportedOperationException("getZdzUserNumDto is not provided by this user service");
    }

    /**
     * roleType is a String here, while getServicePersonByUserNameAndRoleType takes a RoleTypeEnum.
     */
    default DubboResult<ArrayList<UserRoleInfoDTO>> queryRoleWithOrg(Long orgId, String roleType) {
    	throw new UnsupportedOperationException("queryRoleWithOrg is not provided by this user service");
    }

	/**
	 * It takes the same request type and returns the same result type as searchServicePerson.
	 */
	default DubboResult<SearchServicePersonResDTO> searchServicePersonByUserId(SearchServicePersonReqDTO searchServicePersonReqDTO) {
		throw new UnsupportedOperationException("searchServicePersonByUserId is not provided by this user service");
	}
}
