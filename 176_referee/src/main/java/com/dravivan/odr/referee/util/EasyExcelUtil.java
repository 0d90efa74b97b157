package com.dravivan.odr.referee.util;

import com.alibaba.excel.EasyExcelFactory;
import com.alibaba.excel.ExcelReader;
import com.alibaba.excel.metadata.BaseRowModel;
import com.alibaba.excel.metadata.Sheet;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.odr.referee.dto.responsedto.EasyExcelReadDataDTO;
import com.dravivan.odr.referee.excel.ExcelListener;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class EasyExcelUtil {

    private static final Logger log = LoggerFactory.getLogger(EasyExcelUtil.class);

    /**
     * One listener per row model class; registering the same class again replaces the earlier
     * listener.
     */
    private static Map<Class, ExcelListener> analysisImplMap = new ConcurrentHashMap<>();


    /**
     * 记录监听器
     */
    public static void registerProcessor(Class excelEntity, ExcelListener processor) {
        analysisImplMap.put(excelEntity, processor);
    }


    public static DubboResult<EasyExcelReadDataDTO> readExcel(MultipartFile excel, BaseRowModel rowModel, int sheetNo, int headLineNum) {
        // The row model's class must be registered before reading, since the listener is looked up
        // by that class.
        ExcelListener excelListener = analysisImplMap.get(rowModel.getClass());
        try {
            ExcelReader reader = EasyExcelFactory.getReader(excel.getInputStream(), excelListener);
            reader.read(new Sheet(sheetNo, headLineNum, rowModel.getClass()));
            EasyExcelReadDataDTO res = new EasyExcelReadDataDTO(excelListener.getDataList());
            return DubboResultBuilder.success(res);
        } catch (Exception e) {
            log.error("EasyExcelUtil readExcel异常：", e);
            // A DubboBusinessException thrown while reading arrives as the cause, so its business
            // message is returned rather than the wrapper's message.
            Throwable cause = e.getCause();
            if (cause instanceof DubboBusinessException) {
                DubboBusinessException businessException = (DubboBusinessException) cause;
                return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, businessException.getBusinessMessage());
            }
            return DubboResultBuilder.error(DubboResultCodeEnums.PARAM_ERROR, e.getMessage());
        } finally {
            // Runs on success and failure, so the shared listener starts empty for the next read
            // of this class.
            excelListener.clean();
        }
    }


}
