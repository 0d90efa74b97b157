/*
 * Builds per-member stream IDs for a room and turns short-URL room strings into numeric IDs.
 */
package com.dravivan.odr.basic.common.util;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.ShortUrlUtils;
import com.dravivan.odr.basic.common.constants.MessageConstant;
import com.google.common.base.Joiner;

import org.springframework.util.DigestUtils;

public class ChatUtil {

    private static final String SPLITER = "_";
    private static final String LIVE_TYPE = "main";


    /**
     * bizId_md5(roomId_memberId_main)，与roomId结合 保证每一路流不同
     */
    public static String generateMemberStreamId(String bizId, Long roomId, String memberId) {
        // bizId 'b', room 7 and member 'm' hash the string '7_m_main', giving 'b_' followed by 32
        // hex characters, so the suffix length is fixed whatever the input lengths.
        String joined = Joiner.on(SPLITER).join(roomId, memberId, LIVE_TYPE);
        String md5 = DigestUtils.md5DigestAsHex(joined.getBytes());
        return Joiner.on(SPLITER).join(bizId, md5);

    }

    public static Long convertRoomId(String roomId){

        AssertUtils.assertHasText(roomId, DubboResultCodeEnums.PARAM_ERROR, MessageConstant.ROOM_ID_INCORRECT);
        Long id = ShortUrlUtils.decode(roomId);
        // A decoded value of zero or less is rejected with the same parameter error as blank
        // input.
        AssertUtils.assertTrue(id > 0, DubboResultCodeEnums.PARAM_ERROR, MessageConstant.ROOM_ID_INCORRECT);
        return id;

    }

    public static String generateMemberStreamIdHebei(int sdkAppId, Long roomId, String  memberId) {

        // No hashing here: sdkAppId 5, room 7 and member 'm' yield the readable '5_7_m_main'.
        return Joiner.on(SPLITER).join(String.valueOf(sdkAppId), roomId, memberId, LIVE_TYPE);

    }


}
