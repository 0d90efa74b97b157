/*
 * Maps AuthAcl rows: a paged list with a matching count, single lookups by id and name, child
 * lists by parent, and per-user ACL details, beside the inherited CRUD methods.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.auth.dto.AuthAclInfoDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.auth.AuthAcl;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AuthAclMapper extends MyMapper<AuthAcl> {

    /**
     * Use the same aclName in listAuthAclCount so the total agrees with the rows paged here by
     * pageIndex and pageSize.
     */
    List<AuthAcl> listAuthAcl(@Param("aclName") String aclName, @Param("pageIndex") int pageIndex, @Param("pageSize") int pageSize);

    int listAuthAclCount(@Param("aclName") String aclName);

    AuthAclInfoDTO selectAuthAcl(@Param("authAclId") Long authAclId, @Param("aclName") String aclName);

    List<AuthAcl> queryAuthAclList(@Param("aclParentId") Long aclParentId);

    List<AuthAclInfoDTO> getUserAuthAclInfo(Map<String, Object> map);

}
