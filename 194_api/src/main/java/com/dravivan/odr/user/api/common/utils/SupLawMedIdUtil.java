/*
 * Maintains a JSON object string that maps organization ids, used as string keys, to a supLawMedId
 * value. The methods parse the stored string, falling back to an empty object, change at most one
 * key and reserialize the result.
 */
package com.dravivan.odr.user.api.common.utils;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SupLawMedIdUtil {

	private static final Logger log = LoggerFactory.getLogger(SupLawMedIdUtil.class);
	
	public static JSONObject getSupLawMedIdObj(String supLawMedIdJsonStr) {
		JSONObject json= new JSONObject();
		try {
			json = JSONObject.parseObject(supLawMedIdJsonStr);
			json = json==null ? new JSONObject() : json;
        } catch (Exception e) {
        	log.error("supLawMedIdJsonStr is:{}",supLawMedIdJsonStr);
        	
        }
		return json;
	}
	
	/**
	 * A null orgId or blank supLawMedId returns the input unchanged, or "{}" when the input is
	 * blank. If parsing throws, json stays the fresh empty object, so the result holds only the
	 * new key. Example: "{"5":"a"}" with orgId 7 and "b" gives an object with both keys.
	 */
	public static String setSupLawMedId(String supLawMedIdJsonStr,Long orgId,String supLawMedId){
		JSONObject json= new JSONObject();
        if(orgId == null || StringUtils.isBlank(supLawMedId)) {
        	return StringUtils.isBlank(supLawMedIdJsonStr) ? json.toJSONString(): supLawMedIdJsonStr;
        }
        try {
        	json = JSONObject.parseObject(supLawMedIdJsonStr);
        	json = json==null ? new JSONObject() : json;
        } catch (Exception e) {
        	log.error("supLawMedIdJsonStr is:{}",supLawMedIdJsonStr);
        }
        String key = String.valueOf(orgId);
        if(json.containsKey(key)) {
        	log.info("old_SupLawMedId_is:{}, new_is:{}",json.getString(key),supLawMedId);
        }
        json.put(key, supLawMedId);
        return json.toJSONString();
    }
    
    /**
     * Example: "{"5":"a"}" with orgId 5 gives "{}". A key that is not present leaves the parsed
     * content unchanged, and a parse failure returns "{}".
     */
    public static String removeSupLawMedId(String supLawMedIdJsonStr,Long orgId) {
    	JSONObject json= new JSONObject();
    	if(orgId == null) {
    		return StringUtils.isBlank(supLawMedIdJsonStr) ? json.toJSONString(): supLawMedIdJsonStr;
    	}
    	try {
    		json = JSONObject.parseObject(supLawMedIdJsonStr);
        	json = json==null ? new JSONObject() : json;
        } catch (Exception e) {
        	log.error("supLawMedIdJsonStr is:{}",supLawMedIdJsonStr);
        	return json.toJSONString();
        }
        String key = String.valueOf(orgId);
        if(json.containsKey(key)) {
        	log.info("old_SupLawMedId_is:{}, orgId: {}",json.getString(key),orgId);
        	json.remove(key);
        }
        return json.toJSONString();
    }
   
    
}
