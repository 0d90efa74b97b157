/*
 * Stores and reads per-user extension records holding signature file details keyed by user and
 * remark, finds a user by ID card, and checks a mobile-number login before issuing a token.
 * Extension records go through UserExtInfoMapper, either with tk.mybatis Example criteria built
 * from a partly filled UserExtInfo probe or through the mapper's custom query methods. User
 * lookups go through UserBasicsMapper and CommonMethod, and an email comes from
 * UserServiceThirdApi. The class keeps no state of its own besides these injected collaborators,
 * and results are handed back through DubboResultBuilder.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserExtInfoServiceApi;
import com.dravivan.odr.user.api.UserServiceThirdApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserExtInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserExtInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserExtSingnatureInfoDto;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserExtInfoMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserExtInfo;
import com.dravivan.odr.user.domain.UserExtSingnatureInfo;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class UserExtInfoServiceApiImpl implements UserExtInfoServiceApi {

    private static final Logger log = LoggerFactory.getLogger(UserExtInfoServiceApiImpl.class);

    @Resource
    UserExtInfoMapper userExtInfoMapper;

    @Resource
    UserBasicsMapper userBasicsMapper;

    @Resource
    private CommonMethod commonMethod;

    @Resource
    private UserServiceThirdApi userServiceThirdApi;

    /**
     * Works as an upsert: it first looks for rows matching the request's userId, plus remark when
     * one is given, then inserts when none exist and updates otherwise. The response DTO is copied
     * from the request, not read back from the table.
     */
    @Override
    public DubboResult<UserExtInfoResDTO> addUserExtInfo(@Valid UserExtInfoReqDTO param) {
        log.info("UserExtInfoServiceImpl.addUserExtInfo @userExtInfoReqDTO {}", param);
        List<UserExtInfo> userExtInfoRes = new ArrayList<>();
        Integer effectRows = 0;
        Example example = new Example(UserExtInfo.class);
        // tk.mybatis andEqualTo(Object) adds an equality condition for each non-null property of
        // the probe. With a remark, rows match on userId and remark. Without one, they match on
        // userId alone, so the later update touches every row of that user.
        if (param.getRemark() != null) {
            Example.Criteria criteria = example.createCriteria();
            // 查询条件
            criteria.andEqualTo(new UserExtInfo(param.getUserId(), param.getRemark()));
            userExtInfoRes = userExtInfoMapper.selectByExample(example);
        } else {
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo(new UserExtInfo(param.getUserId()));
            userExtInfoRes = userExtInfoMapper.selectByExample(example);
        }
        // 转换UserExtInfo
        UserExtInfo record = new UserExtInfo();
        // Spring copies the same-named properties from the request, so record carries whatever
        // userId, remark and signature fields the caller set.
        BeanUtils.copyProperties(param, record);
        // 数据库中不存在该userId，则新增
        if (CollectionUtils.isEmpty(userExtInfoRes)) {
            log.info("UserExtInfoServiceImpl.addUserExtInfo @add");
            effectRows = userExtInfoMapper.insert(record);
        } else {
            log.info("UserExtInfoServiceImpl.addUserExtInfo @update");
            // 存在，更新
            if (param.getRemark() != null) {
                userExtInfoMapper.updateUserExtInfo(param.getUserId(), param.getRemark(), param.getSignatureFileUrl(), param.getSignatureFileName(), param.getSignatureFileSuffix(), param.getSignatureFileSize());
            } else {
            	
            	effectRows = userExtInfoMapper.updateByExampleSelective(record, example);
            }
            
        }
        UserExtInfoResDTO userExtInfoResDTO = new UserExtInfoResDTO();
        BeanUtils.copyProperties(param, userExtInfoResDTO);
        return DubboResultBuilder.success(userExtInfoResDTO);
    }

    /**
     * Returns every extension row of the user, each copied into a DTO. When there are none it
     * returns an empty list. The userId must be non-null and above zero.
     */
    @Override
    public DubboResult<ArrayList<UserExtInfoResDTO>> queryUserExtInfo(Long userId) {
        log.info("UserExtInfoServiceImpl.queryUserExtInfo @userId {}", userId);
        AssertUtils.assertTrue(userId != null && userId > 0L, DubboResultCodeEnums.PARAM_ERROR, "用户ID不能为空");
        Example example = new Example(UserExtInfo.class);
        Example.Criteria criteria = example.createCriteria();
        // 查询条件
        criteria.andEqualTo(new UserExtInfo(userId));
        List<UserExtInfo> userExtInfoRes = userExtInfoMapper.selectByExample(example);
        ArrayList<UserExtInfoResDTO> lst = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(userExtInfoRes)) {
            userExtInfoRes.forEach(o -> {
                UserExtInfoResDTO userExtInfoResDTO = new UserExtInfoResDTO();
                BeanUtils.copyProperties(o, userExtInfoResDTO);
                lst.add(userExtInfoResDTO);
            });
        }
        return DubboResultBuilder.success(lst);
    }


    /**
     * Works like queryUserExtInfo, but the probe is built from userId, remark and the value 1, so
     * fewer rows can match. The same positive-userId check applies.
     */
    @Override
    public DubboResult<ArrayList<UserExtInfoResDTO>> getUserExtInfo(Long userId, String remark) {
        log.info("UserExtInfoServiceImpl.queryUserExtInfo @userId {}", userId);
        AssertUtils.assertTrue(userId != null && userId > 0L, DubboResultCodeEnums.PARAM_ERROR, "用户ID不能为空");
        Example example = new Example(UserExtInfo.class);
        Example.Criteria criteria = example.createCriteria();
        // 查询条件
        criteria.andEqualTo(new UserExtInfo(userId, remark, 1));
        List<UserExtInfo> userExtInfoRes = userExtInfoMapper.selectByExample(example);
        ArrayList<UserExtInfoResDTO> lst = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(userExtInfoRes)) {
            userExtInfoRes.forEach(o -> {
                UserExtInfoResDTO userExtInfoResDTO = new UserExtInfoResDTO();
                BeanUtils.copyProperties(o, userExtInfoResDTO);
                lst.add(userExtInfoResDTO);
            });
        }
        return DubboResultBuilder.success(lst);
    }

    /**
     * Only remark is checked; userid goes to the mapper as given. When the mapper returns nothing,
     * or null, the list gets one DTO whose only set field is status "1", so the returned list
     * always has at least one entry.
     */
    @Override
    public DubboResult<ArrayList<UserExtSingnatureInfoDto>> getUserExtInfoByRemark(Long userid, String remark) {
        log.info("UserExtInfoServiceImpl.getUserExtInfoByRemark @remark {}", remark);
        AssertUtils.assertTrue(remark != null, DubboResultCodeEnums.PARAM_ERROR, "remark ID不能为空");
        ArrayList<UserExtSingnatureInfo> userExtInfoRes = userExtInfoMapper.getUserExtInfoByRemark(userid, remark);
        ArrayList<UserExtSingnatureInfoDto> lst = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(userExtInfoRes)) {
            userExtInfoRes.forEach(o -> {
                UserExtSingnatureInfoDto userExtInfoResDTO1 = new UserExtSingnatureInfoDto();
                BeanUtils.copyProperties(o, userExtInfoResDTO1);
                lst.add(userExtInfoResDTO1);
            });
        } else {
            UserExtSingnatureInfoDto userExtInfoResDTO = new UserExtSingnatureInfoDto();
            userExtInfoResDTO.setStatus("1");
            lst.add(userExtInfoResDTO);
        }
        return DubboResultBuilder.success(lst);
    }

    /**
     * Only userId is validated; remark goes to the mapper unchecked. The result carries no data.
     */
    @Override
    public DubboResult delUserExtInfo(Long userId, String remark) {
        AssertUtils.assertTrue(userId != null && userId > 0L, DubboResultCodeEnums.PARAM_ERROR, "用户ID不能为空");
        userExtInfoMapper.delUserExtInfo(userId, remark);
        return DubboResultBuilder.success();
    }

    /**
     * When several users share the ID card, only the first row the mapper returns is used. An
     * empty list gives an error result with the message "无结果".
     */
    @Override
    public DubboResult<UserInfoDTO> searchUserInfoByIdCard(String idCard) {
        List<UserBasics> userBasicsList = userBasicsMapper.searchUserInfoByIdCard(idCard);
        if (userBasicsList.size() == 0) {
            return DubboResultBuilder.error("无结果");
        }
        UserBasics userBasics = userBasicsList.get(0);
        UserInfoDTO userInfo = new UserInfoDTO(userBasics.getId(), userBasics.getLoginName(), userBasics.getMobilePhone(),
                userBasics.getIdCard(), userBasics.getUserName(), userBasics.getHeadPortraitUrl(), userBasics.getIsRealName(),
                userBasics.getIsFacialVerify(), null, userBasics.getPersonType(), null,
                userBasics.getBusinessPeopleType(), userBasics.getPassword());
        // The last login time is not among the constructor arguments above, so it is set
        // separately.
        userInfo.setLastLoginTime(userBasics.getLastLoginTime());
        return DubboResultBuilder.success(userInfo);
    }

    /**
     * Resolves the person type from the login type, finds the user by mobile phone within that
     * type, and checks review and status before the token is issued. Each failed check is raised
     * through AssertUtils with PARAM_ERROR.
     */
    @Override
    public DubboResult<LoginInfoResDTO> userLogin(String mobile, UserLoginTypeEnum loginType) {
        UserBasics userBasics = null;
        // A null login type falls back to the common-user login.
        loginType = loginType == null ? UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE : loginType;
        PersonTypeEnum personTypeEnum = null;
        if (UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE.equals(loginType)) {
            personTypeEnum = PersonTypeEnum.COMMON;
        } else if (UserLoginTypeEnum.COMPANY_USER_LOGIN_TYPE.equals(loginType)) {
            personTypeEnum = PersonTypeEnum.COMPANY;
        } else if (UserLoginTypeEnum.INSTITUTION_USER_LOGIN_TYPE.equals(loginType)) {
            personTypeEnum = PersonTypeEnum.INSTITUTION;
        } else {
            personTypeEnum = PersonTypeEnum.STAFF;
        }

        // A blank mobile skips the lookup, which leaves userBasics null, so the next assertion
        // fails with "用户不存在".
        if (StringUtils.isNotBlank(mobile)) {
            userBasics = commonMethod.getUserByMobileOrLoginName(mobile, "mobilePhone", personTypeEnum);
        }

        AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");

        // Only company accounts need review. A null isRealName means the account is still pending,
        // and false means it was rejected; both stop the login. Other person types skip this
        // block.
        if (PersonTypeEnum.COMPANY.name().equals(userBasics.getPersonType())) {
            Boolean isRealName = userBasics.getIsRealName();
            AssertUtils.assertNotNull(isRealName, DubboResultCodeEnums.PARAM_ERROR, "您注册的账号正在审核中，请耐心等待");

            AssertUtils.assertTrue(isRealName, DubboResultCodeEnums.PARAM_ERROR, "您注册的账号未审核通过");
        }


        // For every person type, the stored status must equal the USED code or the login is
        // refused.
        AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()), DubboResultCodeEnums.PARAM_ERROR,
                "该用户已被禁用");

        return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
    }

    /**
     * Puts together a user's signature for a room with the user's email. The email comes from the
     * third-party API, and the signature URL and status come from the first row of the custom
     * remark query, with roomId used as the remark.
     */
    @Override
    public DubboResult<UserExtInfoResDTO> getUserSignAndEmail(Long userId, String roomId) {
        DubboResult<String> emailByUserId = userServiceThirdApi.findEmailByUserIdAndMeetingId(userId, roomId);
        String signatureFileUrl = null;
    	String status = null;
        ArrayList<UserExtSingnatureInfo> userExtInfoByRemark = userExtInfoMapper.getUserExtInfoByRemark(userId, roomId);
        // Values are taken only when the first row has a non-null signature URL. Otherwise both
        // URL and status stay null in the response.
        if (userExtInfoByRemark.size() > 0 && null != userExtInfoByRemark &&null != userExtInfoByRemark.get(0).getSignatureFileUrl()) {
            signatureFileUrl = userExtInfoByRemark.get(0).getSignatureFileUrl();
            status = userExtInfoByRemark.get(0).getStatus(); 
        }
        UserExtInfoResDTO userExtInfoResDTO = new UserExtInfoResDTO();
        userExtInfoResDTO.setSignatureFileUrl(signatureFileUrl);
        // The email string is put into the signatureFileName field of the response.
        userExtInfoResDTO.setSignatureFileName(emailByUserId.getData());
        userExtInfoResDTO.setStatus(status);
        return DubboResultBuilder.success(userExtInfoResDTO);
    }

	/**
	 * Hands the mapper's result for the given users and room straight back.
	 */
	@Override
	public DubboResult<String> getUserLastSignTime(List<Long> userIdlist, String roomId) {
		return DubboResultBuilder.success(userExtInfoMapper.getUserLastSignTime(userIdlist,roomId));
	}

	/**
	 * Hands the mapper's Date for one user and room straight back.
	 */
	@Override
	public DubboResult<Date> gzzcUserLastSignTime(Long userId, String roomId) {
		return DubboResultBuilder.success(userExtInfoMapper.gzzcUserLastSignTime(userId,roomId));	
	}

}
