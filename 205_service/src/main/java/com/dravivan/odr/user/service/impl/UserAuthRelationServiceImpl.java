/*
 * Keeps the user-to-menu permission rows of one user in step with a comma-separated list of menu
 * ids. insertUserAuthRelation diffs the requested ids against the stored rows. It batch-inserts
 * ids that are not stored yet, deletes by primary key the rows whose menu id is gone, and leaves
 * matching rows untouched. An empty list removes everything through deleteUserAuthRelation.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.common.enums.PlatformEnum;
import com.dravivan.odr.user.api.dto.requestdto.UserAuthRelationReqDTO;
import com.dravivan.odr.user.dao.mapper.UserAuthRelationMapper;
import com.dravivan.odr.user.domain.AuthRoleRelation;
import com.dravivan.odr.user.domain.MenuInfo;
import com.dravivan.odr.user.domain.UserAuthRelation;
import com.dravivan.odr.user.service.UserAuthRelationService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * 用户权限关联接口
 */
@Service
public class UserAuthRelationServiceImpl implements UserAuthRelationService {

    private static final Logger log = LoggerFactory.getLogger(UserAuthRelationServiceImpl.class);

    @Resource
    private UserAuthRelationMapper userAuthRelationMapper;


    /**
     * 根据userID删除对应用户权限（menu）数据
     *
     * @param userId
     */
    @Override
    public void deleteUserAuthRelation(Long userId) {
        Example authRoleRelationExample = new Example(UserAuthRelation.class, false);
        authRoleRelationExample.createCriteria().andEqualTo("userId", userId);
        userAuthRelationMapper.deleteByExample(authRoleRelationExample);
    }

    /**
     * 修改用户权限关联
     *
     * @param req
     */
    @Override
    public void insertUserAuthRelation(UserAuthRelationReqDTO req) {

        // 如果listMenuId为空  直接删除所有关联
        if (StringUtils.isEmpty(req.getListMenuId())) {
            // A null or empty string counts as empty, and all of the user's rows are removed.
            this.deleteUserAuthRelation(req.getUserId());
            return;
        }
        //修改用户权限关联
        String[] menuId = req.getListMenuId().split(",");

        //用户已有权限列表
        Example selectExample = new Example(UserAuthRelation.class, false);
        selectExample.createCriteria().andEqualTo("userId", req.getUserId());
        List<UserAuthRelation> oldList = userAuthRelationMapper.selectByExample(selectExample);

        //新增 权限列表
        List<UserAuthRelation> addList = new ArrayList<>();
        //删除权限列表
        List<UserAuthRelation> deleteList = new ArrayList<>();

        //修改后的权限列表
        List<UserAuthRelation> newList = new ArrayList<>();

        //判断提交数据是否在已有数据中存在
        for (int i = 0; i < menuId.length; i++) {
            Long menuIdLong = Long.parseLong(menuId[i]);
            UserAuthRelation authRoleRelation = null;
            //判断新数据是否在旧数据中存在
            for (UserAuthRelation authRole : oldList) {
                //若 菜单id  相同
                if (authRole.getMenuId().longValue() == menuIdLong.longValue()) {
                    authRoleRelation = authRole;
                    break;
                }
            }
            // New rows get user, creator and updater from the request. Ids repeated in the request
            // and not yet stored are queued, and inserted, once per repeat.
            if (authRoleRelation == null) {
                authRoleRelation = new UserAuthRelation();
                authRoleRelation.setMenuId(menuIdLong);
                authRoleRelation.setUserId(req.getUserId());
                authRoleRelation.setCreateUser(req.getCreateUser());
                authRoleRelation.setUpdateUser(req.getUpdateUser());
                addList.add(authRoleRelation);
            }
            newList.add(authRoleRelation);

        }


        // A stored row survives only if some requested menu id equals its menu id. The comparison
        // is on long values, so equal ids in separate Long objects still match.
        for (UserAuthRelation authRole : oldList) {
            boolean bol = false;
            //判断老数据是否被修改数据覆盖
            for (UserAuthRelation authRoleRelation : newList) {
                //若被覆盖，则保留
                if (authRoleRelation.getMenuId().longValue() == authRole.getMenuId().longValue()) {
                    bol = true;
                    break;
                }
            }
            //若未被覆盖，则删除
            if (bol == false) {
                deleteList.add(authRole);
            }
        }

        //添加数据
        if (addList.size() > 0) {
            // Inserts run before deletes. The delete targets only ids of rows read before the
            // inserts.
            userAuthRelationMapper.insertList(addList);
        }

        // 删除数据
        if (deleteList.size() > 0) {
            Example authRoleRelationExample = new Example(UserAuthRelation.class, false, false);
            List<Long> deleIdList = new ArrayList<>();
            for (UserAuthRelation authRoleRelation : deleteList) {
                // Rows are deleted by primary key, not by menu id.
                deleIdList.add(authRoleRelation.getId());
            }
            authRoleRelationExample.createCriteria().andIn("id", deleIdList);
            userAuthRelationMapper.deleteByExample(authRoleRelationExample);
        }
    }

    /**
     * @Description: 查询权限
     */
    @Override
    public List<UserAuthRelation> getUserAuthRelation(Long userId) {
        Example examole = new Example(UserAuthRelation.class, false);
        examole.createCriteria().andEqualTo("userId", userId);
        return userAuthRelationMapper.selectByExample(examole);
    }


    /**
     * @描述: 根据用户id查询菜单权限
     */
    @Override
    public List<MenuInfo> getAuthInfoByUserId(Long userId, PlatformEnum platformEnum) {
        // A null userId is rejected with PARAM_ERROR before the query runs.
        AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "用户id不存在");
        // The mapper receives an empty string as its second argument, so platformEnum has no
        // effect on the result.
        return userAuthRelationMapper.getAuthInfoByUserIdMapper(userId, "");
    }
}
