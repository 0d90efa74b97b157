/*
 * Second user-service contract, covering batch registration from a string map, eSign account
 * lookup, and lookups of users, organizations, mediator names and role membership. Only
 * batchUserRegister and getESignAccountId wrap their answers in DubboResult. The rest return plain
 * values or nothing, so callers get no wrapper to check.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.SubUnsubCardNewsRequestDTO;
import com.dravivan.odr.user.api.dto.responsedto.BasicIndicatorCaseUserResDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSubTypeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface UserServiceSecondApi {

    /**
     * 大数据用户批量注册接口
     *
     * @param map
     * @return
     */
	DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(Map<String, String> map);

    /**
     * 获取eSign账户ID
     *
     * @param id
     * @return
     */
    DubboResult<String> getESignAccountId(@Valid @NotNull Long id);

    List<MediatorSubTypeResDTO> listMediatorSubType();

    List<CommonUserSearchResDTO> listUserByIds(List<Long> ids);

    void subOrUnsubCardNews(SubUnsubCardNewsRequestDTO requestDTO);

    /**
     * 根据身份证号查询案件用户
     *
     * @param idCard
     * @return
     */
    CommonUserSearchResDTO getCaseUserByIdCard(String idCard);

    /**
     * Declares the checked ExecutionException and InterruptedException, so every caller must catch
     * or rethrow both.
     */
    BasicIndicatorCaseUserResDTO statCaseUser(String orgName, String areaCode) throws ExecutionException, InterruptedException;

    String obtainOrgNameById(Long id);

    String obtainMediatorNameById(Long id);

    /**
     * Takes a Set, so duplicate ids cannot be passed, unlike listUserByIds above.
     */
    List<OrganizationResDTO> listOrganizationByIds(Set<Long> ids);

    /**
     * Here the role type is a plain String, whereas OrganizationServiceApi takes RoleTypeEnum
     * values.
     */
    List<Long> obtainUserOrgIds(Long userId, String roleType);

    Boolean anyMatchUserRole(Long userId, Set<String> roleTypes);

}
