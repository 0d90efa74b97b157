/*
 * Registers a Spring bean that Disconf calls back when application.yml changes; the callback
 * reloads nothing itself and only writes a log line.
 */
package com.dravivan.odr.user.disconf;

import com.baidu.disconf.client.common.annotations.DisconfFile;
import com.baidu.disconf.client.common.update.IDisconfUpdate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@DisconfFile(filename = "application.yml")
@Component
public class DisconfUpdateCallBack implements IDisconfUpdate {
    private static final Logger log = LoggerFactory.getLogger(DisconfUpdateCallBack.class);

    /**
     * Invoked by Disconf after the watched file has been updated.
     */
    @Override
    public void reload() throws Exception {
        log.info("disconf 回调............");
    }
}
