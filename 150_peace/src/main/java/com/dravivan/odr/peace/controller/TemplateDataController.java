/*
 * Keeps a set of sample case records in Redis and serves filtered views of them. All cases live as
 * one HashMap from id to CaseObj in a single field of the SHORT_URL1 hash, so each handler reads
 * or writes the whole map. initData replaces the map with generated cases, and updateData inserts
 * or replaces cases by id. queryData returns one case by id, or else the cases matching every
 * non-blank filter, in reverse comparator order.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.peace.common.enums.PeaceRedisKeyEnums;
import com.dravivan.odr.peace.comparator.CaseObj;
import com.dravivan.odr.peace.comparator.CaseObjComparetor;
import com.dravivan.odr.peace.domain.dto.responsedto.MessageResponseDTO;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/peace/templateData")
@Api(value = "模板数据controller", tags = { "模板数据controller" })
public class TemplateDataController {
    
    @Resource
    RedisService redis;
    
    // The single hash field under which the whole case map is stored.
    private String hashkey = "hashkey";
    
    // A non-blank id short-circuits the lookup and every other filter is ignored; otherwise six
    // filters run in turn, each narrowing the previous result.
    @RequestMapping(value = "/queryData", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "查询数据", notes = "查询数据", responseContainer = "List", response = CaseObj.class)
    public Object queryData(@RequestBody CaseObj request) {
        
        // A missing field is treated as an empty map, so queries made before initData or
        // updateData return an empty list instead of failing.
        HashMap<String, CaseObj> map = (HashMap<String, CaseObj>) redis.hGet(PeaceRedisKeyEnums.SHORT_URL1, hashkey);
        if (map == null) {
            map = new HashMap<>();
        }
        
        Collection<CaseObj> values = map.values();
        
        // Copied into an ArrayList because the filters and the sort take and return ArrayList.
        ArrayList<CaseObj> list2 = Lists.newArrayList(values);
        
        String id = request.getId();
        String status = request.getStatus();
        String caseStatus = request.getCaseStatus();
        
        
        if (StringUtils.isNotBlank(request.getId())) {
            // map.get gives null for an unknown id, and that null is what goes to
            // APIResult.success.
            return APIResult.success(map.get(id));
        }
        
        // Example: status "待分配" with all other filters blank keeps only cases whose status equals
        // it exactly; each blank filter passes its input list through.
        ArrayList<CaseObj> list = queryByStatus(list2, status);
        list = queryByCaseStatus(list, caseStatus);
        list = queryByRole(list, request.getRole());
        list = queryByCo(list, request.getCo());
        list = queryByAcceptCo(list, request.getAcceptCo());
        list = queryByMediator(list, request.getMediator());
        
        sort(list);
        
        
        return APIResult.success(list);
    }
    
    // Sorts in place by CaseObjComparetor, then reverses, giving the opposite of that comparator's
    // order; an empty list returns before sorting.
    private void sort(ArrayList<CaseObj> list) {
        if (list.isEmpty()) {
            return;
        }
        list.sort(new CaseObjComparetor());
        Collections.reverse(list);
    }
    
    // Each queryBy filter follows one rule: a blank argument returns the input list itself;
    // otherwise a new list of cases whose field equals the argument exactly (case-sensitive, and a
    // null field never matches).
    private ArrayList<CaseObj> queryByMediator(ArrayList<CaseObj> values, String mediator) {
        ArrayList<CaseObj> newList = Lists.newArrayList();
        if (StringUtils.isBlank(mediator)) {
            return values;
        }
        for (CaseObj caseObj : values) {
            if (StringUtils.isNotBlank(mediator) && mediator.equals(caseObj.getMediator())) {
                newList.add(caseObj);
            }
        }
        return newList;
    }
    
    private ArrayList<CaseObj> queryByRole(ArrayList<CaseObj> values, String role) {
        ArrayList<CaseObj> newList = Lists.newArrayList();
        if (StringUtils.isBlank(role)) {
            return values;
        }
        for (CaseObj caseObj : values) {
            if (StringUtils.isNotBlank(role) && role.equals(caseObj.getRole())) {
                newList.add(caseObj);
            }
        }
        return newList;
    }
    
    
    private ArrayList<CaseObj> queryByStatus(ArrayList<CaseObj> values, String status) {
        ArrayList<CaseObj> newList = Lists.newArrayList();
        if (StringUtils.isBlank(status)) {
            return values;
        }
        for (CaseObj caseObj : values) {
            if (StringUtils.isNotBlank(status) && status.equals(caseObj.getStatus())) {
                newList.add(caseObj);
            }
        }
        return newList;
    }
    
    private ArrayList<CaseObj> queryByCaseStatus(ArrayList<CaseObj> values, String caseStatus) {
        ArrayList<CaseObj> newList = Lists.newArrayList();
        if (StringUtils.isBlank(caseStatus)) {
            return values;
        }
        for (CaseObj caseObj : values) {
            if (StringUtils.isNotBlank(caseStatus) && caseStatus.equals(caseObj.getCaseStatus())) {
                newList.add(caseObj);
            }
        }
        return newList;
    }
    
    
    private ArrayList<CaseObj> queryByAcceptCo(ArrayList<CaseObj> values, String acceptCo) {
        ArrayList<CaseObj> newList = Lists.newArrayList();
        if (StringUtils.isBlank(acceptCo)) {
            return values;
        }
        for (CaseObj caseObj : values) {
            if (StringUtils.isNotBlank(acceptCo) && acceptCo.equals(caseObj.getAcceptCo())) {
                newList.add(caseObj);
            }
        }
        return newList;
    }
    
    /**
     * 发起单位
     */
    private ArrayList<CaseObj> queryByCo(ArrayList<CaseObj> values, String co) {
        ArrayList<CaseObj> newList = Lists.newArrayList();
        if (StringUtils.isBlank(co)) {
            return values;
        }
        for (CaseObj caseObj : values) {
            if (StringUtils.isNotBlank(co) && co.equals(caseObj.getCo())) {
                newList.add(caseObj);
            }
        }
        return newList;
    }
    
    // Upserts the submitted cases and writes the whole map back; stored cases absent from the
    // request are kept.
    @RequestMapping(value = "/updateData", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "更新", notes = "更新")
    public Object updateData(@RequestBody @Valid UpdateTemplateDataRequestDTO dto) {
        
        HashMap<String, CaseObj> map = (HashMap<String, CaseObj>) redis.hGet(PeaceRedisKeyEnums.SHORT_URL1, hashkey);
        if (map == null) {
            map = new HashMap<>();
        }
        List<CaseObj> list = dto.getCases();
        for (CaseObj caseObj : list) {
            // Keyed by each case's own id, so an existing id is replaced, and when an id repeats
            // within one request the last occurrence wins.
            map.put(caseObj.getId(), caseObj);
        }
        redis.hSet(PeaceRedisKeyEnums.SHORT_URL1, hashkey, map);
        return APIResult.success();
    }
    
    
    // Replaces any stored cases with fresh sample data and returns the raw map rather than an
    // APIResult.
    @RequestMapping(value = "/initData", method = RequestMethod.POST)
    @ResponseBody
    @ApiOperation(value = "查询单聊记录1", notes = "查询单聊记录1", responseContainer = "List", response = MessageResponseDTO.class)
    public Object initData() {
        
        HashMap<String, CaseObj> map = new HashMap<>();
        
        int startId = 1001;
        int startNo = 18276001;
        
        // Eleven cases with ids 1001 to 1011 and numbers 18276001 to 18276011, sharing fixed
        // literals and taking random values from getCo, getName, getDate and getCaseType.
        for (int i = 0; i < 11; i++) {
            String id = startId + "";
            CaseObj caseObj1 = new CaseObj(id, startNo + "", getCo(), "", "示例中心", getName(), getDate(),
                    "平台管理员", "待分配", "未开始", getCaseType(), "", "", "");
            startId++;
            startNo++;
            map.put(id, caseObj1);
        }
        
        // After the loop startId is already 1012, so this increment makes the four fixed cases
        // 1013 to 1016 (numbers 18276013 to 18276016), leaving 15 cases in the map.
        startId++;
        startNo++;
        CaseObj caseObj1 = new CaseObj(startId + "", startNo + "", "腾讯", "", "示例中心", "张三", getDate(),
                "平台调解员", "委托调解", "正在调解", "消费维权", "李四", "", "");
        map.put(startId + "", caseObj1);
        
        startId++;
        startNo++;
        CaseObj caseObj2 = new CaseObj(startId + "", startNo + "", "腾讯", "", "示例中心", "张三", getDate(),
                "平台调解员", "委托调解", "正在调解", "消费维权", "李四", "", "");
        map.put(startId + "", caseObj2);
        
        startId++;
        startNo++;
        CaseObj caseObj3 = new CaseObj(startId + "", startNo + "", "腾讯", "", "示例中心", getName(), getDate(),
                "平台管理员", "返回法院", "调解成功", "消费维权", "", "", "");
        map.put(startId + "", caseObj3);
    
        startId++;
        startNo++;
        CaseObj caseObj4 = new CaseObj(startId + "", startNo + "", "京东", "", "示例中心", getName(), getDate(),
                "平台管理员", "返回法院", "调解成功", "消费维权", "", "", "");
        map.put(startId + "", caseObj4);
    
        // Overwrites the whole stored map, discarding any cases added earlier by updateData.
        redis.hSet(PeaceRedisKeyEnums.SHORT_URL1, hashkey, map);
        
        
        return map;
    }
    
    // These helpers draw from RandomValue, so each initData call produces different names,
    // companies, dates and case types.
    private String getName() {
        return RandomValue.getChineseName();
    }
    
    private String getCo() {
        return RandomValue.getCo();
    }
    
    private String getDate() {
        return RandomValue.getRandomDate();
    }
    
    private String getCaseStatus() {
        return RandomValue.getRandomCaseStatus();
    }
    
    private String getCaseType() {
        return RandomValue.getRandomCaseType();
    }
    
    private String getStatus() {
        return RandomValue.getRandomStatus();
    }
    
}
