/*
 * Gives each Excel import a shared wrapper. orgBatchImport opens the upload's stream, hands it to
 * the implementor's dealExcel, closes it, and turns the result or any exception into an APIResult.
 */
package com.dravivan.odr.usergateway.service.importorg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.domain.APIResult;

import java.io.InputStream;
import java.util.Collections;

import org.springframework.web.multipart.MultipartFile;

/**
 * 可扩展模板批量导入类型
 */
public interface TemplateService<T> {

    default APIResult orgBatchImport(MultipartFile excelFile) {
        T tabAttrObj;
        try {
            InputStream in = excelFile.getInputStream();
            try {
                tabAttrObj = dealExcel(in, excelFile.getOriginalFilename());
            } finally {
                if (Collections.singletonList(in).get(0) != null) {
                    in.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from reading the file or from dealExcel, including a rejected
            // template, becomes a failed result instead of propagating.
            return APIResult.failed(e);
        }
        return APIResult.success(tabAttrObj);
    }

    T dealExcel(InputStream inputStream, String fileName) throws Exception;

    /**
     * Builds a fresh two-entry array each call, one working address and one detail address, both
     * with an empty detailed address, so each request gets its own array.
     */
    default JSONArray getUserAddress() {
        JSONArray userAddress = new JSONArray();
        userAddress.add(JSON.parse("{addressType: \"WORKING_ADDRESS\", detailedAddress: \"\"}"));
        userAddress.add(JSON.parse("{addressType: \"DETAIL_ADDRESS\", detailedAddress: \"\"}"));
        return userAddress;
    }
}
