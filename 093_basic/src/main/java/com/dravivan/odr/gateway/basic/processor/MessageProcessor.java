/*
 * Contract for handling one client event's raw text for a member.
 */
package com.dravivan.odr.gateway.basic.processor;

import com.dravivan.odr.gateway.basic.helper.RoomMember;

public interface MessageProcessor {

    void process(RoomMember roomMember, String data) throws Exception;

}
