/*
 * MyBatis mapper for UserBasics rows that adds list, count, lookup and update statements to those
 * inherited from MyMapper. Each method is bound by its name to a mapped SQL statement, and each
 * @Param name is the placeholder that statement reads; a method with one unannotated DTO or entity
 * exposes its properties by name instead. Paged screens use pairs that take the same request
 * object, one for the rows and one for the total, such as listBackstageUserInfo with
 * listBackstageUserCount, so both must see the same filters. Several writes return void, so
 * callers get no affected-row count.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.QueryUserInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserMenuInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaasPlatFormReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchRoleUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchServicePersonInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserNoRoleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrdinaryUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgManagerRoleAndNameResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SearchServicePersonInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserOrgDetailsResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.mybatis.query.SelOrgSingleInfoParamEntity;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 描述：  用户基本属性数据库交互类.
 */
@Mapper
public interface UserBasicsMapper extends MyMapper<UserBasics> {

    /**
     * 描述：服务人员列表分页 getServicePersonListPageCount.
     *
     * @param request 请求数据
     * @return int 行数
     */
    int getServicePersonListPageCount(ServicePersonListReqDTO request);

    /**
     * 描述：服务人员列表分页 getServicePersonListPage.
     *
     * @param request 请求数据
     * @return List<ServicePersonListResDTO> 服务人员列表
     */
    List<ServicePersonListResDTO> getServicePersonListPage(ServicePersonListReqDTO request);

    /**
     * 描述：获取普通用户总数.
     *
     * @param catId
     * @return
     */
    int getCommonUserCount(CommonUserCountReqDTO catId);

    /**
     * 描述：服务人员总数.
     *
     * @param catId
     * @return
     */
    List<ServicePersonCountResDTO> getServicePersonCount(ServicePersonCountReqDTO catId);

    /**
     * 描述：列出后台部分用户信息.
     *
     * @param requestDTO 请求参数
     * @return List<BackstageUserInfoResDTO>
     */
    List<BackstageUserInfoResDTO> listBackstageUserInfo(BackstageUserListReqDTO requestDTO);

    /**
     * 描述：查询后台用户没有的角色.
     *
     * @param userIdList 用户ID列表
     * @return List<BackstageUserInfoResDTO>
     */
    List<BackstageUserInfoResDTO> backstageUserRole(@Param(value = "userIdList") List<Long> userIdList,
                                                    @Param(value = "roleType") String roleType,
                                                    @Param(value = "personType") String personType);

    /**
     * 描述：后台用户总记录数.
     *
     * @param requestDTO 请求参数
     * @return int
     */
    int listBackstageUserCount(BackstageUserListReqDTO requestDTO);

    /**
     * 描述：普通用户列表信息.
     *
     * @param requestDTO 请求参数
     * @return List<OrdinaryUserInfoResDTO> 用户信息
     */
    List<OrdinaryUserInfoResDTO> listOrdinaryUserInfo(OrdinaryUserListReqDTO requestDTO);

    /**
     * 普通用户记录数.
     *
     * @param requestDTO 请求参数
     * @return int 数量
     */
    int listOrdinaryUserCount(OrdinaryUserListReqDTO requestDTO);

    /**
     * 根据行政区划ID查询调解员信息
     *
     * @param selOrgSingleInfoParamEntity
     * @return
     */
    ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(SelOrgSingleInfoParamEntity selOrgSingleInfoParamEntity);

    /**
     * 根据机构ID查询调解员信息
     *
     * @param orgId orgId
     * @return 服务人员
     */
    ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(Long orgId);

    /**
     * 描述：查询用户信息.
     *
     * @param requestDTO 请求参数
     * @return UserInfoDTO
     */
    UserInfoDTO searchRoleUserInfo(SearchRoleUserInfoReqDTO requestDTO);

    /**
     * The id list is bound under the name orgIds; without the annotation MyBatis would expose a
     * lone List only as collection or list, so the mapped statement must use this name. No
     * matching rows gives an empty list, not null.
     */
    List<OrgManagerRoleAndNameResDTO> getOrgManagerRoleAndName(@Param(value = "orgIds") List<Long> orgIds);


    /**
     * Row query of the no-role pair; the DTO is passed unannotated, so the statement reads its
     * filters as plain properties, and listBackstageUserNoRoleCount must get the same DTO for the
     * total to match.
     */
    List<BackstageUserNoRoleInfoResDTO> listBackstageUserNoRoleInfo(
            BackstageUserNoRoleListReqDTO requestDTO);

    /**
     * Takes the ids under userIdList, the same binding name backstageUserRole uses, so one id list
     * can be passed to both.
     */
    List<UserMenuInfoDTO> backstageUserAuthRelation(
            @Param(value = "userIdList") List<Long> userIdList);

