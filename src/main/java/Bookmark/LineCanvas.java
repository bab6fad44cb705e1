package Bookmark;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

// The screen shown with the Start and Exit commands
public class LineCanvas extends Canvas {

    protected void paint(Graphics g) {
        // Clears the area and draws a line across it
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        g.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2);
    }
}
