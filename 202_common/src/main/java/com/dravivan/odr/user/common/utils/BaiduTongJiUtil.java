/*
 * Fetches daily page-view counts for one website from the Baidu Tongji report API. getData builds
 * an auth header from configured credentials and picks a domain by the app name found in
 * AppNameContextHolder. It then calls getSiteId, which turns that domain into a site id with a
 * getSiteList request. With the id, getData sends a getData request for the daily pv_count trend
 * between the two dates and maps each day to its count. Both requests go through sendRequest,
 * which posts JSON and returns the raw response body, or an empty string on error.
 */
package com.dravivan.odr.user.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.utils.Java8DateUtil;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Reads daily page views for one site from the Baidu Tongji report API, using the address, credentials and
 * per-app domain names from configuration.
 */
@Component
@SuppressWarnings("all")
public class BaiduTongJiUtil {

    private static final Logger log = LoggerFactory.getLogger(BaiduTongJiUtil.class);

    // api服务类型
    private static final String API_SITE = "getSiteList";
    /**
     * Both constants are appended to apiUrl to form the endpoint; API_SITE is also sent as the
     * method name in the site-list request body.
     */
    private static final String API_DATA = "getData";
    // 请求地址
    @Value("${baidutongji.url}")
    private String apiUrl;

    /**
     * userName, password and token fill the header object that getData builds and that both
     * requests carry.
     */
    @Value("${baidutongji.userName}")
    private String userName;
    @Value("${baidutongji.password}")
    private String password;
    @Value("${baidutongji.token}")
    private String token;
    /**
     * Default domain, used when the current app name matches none of the three app-specific
     * domains below.
     */
    @Value("${baidutongji.domainName}")
	private String domainName;
    @Value("${baidutongji.ynodrDomainName}")
	private String ynodrDomainName;
    @Value("${baidutongji.zhengzhouodrDomainName}")
   	private String zhengzhouodrDomainName;
    @Value("${baidutongji.guiyangodrDomainName}")
   	private String guiyangodrDomainName;

    /**
     * 向接口地址发送请求
     * 
     * @param url 接口地址
     * @param content 请求报文
     * @return
     */
    private static String sendRequest(String url, String content) {
        log.info("sendRequest start");
        URLConnection conn = null;
        try {
            conn = new URL(url).openConnection();
            DataOutputStream stream = null;
            BufferedReader br = null;
            StringBuffer sb = null;
            if (conn != null) {
                log.info("connnect succeed");
                conn.setUseCaches(false);
                conn.setDoInput(true);
                // Enabling output lets a body be written, which makes HttpURLConnection send the
                // request as a POST.
                conn.setDoOutput(true);

                conn.setRequestProperty("Content-Length", "" + content.length());
                conn.setRequestProperty("Cache-Control", "no-cache");
                conn.setRequestProperty("Content-Type", "application/json");

                stream = new DataOutputStream(conn.getOutputStream());
                stream.write(content.getBytes("UTF-8"));
                // The body stream is closed before the response is read, so the request is
                // complete before getInputStream waits for the reply.
                stream.close();

                String str;
                // Response lines are joined without separators, which does not change a JSON
                // reply.
                br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
                sb = new StringBuffer();
                str = br.readLine();
                while (str != null) {
                    sb.append(str);
                    str = br.readLine();
                }
                br.close();
            }
            log.info("sendRequest end");
            return sb.toString();
        } catch (Exception e) {
            log.error("sendRequest failed", e);
        }
        // A connect error, an I/O error or an HTTP error status (which makes getInputStream throw)
        // is logged and becomes an empty string, and the callers treat that as a failed response.
        return "";
    }

