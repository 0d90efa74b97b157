/*
 * Builds a token by putting the xtbh value, the organization's name and id, a phone number, a
 * fixed ry_lx of 2 and the current millis into a JSON object. That JSON text is then encrypted
 * with RSACoder under the given key.
 */
package com.dravivan.odr.usergateway.service.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HzThirdTokenUtil {

	private static final Logger log = LoggerFactory.getLogger(HzThirdTokenUtil.class);
	
	public static String getToken(UserRoleInfoDTO userRoleInfoDTO, String xtbh, String key,String phone) {

        JSONObject tokenObj = new JSONObject();
        String token = null;
        try {

            tokenObj.put("xtbh",xtbh);
            tokenObj.put("name", userRoleInfoDTO.getOrganizationName());
            tokenObj.put("zzjgdm", userRoleInfoDTO.getOrganizationId());
            tokenObj.put("sjhm", phone);
            tokenObj.put("ry_lx", "2");
            tokenObj.put("time", ""+System.currentTimeMillis());
            token = RSACoder.encryptByPublicKey(tokenObj.toString(), key);
        } catch (Exception e) {
            // Any failure is only logged, so the method returns null instead of throwing.
            log.error("获取第三方token异常");
        }
		return token;
		
	}





}
