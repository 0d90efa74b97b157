/*
 * Declares two statistics calls that each cover a period given by start and end strings. One is
 * keyed by a list of ID card numbers and the other by a list of index values. Both take every
 * input as a request parameter rather than a JSON body, and both return an ArrayList wrapped in
 * DubboResult.
 */
package com.dravivan.odr.appeal.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.appeal.api.dto.response.AppealHandlerStatiscsResDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealServiceStatiscsResDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 案件处理服务api
 *
 *
 */
@RestController
@RequestMapping("/appeal/handlerTask")
public interface  HandlerTaskServiceApi {

    /**
     * Callers must send the parameter names list, start and end, not the Java names. Renaming
     * idCards changes nothing on the wire, but renaming list breaks callers. The format of start
     * and end is not fixed by this declaration.
     */
    @RequestMapping(value = "handlerStatics", method = RequestMethod.POST)
    DubboResult<ArrayList<AppealHandlerStatiscsResDTO>> countEveryHandeler(@RequestParam("list") List<String> idCards,
                                                                           @RequestParam("start") String start, @RequestParam("end") String end);

    /**
     * 全区案件统计
     *
     * @param index
     * @param start
     * @param end
     * @return
     */
    @RequestMapping(value = "serviceStatics", method = RequestMethod.POST)
    DubboResult<ArrayList<AppealServiceStatiscsResDTO>> countEveryService(@RequestParam("list") List<String> index,
                                                                          @RequestParam("start") String start, @RequestParam("end") String end);
}
