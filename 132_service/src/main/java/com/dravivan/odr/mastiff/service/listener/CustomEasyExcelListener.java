package com.dravivan.odr.mastiff.service.listener;

import com.alibaba.excel.context.AnalysisContext;
import com.alibaba.excel.read.listener.ReadListener;
import com.alibaba.fastjson.JSON;
import com.dravivan.odr.mastiff.domain.dto.ExcelCaseDTO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 描述：阿里EasyExcel实现自定义监听器 
 * </p>
 */
public class CustomEasyExcelListener implements ReadListener<ExcelCaseDTO> {

    private static final Logger log = LoggerFactory.getLogger(CustomEasyExcelListener.class);

    /**
     * 每次处理个数
     */
    private int batchNum = 5000;

    /**
     * 每次处理的数据list
     */
    private List<ExcelCaseDTO> cacheList;

    /** 
    *@param batchNum the batchNum to set 
    */
    public void setBatchNum(int batchNum) {
        this.batchNum = batchNum;
    }

    /**
     * 使用有参构造函数，可以在实例化时初始化数据
     * 
     * @param readList
     */
    public CustomEasyExcelListener(List<ExcelCaseDTO> readList) {
        // The caller's list is kept and filled in place, so the caller reads the rows from its own
        // reference.
        this.cacheList = readList;
    }

    @Override
    public void invoke(ExcelCaseDTO t, AnalysisContext context) {
        // The check runs before the add, so the list can reach batchNum + 1 rows: with 5000 it
        // keeps 5001. Every later row is only logged and dropped.
        if (cacheList.size() <= batchNum) {
            cacheList.add(t);
        } else {
            log.info("CustomEasyExcelListener处理数据大小为：{}，超出批量处理策略，当前不处理数据为:{}", batchNum, JSON.toJSONString(t));
        }
    }

    @Override
    public void doAfterAllAnalysed(AnalysisContext context) {
        log.info("--------------CustomEasyExcelListener数据读取完毕---------------------");
    }

    // easyexcel 2.x declares these listener callbacks abstract; they keep the behaviour the reader
    // expects by default: rethrow errors, ignore the header and extra cells, keep reading.
    @Override
    public void onException(Exception exception, AnalysisContext context) throws Exception {
        throw exception;
    }

    @Override
    public void invokeHead(java.util.Map<Integer, com.alibaba.excel.metadata.CellData> headMap, AnalysisContext context) {
    }

    @Override
    public void extra(com.alibaba.excel.metadata.CellExtra extra, AnalysisContext context) {
    }

    @Override
    public boolean hasNext(AnalysisContext context) {
        return true;
    }
}
