/*
 * Reads and writes named entries inside an organization's extend JSON text. Setters parse the
 * existing text through checkOrCreatJSONObject, put one value and reserialize the whole object.
 * Nested DTOs are stored as JSON strings, not as objects. Getters go through getValue, which
 * parses the text and reads one entry as a string. Text containing any of the oldDataCheckKeys is
 * treated as a legacy format and is wrapped whole under orgSetInfo before any write. Blank or
 * unparsable input is logged and replaced by an empty object or an empty string instead of
 * throwing.
 */
package com.dravivan.odr.user.api.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.user.api.dto.common.CourtSpecialInvitationDTO;
import com.dravivan.odr.user.api.dto.common.ZaltaNexDTO;
import com.dravivan.odr.user.api.dto.orgset.OrgSetInfoDTO;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处理机构扩展json
 */
public class OrganizationExtendjsonUtil {

    private static final Logger log = LoggerFactory.getLogger(OrganizationExtendjsonUtil.class);

    /**
     * 存入法院特邀调解信息的key
     */
    private static String courtSpecialInvitationKey = "courtSpecialInvitation";

    /**
     * 第三方平台id的key
     */
    private static String thirdPlatformIdKey = "thirdPlatformId";

    /**
     * 存入机构信息的key
     */
    private static String orgSetInfoKey = "orgSetInfo";

    /**
     * 待检查的制定的key，用于判断jsonObject中是否有这些key，如果有，说明是老格式
     */
    private static String[] oldDataCheckKeys = {"caseRegisterManage", "caseTransferManage", "caseHandleManage", "caseRecordManage", "dossierManage", "caseSmsManage"};


    /**
     * 存入信实云信息的key
     */
    private static String zaltaNexKey = "zaltaNex";

    /**
     * 存入sanJin信息的key
     */
    public static String sanJinKey = "sanJinKey";

    /**
     * 存入机构信息到机构表的extend
     *
     * @param oldExtend  原始extend
     * @param orgSetInfo 机构信息
     * @return 新的extend
     */
    public static String setOrgSetInfo(String oldExtend, OrgSetInfoDTO orgSetInfo) {
        // A null orgSetInfo leaves the content untouched, but the text is still reserialized, so
        // legacy text comes back wrapped under orgSetInfo.
        JSONObject jsonObject = checkOrCreatJSONObject(oldExtend);

        //////////    机构信息     //////////
        if (orgSetInfo != null) {
            // The value is an escaped string inside the object, so reading it back needs a second
            // parse, as getOrgSetInfo does.
            jsonObject.put(orgSetInfoKey, JSON.toJSONString(orgSetInfo));
        }
        return jsonObject.toJSONString();
    }

    /**
     * 从机构的extend获取机构信息
     *
     * @param oldExtend 原始extend
     * @return 机构信息
     */
    public static OrgSetInfoDTO getOrgSetInfo(String oldExtend) {
        JSONObject jsonObject = checkOrCreatJSONObject(oldExtend);
        //////////    机构信息     //////////
        String extendJson = jsonObject.getString(orgSetInfoKey);
        // A missing or empty entry yields a fresh DTO instead of null. For wrapped legacy text,
        // the whole original text is what gets parsed as the DTO.
        return StringUtils.isEmpty(extendJson) ? new OrgSetInfoDTO() :
                JSON.parseObject(extendJson, OrgSetInfoDTO.class);
    }


    /**
     * 存入法院字段到机构表的extend
     *
     * @param oldExtend              原始extend
     * @param courtSpecialInvitation 特邀调解信息
     * @param thirdPlatformId        第三方平台id
     * @return String 新的extend
     */
    public static String setCourtSpecialInvitationInfo(String oldExtend,
                                                       CourtSpecialInvitationDTO courtSpecialInvitation
                                                       , String thirdPlatformId) {
        JSONObject json = checkOrCreatJSONObject(oldExtend);

        if (null != courtSpecialInvitation) {
            json.put(courtSpecialInvitationKey, JSON.toJSONString(courtSpecialInvitation));
        }

        // Unlike the DTO, an empty thirdPlatformId is still written; only null is skipped.
        if (thirdPlatformId != null) {
            json.put(thirdPlatformIdKey, thirdPlatformId);
        }

        return json.toJSONString();
    }

