/*
 * Finds or creates STAFF users for an organization and reports them as UserInfoDTO, keyed by phone
 * or, in the Anhui variant, by remark. In the Anhui variant the phone field holds a random
 * nine-digit code unique within the organization. A newly created user gets the default staff
 * password, encoded by CommonPasswordValidateUtil, and one role relation with the request's role
 * code and organization name. The remaining methods mark a user as verified and look users up by
 * exact fields or by role code.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.BackstageUserMicroServiceApi;
import com.dravivan.odr.user.api.auth.dto.requestdto.GetStaffUserResDTO;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * <p>
 * 后台用户 服务实现类
 * </p>
 */
@Slf4j
@Service
public class BackstageUserMicroServiceApiImpl implements BackstageUserMicroServiceApi {

    @Resource
    private UserBasicsMapper userBasicsMapper;

    @Resource
    private UserRoleRelationMapper userRoleRelationMapper;

    @Resource
    private CommonMethod commonMethod;

    /**
     * Looks up the user by phone and organization. Only when there is none does it create the user
     * and its role relation, so repeat calls return the existing user without changing its name or
     * role.
     */
    @Override
    public DubboResult<UserInfoDTO> getStaffUser(GetStaffUserResDTO dto) {
        log.info("获取法官信息参数：{}",dto.toString());
        String mobilePhone = dto.getMobilePhone();
        Long orgId = dto.getOrgId();
        UserBasics userBasics = userBasicsMapper.getUserByMobilePhoneAndOrgId(mobilePhone, orgId);
        if(userBasics == null){
            //创建法官用户
            userBasics = new UserBasics();
            userBasics.setMobilePhone(mobilePhone);
            userBasics.setUserName(dto.getUserName());
            userBasics.setPersonType(PersonTypeEnum.STAFF.toString());
            // 默认密码加密
            userBasics.setPassword(CommonPasswordValidateUtil.encodePassWord(commonMethod.getStaffDefalutPassword()));
            userBasics.setIsRealName(false);
            userBasics.setIsFacialVerify(false);
            userBasicsMapper.insert(userBasics);
            // The relation uses the id read back from userBasics after the insert.
            Long userId = userBasics.getId();
            UserRoleRelation userRoleRelation = new UserRoleRelation();
            userRoleRelation.setUserId(userId);
            userRoleRelation.setRoleCode(dto.getRoleCode());
            userRoleRelation.setOrganizationId(orgId);
            userRoleRelation.setOrganizationName(dto.getOrgName());
            userRoleRelationMapper.insert(userRoleRelation);
        }
        AssertUtils.assertTrue(userBasics!=null, DubboResultCodeEnums.PARAM_ERROR, "获取工作人员失败");
        UserInfoDTO userInfoDTO = new UserInfoDTO(userBasics.getId(), userBasics.getUserName(), userBasics.getMobilePhone(),
                userBasics.getPersonType(), userBasics.getStatus());
        log.info("user对象{}",userBasics);
        log.info("userInfoDTO对象{}",userInfoDTO);
        return DubboResultBuilder.success(userInfoDTO);
    }

