/*
 * Implements the encryption service as a Spring bean that holds a fixed pool of ten threads. It
 * receives injected encryption APIs for referee, user, consultancy and chat data, plus a message
 * API. Sending a message delegates straight to the message API with no arguments. Encryption
 * returns without calling any of the injected APIs.
 */
package com.dravivan.odr.mastiff.service.thirty.haoda.impl;

import com.dravivan.basic.chat.api.ChatEncryptDataApi;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.odr.consultancy.api.ConsultancyEncryptDataApi;
import com.dravivan.odr.mastiff.service.thirty.haoda.EncryptDataService;
import com.dravivan.odr.referee.api.haoda.RefereeEncryptDataApi;
import com.dravivan.odr.user.api.UserEncryptDataApi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class EncryptDataServiceImpl implements EncryptDataService {

    private ExecutorService executorService = Executors.newFixedThreadPool(10);

    @Resource
    private RefereeEncryptDataApi refereeEncryptDataApi;

    @Resource
    private UserEncryptDataApi userEncryptDataApi;

    @Resource
    private ConsultancyEncryptDataApi consultancyEncryptDataApi;

    @Resource
    private ChatEncryptDataApi chatEncryptDataApi;

    @Resource
    private MessageServiceApi messageServiceApi;

    @Override
    public void encryptData() {
    }

    @Override
    public void sendMessage() {
        // Nothing here catches exceptions, so any failure from the message API reaches the caller
        // unchanged.
        messageServiceApi.sendMessage();
    }
}
