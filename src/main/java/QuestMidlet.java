import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Starts the quest screens: shows the canvas and starts its frame loop.
 */
public final class QuestMidlet extends MIDlet {

    private QuestCanvas canvas;

    protected void startApp() {
        if (canvas == null) {
            canvas = new QuestCanvas();
            new Thread(canvas).start();
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
