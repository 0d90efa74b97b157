package com.dravivan.odr.referee.util;

import org.springframework.stereotype.Component;

@Component
public class DbLinkUtils {

    public  String getDbLinkAddress(String ip,String port,String dbname,String user,String password){
        String dbLinkAddress = " hostaddr="+ip+" port="+port+" dbname="+dbname+" user="+user+" password="+password+" ";
        return  dbLinkAddress;
    }
}
