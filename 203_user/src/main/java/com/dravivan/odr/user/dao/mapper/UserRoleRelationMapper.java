package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserIdsBySimpleRoleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberByOrgIdsHResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberByOrgIdsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOrgDetailsResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserRoleRelation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户和角色关系，DAO.
 */
@Mapper
public interface UserRoleRelationMapper extends MyMapper<UserRoleRelation> {
    /**
     * 通过用户Id列出关系.
     *
     * @param userId 用户ID
     * @return List<UserRoleRelation>
     */
    List<UserRoleRelation> listByUserId(long userId);

    /**
     * 通过用户id获取角色信息
     *
     * @param userId 用户id
     * @param orgId  orgID
     * @return List<UserRoleInfoDTO> 角色信息
     */
    List<UserRoleInfoDTO> getRoleInfoByUserIdMapper(@Param(value = "userId") Long userId, @Param(value = "orgId") Long orgId);

    /**
     * 服务人员计数
     *
     * @param orgId    orgID
     * @param roleType 角色
     * @return Integer
     */
    int getServicePersonNumber(@Param(value = "orgId") Long orgId, @Param(value = "roleType") String roleType);

    /**
     * 检查是否为管理员
     *
     * @param orgId  orgId
     * @param userId 用户 Id
     * @return Integer 0 1
     */
    int checkIsManager(@Param(value = "orgId") Integer orgId, @Param(value = "userId") Integer userId);

    /**
     * 根据OrgIds获取当前组织下服务人员数量
     *
     * @param orgIds   组织id
     * @param roleType 角色类型
     * @return List<ServicePersonNumberByOrgIdsResDTO>
     */
    List<ServicePersonNumberByOrgIdsResDTO> getServicePersonNumberByOrgIds(@Param(value = "orgIds") List<Long> orgIds, @Param(value = "roleType") String roleType, @Param(value = "remark") String remark);

    /**
     * 根据OrgIds获取当前组织下服务人员数量
     *
     * @param orgIds   组织id
     * @param roleType 角色类型
     * @return List<ServicePersonNumberByOrgIdsHResDTO>
     */
    List<ServicePersonNumberByOrgIdsHResDTO> getServicePersonNumberByOrgIdsH(@Param(value = "orgIds") List<Long> orgIds, @Param(value = "roleType") String roleType, @Param(value = "remark") String remark);

    /**
     * 统计系统下的调解员总数
     *
     * @return
     */
    int getCountSystemMediators();

    /**
     * 分页获取调解员ID
     *
     * @return
     */
    ArrayList<String> getMediatorsIdsPageList(QueryUserIdsBySimpleRoleReqDTO reqDTO);

    /**
     * 分页获取机构管理员ID
     *
     * @return
     */
    ArrayList<String> getOrgManageIdsPageList(QueryUserIdsBySimpleRoleReqDTO reqDTO);

    /**
     * 根据机构ID和角色编码查询网格管理员/服务人员信息
     *
     * @param orgId    机构ID
     * @param userId   用户ID
     * @param roleCode 角色编码
     * @return
     */
    ArrayList<HashMap<String, Long>> getGridMemberByOrgId(@Param(value = "orgId") Long orgId, @Param(value = "userId") Long userId,
                                                          @Param(value = "roleCode") String roleCode);

    /**
     * 根据机构ID获取人员数量
     *
     * @param orgId orgId
     * @return
     */
    Integer getOrgPersonByOrgId(Long orgId);

    /**
     * 根据机构ID和关键字分页获取人员信息
     *
     * @param orgId   orgId
     * @param keyWord 关键字
     * @return
     */
    ArrayList<UserOrgDetailsResDTO> getOrgPersonDetailsByOrgIdAndType(@Param(value = "orgId") Long orgId, @Param(value = "keyWord") String keyWord,
                                                                       @Param(value = "pageIndex") Integer pageIndex, @Param(value = "pageSize") Integer pageSize);

    /**
     * 根据机构ID和关键字获取人员信息条数
     *
     * @param orgId   orgId
     * @param keyWord 关键字
     * @return
     */
    Integer getOrgPersonDetailsByOrgIdAndTypeCount(@Param(value = "orgId") Long orgId, @Param(value = "keyWord") String keyWord);


    /**
     * 保存用户角色关系中用户id、角色编码的SM4密文及iv、mac
     */
    int updEncrypt(@Param(value = "id") Long id, @Param(value = "encUid") String encUid, @Param(value = "encRoleCode") String encRoleCode,
                   @Param(value = "iv") String iv, @Param(value = "mac") String mac);
}
