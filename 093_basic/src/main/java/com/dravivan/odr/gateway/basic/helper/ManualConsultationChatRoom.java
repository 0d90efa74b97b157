/*
 * Declares only a logger and holds no room state or behavior.
 */
package com.dravivan.odr.gateway.basic.helper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManualConsultationChatRoom {

    private static final Logger log = LoggerFactory.getLogger(ManualConsultationChatRoom.class);
}
