/*
 * Saving looks up the user's live binding for the platform type, then updates it in place or
 * inserts a new one. Reading takes the user's live bindings, most recently updated first, and
 * answers only the account and password of the first.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserAccountMapServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAccountMapSaveDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserAccountMapResDTO;
import com.dravivan.odr.user.dao.mapper.UserAccountMapMapper;
import com.dravivan.odr.user.domain.UserAccountMap;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Third-party platform accounts a user binds (user_account_map): one per user and platform type,
 * a new binding replacing the old; the account the user bound last is the one answered.
 */
@Service
public class UserAccountMapServiceApiImpl implements UserAccountMapServiceApi {

    @Resource
    private UserAccountMapMapper userAccountMapMapper;

    @Override
    public DubboResult saveUserAccountMap(UserAccountMapSaveDTO dto) {
        // Both a user id and a non-blank account must be present. Otherwise the assertion throws
        // with PARAM_ERROR before any query runs.
        AssertUtils.assertTrue(dto.getUserId() != null && StringUtils.isNotBlank(dto.getAccount()),
                DubboResultCodeEnums.PARAM_ERROR, "用户和账号不能为空");
        UserAccountMap record = new UserAccountMap();
        record.setUserId(dto.getUserId());
        record.setAccount(dto.getAccount());
        record.setPassword(dto.getPassword());
        record.setThirdPlatform(dto.getThirdPlatform());
        record.setThirdPlatformType(dto.getThirdPlatformType());
        // The binding user's own id is recorded as the updating user, and also as the creating
        // user on insert.
        record.setUpdateUser(String.valueOf(dto.getUserId()));
        Example example = new Example(UserAccountMap.class, false);
        Example.Criteria criteria = example.createCriteria().andEqualTo("userId", dto.getUserId())
                .andEqualTo("status", StatusEnum.USED.getCode());
        // A null platform type is matched with IS NULL, because an equality test against null
        // matches no row. "No type" is therefore its own slot.
        if (dto.getThirdPlatformType() == null) {
            criteria.andIsNull("thirdPlatformType");
        } else {
            criteria.andEqualTo("thirdPlatformType", dto.getThirdPlatformType());
        }
        List<UserAccountMap> bound = userAccountMapMapper.selectByExample(example);
        if (bound.isEmpty()) {
            record.setCreateUser(String.valueOf(dto.getUserId()));
            userAccountMapMapper.insertSelective(record);
        } else {
            // Only the first live match is overwritten. Being a selective update, it keeps stored
            // values wherever the DTO holds null; a null password keeps the old one.
            record.setId(bound.get(0).getId());
            // Setting updateTime here is what lets the read below rank this binding as the latest.
            record.setUpdateTime(new java.util.Date());
            userAccountMapMapper.updateByPrimaryKeySelective(record);
        }
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<UserAccountMapResDTO> selectUserAccountMapByUserId(CommonIdReqDTO idReqDTO) {
        AssertUtils.assertNotNull(idReqDTO.getId(), DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
        Example example = new Example(UserAccountMap.class, false);
        example.createCriteria().andEqualTo("userId", idReqDTO.getId()).andEqualTo("status", StatusEnum.USED.getCode());
        // Ordering by id descending breaks ties between equal update times, so the newer row wins.
        example.orderBy("updateTime").desc().orderBy("id").desc();
        List<UserAccountMap> bound = userAccountMapMapper.selectByExample(example);
        // When no live binding exists, the call answers success with no data rather than an error.
        if (bound.isEmpty()) {
            return DubboResultBuilder.success();
        }
        UserAccountMapResDTO res = new UserAccountMapResDTO();
        res.setAccount(bound.get(0).getAccount());
        res.setPassword(bound.get(0).getPassword());
        return DubboResultBuilder.success(res);
    }
}