    /**
     * 获取账户下站点id
     * 
     * @param domainName 站点域名
     * @param head 请求头
     * @return
     */
    public String getSiteId(String domainName, JSONObject head) {
        // The site-list body carries only the method name; the credentials travel in the header
        // passed in by getData.
        JSONObject body = new JSONObject();
        body.put("method", API_SITE);
        //内容
        JSONObject content = new JSONObject();
        content.put("header", head);
        content.put("body", body);
        //发送请求，获取返回结果
        String result = sendRequest(apiUrl + API_SITE, content.toJSONString());
        //解析返回结果
        JSONObject jsonObject = JSON.parseObject(result);
        // toJSON turns the header value into a JSONObject; a null parse result or a missing header
        // leaves desc null, which takes the error branch.
        JSONObject header = (JSONObject) JSONObject.toJSON(jsonObject == null ? null : jsonObject.get("header"));
        String desc = header == null ? null : (String) header.get("desc");
        String siteId = null;
        //判断是否成功，成功返回siteId，失败返回siteId = null
        if ("success".equals(desc)) {
            JSONObject bodyObject = (JSONObject) JSONObject.toJSON(jsonObject.get("body"));
            JSONArray dataArray = (JSONArray) JSONObject.toJSON(bodyObject.get("data"));
            // Sites are read from the list inside the first element of body.data, where each entry
            // has a domain and a site_id.
            JSONObject listObject = (JSONObject) JSONObject.toJSON(dataArray.get(0));
            JSONArray list = (JSONArray) JSONObject.toJSON(listObject.get("list"));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                JSONObject siteObject = (JSONObject) JSONObject.toJSON(object);
                // The domain must match exactly, and the first match wins; an entry whose domain
                // equals domainName and whose site_id is 123 yields "123".
                if (siteObject.get("domain").equals(domainName)) {
                    siteId = String.valueOf(siteObject.get("site_id"));
                    break;
                }
            }
        }
        else {
            log.error("百度统计获取站点失败，失败原因：" + result);
        }
        // Null when the request fails or no site matches; getData then returns an empty map
        // without requesting the report.
        return siteId;
    }

    /**
     * 获取指定站点浏览量
     * 
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @return
     */
    public Map<String, Integer> getData(String startDate, String endDate) {
        log.info("getData start");
        // One header object is built here and reused for both the site lookup and the report
        // request.
        JSONObject head = new JSONObject();
        head.put("username", userName);
        head.put("password", password);
        head.put("token", token);
        head.put("account_type", "1");
        // LinkedHashMap keeps the days in the order the API returns them.
        Map<String, Integer> countMap = new LinkedHashMap<String, Integer>();
        // 根据应用名称选择站点域名，获取站点id
        String siteId = null;
        // The domain depends on the app name held in the context for the current call, and the
        // name is compared ignoring case.
        String appName = AppNameContextHolder.getAppName();
        if (AppNameEnums.YNODR.name().equalsIgnoreCase(appName)) {
        	siteId = getSiteId(ynodrDomainName, head);
        } else if (AppNameEnums.ZHENGZHOUODR.name().equalsIgnoreCase(appName)) {
        	siteId = getSiteId(zhengzhouodrDomainName, head);
        } else if (AppNameEnums.GUIYANGODR.name().equalsIgnoreCase(appName)) {
        	siteId = getSiteId(guiyangodrDomainName, head);
        } else {
        	siteId = getSiteId(domainName, head);
        }
        // 获取指定站点浏览量
        if (StringUtils.isBlank(siteId)) {
            return countMap;
        }
        JSONObject body = new JSONObject();
        body.put("site_id", siteId);
        // Asks for the time-trend report of pv_count per day between start_date and end_date; the
        // other fields are sent as fixed values.
        body.put("method", "overview/getTimeTrendRpt");
        body.put("start_date", startDate);
        body.put("end_date", endDate);
        body.put("metrics", "pv_count");
        body.put("gran", "day");
        body.put("max_results", "0");
        JSONObject content = new JSONObject();
        content.put("header", head);
        content.put("body", body);
        //发送请求，获取返回结果
        String result = sendRequest(apiUrl + API_DATA, content.toJSONString());
        //解析返回结果
        JSONObject jsonObject = JSON.parseObject(result);
        JSONObject header = (JSONObject) JSONObject.toJSON(jsonObject == null ? null : jsonObject.get("header"));
        String desc = header == null ? null : (String) header.get("desc");
        //判断是否成功，成功返回countMap，失败返回空
        if ("success".equals(desc)) {
            JSONObject bodyObject = (JSONObject) JSONObject.toJSON(jsonObject.get("body"));
            JSONArray dataArray = (JSONArray) JSONObject.toJSON(bodyObject.get("data"));
            JSONObject resultObject = (JSONObject) JSONObject.toJSON(dataArray.get(0));
            JSONObject itemObject = (JSONObject) JSONObject.toJSON(resultObject.get("result"));
            JSONArray items = (JSONArray) JSONObject.toJSON(itemObject.get("items"));
            // result.items holds two parallel arrays: items[0] lists the days and items[1] the
            // matching counts, each entry a one-element array, so index i pairs a day with its
            // count.
            JSONArray days = (JSONArray) JSONObject.toJSON(items.get(0));
            JSONArray counts = (JSONArray) JSONObject.toJSON(items.get(1));
            for (int i = 0; i < days.size(); i++) {
                JSONArray day = (JSONArray) days.get(i);
                String date = (String) day.get(0);
                // Days arrive as yyyy/MM/dd and become yyyy-MM-dd keys, the format used by
                // CommonUtils.DATE_FORMAT.
                date = Java8DateUtil.formatter(date, "yyyy/MM/dd", "yyyy-MM-dd");
                JSONArray count = (JSONArray) counts.get(i);
                Object countObject = count.get(0);
                // A count that is not an Integer, null for example, is stored as 0, so each
                // returned day still gets a key.
                if (countObject instanceof Integer) {
                    countMap.put(date, (Integer) countObject);
                }
                else {
                    countMap.put(date, 0);
                }
            }
        }
        else {
            log.error("百度统计获取数据失败，失败原因：" + result);
        }
        // The response is parsed a second time here only to log it.
        log.info("return data:" + JSON.parseObject(result));
        log.info("getData end");
        return countMap;
    }

}
