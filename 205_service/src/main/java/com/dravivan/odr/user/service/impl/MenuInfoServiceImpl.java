package com.dravivan.odr.user.service.impl;

import com.dravivan.odr.user.service.MenuInfoService;

import org.springframework.stereotype.Service;

@Service
public class MenuInfoServiceImpl implements MenuInfoService {

}