    /**
     * 检查原始的key，判断是否是老格式的json数据，如果是老格式，把原始数据整体放到orgSetInfo的key下返回
     *
     * @param oldExtend oldExtend
     * @return JSONObject
     */
    private static JSONObject checkOrCreatJSONObject(String oldExtend) {
        // This empty object stays the result when the input is blank or parsing throws. In that
        // case a setter starts from nothing and the old content is not carried over.
        JSONObject json = new JSONObject();
        if (StringUtils.isNotBlank(oldExtend)) {
            try {
                json = JSONObject.parseObject(oldExtend);

                // One legacy key is enough. For example, {"caseSmsManage":1,"x":2} becomes
                // {"orgSetInfo":"<the original text>"}, so every other top-level key moves under
                // orgSetInfo too.
                for (String oldKey : oldDataCheckKeys) {
                    if (json.containsKey(oldKey)) {
                        // 是老格式，原始数据作为机构信息返回
                        json = new JSONObject();
                        // The raw text is stored unparsed, matching the string form that
                        // getOrgSetInfo expects.
                        json.put(orgSetInfoKey, oldExtend);
                        return json;
                    }
                }
            } catch (Exception e) {
                log.error("oldExtend:{}", oldExtend, e);
            }
        }
        return json;
    }

    /**
     * 从调解机构的extend获取courtSpecialInvitation特邀调解信息
     *
     * @param extendJson 原始extend
     * @return 特邀调解信息
     */
    public static String getCourtSpecialInvitation(String extendJson) {
        return getValue(extendJson, courtSpecialInvitationKey);
    }

    /**
     * 从调解机构的extend获取courtSpecialInvitation特邀调解内容
     *
     * @param extendJson 原始extend
     * @return CourtSpecialInvitationDTO 特邀调解对象
     */
    public static CourtSpecialInvitationDTO getCourtSpecialInvitationObj(String extendJson) {
        String courtSpecialInvitation = getCourtSpecialInvitation(extendJson);
        // A null from parsing is replaced by an empty DTO, so callers get an object even when the
        // entry is absent. Unlike the setters, this read path skips the legacy check.
        CourtSpecialInvitationDTO parseObject = JSONObject.parseObject(courtSpecialInvitation, CourtSpecialInvitationDTO.class);

        return parseObject == null ? new CourtSpecialInvitationDTO() : parseObject;
    }

    /**
     * 存入机构信息到机构表的extend
     *
     * @param oldExtend 原始extend
     * @param key       key
     * @param value     机构信息
     * @return String 新的extend
     */
    public static String updateExtendJson(String oldExtend, String key, String value) {

        // A generic setter: the value is stored as a plain string, and legacy wrapping applies as
        // it does for the other setters.
        JSONObject json = checkOrCreatJSONObject(oldExtend);

        json.put(key, value);

        return json.toJSONString();
    }

    /**
     * 创建新json
     *
     * @param key    key
     * @param value value
     * @return String
     */
    public static String createJsonString(String key, String value) {
        // Builds an object from nothing without reading any existing extend, so no legacy check or
        // merge happens.
        JSONObject json = new JSONObject();
        json.put(key, value);

        return json.toJSONString();
    }

    /**
     * 创建新json
     *
     * @param k1 key1
     * @param v1 value1
     * @param k2 key2
     * @param v2 value2
     * @return String
     */
    public static String createJsonString(String k1, String v1, String k2, String v2) {
        JSONObject json = new JSONObject();
        json.put(k1, v1);
        // If k1 equals k2, the second put overwrites the first, leaving one entry holding v2.
        json.put(k2, v2);
        return json.toJSONString();
    }

    /**
     * 从调解机构的extend获取thirdPlatformId
     *
     * @param extendJson 原始extend
     * @return thirdPlatformId
     */
    public static String getThirdPlatformId(String extendJson) {
        return getValue(extendJson, thirdPlatformIdKey);
    }

