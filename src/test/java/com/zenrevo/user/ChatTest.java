/*
 * Checks one chat exchange on an accepted ride. A driver message posted to the server must show in
 * the chat list. A send with an empty box must store nothing. A typed message must be sent, clear
 * the box and be stored with type user. The rows' alignment tells the sides apart: driver at
 * start, user at end.
 */
package com.zenrevo.user;

import android.app.Activity;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrevo.user.data.network.APIClient;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class ChatTest extends AppTestBase {

    @Test
    public void chatShowsTheDriversMessageAndSendsOne() throws Exception {
        signIn("5550801");
        int ride = requestRide(false);
        driveTo(ride, "ACCEPTED");
        server.post("stub/provider/chat", "request_id", ride, "message", "I am at the gate");
        Activity home = home();
        click(home, R.id.chat);
        Activity chat = next(home);
        idle();
        assertEquals(Arrays.asList("I am at the gate"), visibleTexts(chat.findViewById(R.id.chat_lv)));

        click(chat, R.id.send);
        // Still one message: the send click above had an empty box, so nothing may reach the
        // server.
        assertEquals(1, APIClient.getAPIClient().getMessages(ride).blockingFirst().size());

        ((EditText) chat.findViewById(R.id.message)).setText("Coming now");
        click(chat, R.id.send);
        assertEquals("", text(chat, R.id.message));
        assertEquals(Arrays.asList("I am at the gate", "Coming now"), visibleTexts(chat.findViewById(R.id.chat_lv)));
        ListView rows = chat.findViewById(R.id.chat_lv);
        // Masking with the relative mask keeps only the start/end bits, so other gravity flags on
        // the row don't change the comparison.
        assertEquals(Gravity.START, ((TextView) rows.getChildAt(0)).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals(Gravity.END, ((TextView) rows.getChildAt(1)).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals("user", APIClient.getAPIClient().getMessages(ride).blockingFirst().get(1).getType());
    }
}
