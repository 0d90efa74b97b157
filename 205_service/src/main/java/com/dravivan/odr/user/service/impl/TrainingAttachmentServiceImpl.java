/*
 * Registers a Spring service bean for TrainingAttachmentService whose body holds only a logger and
 * no methods.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.odr.user.service.TrainingAttachmentService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class TrainingAttachmentServiceImpl  implements TrainingAttachmentService {

	private static final Logger log = LoggerFactory.getLogger(TrainingAttachmentServiceImpl.class);
	
}
