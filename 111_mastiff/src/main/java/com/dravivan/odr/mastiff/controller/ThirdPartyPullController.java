/*
 * Registers a REST controller that maps no endpoints and holds only a class-level logger.
 */
package com.dravivan.odr.mastiff.controller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class ThirdPartyPullController {

	private static final Logger log = LoggerFactory.getLogger(ThirdPartyPullController.class);

}
