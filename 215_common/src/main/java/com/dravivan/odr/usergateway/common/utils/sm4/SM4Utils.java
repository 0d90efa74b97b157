/*
 * Encrypts and decrypts strings with SM4 in CBC mode under a key and IV held as constants.
 * encryptDataCbc encrypts the UTF-8 bytes of the text and returns single-line Base64, and
 * decryptDataCbc decodes the Base64, decrypts it and reads the bytes as UTF-8. Each call builds
 * its own SM4Context and SM4, so calls share only the constants, and both methods return null
 * instead of throwing.
 */
package com.dravivan.odr.usergateway.common.utils.sm4;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.codec.binary.Base64;

/**
 * @description: 国密4工具类
 */
public class SM4Utils {

    /**
     * 密钥
     */
    private static final String SECRET_KEY = "YOUR_SM4_KEY_16B";

    /**
     * 向量
     */
    private static final String IV = "YOUR_SM4_IV_16BY";

    /**
     * 原文数据编码
     */
    private static final String UTF_8 = "UTF-8";

    /**
     * 原文数据是否是16进制字符串
     */
    private static final boolean HEX_STRING = false;

    /***
     * 数据库加密SM4
     */
    public static final String DB_ENCRYPT_PREFIX = "xy_db_encrypt_";

    /**
     * 加密数据
     *
     * @param plainText 原文
     * @return 密文
     */
    public static String encryptDataCbc( String plainText){
        // Any exception, such as the NullPointerException that a null plainText raises at
        // getBytes, is printed and turned into a null return.
        try {

            SM4Context ctx = new SM4Context();
            // Both values match the SM4Context defaults; the context is filled in before
            // sm4SetKeyEnc and sm4CryptCbc receive it.
            ctx.isPadding = true;
            // 加密模式
            ctx.mode = 1;

            byte[] keyBytes;
            byte[] ivBytes;

            // Key and IV use the platform default charset while the plaintext uses UTF-8, and
            // decryptDataCbc converts them the same way, so a round trip on one JVM gets matching
            // bytes.
            keyBytes = SECRET_KEY.getBytes();
            ivBytes = IV.getBytes();

            SM4 sm4 = new SM4();
            sm4.sm4SetKeyEnc(ctx, keyBytes);
            byte[] encrypted = sm4.sm4CryptCbc(ctx, ivBytes, plainText.getBytes(UTF_8));
            String cipherText = Base64.encodeBase64String(encrypted);
            // Null or blank text skips the cleanup; otherwise the regex removes any spaces, tabs
            // or line breaks in the Base64 text, leaving one line, and its \s* branch also matches
            // empty positions, where replacing with nothing changes nothing.
            if (cipherText != null && cipherText.trim().length() > 0) {
                Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                Matcher m = p.matcher(cipherText);
                cipherText = m.replaceAll("");
            }
            return cipherText;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 解密数据
     *
     * @param cipherText 密文
     * @return 原文
     */
    public static String decryptDataCbc( String cipherText) {
        // Any exception from decoding, decryption or charset conversion is printed, and null is
        // returned.
        try {

            SM4Context ctx = new SM4Context();
            // Unlike encryptDataCbc, mode is 0 and the key is loaded with sm4SetKeyDec; the key
            // and IV bytes are built the same way.
            ctx.isPadding = true;
            // 解密模式
            ctx.mode = 0;

            byte[] keyBytes;
            byte[] ivBytes;

            keyBytes = SECRET_KEY.getBytes();
            ivBytes = IV.getBytes();

            SM4 sm4 = new SM4();
            sm4.sm4SetKeyDec(ctx, keyBytes);
            byte[] decrypted = sm4.sm4CryptCbc(ctx, ivBytes, Base64.decodeBase64(cipherText));
            // Reads the bytes as UTF-8, the same encoding encryptDataCbc applies to plaintext.
            return new String(decrypted, StandardCharsets.UTF_8);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Console run that prints ciphertexts of sample JSON, decrypts two fixed Base64 strings and
     * prints several derived time values.
     */
    public static void main(String[] args) throws ParseException {

        System.out.println(encryptDataCbc("{\"leadTime\": 20,\"courtRoomCode\":\"50001T4\",\"courtRoomName\":\"20230816测试\",\"authFlag\":1,\"causeCode\":\"583\",\"causeName\":\"海事纠纷\",\"mediationRoomName\":\"20230823测试闭庭提醒-01\",\"mediationRoomId\":8945,\"orderTime\":1692755940000,\"orderEndTime\":\"10:59\",\"scheduleId\":4,\"agentList\":[],\"litigantList\":[{\"meetingUserType\":\"APPLICANT\",\"litigantType\":1,\"mobilePhone\":\"13800000001\",\"userName\":\"测试甲\",\"userTempId\":\"5478-1692753008088-25778\",\"originalLitigationStatus\":null,\"unitName\":null,\"creditCode\":null},{\"meetingUserType\":\"APPLICANT\",\"litigantType\":1,\"mobilePhone\":\"13800000002\",\"userName\":\"测试乙\",\"userTempId\":\"3887-1692753060292-81412\",\"originalLitigationStatus\":null,\"unitName\":null,\"creditCode\":null},{\"meetingUserType\":\"RESPONDENT\",\"litigantType\":1,\"mobilePhone\":\"13800000003\",\"userName\":\"测试丙\",\"userTempId\":\"391a-1692753008088-22405\",\"originalLitigationStatus\":null,\"unitName\":null,\"creditCode\":null}],\"mediatorList\":[{\"meetingUserType\":\"MEDIATOR\",\"mobilePhone\":\"13800000004\",\"userId\":6000368,\"userName\":\"测试丁\",\"userTempId\":\"4013-1692753079752-60841\",\"isUndertaker\":3}]}"));
        System.out.println("===================");
        System.out.println(encryptDataCbc("{\"pageIndex\":1,\"pageSize\":20,\"roomId\":\"16424\",\"categoryBig\":null,\"kindParam\":2,\"searchContent\":\"测试\"}"));
        System.out.println(encryptDataCbc("{\"pageIndex\":1,\"pageSize\":20,\"roomId\":\"16424\",\"categoryBig\":null,\"kindParam\":3,\"searchContent\":\"测试\"}"));
        System.out.println(encryptDataCbc("{\"mediationRoomId\":\"8575\",\"authFlag\":\"1\",\"list\":[{\"meetingUserType\":\"OTHER\",\"mobilePhone\":\"13800000005\",\"userName\":\"测试戊\",\"userTempId\":\"6f39-1687683986341-31919\"}],\"mediatorList\":[]}"));
        System.out.println("===================");

        String s = encryptDataCbc("{\"caseUserId\": \"68835395\"}");
        System.out.println(s);
        System.out.println(decryptDataCbc("kSCcHF1IISLPzEogN34dGQ=="));
        System.out.println(decryptDataCbc("0Lr4oPMIIoVjg70unpr+fQ=="));

        String visitTime= "2023-06-26 14:05:09";
        long time = System.currentTimeMillis();
        // visitTime 转成时间戳
        try {
            // If parsing fails, time keeps the current millis assigned just above.
            time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(visitTime).getTime();
        }catch (Exception e){
            System.out.println("1111");
        }
        // Builds an eight-character code from characters 1–2 of the parsed millis, characters
        // 11–12 of the current millis and the last four characters of a random number's text; for
        // example, with millis 1234567890123, substring(1, 3) gives 23 and substring(11, 13) also
        // gives 23.
        StringBuffer sb = new StringBuffer(String.valueOf(time).substring(1, 3));
        Long sys = System.currentTimeMillis();
        sb.append(sys.toString().substring(11, 13));
        // Math.random() lies in [0, 1), so tm lies in [1, 10001); text such as 4821.376953 is cut
        // to its last four characters, 6953.
        Double tm = Math.random()*10000+1;
        sb.append(tm.toString().substring(tm.toString().length() - 4));
        System.out.println(sb.toString());
        System.out.println(Instant.now().toEpochMilli());
        String callbackinfo = "{\n" +
                "\t\"EventGroupId\":\t3,\n" +
                "\t\"EventType\":\t312,\n" +
                "\t\"CallbackTs\":\t1690943385060,\n" +
                "\t\"EventInfo\":\t{\n" +
                "\t\t\"RoomId\":\t\"2000566\",\n" +
                "\t\t\"EventTs\":\t1690943385,\n" +
                "\t\t\"EventMsTs\":\t1690943385046,\n" +
                "\t\t\"UserId\":\t\"auto_record_YOUR_SDK_APP_ID_2000566_individual\",\n" +
                "\t\t\"TaskId\":\t\"D1lp+IVRsqVsil58sIy4v3OJ7vLUOdYfDoJd2rFuQKt-++Iw+Va1-T58fVWpegMA+-0NmWMA\",\n" +
                "\t\t\"Payload\":\t{\n" +
                "\t\t\t\"Status\":\t0\n" +
                "\t\t}\n" +
                "\t}\n" +
                "}";


        // Parses the sample callback with fastjson and reads EventType, which is 312 here.
        JSONObject callback = JSONObject.parseObject(callbackinfo);
        Integer eventType = callback.getInteger("EventType");

        System.out.println(String.valueOf(eventType));

        SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd");


        // The pattern yyyy-MM-dd reads only the date part, and SimpleDateFormat.parse ignores the
        // trailing time text, so endDate falls at midnight.
        java.util.Date endDate = smf.parse("2023-09-15 00:00:00");
        java.util.Date now = new java.util.Date();
        Calendar aCalendar = Calendar.getInstance();
        aCalendar.setTime(endDate);
        // Prints now's day-of-year minus endDate's; the years are not compared, and the result is
        // negative when today falls earlier in its year.
        int day1 = aCalendar.get(Calendar.DAY_OF_YEAR);
        aCalendar.setTime(now);
        int day2 = aCalendar.get(Calendar.DAY_OF_YEAR);
        System.out.println(String.valueOf(day2 - day1));

        System.out.println(encryptDataCbc("{\n" +
                "  \"excludeMediatorIds\": [\n" +
                "    1000351\n" +
                "  ],\n" +
                "  \"mediatorName\": \"\",\n" +
                "  \"orgId\": 4214,\n" +
                "  \"pageIndex\": 1,\n" +
                "  \"pageSize\": 6\n" +
                "}"));
    }
}
