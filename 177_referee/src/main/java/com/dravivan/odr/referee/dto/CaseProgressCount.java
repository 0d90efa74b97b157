package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件进度统计返回模型
 */
@Data
public class CaseProgressCount implements Serializable {
    /**
     * 待受理
     */
    private Integer waitAcceptNum;
    /**
     * 待处理
     */
    private Integer waitHandleNum;
    /**
     * 进行中
     */
    private Integer doingNum;
    /**
     * 结束
     */
    private Integer endNum;
}
