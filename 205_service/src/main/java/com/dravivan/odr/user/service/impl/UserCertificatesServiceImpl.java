/*
 * Keeps a user's certificate rows in step with a JSON array sent by the caller, using the
 * certificate type as the match key. Sent items whose type is already stored overwrite that row
 * and keep its id, creator, create time and version. Sent items with a new type are
 * batch-inserted, and stored types missing from the array are deleted by id. The search method
 * reads rows back, optionally filtered by type.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.common.enums.UserCertificatesTypeEnum;
import com.dravivan.odr.user.dao.mapper.UserCertificatesMapper;
import com.dravivan.odr.user.domain.UserCertificates;
import com.dravivan.odr.user.service.UserCertificatesService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * 证件接口
 */

@Service
public class UserCertificatesServiceImpl implements UserCertificatesService {

    private static final Logger log = LoggerFactory.getLogger(UserCertificatesServiceImpl.class);

    @Resource
    private UserCertificatesMapper userCertificatesMapper;

    /**
     * 证件新增、修改
     */
    @Override
    public void updateUserCertificates(Long userId, JSONArray certificateList) {
        AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "证件用户id不能为空");
        // A null or empty array returns without change, so stored certificates cannot be cleared
        // through this method.
        if (certificateList == null || certificateList.size() <= 0) {
            return;
        }
        List<UserCertificates> userCertificates = JSON.parseArray(JSON.toJSONString(certificateList), UserCertificates.class);
        Example example = new Example(UserCertificates.class, false);
        example.createCriteria().andEqualTo("userId", userId);
        // All stored certificates of the user are loaded once, and the matching below happens in
        // memory.
        List<UserCertificates> userCertificatesOld = userCertificatesMapper.selectByExample(example);
        //添加
        List<UserCertificates> add = new ArrayList<>();
        //修改
        List<UserCertificates> update = new ArrayList<>();
        //删除
        List<UserCertificates> delete = new ArrayList<>();
        //循环接收到的数据
        for (UserCertificates obj : userCertificates) {
            UserCertificates userCer = null;
            //循环数据库存在的数据
            for (UserCertificates objOld : userCertificatesOld) {
                //判断type类型
                if (obj.getType().equals(objOld.getType())) {
                    userCer = objOld;
                    break;
                }
            }
            if (userCer != null) {
                // Fields not copied here come from the request. updateByPrimaryKey writes them
                // all, including nulls.
                obj.setId(userCer.getId());
                obj.setCreateTime(userCer.getCreateTime());
                obj.setCreateUser(userCer.getCreateUser());
                obj.setVersion(userCer.getVersion());
                obj.setUserId(userId);
                update.add(obj);
            } else {
                obj.setUserId(userId);
                add.add(obj);
            }
        }

        // A stored row is kept only if some sent item has the same type.
        for (UserCertificates objOld : userCertificatesOld) {
            Boolean bol = false;
            for (UserCertificates obj : userCertificates) {
                if (objOld.getType().equals(obj.getType())) {
                    bol = true;
                    break;
                }
            }
            if (!bol) {
                delete.add(objOld);
            }
        }

        //添加
        if (add.size() > 0) {
            userCertificatesMapper.insertList(add);
        }
        //修改
        if (update.size() > 0) {
            // Updates run one row at a time, after the batch insert and before the delete.
            for (UserCertificates userCertificates2 : update) {
                userCertificatesMapper.updateByPrimaryKey(userCertificates2);
            }
        }
        //删除
        if (delete.size() > 0) {
            List<Long> deleteId = new ArrayList<>();
            for (UserCertificates userCertificates2 : delete) {
                deleteId.add(userCertificates2.getId());
            }
            // Deletion is by primary key, collected from the stale rows.
            Example exampleDelete = new Example(UserCertificates.class, false);
            exampleDelete.createCriteria().andIn("id", deleteId);
            userCertificatesMapper.deleteByExample(exampleDelete);
        }
    }

    /**
     * 根据用户id查询证件信息
     */
    @Override
    public List<UserCertificates> searchUserCertificates(Long userId, UserCertificatesTypeEnum type) {
        Example example = new Example(UserCertificates.class, false);
        // A null type returns every certificate of the user. Otherwise the enum's toString is
        // matched against the type column.
        if (type == null) {
            example.createCriteria().andEqualTo("userId", userId);
        } else {
            example.createCriteria().andEqualTo("userId", userId).andEqualTo("type", type.toString());
        }
        return userCertificatesMapper.selectByExample(example);
    }
}