    @Override
    public DubboResult<UserInfoDTO> getStaffUserAnhui(GetStaffUserResDTO dto) {
        log.info("获取法官信息参数：{}",dto.toString());
        String remark = dto.getRemark();
        Long orgId = dto.getOrgId();
        UserBasics userBasics = userBasicsMapper.getUserByRemarkAndOrgId(remark, orgId);
        if (userBasics == null) {
            //创建法官用户
            userBasics = new UserBasics();
            userBasics.setMobilePhone(getInviteCode(9, orgId));
            userBasics.setUserName(dto.getUserName());
            userBasics.setPersonType(PersonTypeEnum.STAFF.toString());
            // 默认密码加密
            userBasics.setPassword(CommonPasswordValidateUtil.encodePassWord(commonMethod.getStaffDefalutPassword()));
            userBasics.setIsRealName(false);
            userBasics.setIsFacialVerify(false);
            // The remark is stored on the new user so the next call with the same remark and orgId
            // finds it.
            userBasics.setRemark(remark);
            userBasicsMapper.insert(userBasics);
            Long userId = userBasics.getId();
            UserRoleRelation userRoleRelation = new UserRoleRelation();
            userRoleRelation.setUserId(userId);
            userRoleRelation.setRoleCode(dto.getRoleCode());
            userRoleRelation.setOrganizationId(orgId);
            userRoleRelation.setOrganizationName(dto.getOrgName());
            userRoleRelationMapper.insert(userRoleRelation);
        }
        AssertUtils.assertTrue(userBasics != null, DubboResultCodeEnums.PARAM_ERROR, "获取工作人员失败");
        UserInfoDTO userInfoDTO = new UserInfoDTO(userBasics.getId(), userBasics.getUserName(), userBasics.getMobilePhone(),
                userBasics.getPersonType(), userBasics.getStatus());
        log.info("user对象{}", userBasics);
        log.info("userInfoDTO对象{}", userInfoDTO);
        return DubboResultBuilder.success(userInfoDTO);
    }

    /**
     * Draws numbers until one has exactly length digits and no user of orgId already has it as a
     * phone. Each miss triggers a recursive retry.
     */
    public String getInviteCode(int length,Long orgId){
        Long num = getNumberRandom(length);
        String inviteCode = String.valueOf(num);
        // A draw that starts with 0 loses digits in the Long. For example, the digits
        // 0,4,1,2,3,4,5,6,7 become 41234567, which has 8 digits and is redrawn.
        if(inviteCode.length() != length){
            inviteCode = getInviteCode(length,orgId);
        }
        UserBasics userBasics = userBasicsMapper.getUserByMobilePhoneAndOrgId(inviteCode,orgId);
        if(Objects.nonNull(userBasics)){
            inviteCode = getInviteCode(length,orgId);
        }
        return  inviteCode;
    }

    /**
     * Builds length random digits 0 to 9 and parses them as a Long, dropping leading zeros. length
     * must stay at most 18 for every result to fit in a Long.
     */
    public static Long getNumberRandom(int length) {
        StringBuilder val = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < length; i++) {
            val.append(String.valueOf(random.nextInt(10)));
        }
        return Long.valueOf(val.toString());
    }

    /**
     * Sets both the real-name and facial-verification flags to true with a selective update that
     * writes only those columns. A null id and an id that matches no row both return the error
     * "用户id为空".
     */
    @Override
    public DubboResult<String> authentication(Long userId) {
        if (userId != null) {
            UserBasics userBasics = new UserBasics();
            userBasics.setId(userId);
            userBasics.setIsFacialVerify(true);
            userBasics.setIsRealName(true);
            int updateCount = userBasicsMapper.updateByPrimaryKeySelective(userBasics);
            log.info("updateCount:{}", updateCount);
            if (updateCount > 0) {
                return DubboResultBuilder.success();
            }
        }
        return DubboResultBuilder.error("用户id为空");
    }

    @Override
    public DubboResult<UserInfoDTO> getUserInfo(String mobilePhone, String userName, String personType) {
        // All three fields must match exactly, and selectOneByExample expects at most one matching
        // row.
        Example example = new Example(UserBasics.class, true);
        example.createCriteria()
                .andEqualTo("mobilePhone", mobilePhone)
                .andEqualTo("userName", userName)
                .andEqualTo("personType", personType);
        UserBasics userBasics = userBasicsMapper.selectOneByExample(example);
        if (userBasics != null) {
            UserInfoDTO userInfoDTO = new UserInfoDTO(userBasics.getId(), userBasics.getUserName(), userBasics.getMobilePhone(),
                    userBasics.getPersonType(), userBasics.getStatus());
            return DubboResultBuilder.success(userInfoDTO);
        }
        // No match returns an error rather than empty data.
        return DubboResultBuilder.error( "用户参数为空");
    }

    @Override
    public DubboResult<ArrayList<UserInfoDTO>> getAccountByRoleCode(String orgId, String roleCode) {
        return DubboResultBuilder.success(userBasicsMapper.getUserByRoleCode(orgId, roleCode));
    }

}
