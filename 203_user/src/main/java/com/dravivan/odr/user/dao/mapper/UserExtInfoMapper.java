/*
 * MyBatis mapper for user extension rows addressed by a userId and remark pair: it reads matching
 * signature rows, deletes them, rewrites their signature file fields, and gives a last sign time.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserExtInfo;
import com.dravivan.odr.user.domain.UserExtSingnatureInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 描述：用户拓展信息的数据库交互类.
 */
@Mapper
public interface UserExtInfoMapper extends MyMapper<UserExtInfo> {

    ArrayList<UserExtSingnatureInfo> getUserExtInfoByRemark(@Param(value = "userId") Long userId, @Param(value = "remark") String remark);

    void delUserExtInfo(@Param(value = "userId") Long userId, @Param(value = "remark") String remark);

    /**
     * Matches on userId and remark like the read and delete above; void, so nothing tells whether
     * a row was updated.
     */
    void updateUserExtInfo(@Param(value = "userId") Long userId, @Param(value = "remark") String remark, @Param(value = "signatureFileUrl") String signatureFileUrl, @Param(value = "signatureFileName") String signatureFileName, @Param(value = "signatureFileSuffix") String signatureFileSuffix, @Param(value = "signatureFileSize") Integer signatureFileSize);

    /**
     * Returns the time as a String for a list of users in one room, while gzzcUserLastSignTime
     * returns a Date; null when nothing matches.
     */
    String getUserLastSignTime(@Param(value = "userIdlist") List<Long> userIdlist, @Param(value = "roomId") String roomId);

    Date gzzcUserLastSignTime(@Param(value = "userId") Long userId, @Param(value = "remark") String remark);

}