    /**
     * The primitive int return means MyBatis throws a BindingException if the statement yields
     * null, so it has to return a number even when nothing matches.
     */
    int listBackstageUserNoRoleCount(
            BackstageUserNoRoleListReqDTO requestDTO);

    /**
     * 描述：根据姓名和人员类型查询用户信息.
     *
     * @param requestDTO 请求参数
     * @return ArrayList<QueryUserInfoDTO>
     */
    ArrayList<QueryUserInfoDTO> queryUserInfoByNameAndPersonType(QueryUserInfoReqDTO requestDTO);

    /**
     * A sole unannotated String is bound to whatever placeholder name the statement uses; no
     * matching rows gives an empty list.
     */
    List<String> getCityCode(String type);

    /**
     * Only the user id is passed, so the new value comes from the statement itself; being void, it
     * gives no sign when the id matches no row.
     */
    void updateRegisterOriginByUserId(@Param(value = "userId") Long userId);

    /**
     * Binds the argument as idCard, the same name userIdCard uses, and returns a list, so any
     * number of matching users, including none, reaches the caller.
     */
    List<UserBasics> searchUserInfoByIdCard(@Param(value = "idCard") String idCard);

    /**
     * 根据用户名获取用户基本信息
     *
     * @param userName
     * @return
     */
    List<UserBasics> getUserByName(@Param(value = "userName") String userName);

    /**
     * 根据身份证号查询信息
     *
     * @param idCord
     * @return
     */
    List<UserBasics> userIdCard(@Param(value = "idCard") String idCord);

    void updateByPrimaryKeyIdCard(UserBasics userBasics);

    /**
     * 根据电话号码查询信息
     *
     * @param mobilePhone 电话号码
     * @return
     */
    int selectMobilePhone(@Param(value = "oldmobilePhone") String mobilePhone);

    /**
     * 根据有无电子调解调解员 空则有否选有 1为无 2为有
     *
     * @param ability_type
     * @return 调解员用户ID列表
     */
    List<Long> getMediatorsByAbility(@Param(value = "ability") String ability_type);

    /**
     * 描述： 搜索服务人员信息.
     *
     * @param requestDTO 请求参数
     * @return ArrayList<SearchServicePersonInfoResDTO>
     */
    ArrayList<SearchServicePersonInfoResDTO> searchServicePersonInfo(
            SearchServicePersonInfoReqDTO requestDTO);

    /**
     * 根据用户电话和机构id查询信息
     *
     * @param
     * @return
     */
    UserBasics getUserByMobilePhoneAndOrgId(@Param(value = "mobilePhone") String mobilePhone, @Param(value = "orgId") Long orgId);

    /**
     * 根据备注和机构id查询信息
     *
     * @param
     * @return
     */
    UserBasics getUserByRemarkAndOrgId(@Param(value = "remark") String remark, @Param(value = "orgId") Long orgId);


    /***
     * 描述：根据机构ID和角色编码查询用户信息.
     *
     * @param orgId ,roleCode
     * @return ArrayList<UserInfoDTO>
     */
    ArrayList<UserInfoDTO> getUserByRoleCode(@Param(value = "orgId") String orgId, @Param(value = "roleCode") String roleCode);

    /**
     * Void update keyed by userId, so the caller cannot tell whether a row changed; check the user
     * exists first if that matters.
     */
    void updateUserName(@Param(value = "userId") Long userId, @Param(value = "userName") String userName);

    /**
     * 根据省级机构code获取下级orgCode
     *
     * @param provinceCode
     * @return
     */
    ArrayList<String> getOrgCodesByProCode(String provinceCode);

    /**
     * 根据事项名称得到首部实体信息
     *
     * @param workName
     * @return
     */
    String getWorkFirst(String workName);

    /**
     * 获取分页用户数据
     *
     * @param reqDTO
     * @return
     */
    List<UserOrgDetailsResDTO> queryUserListByAreaCode(SaasPlatFormReqDTO reqDTO);

    /**
     * Takes the same SaasPlatFormReqDTO as the paged queryUserListByAreaCode but is a separate
     * statement, so a change to the filter conditions in one must be copied to the other.
     */
    List<UserOrgDetailsResDTO> queryAllUserListByAreaCode(SaasPlatFormReqDTO reqDTO);

    /**
     * 删除用户信息
     */
    void deleteByUserId(@Param(value = "userId") Long userId);

    /**
     * 保存用户姓名、证件号、手机号的SM4密文及iv、mac
     */
    int updEncrypt(@Param(value = "id") Long id, @Param(value = "encUserName") String encUserName, @Param(value = "encIdCard") String encIdCard,
                   @Param(value = "encMobile") String encMobile, @Param(value = "iv") String iv, @Param(value = "mac") String mac);
}
