/*
 * Certificates of a user, updated from a fastjson JSONArray and searched by user id and
 * UserCertificatesTypeEnum.
 */
package com.dravivan.odr.user.service;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.odr.user.api.common.enums.UserCertificatesTypeEnum;
import com.dravivan.odr.user.domain.UserCertificates;

import java.util.List;

public interface UserCertificatesService {

    void updateUserCertificates(Long userId, JSONArray certificateList);

    List<UserCertificates> searchUserCertificates(Long userId, UserCertificatesTypeEnum type);
}
