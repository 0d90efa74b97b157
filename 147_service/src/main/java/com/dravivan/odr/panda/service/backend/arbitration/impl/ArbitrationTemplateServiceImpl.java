/*
 * Spring service implementing the template call. It logs the calling method name with the id, then
 * logs a Boolean outcome and returns true only when that outcome is true. Every other path returns
 * null rather than false, including any exception that is caught and logged inside the try.
 */
package com.dravivan.odr.panda.service.backend.arbitration.impl;

import com.dravivan.odr.panda.common.utils.JavaFileUtil;
import com.dravivan.odr.panda.service.backend.arbitration.ArbitrationTemplateService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ArbitrationTemplateServiceImpl implements ArbitrationTemplateService {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationTemplateServiceImpl.class);

    @Override
    public Boolean template(String id) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), id);

        try {
            Boolean result = null;
            log.info("dubbo result============={}", result);

            if (result) {
                return true;
            }

            //TODO 处理dubbo调用不成功
            log.error("{} id {},error {}", JavaFileUtil.getMethodName(), id, result);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }
}
