/*
 * Builds a task that posts one payload to a URL with the given headers and retries on failure. A
 * response succeeds only when its JSON "errNo" equals "0".
 */
package com.dravivan.odr.gateway.basic.helper;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;

import java.io.IOException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SendEmotionalHander {

	private static final Logger log = LoggerFactory.getLogger(SendEmotionalHander.class);

	/**
	 * Sleeps before every attempt. Success sets i to count to stop, and any exception adds one, so
	 * count 3 with all failures gives three sleeps and three posts. A count of zero or less makes
	 * no call, and a null count or sleepTime throws on unboxing.
	 */
	public static Runnable sendEmotionRecognitionRtmpUriNew(String VIDEO_TRANS_URL, String sendData,
			Map<String, String> headerMap, Integer count, Long sleepTime) {
		return new Runnable() {
			@Override
			public void run() {
				int i = 0;
				while (i < count) {
					sleep(sleepTime);
					try {
						log.info("call_trans_satrt_sendData:{}",sendData);
						String res = MyHttpClientUtils.sendHttpPost(VIDEO_TRANS_URL, sendData, headerMap);
						log.info("call_trans_satrt_end,res:{}",res);
						String code = JSON.parseObject(res).getString("errNo");
						AssertUtils.assertTrue("0".equals(code), APIResultCodeEnums.UNEXCEPTED, res);
						i = count;
					} catch (Exception e) {
						i++;
						log.error("",e);
					}
				}
			}
		};
	}

	/**
	 * An interrupt is logged and the method returns, so the caller keeps going.
	 */
	public static void sleep(Long sleepTime) {
		try {
			Thread.currentThread();
			Thread.sleep(sleepTime);
			log.info("currentThreadName:{},sleepTime:{}", Thread.currentThread().getName(),sleepTime);
		} catch (InterruptedException e) {
			log.error("", e);
		}
	}
}
