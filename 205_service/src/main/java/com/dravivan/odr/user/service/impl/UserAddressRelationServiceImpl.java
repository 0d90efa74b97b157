/*
 * Keeps a user's address rows, keyed by user id and address type, in step with JSON sent by
 * callers. Single-object methods look up the row for one type and then insert or overwrite it. The
 * array method does the same for each element and collects new rows into one batch insert. Each
 * payload is converted into a UserAddressRelation by serialising it to a JSON string and parsing
 * that string back.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.UserAddressTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.dao.mapper.UserAddressRelationMapper;
import com.dravivan.odr.user.domain.UserAddressRelation;
import com.dravivan.odr.user.service.UserAddressRelationService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * 用户地址维护
 */
@Service
public class UserAddressRelationServiceImpl implements UserAddressRelationService {

    private static final Logger log = LoggerFactory.getLogger(UserAddressRelationServiceImpl.class);

    @Resource
    private UserAddressRelationMapper userAddressRelationMapper;

    /**
     * 修改公共用户信息-地址列表
     *
     * @param userId
     * @param req
     */
    @Override
    public void updateCommonUserAddressRelation(Long userId, CommonUserUpdateReqDTO req) {

        // 维护目前地址和永久地址
        this.updateUserAddressRelationDetail(userId, req.getCurrentAddress(), UserAddressTypeEnum.CURRENT_ADDRESS.toString());
        // The current address is written first, then the permanent one. Each call does its own
        // lookup and write.
        this.updateUserAddressRelationDetail(userId, req.getPermanentAddress(), UserAddressTypeEnum.PERMANENT_ADDRESS.toString());
    }

    /**
     * Description:按地址类型新增或修改用户地址
     */
    @Override
    public void updateUserAddressRelationDetail(Long userId, JSONObject addressJson, String addressType) {
        Example example = new Example(UserAddressRelation.class, false);
        example.createCriteria().andEqualTo("userId", userId)
                .andEqualTo("addressType", addressType);
        // This relies on at most one stored row for each user and type pair.
        UserAddressRelation userAddressRelation = userAddressRelationMapper.selectOneByExample(example);
        // Fields absent from the JSON stay null on the entity. On the update path those nulls are
        // written, because updateByPrimaryKey sets every column.
        UserAddressRelation address = JSONObject.parseObject(JSONObject.toJSONString(addressJson), UserAddressRelation.class);
        if (userAddressRelation == null) {
            address.setAddressType(addressType);
            address.setUserId(userId);
            userAddressRelationMapper.insert(address);
        } else {
            // The whole row is replaced by primary key. Creator, create time, remark and version are
            // copied from the stored row so they survive. All other columns take the request values.
            address.setId(userAddressRelation.getId());
            address.setUserId(userId);
            address.setCreateUser(userAddressRelation.getCreateUser());
            address.setCreateTime(userAddressRelation.getCreateTime());
            address.setAddressType(addressType);
            address.setRemark(userAddressRelation.getRemark());
            address.setVersion(userAddressRelation.getVersion());
            userAddressRelationMapper.updateByPrimaryKey(address);

        }
    }

    /**
     * Description:根据用户id查询用户地址信息
     */
    @Override
    public List<UserAddressRelation> searchUserAddressRelationByUserId(Long userId, UserAddressTypeEnum addressType) {
        Example example = new Example(UserAddressRelation.class, false);
        // A null type returns every address row of the user.
        if (addressType == null) {
            example.createCriteria().andEqualTo("userId", userId);
        } else {
            example.createCriteria().andEqualTo("userId", userId).andEqualTo("addressType", addressType.toString());
        }
        return userAddressRelationMapper.selectByExample(example);
    }


    /**
     * 批量新增/修改用户地址
     */
    @Override
    public void updateUserAddressRelationDetailList(Long userId, JSONArray addressJson) {
        //1.数组为空直接返回
        if (addressJson == null) {
            // A null array leaves the stored addresses untouched, while an empty array deletes all
            // of them.
            return;
        }

        //2.数组长度为0  删除用户所有地址
        if (addressJson.isEmpty()) {
            // Deletion is by user id only, so rows of every type go.
            Example example = new Example(UserAddressRelation.class, false);
            example.createCriteria().andEqualTo("userId", userId);
            userAddressRelationMapper.deleteByExample(example);
            return;
        }

        //3.数组长度大于0  查询 修改/新增
        List<UserAddressRelation> list = JSONArray.parseArray(JSONArray.toJSONString(addressJson), UserAddressRelation.class);
        List<UserAddressRelation> addList = new ArrayList<>();
        //循环用户地址集合
        for (UserAddressRelation obj : list) {
            UserAddressRelation userAddressRelation;
            Example example = new Example(UserAddressRelation.class, false);
            // An unknown or null type makes valueOf throw. Updates already sent for earlier
            // elements have been issued by then, and no insert has run.
            UserAddressTypeEnum type = UserAddressTypeEnum.valueOf(obj.getAddressType());
            example.createCriteria().andEqualTo("userId", userId)
                    .andEqualTo("addressType", type.toString());
            userAddressRelation = userAddressRelationMapper.selectOneByExample(example);

            //该类型地址不存在则新增，否则修改
            if (userAddressRelation == null) {
                obj.setUserId(userId);
                addList.add(obj);
            } else {
                // Unlike the single-object method, the stored remark is not carried over here. The
                // element's own remark, possibly null, replaces it, and the element's own
                // addressType is kept.
                obj.setId(userAddressRelation.getId());
                obj.setUserId(userId);
                obj.setCreateTime(userAddressRelation.getCreateTime());
                obj.setCreateUser(userAddressRelation.getCreateUser());
                obj.setVersion(userAddressRelation.getVersion());
                userAddressRelationMapper.updateByPrimaryKey(obj);
            }
        }

        // New rows are written in one batch after all updates.
        if (addList.size() > 0) {
            userAddressRelationMapper.insertList(addList);
        }
    }


    /**
     * Description: 新增用户地址信息 （单条），该类型地址已存在时不新增
     */
    @Override
    public Boolean insertUserAddressRelationDetailList(Long userId, JSONObject addressJson) {
        // Returns true only when no row of this type existed and one was inserted. Otherwise it
        // returns false and changes nothing.
        UserAddressRelation address = JSONObject.parseObject(JSONObject.toJSONString(addressJson), UserAddressRelation.class);

        Example example = new Example(UserAddressRelation.class, false);
        // The type string is used exactly as parsed from the JSON, without a check against the
        // enum.
        example.createCriteria().andEqualTo("userId", userId)
                .andEqualTo("addressType", address.getAddressType());
        UserAddressRelation userAddressRelation = userAddressRelationMapper.selectOneByExample(example);
        if (userAddressRelation == null) {
            address.setUserId(userId);
            userAddressRelationMapper.insert(address);
            return true;
        }
        return false;
    }

}
