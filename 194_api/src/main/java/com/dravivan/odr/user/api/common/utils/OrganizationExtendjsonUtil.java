/*
 * Reads and rewrites an organization's extend JSON string, which keeps organization settings, a
 * court invitation record and a third-platform id under fixed top-level keys. The two setters and
 * getOrgSetInfo start from checkOrCreatJSONObject, which wraps legacy-format data under orgSetInfo
 * and falls back to an empty object. Nested objects are stored as JSON strings, so readers fetch
 * them with getString and parse a second time. getValue and removeKey parse the text directly,
 * without the legacy wrapping.
 */
package com.dravivan.odr.user.api.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.dto.common.CourtSpecialInvitationDTO;
import com.dravivan.odr.user.api.dto.orgset.OrgSetInfoDTO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理多余字段，除了正常字段，其余放到extend字段中
 */
public class OrganizationExtendjsonUtil {

    private static final Logger log = LoggerFactory.getLogger(OrganizationExtendjsonUtil.class);
    
    private static String courtSpecialInvitationKey="courtSpecialInvitation";
    
    private static String thirdPlatformIdKey="thirdPlatformId";
    
    private static String orgSetInfoKey="orgSetInfo";
    
    /**
     * If any one of these keys is found at the top level, the data is treated as legacy: its
     * settings sat at the root, and the whole old string becomes the orgSetInfo value.
     */
    private static String[] oldDataCheckKeys = new String[] {"caseRegisterManage","caseTransferManage","caseHandleManage","caseRecordManage","dossierManage"};

    /**
     * 保存机构设置信息 到对应的orgSetInfo字段中去
     * @param oldExtend
     * @param orgSetInfo
     * @return
     */
    public static String setOrgSetInfo(String oldExtend,
        OrgSetInfoDTO orgSetInfo) {
        JSONObject jsonObject = checkOrCreatJSONObject(oldExtend);
        if( orgSetInfo != null) {
            // Stored as an escaped JSON string rather than a nested object. When orgSetInfo is
            // null the old entry stays, but legacy data is still returned in its wrapped form.
            jsonObject.put(orgSetInfoKey, JSON.toJSONString(orgSetInfo));
        }
        return jsonObject.toJSONString();
    }

    /**
     * 获取orgSetInfo字段中的机构设置信息
     * @param oldExtend
     * @return
     */
    public static OrgSetInfoDTO getOrgSetInfo(String oldExtend) {
        JSONObject jsonObject = checkOrCreatJSONObject(oldExtend);
        String extendJson = jsonObject.getString(orgSetInfoKey);
        // A missing key gives null, which isEmpty also catches, so callers get a new empty DTO
        // rather than null.
        OrgSetInfoDTO orgSetInfo = StringUtils.isEmpty(extendJson) ? new OrgSetInfoDTO() : JSON.parseObject(extendJson, OrgSetInfoDTO.class);
        return orgSetInfo;
    }
    
    /**
     * 保存诉讼邀请人信息 到对应的courtSpecialInvitation字段中去
     * @param oldExtend
     * @param courtSpecialInvitation
     * @param thirdPlatformId
     * @return
     */
    public static String setCourtSpecialInvitationInfo(String oldExtend,
        CourtSpecialInvitationDTO courtSpecialInvitation,String thirdPlatformId) {
        JSONObject json=checkOrCreatJSONObject(oldExtend);
        if(null!=courtSpecialInvitation) {
            json.put(courtSpecialInvitationKey, JSON.toJSONString(courtSpecialInvitation));
        }
        // Only null skips the write; an empty string is stored and overwrites an existing id.
        if(thirdPlatformId!=null) {
            json.put(thirdPlatformIdKey,thirdPlatformId);
        }
        
        return json.toJSONString();
    }

    /**
     * 处理老数据 | 异常数据
     * 老格式的数据整体归入orgSetInfo字段
     * @param oldExtend
     * @return
     */
    private static JSONObject checkOrCreatJSONObject(String oldExtend) {
        JSONObject json =new JSONObject();
        // Blank input and unparseable input both end with an empty object, so the caller's write
        // starts from nothing.
        if(StringUtils.isNotBlank(oldExtend)) {
            try {
                json = JSONObject.parseObject(oldExtend);
                // back compatible , previous data format
                for (String string : oldDataCheckKeys) {
                    if(json.containsKey(string)){
                        json = new JSONObject();
                        json.put(orgSetInfoKey, oldExtend);
                        return json;
                    }
                }
                return json;
            } catch (Exception e) {
                log.error("oldExtend:{}",oldExtend,e);
            }
        }
        return json;
    }
    
    /**
     * 获取诉讼邀请人信息 courtSpecialInvitation
     * @param extendJson
     * @return
     */
    public static String getCourtSpecialInvitation(String extendJson) {
        return getValue(extendJson, courtSpecialInvitationKey);
    }
    
    /**
     * 获取诉讼邀请人信息 courtSpecialInvitation
     * @param extendJson
     * @return
     */
    public static CourtSpecialInvitationDTO getCourtSpecialInvitationObj(String extendJson) {
        String courtSpecialInvitation = getCourtSpecialInvitation(extendJson);
        // When parsing yields null, a new empty DTO is returned instead, so callers need no null
        // check.
        CourtSpecialInvitationDTO parseObject = JSONObject.parseObject(courtSpecialInvitation,CourtSpecialInvitationDTO.class);
        return parseObject==null ? new CourtSpecialInvitationDTO():parseObject;
    }
    
    /**
     * 获取第三方平台机构id thirdPlatformId
     * @param extendJson
     * @return
     */
    public static String getThirdPlatformId(String extendJson) {
        return getValue(extendJson, thirdPlatformIdKey);
    }
    
    /**
     * Returns an empty string for blank or unparseable input, but null when the key is absent, so
     * callers must handle both.
     */
    private static String getValue(String extendJson,String key) {
        if(StringUtils.isBlank(extendJson)) {
            return "";
        }
        JSONObject json = new JSONObject();
        try {
            json = JSONObject.parseObject(extendJson);
        } catch (Exception e) {
            log.error("key is:{}",key,e);
            return "";
        }
        return json.getString(key);
        
    }
    
    /**
     * 释放 选取诉讼邀请人信息删除
     * @param extendJson
     * @return
     */
    public static String deleteCourtSpecialInvitation(String extendJson) {
        // Both keys stay present: thirdPlatformId becomes an empty string and
        // courtSpecialInvitation becomes a serialized empty DTO. For blank input, the first call
        // returns an empty string and the second passes it through.
        String result = removeKey(extendJson, thirdPlatformIdKey);
        return removeKey(result, courtSpecialInvitationKey);
    }
    
    private static String removeKey(String extendJson, String key) {
        if (StringUtils.isBlank(extendJson)) {
            return "";
        }
        JSONObject json = new JSONObject();
        try {
            json = JSONObject.parseObject(extendJson);
            if (courtSpecialInvitationKey.equals(key)) {
                // 诉讼邀请人字段置为空对象，而不是直接移除
                json.put(key, JSON.toJSONString(new CourtSpecialInvitationDTO()));
            } else {
                json.put(key, "");
            }

        } catch (Exception e) {
            log.error("removeKey error, key is:{}", key, e);
            // On a parse failure this returns an empty string instead of the input, so storing the
            // result discards the earlier content.
            return "";
        }
        return json.toJSONString();
    }

}
