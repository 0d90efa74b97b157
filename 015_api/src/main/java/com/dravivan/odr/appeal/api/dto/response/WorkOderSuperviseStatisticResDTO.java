/*
 * Wraps a list of fastjson objects for the work order supervision chart; RealTimeResDTO nests it
 * beside the other statistics.
 */
package com.dravivan.odr.appeal.api.dto.response;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 工单督办情况统计（图表）
 *
 */
@Data
public class WorkOderSuperviseStatisticResDTO implements Serializable {


    private static final long serialVersionUID = 8975582513751220321L;
    List<JSONObject> datalist;
}
