/*
 * Stores and reads commerce enterprises, finding each one by its creator's user id rather than its
 * own key. detail and update both resolve the enterprise through ofCreator. update then writes
 * only the updater and time onto the row it found. detail answers null instead of failing when the
 * user has none.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.CommerceEnterpriseServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommerceEnterpriseDTO;
import com.dravivan.odr.user.dao.mapper.CommerceEnterpriseMapper;
import com.dravivan.odr.user.domain.CommerceEnterprise;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * A user's enterprise (commerce_enterprise), known by the user who created it: the gateway asks
 * for the detail with the current user's id, and an update changes the enterprise of its creator.
 * CommerceEnterpriseDTO carries no more than who created and who changed it.
 */
@Service
public class CommerceEnterpriseServiceApiImpl implements CommerceEnterpriseServiceApi {

    @Resource
    private CommerceEnterpriseMapper commerceEnterpriseMapper;

    @Override
    public void add(CommerceEnterpriseDTO dto) {
        // The creator is the only lookup key later, so a record without one could never be found
        // again.
        AssertUtils.assertTrue(StringUtils.isNotBlank(dto.getCreateUser()), DubboResultCodeEnums.PARAM_ERROR, "创建人不能为空");
        CommerceEnterprise record = new CommerceEnterprise();
        record.setCreateUser(dto.getCreateUser());
        record.setUpdateUser(dto.getUpdateUser());
        // insertSelective skips null columns, leaving them to the table's defaults.
        commerceEnterpriseMapper.insertSelective(record);
    }

    @Override
    public CommerceEnterpriseDTO detail(Integer id) {
        // The id is turned into a string and matched as the creator. For example, 42 looks up the
        // enterprise whose createUser is "42".
        CommerceEnterprise enterprise = ofCreator(String.valueOf(id));
        if (enterprise == null) {
            return null;
        }
        CommerceEnterpriseDTO dto = new CommerceEnterpriseDTO();
        dto.setCreateUser(enterprise.getCreateUser());
        dto.setUpdateUser(enterprise.getUpdateUser());
        return dto;
    }

    @Override
    public void update(CommerceEnterpriseDTO dto) {
        CommerceEnterprise enterprise = ofCreator(dto.getCreateUser());
        // Unlike detail, a missing enterprise is an error here.
        AssertUtils.assertNotNull(enterprise, DubboResultCodeEnums.SOURCE_NOT_FOUND, "企业不存在");
        CommerceEnterprise record = new CommerceEnterprise();
        record.setId(enterprise.getId());
        record.setUpdateUser(dto.getUpdateUser());
        record.setUpdateTime(new Date());
        // The selective update leaves every column except updater and update time unchanged.
        commerceEnterpriseMapper.updateByPrimaryKeySelective(record);
    }

    /** The live enterprise this user created last. */
    private CommerceEnterprise ofCreator(String createUser) {
        Example example = new Example(CommerceEnterprise.class, false);
        // Only rows in the USED status count, so a row in any other status is invisible here.
        example.createCriteria().andEqualTo("createUser", createUser).andEqualTo("status", StatusEnum.USED.getCode());
        // Sorting by id descending puts the newest row first when a creator has several; the rest
        // are ignored.
        example.orderBy("id").desc();
        List<CommerceEnterprise> list = commerceEnterpriseMapper.selectByExample(example);
        return list.isEmpty() ? null : list.get(0);
    }
}
