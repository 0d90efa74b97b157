/*
 * MyBatis mapper for mediation institution staff rows: a count and a list query share one request
 * DTO for paging, and two updates change a record by its id or a phone by userId.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.dto.requestdto.UserCompanyInstitutionListReqDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserCompanyInstitution;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 描述: 调解机构人员的数据库交互类.
 */
@Mapper
public interface UserCompanyInstitutionMapper extends MyMapper<UserCompanyInstitution> {
    /**
     * Total for getUserCompanyInstitutionList; give both the same DTO.
     */
    int getUserCompanyInstitutionCount(UserCompanyInstitutionListReqDTO listReqDTO);

    List<UserCompanyInstitution> getUserCompanyInstitutionList(UserCompanyInstitutionListReqDTO listReqDTO);
    /**
     * 描述：通过Id更新用户信息
     *
     * @param utoi 参数
     * @return int
     */
    int updateInstitutionById(UserCompanyInstitution utoi);

    /**
     * 根据userId更新联系方式
     *
     * @param userId
     * @param phone
     * @return
     */
    int updateContactPhont(@Param(value = "userId") Long userId, @Param(value = "phone") String phone);
}
