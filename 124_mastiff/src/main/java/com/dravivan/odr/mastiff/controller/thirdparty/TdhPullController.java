/*
 * Registers a REST controller that has a logger but declares no request mappings or handlers.
 */
package com.dravivan.odr.mastiff.controller.thirdparty;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class TdhPullController {

	private static final Logger log = LoggerFactory.getLogger(TdhPullController.class);

}
