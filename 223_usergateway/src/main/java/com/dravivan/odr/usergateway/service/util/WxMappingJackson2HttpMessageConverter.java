/*
 * Jackson-based converter that reads and writes JSON bodies whose content type is text/plain or
 * text/javascript rather than the usual JSON types.
 */
package com.dravivan.odr.usergateway.service.util;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.MediaType;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;

public class WxMappingJackson2HttpMessageConverter extends MappingJackson2HttpMessageConverter {

	public WxMappingJackson2HttpMessageConverter() {
		List<MediaType> mediaTypes = new ArrayList<MediaType>();
		MediaType mediaType = new MediaType("text", "javascript");
		mediaTypes.add(MediaType.TEXT_PLAIN);
		mediaTypes.add(mediaType);
		// Setting the list replaces the inherited defaults, so this instance matches only these
		// two media types.
		this.setSupportedMediaTypes(mediaTypes);
	}
}