    /**
     * getValue
     *
     * @param extendJson extendJson
     * @param key        key
     * @return string
     */
    private static String getValue(String extendJson, String key) {
        // Parses the raw text without the legacy check, so the key is looked up at the top level
        // even in legacy text.
        if (StringUtils.isBlank(extendJson)) {
            return "";
        }
        JSONObject json = new JSONObject();
        try {
            json = JSONObject.parseObject(extendJson);
        } catch (Exception e) {
            log.error("key is:{}", key, e);
            return "";
        }

        // An absent key yields null, unlike the empty string returned for blank or unparsable
        // input. Non-string values come back in their string form.
        return json.getString(key);
    }

    /**
     * deleteCourtSpecialInvitation
     *
     * @param extendJson extendJson
     * @return String
     */
    public static String deleteCourtSpecialInvitation(String extendJson) {
        // Both keys are reset, not deleted: thirdPlatformId becomes "" and courtSpecialInvitation
        // holds an empty DTO's JSON. If the first call returns "", the second passes that ""
        // through unchanged.
        String result = removeKey(extendJson, thirdPlatformIdKey);
        return removeKey(result, courtSpecialInvitationKey);
    }

    /**
     * removeKey
     *
     * @param extendJson extendJson
     * @param key        key
     * @return String
     */
    public static String removeKey(String extendJson, String key) {
        if (StringUtils.isBlank(extendJson)) {
            return "";
        }
        JSONObject json = new JSONObject();
        try {
            json = JSONObject.parseObject(extendJson);
            // The key stays present: courtSpecialInvitation is reset to an empty DTO's JSON and
            // any other key to "". A key that was absent gets added.
            if (courtSpecialInvitationKey.equals(key)) {
                json.put(key, JSON.toJSONString(new CourtSpecialInvitationDTO()));
            } else {
                json.put(key, "");
            }
        } catch (Exception e) {
            log.error("removeKey error, key is:{}", key, e);
            return "";
        }

        return json.toJSONString();
    }

    /**
     * 存入信实云信息到机构表的extend
     *
     * @param oldExtend    原始extend
     * @param zaltaNexDTO 信实云信息
     * @return String 新的extend
     */
    public static String setZaltaNex(String oldExtend,
                                      ZaltaNexDTO zaltaNexDTO) {
        JSONObject json = checkOrCreatJSONObject(oldExtend);

        if (null != zaltaNexDTO) {
            // A null DTO writes nothing, yet the text is still reserialized and legacy-wrapped as
            // in the other setters.
            json.put(zaltaNexKey, JSON.toJSONString(zaltaNexDTO));
        }
        return json.toJSONString();
    }

    /**
     * 从调解机构的extend获取xinShiYun 信实云信息
     *
     * @param extendJson 原始extend
     * @return 信实云信息
     */
    public static String getZaltaNex(String extendJson) {
        return getValue(extendJson, zaltaNexKey);
    }

    /**
     * 从调解机构的extend获取信实云信息对象
     *
     * @param extendJson 原始extend
     * @return ZaltaNexDTO 信实云信息对象
     */
    public static ZaltaNexDTO getZaltaNexObj(String extendJson) {
        String courtSpecialInvitation = getZaltaNex(extendJson);
        // As with the court invitation, an absent or empty entry falls back to a new DTO instead
        // of null.
        ZaltaNexDTO parseObject = JSONObject.parseObject(courtSpecialInvitation, ZaltaNexDTO.class);

        return parseObject == null ? new ZaltaNexDTO() : parseObject;
    }

    /**
     * 从调解机构的extend获取sanJin信息
     *
     * @param extendJson 原始extend
     * @return sanJin信息
     */
    public static String getSanJin(String extendJson) {
        // sanJinKey is public and its stored key name is literally "sanJinKey". No dedicated
        // setter exists here, but updateExtendJson can write it.
        return getValue(extendJson, sanJinKey);
    }
}
