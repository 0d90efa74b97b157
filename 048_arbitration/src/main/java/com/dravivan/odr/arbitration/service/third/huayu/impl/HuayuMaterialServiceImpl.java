/*
 * Wraps the remote litigation-material endpoints: paged listing per case, add, modify, delete by
 * id or by type and value, detail lookup, file upload from a stream or a file, and saving material
 * for a case. Every URL is the case service's base URL plus a fixed litigationmaterial/v1 path,
 * sent with the case service's headers and this class's encry value. Add and save hand the request
 * and the extraction of the id to HuayuCaseService.getId, and modify and both deletes let
 * getResult interpret the reply. Each method that catches IOException logs it and returns null or
 * false instead of throwing.
 */
package com.dravivan.odr.arbitration.service.third.huayu.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.common.utils.JavaFileUtil;
import com.dravivan.odr.arbitration.common.utils.MyHttpClientUtils;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.HuayuMaterialDTO;
import com.dravivan.odr.arbitration.domain.third.huayu.dto.requestdto.HuayuSaveMaterialRequestDTO;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuCaseService;
import com.dravivan.odr.arbitration.service.third.huayu.HuayuMaterialService;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class HuayuMaterialServiceImpl implements HuayuMaterialService {
    private static final Logger log = LoggerFactory.getLogger(HuayuMaterialServiceImpl.class);

    /**
     * Sent as the encry header on every material request; it is read from a different property key
     * than the child-table service's value.
     */
    @Value("${huayu.encry.material}")
    private String encry;

    @Resource
    private HuayuCaseService huayuCaseService;
    /**
     * 生成华宇接口header
     */
    private Map<String, String> getHuayuHeader()  {
        Map<String,String>header=huayuCaseService.getHuayuHeader();
        header.put("encry",encry);
        return header;
    }


    @Override
    public PageInfo<HuayuMaterialDTO> getSuitMaterialList(String caseId, PageQuery pageQuery) {
        // Produces base + "litigationmaterial/v1/{caseId}?page=N&pagesize=M"; e.g. case "c1", page
        // 2 and size 10 give "…litigationmaterial/v1/c1?page=2&pagesize=10". The caseId is
        // appended as given, without encoding.
        StringBuffer url = new StringBuffer();
        url.append(huayuCaseService.getHuayuUrl());
        url.append("litigationmaterial/v1/");
        url.append(caseId);
        url.append("?page=");
        url.append(pageQuery.getPageIndex());
        url.append("&pagesize=");
        url.append(pageQuery.getPageSize());

        try {
            log.info( url.toString());
            String result = MyHttpClientUtils.sendHttpsGet(url.toString(), getHuayuHeader());

            log.info("{} url{} result {}", JavaFileUtil.getMethodName(), url.toString(), result);
            JSONObject resultObj = JSONObject.parseObject(result);

            // total, page and pageSize must each be present as JSON integers; a missing one makes
            // the unboxing throw NullPointerException, which the IOException handler below does
            // not catch.
            JSONObject pageObj = JSONObject.parseObject(resultObj.getString("page"));
            int totalRows = (Integer) pageObj.get("total");
            int pageIndex = (Integer) pageObj.get("page");
            int pageSize = (Integer) pageObj.get("pageSize");

            List<HuayuMaterialDTO> list = Lists.newArrayList();
            // The material array is read only when total is positive, so a reply with total 0
            // gives an empty list even if it has no material field.
            if (totalRows > 0) {
                JSONArray caseInfoList = resultObj.getJSONArray("material");
                for (int j = 0; j < caseInfoList.size(); j++) {
                    JSONObject object = caseInfoList.getJSONObject(j);
                    // Only id, name, type, ownerId and fk are copied from each entry; clId and any
                    // other fields are not filled in the list.
                    HuayuMaterialDTO dto = new HuayuMaterialDTO();
                    dto.setId(object.getString("id"));
                    dto.setName(object.getString("name"));
                    dto.setType(object.getString("type"));
                    dto.setOwnerId(object.getString("ownerId"));
                    dto.setFk(object.getString("fk"));
                    list.add(dto);
                }
            }
            // The page number and size in the result come from the server's reply, not from the
            // requested pageQuery.
            return new PageInfo<>(list, totalRows, pageIndex, pageSize);
        } catch (IOException e) {
            log.error("{} error {}", JavaFileUtil.getMethodName(), e);
            return null;
        }
    }


    @Override
    public String getMaterialId(HuayuMaterialDTO requestDTO) {
        // All five fields are checked locally; if any is blank, the method logs it and returns
        // null without contacting the server.
        if (StringUtils.isBlank(requestDTO.getName()) || StringUtils.isBlank(requestDTO.getType())
                || StringUtils.isBlank(requestDTO.getClId()) || StringUtils.isBlank(requestDTO.getRylx())
                || StringUtils.isBlank(requestDTO.getFk())) {
            log.error("参数不全");
            return null;
        }
        // Rylx codes "1" and "2" also require ownerId, and the log message ties these codes to a
        // party or an agent. Any other rylx value skips this check.
        if (("2".equals(requestDTO.getRylx()) || "1".equals(requestDTO.getRylx()))
                && StringUtils.isBlank(requestDTO.getOwnerId())) {
            log.error("当人员类型为当事人或代理人时，必须传对应人员的id");
            return null;
        }

        StringBuffer url = new StringBuffer();
        url.append(huayuCaseService.getHuayuUrl());
        url.append("litigationmaterial/v1/add");
        // Unlike modify, the JSON given to getId has no data= prefix; how it is posted and how the
        // id is read from the reply is left to the case service.
        return huayuCaseService.getId(url.toString(), JSON.toJSONString(requestDTO), getHuayuHeader());
    }

    @Override
    public Boolean modifyMaterial(HuayuMaterialDTO requestDTO) {
        StringBuffer url = new StringBuffer();
        url.append(huayuCaseService.getHuayuUrl());
        url.append("litigationmaterial/v1/modify");

        try {
            log.info( url.toString());
            // The body is form-style: data= followed by the DTO's JSON text.
            String result = MyHttpClientUtils.sendHttpPost2(url.toString(), "data=" + JSON.toJSONString(requestDTO), getHuayuHeader());

            log.info("{} param {} result {}", JavaFileUtil.getMethodName(), requestDTO, result);

            return huayuCaseService.getResult(result);

        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            // A transport failure is reported as false rather than as an exception.
            return false;
        }
    }


    @Override
    public Boolean deleteMaterial(String materialId) {
        StringBuffer url = new StringBuffer();
        url.append(huayuCaseService.getHuayuUrl());
        // Removes a single material by id with a path of the form remove/{materialId}.
        url.append("litigationmaterial/v1/remove/");
        url.append(materialId);
        try {
            String result = MyHttpClientUtils.sendHttpDelete(url.toString(), getHuayuHeader());
            log.info("{} result {}", JavaFileUtil.getMethodName(), result);

            return huayuCaseService.getResult(result);
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            return false;
        }
    }

    @Override
    public Boolean deleteMaterialByType(String type, String value) {
        StringBuffer url = new StringBuffer();
        url.append(huayuCaseService.getHuayuUrl());
        // Shares the remove/ prefix with deleteMaterial; here two path segments,
        // remove/{type}/{value}, select the materials to delete.
        url.append("litigationmaterial/v1/remove/");
        url.append(type);
        url.append("/");
        url.append(value);
        try {
            String result = MyHttpClientUtils.sendHttpDelete(url.toString(), getHuayuHeader());
            log.info("{} result {}", JavaFileUtil.getMethodName(), result);

            return huayuCaseService.getResult(result);
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            return false;
        }
    }

    @Override
    public HuayuMaterialDTO getMaterialDetail(String materialId) {
        StringBuffer url = new StringBuffer();
        url.append(huayuCaseService.getHuayuUrl());
        url.append("litigationmaterial/v1/detail/");
        url.append(materialId);
        try {
            log.info(url.toString());
            String result = MyHttpClientUtils.sendHttpsGet(url.toString(), getHuayuHeader());

            log.info("{} url {} result {}", JavaFileUtil.getMethodName(), url.toString(), result);
            JSONObject resultObj = JSONObject.parseObject(result);
            String material = resultObj.getString("material");

            // A reply without a material field is logged as a warning and ends in the same null
            // return as an IOException.
            if (null != material) {
                JSONObject materialObj = JSONObject.parseObject(material);

                HuayuMaterialDTO responseDTO = new HuayuMaterialDTO();
                responseDTO.setId(materialObj.getString("id"));
                // Unlike the list call, the detail lookup also copies clId.
                responseDTO.setClId(materialObj.getString("clId"));
                responseDTO.setName(materialObj.getString("name"));
                responseDTO.setType(materialObj.getString("type"));
                responseDTO.setOwnerId(materialObj.getString("ownerId"));
                responseDTO.setFk(materialObj.getString("fk"));
                return responseDTO;
            } else {
                log.warn("{} result is {}", JavaFileUtil.getMethodName(), result);
            }
        } catch (IOException e) {
            log.error("{} error {}", JavaFileUtil.getMethodName(), e);
        }
        return null;
    }

    @Override
    public String uploadMaterialFile(String fileName, InputStream in) {
        StringBuffer url = new StringBuffer();
        url.append(huayuCaseService.getHuayuUrl());
        // Both upload overloads post to this endpoint and return the reply's path field, which is
        // null when the reply has none.
        url.append("litigationmaterial/v1/uploadLayyCl/");

        try {
            String result = MyHttpClientUtils.sendHttpFile(url.toString(), in, fileName, getHuayuHeader());
            log.info("result {}", result);
            JSONObject resultObj = JSONObject.parseObject(result);
            return resultObj.getString("path");
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            return null;
        }
    }

    @Override
    public String uploadMaterialFile(File file) {
        StringBuffer url = new StringBuffer();
        url.append(huayuCaseService.getHuayuUrl());
        url.append("litigationmaterial/v1/uploadLayyCl/");

        try {
            log.info("file name{},size {}", file.getName(), file.length());
            String result;
            // try-with-resources closes the file stream once the upload returns or throws, before
            // the reply is parsed. A missing file raises FileNotFoundException, an IOException, so
            // the method returns null.
            try (InputStream in = new FileInputStream(file)) {
                result = MyHttpClientUtils.sendHttpFile(url.toString(), in, file.getName(), getHuayuHeader());
            }
            log.info("result {}", result);
            JSONObject resultObj = JSONObject.parseObject(result);
            return resultObj.getString("path");
        } catch (IOException e) {
            log.error("{} param {} error {}", JavaFileUtil.getMethodName(), url, e);
            return null;
        }
    }

    @Override
    public String saveMaterial(HuayuSaveMaterialRequestDTO requestDTO) {
        StringBuffer url = new StringBuffer();
        url.append(huayuCaseService.getHuayuUrl());
        url.append("litigationmaterial/v1/upload/");
        // The case id becomes the last path segment, and the whole request DTO, case id included,
        // is sent as the JSON body through getId.
        url.append(requestDTO.getCaseid());

        return huayuCaseService.getId(url.toString(), JSON.toJSONString(requestDTO), getHuayuHeader());
    }

}
