<#ftl output_format="XML"><?xml version="1.0" encoding="UTF-8" standalone="yes"?>
<#-- tpl_adjustRecord: the title, then each value of the data map, one paragraph a key -->
<#macro v x><#if x?is_string>${x}<#elseif x?is_number || x?is_boolean>${x?c}<#elseif x?is_date_like>${x?datetime?string("yyyy-MM-dd HH:mm:ss")}<#elseif x?is_enumerable><#list x as e><@v e!""/><#sep>；</#list><#elseif x?is_hash_ex><#list x?keys as k>${k}：<@v x[k]!""/><#sep>，</#list></#if></#macro>
<w:document xmlns:w="http://schemas.openxmlformats.org/wordprocessingml/2006/main"><w:body>
<w:p><w:r><w:t>笔录</w:t></w:r></w:p>
<#list .data_model?keys as k><w:p><w:r><w:t xml:space="preserve">${k}：<@v .data_model[k]!""/></w:t></w:r></w:p></#list>
</w:body></w:document>
