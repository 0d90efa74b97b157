/*
 * Helpers that carry the app name from a WebSocket session into AppNameContextHolder, prefix keys
 * with it, and build SMS text. setAppNamePrefix reads what gsetAppNameBySession stored, so that
 * call must come first on the same context. checkAndTransferToListParams yields the ordered values
 * that assistSmsFullContext substitutes into numbered placeholders.
 */
package com.dravivan.odr.basic.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.socket.WebSocketSession;

public class BasicUtils {

    private static final Logger log = LoggerFactory.getLogger(BasicUtils.class);


    public static void gsetAppNameBySession(WebSocketSession session) {
        String appName =(String) session.getAttributes().get("appName");
        log.info("appName is {}",appName);
        AppNameContextHolder.setAppName(appName);
    }

    public static String setAppNamePrefix(String suffix) {
        String appName = AppNameContextHolder.getAppName();
        if(appName != null){
            appName = appName.toLowerCase();
        }
        // App name 'ABC' and suffix 'room' give 'abc_room'; with no app name set, string
        // concatenation gives 'null_room'.
        return appName + "_" + suffix;
    }

    public static String assistSmsFullContext(String templateContext, ArrayList<String> params){
        if(params.size() == 0) return templateContext;
        int sizeAddOne = params.size() + 1;

        // Placeholders are 1-based: params [x, y] turn {1} into x and {2} into y, and leave any
        // {3} as it is.
        for(int i = 1;i < sizeAddOne;i++){
            // 将模板中的 {i} 替换为第 i 个参数
            templateContext = templateContext.replace("{" + i + "}", params.get(i - 1) + "");
        }

        log.info("短信正文:{}", templateContext);
        return templateContext;
    }

    // 做一层检测方便后续返回错误信息
    public static ArrayList<String> checkAndTransferToListParams(JSONObject params, String keys){
        ArrayList<String> listParams = new ArrayList<String>();
        if(keys == null || keys.trim().length() == 0){
            return listParams;
        }

        List<String> keyslist = JSON.parseArray(keys,String.class);
        int len = keyslist.size();
        for(int i = 0;i < len;i++){
            String value = params.getString(keyslist.get(i));
            // A missing key becomes an empty string, so each key keeps its position in the list.
            value = value == null ? "" : value;
            listParams.add(value);
        }

        return listParams;
    }
}
