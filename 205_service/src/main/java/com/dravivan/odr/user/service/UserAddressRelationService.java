/*
 * Address relations of a user: one path updates them from a common-user update request, the others
 * take address data as fastjson JSONObject or JSONArray, and reads filter by user id and
 * UserAddressTypeEnum. Only the list insert answers a Boolean; the updates answer nothing.
 */
package com.dravivan.odr.user.service;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.common.enums.UserAddressTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.domain.UserAddressRelation;

import java.util.List;

public interface UserAddressRelationService {

    void updateCommonUserAddressRelation(Long userId, CommonUserUpdateReqDTO req);

    void updateUserAddressRelationDetail(Long userId, JSONObject addressJson, String addressType);

    List<UserAddressRelation> searchUserAddressRelationByUserId(Long userId, UserAddressTypeEnum addressType);

    void updateUserAddressRelationDetailList(Long userId, JSONArray addressJson);

    Boolean insertUserAddressRelationDetailList(Long userId, JSONObject addressJson);
}
