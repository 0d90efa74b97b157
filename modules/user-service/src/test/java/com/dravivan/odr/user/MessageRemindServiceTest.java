/*
 * Drives the message-reminder API end to end against the database: creator 990301 adds two
 * messages, which users 990401 and 990402 then read, reply to and list, while the creator edits
 * them and takes one offline and back. Direct JDBC queries check columns that no API call returns.
 * The management list is fetched through a Dubbo reference pointed straight at the running
 * provider's port. cleanUp runs before and after each test, so rows left by an aborted run cannot
 * upset the exact-list assertions.
 */
package com.dravivan.odr.user;

import static org.assertj.core.api.Assertions.assertThat;

import com.dravivan.odr.user.api.MessageRemindServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.MessageInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.MessageListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MessageTotalDTO;
import com.github.pagehelper.PageInfo;

import org.apache.dubbo.config.ReferenceConfig;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/** Message reminders over MariaDB (schema.sql), as java -jar runs the provider. */
@SpringBootTest
class MessageRemindServiceTest {

    @Autowired
    private MessageRemindServiceApi messageRemindServiceApi;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Port of the provider started by this context; the direct Dubbo reference below dials it on
     * 127.0.0.1.
     */
    @Value("${dubbo.protocol.port}")
    private int dubboPort;

    @BeforeEach
    @AfterEach
    void cleanUp() {
        // Reminder-user rows go first because the subquery finds them through the message_remind
        // rows of creator 990301, which the next statement deletes.
        jdbc.update("DELETE FROM message_remind_user WHERE message_id IN (SELECT id FROM message_remind WHERE create_user = '990301')");
        jdbc.update("DELETE FROM message_remind WHERE create_user = '990301'");
    }

    /** Online messages reach every user, read and unread apart per user; offline ones show in the management list alone. */
    @Test
    void messagesAreReadPerUserAndTakenOfflineAndBack() {
        long first = add("开庭提醒");
        long second = add("督办通知");
        // A message without a title is refused with a message and adds no row, so only the two
        // messages above exist.
        assertThat(messageRemindServiceApi.addMessage(new MessageInfoDTO()).getMessage()).isEqualTo("消息标题不能为空");

        // Marking one message read for one user reports 1.
        assertThat(messageRemindServiceApi.haveRead(req(first, "990401")).getData()).isEqualTo(1L);
        assertThat(titles(messageRemindServiceApi.listReadMessage(req(null, "990401")).getData())).containsExactly("开庭提醒");
        assertThat(titles(messageRemindServiceApi.listUnReadMessage(req(null, "990401")).getData())).containsExactly("督办通知");
        // User 990402 has read nothing, so both messages are unread for that user, the newer
        // listed first.
        assertThat(titles(messageRemindServiceApi.listUnReadMessage(req(null, "990402")).getData())).containsExactly("督办通知", "开庭提醒");
        MessageTotalDTO total = messageRemindServiceApi.getMessageTotal(req(null, "990401")).getData();
        // Worked counts for 990401: 2 online messages, 1 read (the first) and 1 unread (the
        // second).
        assertThat(new long[] {total.getTotal(), total.getReadNum(), total.getUnReadNum()}).containsExactly(2, 1, 1);

        MessageListReqDTO reply = req(second, null);
        reply.setUpdateUser("990401");
        assertThat(messageRemindServiceApi.replyMessage(reply).isSuccess()).isTrue();
        // No list call returns the reply, so its reply_time is checked in the table.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM message_remind_user WHERE message_id = ? AND user_id = '990401' AND reply_time IS NOT NULL",
                Integer.class, second)).isEqualTo(1);
        // With no id, the call is expected to report 0 here, after the first message was read and
        // the second replied to.
        assertThat(messageRemindServiceApi.haveRead(req(null, "990401")).getData()).isEqualTo(0L);

        MessageInfoDTO edit = new MessageInfoDTO();
        edit.setId(first);
        edit.setMessageTitle("开庭改期");
        edit.setUpdateUser("990301");
        messageRemindServiceApi.updateMessage(edit);
        assertThat(((MessageInfoDTO) messageRemindServiceApi.getMessageDetail(req(first, null)).getData()).getMessageTitle()).isEqualTo("开庭改期");

        MessageListReqDTO toggle = req(second, null);
        toggle.setUpdateUser("990301");
        // The toggle takes the second message offline, so 990402's list keeps only the edited
        // first one and reading the second reports it missing.
        messageRemindServiceApi.modifyMessageStatus(toggle);
        assertThat(titles(messageRemindServiceApi.listMessage(req(null, "990402")).getData())).containsExactly("开庭改期");
        assertThat(messageRemindServiceApi.haveRead(req(second, "990402")).getMessage()).isEqualTo("消息不存在");
        MessageListReqDTO manage = req(null, null);
        manage.setPageSize(1);
        // The call crosses Dubbo to the provider, so the paged result must survive serialization;
        // destroy in finally releases the reference even when the call throws.
        ReferenceConfig<MessageRemindServiceApi> reference = new ReferenceConfig<>();
        reference.setInterface(MessageRemindServiceApi.class);
        reference.setUrl("dubbo://127.0.0.1:" + dubboPort + "/" + MessageRemindServiceApi.class.getName());
        PageInfo<MessageInfoDTO> page;
        try {
            page = reference.get().listManageMessage(manage).getData();
        } finally {
            reference.destroy();
        }
        // Other rows in the table can raise the total, hence a lower bound; page size 1 yields
        // only the newest row, the offline second message.
        assertThat(page.getTotal()).isGreaterThanOrEqualTo(2);
        assertThat(titles(page)).containsExactly("督办通知");
        // The same toggle brings the second message back online, and it leads the list again.
        messageRemindServiceApi.modifyMessageStatus(toggle);
        assertThat(titles(messageRemindServiceApi.listMessage(req(null, "990402")).getData())).containsExactly("督办通知", "开庭改期");
        messageRemindServiceApi.offlineMessage(toggle);
        // offlineMessage leaves status as the string 1 in the table.
        assertThat(jdbc.queryForObject("SELECT status FROM message_remind WHERE id = ?", String.class, second)).isEqualTo("1");
    }

    private long add(String title) {
        MessageInfoDTO message = new MessageInfoDTO();
        message.setMessageTitle(title);
        message.setCreateUser("990301");
        // The new id comes back as the result's Object data, hence the cast.
        return (Long) messageRemindServiceApi.addMessage(message).getData();
    }

    private static MessageListReqDTO req(Long id, String userId) {
        MessageListReqDTO req = new MessageListReqDTO();
        req.setId(id);
        req.setUserId(userId);
        return req;
    }

    /**
     * An array lets containsExactly check both the titles and their order.
     */
    private static Object[] titles(PageInfo<MessageInfoDTO> page) {
        return page.getList().stream().map(MessageInfoDTO::getMessageTitle).toArray();
    }
}
