// Stand-in for the court platform's web service (outside server, not in this project) that mastiff's
// OdrPushDatatToCourtService calls over SOAP at zaltanex.url: special invitations, delegations, feedback, delays,
// results, mediator books, judicial confirmations and filings. It takes each report and decides none of them.
package com.dravivan.odr.stubs.providers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * A SOAP call (operation, u_id, p_jb: the request XML, AES/ECB sealed with {@code providers.court-platform.secret},
 * Base64) answers the operation's response whose return is, sealed the same way,
 * {@code <Response><Result><Code>0</Code><Msg>成功</Msg></Result></Response>}; Code 1 when u_id is blank or p_jb
 * is not XML sealed with that secret.
 */
class CourtPlatformWebService {

    private final String secret;

    CourtPlatformWebService(String secret) {
        this.secret = secret;
    }

    void register(HttpServer server) {
        server.createContext("/zaltanex", this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String operation = "fault";
        String code = "1";
        String msg = "报文无法解密";
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Element body = (Element) factory.newDocumentBuilder().parse(new InputSource(new StringReader(HttpAnswers.body(exchange))))
                    .getDocumentElement().getElementsByTagNameNS("*", "Body").item(0);
            Element call = (Element) body.getElementsByTagNameNS("*", "*").item(0);
            operation = call.getLocalName();
            String uid = call.getElementsByTagName("u_id").item(0).getTextContent();
            String sealed = call.getElementsByTagName("p_jb").item(0).getTextContent();
            factory.newDocumentBuilder().parse(new InputSource(new StringReader(crypt(Cipher.DECRYPT_MODE, sealed))));
            code = uid.isBlank() ? "1" : "0";
            msg = uid.isBlank() ? "接入编号不能为空" : "成功";
        } catch (Exception e) {
            // answered below with code 1
        }
        String result = "<Response><Result><Code>" + code + "</Code><Msg>" + msg + "</Msg></Result></Response>";
        String answer = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>"
                + "<ns1:" + operation + "Response xmlns:ns1=\"http://webService.tpl.web.fayuan.zaltanex.com/\"><return>"
                + crypt(Cipher.ENCRYPT_MODE, result) + "</return></ns1:" + operation + "Response></soapenv:Body></soapenv:Envelope>";
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String crypt(int mode, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(Arrays.copyOf(secret.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return mode == Cipher.ENCRYPT_MODE ? Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    : new String(cipher.doFinal(Base64.getMimeDecoder().decode(text.trim())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES failed", e);
        }
    }
}
