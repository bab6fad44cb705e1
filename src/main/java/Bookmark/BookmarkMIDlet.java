/*
 * Shows a canvas with Start and Exit commands, then at once hands a fixed URL to the platform and
 * ends the MIDlet, so the canvas is rarely seen; Start repeats that request and Exit only ends the
 * MIDlet.
 */
package Bookmark;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class BookmarkMIDlet extends MIDlet implements CommandListener {

    private Display display;
    private static final Command OK_COMMAND = new Command("Start", Command.OK, 1);
    private static final Command EXIT_COMMAND = new Command("Exit", Command.EXIT, 1);

    protected void startApp() {
        // Shows a canvas with the Start and Exit commands
        Canvas canvas = new LineCanvas();
        canvas.addCommand(OK_COMMAND);
        canvas.addCommand(EXIT_COMMAND);
        canvas.setCommandListener(this);
        display = Display.getDisplay(this);
        display.setCurrent(canvas);

        // Goes directly to the url
        goNow();
    }

    protected void pauseApp() {
    }

    protected void goNow() {
        // The Bookmark URL
        String url = "http://bookmark-target.example";
        // Launching the default browser
        try {
            platformRequest(url);
        } catch (ConnectionNotFoundException ex) {
            // A failed request is ignored, so the MIDlet still ends below.
            ;
        }
        // Terminating the App
        destroyApp(false);
        notifyDestroyed();
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void commandAction(Command c,
            Displayable s) {
        // Identity comparison works because these static commands are the instances added to the
        // canvas.
        if (c == OK_COMMAND) {
            goNow();
        }
        if (c == EXIT_COMMAND) {
            destroyApp(false);
            notifyDestroyed();
        }
    }
}
