/*
 * Three GET handlers under /appealGateway each return a ResultVo.success that wraps canned
 * content. One returns a token object, one a nested detail record and one the Base64 text of a PDF
 * on the classpath. They share no state, so they can be called in any order.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.alibaba.fastjson.JSON;
import com.dravivan.odr.appeal.api.third.response.ResultVo;
import com.dravivan.odr.gateway.appeal.utils.Base64Util;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stub endpoints that answer with fixed sample data for testing.
 */
@RestController
@RequestMapping("/appealGateway")
public class TestSzxfController {

    @GetMapping("/auth/getToken")
    public ResultVo getToken() {
        // The JSON is parsed rather than returned as text, so the response carries an object with
        // access_token and an expire_in of 120.
        String json = "{\"access_token\":\"<ACCESS_TOKEN>\",\"expire_in\":120}";
        return ResultVo.success(JSON.parseObject(json));
    }

    @GetMapping("/wsxf/xfjApi/xfjDetail")
    public ResultVo xfjDetail(String xm, String xfjbh) {
        // The escaped \\n in the Java source becomes \n in the JSON text, which fastjson turns
        // into real line breaks in the text fields.
        String json = "{\"blfs\":[{\"xfjbh\":\"SJ3201202405091795046\",\"blfsid\":\"320132757\",\"blfs\":\"005\",\"bljgid\":\"320126\",\"bljgdm\":\"320100000000\",\"bljg\":\"南京市政府信访局\",\"bljglb\":\"0200\",\"blbmid\":\"3201120\",\"jbrid\":\"1\",\"blsj\":\"2024-06-20 15:29:13\",\"jbr\":\"超級管理员\",\"qxjgid\":null,\"qxjgdm\":null,\"hfgznr\":\"处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n\",\"blfsmc\":\"自办\"}],\"fj\":[{\"wjm\":\"处理意见书.pdf\",\"fjmc\":null,\"fjlxmc\":null,\"bdfjlj\":\"2024/06/20/b9d91e30-31a1-4c66-9b6e-5894dc829926.pdf\"}],\"df\":[{\"wjm\":\"送达回证.pdf\",\"fjmc\":null,\"fjlxmc\":null,\"bdfjlj\":\"2024/06/20/48052102-3a0b-447c-9a92-8948f3d50d3c.pdf\"}],\"myd\":[{\"xfjbh\":\"3600202208021757100\",\"pjzt\":0,\"mydlx\":2,\"xjxx\":\"1\",\"pjsj\":\"2022-08-03 15:21:38\",\"pjmyz\":\"0\",\"pjnr\":\"满意\",\"bmyyy\":null,\"pjfs\":\"网上\",\"bmyyydm\":null}],\"xfj\":{\"xfjbh\":\"SJ3201202405091795046\",\"xm\":\"张三\",\"zjhm\":null,\"xfrq\":\"2024-05-09 00:00:00\",\"bjbz\":1,\"nrmydbz\":1,\"zyss\":null,\"tsnr\":\"主要诉求：上学上学上学上学上学上学上学上学上学上学上学上学上学 上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学上学\",\"gkxx\":\"信访人姓名：张三，信访人手机号：13800000000，信访人住址： 江西省南昌市东湖区这是详细住址。主要诉求：上学上学上学上学上学上学上学上学上学上学上学上学上学 事实和理由：上学上学上学上学上学上学上学上学上学\",\"clyj\":\"处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n处理意见\\n\",\"cbdwmc\":\"南京市政府信访局\",\"bjsj\":\"2024-06-20 15:29:16\",\"mydpjbjsj\":null,\"xfmdmc\":\"求决\",\"xfmddm\":\"03\",\"xfcj\":2,\"djjgmc\":\"南京市政府信访局\"},\"xfbm\":\"ok\",\"zrdw\":\"ok\"}";
        return ResultVo.success(JSON.parseObject(json));
    }

    @GetMapping("/wsxf/xfjApi/downloadFj")
    public ResultVo downloadFj(String name, String fjlj) throws IOException {
        // getResource returns null when test.pdf is not on the classpath, and the getPath call
        // then throws a NullPointerException.
        URL resource = this.getClass().getClassLoader().getResource("test.pdf");
        String path = resource.getPath();
        // Any IOException from reading the file propagates out of the handler, as the throws
        // clause allows.
        String base64 = Base64Util.fileToBase64Str(new File(path));
        // The name and fjlj parameters are ignored, so every request returns the same file.
        return ResultVo.success(base64);
    }

}
