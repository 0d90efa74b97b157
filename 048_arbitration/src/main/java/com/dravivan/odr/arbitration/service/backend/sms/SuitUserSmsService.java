/*
 * Declares the SMS notices sent to a list of suit users: a booked meeting with its time, a
 * judicial confirmation, and a rejection.
 */
package com.dravivan.odr.arbitration.service.backend.sms;

import com.dravivan.odr.arbitration.domain.entity.Suit;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;

import java.util.Date;
import java.util.List;

public interface SuitUserSmsService {

    void suitOrderMeeting(Suit suit, List<SuitUser> userList, Date orderTime);
    
    void judicalConfirmationSms(Suit suit, List<SuitUser> userList);
    
    void suitRejectSms(Suit suit, List<SuitUser> userList);
}
