/*
 * Describes a request whose fields XStream writes as XML elements under a Request root, and holds
 * a main method that runs the round trip by hand. The main method builds a request and passes it
 * to BaseUtil.enCodeBean. It then serializes the request with XStream, prepends an XML declaration
 * and encodes the text with BaseUtil.encode. It decodes a sample response, parses an inline
 * response with dom4j, reads the Result code and maps each EAJ_FTSY record under Data to a
 * TdhCaseOrder. All output goes to standard out.
 */
package com.dravivan.odr.trial.domain.dto.requestdto;

import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.trial.common.util.BaseUtil;
import com.dravivan.odr.trial.common.util.XstreamUtil;
import com.dravivan.odr.trial.domain.entity.TdhCaseOrder;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@XStreamAlias("Request")
public class CaseOrderRequestDTO implements Serializable {

  private static final long serialVersionUID = -4077445617391669290L;

  @XStreamAlias("AHDM")
  private String ahdm;
  @XStreamAlias("KTRQ")
  private String ktrq;


  @XStreamAlias("OPTYPE")
  private String optype;

  @XStreamAlias("ZHGXSJ")
  private String zhgxsj;

  @XStreamAlias("PAGENUM")
  private String pageNum;

  public static void main(String[] args) throws Exception {


    // Arguments follow field order ahdm, ktrq, optype, zhgxsj, pageNum, and ktrq carries a start
    // and end date joined by a hyphen.
    CaseOrderRequestDTO req = new CaseOrderRequestDTO("", "20170101-" + "20200202",
    "ydkt", "", "1");
    BaseUtil.enCodeBean(req);

    XStream xstream = new XStream();
    // Without annotation detection, XStream would write the class and field names instead of the
    // Request and AHDM-style aliases.
    xstream.autodetectAnnotations(true);
    String xml2 = xstream.toXML(req);

    System.out.println(xml2);


    // XStream's toXML does not emit an XML declaration, so one is added before encoding.
    String encode = BaseUtil.encode("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml2);
    System.out.println(encode);


    System.out.println("----------结果-------------");
    String rs =
            "PD94bWwgdmVyc2lvbj0iMS4wIiBlbmNvZGluZz0idXRmLTgiID8+PFJlc3BvbnNlPjxSZXN1bHQ+PENvZGU+LTE8L0NvZGU+PE1zZz7mjqXlj6PmnKrmjojmnYM8L01zZz48L1Jlc3VsdD48L1Jlc3BvbnNlPg==";
    String decodeXml = BaseUtil.decode(rs);
    System.out.println(decodeXml);



    // The decoded text is replaced with an inline sample holding two EAJ_FTSY records, so the
    // parsing below has data to walk.
    decodeXml =
            "<?xml version=\"1.0\" encoding=\"utf-8\" ?>\n<Response>\n\t<Result><Code>999</Code>\n\t<Msg>接口未授权</Msg>\n</Result>\n<Data ServerTime=\"服务器时间\" "
                    + "TotalpageNum=\"总页数\" CurPageNum=\"当前页数\">\t\t\n\t<EAJ_FTSY>\n"
                    + "\t     <AHDM>001</AHDM>\n\t\t <XH>001XH</XH>\n\t\t <FYDM>001FY</FYDM>\n"
                    + "\t</EAJ_FTSY>\n\t<EAJ_FTSY>\n\t     <AHDM>002</AHDM>\n\t\t <XH>002XH</XH>\n\t\t <FYDM>002FY</FYDM>\n"
                    + "\t</EAJ_FTSY>\n</Data >\n</Response>";


    Document document = DocumentHelper.parseText(decodeXml);
    Element rootElement = document.getRootElement();

    // dom4j's element returns null for a missing child, so a response without Result or Data fails
    // at the next lookup.
    Element resultElement = rootElement.element("Result");
    Element dataElement = rootElement.element("Data");

    Element codeElement = resultElement.element("Code");
    // 获取标签EAJ_FTSY的所有子元素
    List elements = dataElement.elements("EAJ_FTSY");

    BaseUtil.decode(codeElement.getText());

    System.out.println(resultElement);
    System.out.println(codeElement);
    System.out.println(dataElement);
    System.out.println("code: " + (codeElement.getText()));
    // The window runs from eight days ago through yesterday, and stripping hyphens turns each ISO
    // yyyy-MM-dd string into the yyyyMMdd form used by ktrq.
    String crt = LocalDate.now().minusDays(8).toString();
    String end = LocalDate.now().minusDays(1).toString();

    String crt2 = crt.replaceAll("-", "");
    String end2 = end.replaceAll("-", "");

    System.out.println(crt2);
    System.out.println(end2);

    String timeStr1 = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    StringUtils.join(new String[] {crt2, "-", end2});

    System.out.println(timeStr1);


    // elements returns a raw List, so each item is cast to Element before its XML is mapped onto
    // TdhCaseOrder.
    for (Object object : elements) {
      Element eaj = (Element) object;
      System.out.println("---------");
      TdhCaseOrder caseOrder =
              XstreamUtil.xmlToObject(eaj.asXML(), TdhCaseOrder.class);
      System.out.println(caseOrder);
      System.out.println(eaj.asXML());
      System.out.println("---------");

    }


  }

}
