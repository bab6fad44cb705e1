/*
 * Runs the bookmark MIDlet in a headless emulator and checks its behaviour through the emulator's
 * messages, which a listener gathers into one shared list. The launch hook starts it once, waits,
 * keeps the text as launched and clears the list for the tests. Commands are read by reflection
 * from static fields of the MIDlet.
 */
package Bookmark;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.*;
import javax.microedition.lcdui.Command;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.*;

public class BookmarkMIDletTest {

    private static final String URL_MESSAGE = "[Info: MIDlet requests that the device"
            + " handle the following URL: http://bookmark-target.example]";
    /**
     * A Vector, because messages are added from another thread.
     */
    private static final List<String> messages = new Vector<String>();
    private static String launched;

    @BeforeClass
    public static void launch() throws Exception {
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable t) {
                messages.add(title + ": " + text);
            }
        });
        Headless.main(new String[] {"Bookmark.BookmarkMIDlet"});
        awaitMessage();
        launched = messages.toString();
        // Clearing here lets the second test see only its own messages.
        messages.clear();
    }

    // The device shows the URL from another thread
    private static void awaitMessage() throws Exception {
        // Polls up to 100 times at 100 ms, about ten seconds, and stops at the first message.
        for (int i = 0; i < 100 && messages.isEmpty(); i++) {
            Thread.sleep(100);
        }
    }

    private static Command command(String name) throws Exception {
        Field field = BookmarkMIDlet.class.getDeclaredField(name);
        field.setAccessible(true);
        // Passing null works only for static fields.
        return (Command) field.get(null);
    }

    @Test
    public void launchHandsOnTheUrlOnly() {
        assertEquals(URL_MESSAGE, launched);
    }

    @Test
    public void exitEndsAndStartHandsOnTheUrlAndEnds() throws Exception {
        BookmarkMIDlet midlet = new BookmarkMIDlet();
        midlet.commandAction(command("EXIT_COMMAND"), null);
        // A null context is taken to mean the MIDlet has ended.
        assertNull(MIDletBridge.getMIDletContext(midlet));
        midlet = new BookmarkMIDlet();
        midlet.commandAction(command("OK_COMMAND"), null);
        assertNull(MIDletBridge.getMIDletContext(midlet));
        // The URL message may come after commandAction returns, so wait first.
        awaitMessage();
        assertEquals(URL_MESSAGE, messages.toString());
    }
}
