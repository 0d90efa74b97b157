/*
 * Wraps a list of fastjson objects for overdue work order statistics; each entry's keys are not
 * fixed here.
 */
package com.dravivan.odr.appeal.api.dto.response;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DelayedWorkOrderStatisticResDTO implements Serializable {


    private static final long serialVersionUID = 2369373707382831909L;

    List<JSONObject> datalist;
}
