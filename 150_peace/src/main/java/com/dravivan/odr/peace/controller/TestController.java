/*
 * Provides ad-hoc endpoints under /peace/test that create an intranet meeting, request a scheme
 * key, or echo a parameter back HTML-escaped.
 */
package com.dravivan.odr.peace.controller;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.odr.peace.api.PeaceIntranetApi;
import com.dravivan.odr.peace.domain.dto.requestdto.AddMeetingIntranetRequestDTO;
import com.dravivan.odr.peace.service.SMSHubeiService;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.util.HtmlUtils;

@RequestMapping("/peace/test")
@RestController
public class TestController {

	@Resource
	PeaceIntranetApi peaceIntranetApi;

	@Resource
	private SMSHubeiService smsHubeiService;

	@RequestMapping(value = "/create",method = RequestMethod.POST)
	public void test(@RequestBody AddMeetingIntranetRequestDTO dto){
		// Forwards the meeting DTO to PeaceIntranetApi as received and returns no body.
		peaceIntranetApi.createMedationMeeting(dto);
	}

	@RequestMapping(value = "/getSchemeCode",method = RequestMethod.POST)
	public String getSchemeCode(@RequestBody JSONObject json){
    	// Reads path and query from an untyped JSON body; a key that is absent arrives as null.
    	return smsHubeiService.getSchemeKey(json.getString("path"), json.getString("query"));
	}

	@RequestMapping(value = "/getCode",method = RequestMethod.GET)
	public String getCode(String code){
    	// A missing code gives null. Otherwise characters such as < and & come back as &lt; and
    	// &amp;.
    	return code == null ? null : HtmlUtils.htmlEscape(code);
	}
}
