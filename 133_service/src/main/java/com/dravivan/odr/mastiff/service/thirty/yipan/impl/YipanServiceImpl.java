/*
 * Spring service implementing YipanService whose yipan call returns true and does nothing else.
 */
package com.dravivan.odr.mastiff.service.thirty.yipan.impl;

import com.dravivan.odr.mastiff.service.thirty.yipan.YipanService;

import org.springframework.stereotype.Service;

@Service
public class YipanServiceImpl implements YipanService {

    @Override
    public Boolean yipan() {
        return true;
    }
}
